/*
 * Sends debug-level messages to Android's Log, turning any object, null included, into text
 * through String.valueOf.
 */
package com.example.yinleme.zhuanzhuandashi.utils;

import android.util.Log;

/** Debug logging. */
public class MyLogUtils {

    private static final String TAG = "GifApp";

    public static void testLog(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
