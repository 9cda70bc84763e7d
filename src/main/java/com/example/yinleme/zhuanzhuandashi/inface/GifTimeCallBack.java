package com.example.yinleme.zhuanzhuandashi.inface;

/** Told by the GIF decoder how fast and how long a GIF is. */
public interface GifTimeCallBack {
    /** time: the frame delay in ms; yzSize: the frame count. */
    void onTime(int time, int yzSize);
}
