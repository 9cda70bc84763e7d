/*
 * Implements the picture library's ImageEngine for grid thumbnails. One lazily created instance
 * decodes each file on the calling thread, downsampled by a power of two.
 */
package com.example.yinleme.zhuanzhuandashi.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;

/** Draws the gallery picker's thumbnails: each picture decoded with BitmapFactory, scaled down to about the tile size. */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass only reads the picture's dimensions into options; it allocates no
        // pixels.
        BitmapFactory.decodeFile(url, options);
        // A view that is not laid out yet reports width 0, so 200 px is the lowest target.
        int target = Math.max(imageView.getWidth(), 200);
        int sample = 1;
        // Doubles the sample while both halved sides still reach the target. A 1600x1200 picture
        // with target 200 gets sample 4 and decodes at 400x300.
        while (options.outWidth / (sample * 2) >= target && options.outHeight / (sample * 2) >= target) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        imageView.setImageBitmap(BitmapFactory.decodeFile(url, options));
    }
}
