package com.example.yinleme.zhuanzhuandashi.inface;

import android.graphics.Bitmap;

/**
 * Implemented by the video screens: the range seek bar hands them each thumbnail frame it takes, then
 * tells them it has finished.
 */
public interface VideoImageCallBack {

    void onFinish();

    void onBitMap(Bitmap bitmap, int nowNumber, int allNumber);
}
