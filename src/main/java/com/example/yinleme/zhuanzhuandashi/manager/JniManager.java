/*
 * Declares static native methods that take path strings with size, scale or delay values and
 * return an int, plus one that returns a Bitmap for a URL string. Their bodies are in native-lib.
 */
package com.example.yinleme.zhuanzhuandashi.manager;

import android.graphics.Bitmap;

public class JniManager {

    public static native int GifSize(String inPath, String outPath, int width, int height);

    public static native int CompressGif(String inPath, String outPath, int width);

    public static native int CompressGif2(String inPath, String outPath, int width, int delay);

    public static native int ScaleGif(String inPath, String outPath, float scaleW);

    public static native Bitmap getVideoCover(String url);

    static {
        // Runs once on first class initialization, so the library loads before any native call; if
        // it cannot be found, UnsatisfiedLinkError is thrown.
        System.loadLibrary("native-lib");
    }

}
