package com.example.yinleme.zhuanzhuandashi.utils.plicingpictureutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Decodes the pictures of the puzzle, scaled down by a power of two while still covering w x h. */
public class GlideEngine {

    private static GlideEngine instance;

    public static synchronized GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    /** Runs synchronously (call it off the main thread); throws when the Uri can't be read. */
    public Bitmap getCacheBitmap(Context context, Uri uri, int w, int h) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= w && options.outHeight / (sample * 2) >= h) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
