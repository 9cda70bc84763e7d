/*
 * Decodes pictures from files, or over HTTP for circles, and sets them on ImageViews. Each decode
 * is sampled by a power of two so it stays at least as large as the view, or the screen before
 * layout. Rounded and circular results go through clip, which paints the bitmap's centre with a
 * shader into a new ARGB bitmap. Everything except the HTTP download runs on the calling thread,
 * which has to be the view's UI thread.
 */
package com.example.yinleme.zhuanzhuandashi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.example.yinleme.zhuanzhuandashi.manager.ThreadManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads pictures into ImageViews, decoded fresh from the file each time (files get renamed and
 * overwritten, so nothing is cached) and sampled down to the view's size.
 */
public class ImageLoadUtils {

    /** Shows a picture; an animated GIF plays. */
    public static void loadImage2(String path, ImageView imageView, Context context) {
        // A null view or path does nothing. Decode errors are only logged, and the view keeps its
        // previous image.
        if (imageView == null || path == null) {
            return;
        }
        try {
            int[] bound = bound(imageView);
            // ImageDecoder is available from API 28. The header listener chooses the sample size
            // before any pixels are decoded.
            Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(new File(path)),
                    (decoder, info, source) -> decoder.setTargetSampleSize(
                            sampleSize(info.getSize().getWidth(), info.getSize().getHeight(), bound[0], bound[1])));
            imageView.setImageDrawable(drawable);
            // An animated GIF or WebP comes back as an AnimatedImageDrawable and only moves after
            // start().
            if (drawable instanceof AnimatedImageDrawable) {
                ((AnimatedImageDrawable) drawable).start();
            }
        } catch (Exception e) {
            MyLogUtils.testLog("图片加载失败:" + path + " " + e);
        }
    }

    /** Shows a picture (the first frame of a GIF), the placeholder while it is missing or unreadable. */
    public static void loadImage(String path, ImageView imageView, int placeholder) {
        if (imageView == null) {
            return;
        }
        // A missing path, a directory or an undecodable file gives null here, so the placeholder
        // is shown.
        Bitmap bitmap = decodeFile(path, imageView);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(placeholder);
        }
    }

    public static void loadRoundedCornersImage(File file, ImageView imageView, int placeholder, int radius) {
        // A null file becomes a null path, which ends in the placeholder.
        loadRoundedCornersImage(file == null ? null : file.getPath(), imageView, placeholder, radius);
    }

    /** Shows a picture cropped to the view's shape, with corners rounded by radius dp. */
    public static void loadRoundedCornersImage(String path, ImageView imageView, int placeholder, int radius) {
        if (imageView == null) {
            return;
        }
        Bitmap bitmap = decodeFile(path, imageView);
        if (bitmap == null) {
            imageView.setImageResource(placeholder);
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Crops the sampled bitmap to the view's aspect ratio, so a 400x300 bitmap in a 200x200
        // view becomes 300x300. Before layout the whole bitmap is kept.
        if (imageView.getWidth() > 0 && imageView.getHeight() > 0) {
            float ratio = imageView.getWidth() / (float) imageView.getHeight();
            if (w / (float) h > ratio) {
                w = Math.max(1, Math.round(h * ratio));
            } else {
                h = Math.max(1, Math.round(w / ratio));
            }
        }
        // Converts dp to px: radius 8 at density 2.75 gives 22 px.
        float px = radius * imageView.getResources().getDisplayMetrics().density;
        imageView.setImageBitmap(clip(bitmap, w, h, px));
    }

    /** Shows a picture from a file or an http(s) address in a circle. */
    public static void loadCircleCropImage(String url, ImageView imageView, int placeholder) {
        if (imageView == null) {
            return;
        }
        // The placeholder is set first, so it shows during the download and stays when the URL is
        // empty or the load fails.
        imageView.setImageResource(placeholder);
        if (url == null || url.isEmpty()) {
            return;
        }
        // Any string starting with http is downloaded on the shared pool; everything else is read
        // as a file path.
        if (url.startsWith("http")) {
            ThreadManager.getInstance().run(() -> {
                Bitmap bitmap = null;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    MyLogUtils.testLog("头像下载失败:" + e);
                }
                Bitmap result = bitmap;
                if (result != null) {
                    // The circle is cut and set on the view's thread, through the posted runnable.
                    imageView.post(() -> imageView.setImageBitmap(circle(result)));
                }
            });
        } else {
            // A local file that cannot be decoded leaves the placeholder in place.
            Bitmap bitmap = decodeFile(url, imageView);
            if (bitmap != null) {
                imageView.setImageBitmap(circle(bitmap));
            }
        }
    }

    public static void loadCircleCropImage(int resId, ImageView imageView, int placeholder) {
        if (imageView == null) {
            return;
        }
        // Resources are decoded at full size, with no sampling.
        Bitmap bitmap = BitmapFactory.decodeResource(imageView.getResources(), resId);
        if (bitmap != null) {
            imageView.setImageBitmap(circle(bitmap));
        } else {
            imageView.setImageResource(placeholder);
        }
    }

    private static Bitmap circle(Bitmap bitmap) {
        // The side is the shorter edge and the radius is half of it, so clip yields a circle cut
        // from the centre.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return clip(bitmap, size, size, size / 2f);
    }

    /** The centre w x h of the bitmap with corners rounded by radius px. */
    private static Bitmap clip(Bitmap bitmap, int w, int h, float radius) {
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        // Shifts the shader so the bitmap's centre lands on the output's centre. A 400x300 bitmap
        // clipped to 300x300 moves 50 px left and 0 px up.
        matrix.setTranslate(-(bitmap.getWidth() - w) / 2f, -(bitmap.getHeight() - h) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        // Only the rounded rectangle is painted, so the corners stay transparent in the ARGB
        // output.
        new Canvas(out).drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        return out;
    }

    private static Bitmap decodeFile(String path, ImageView imageView) {
        // Null, absent or directory paths return null without touching the decoder.
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode fills outWidth and outHeight, which sampleSize needs.
        BitmapFactory.decodeFile(path, options);
        int[] bound = bound(imageView);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, bound[0], bound[1]);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The view's size, or the screen's while the view is not laid out yet. */
    private static int[] bound(ImageView imageView) {
        DisplayMetrics dm = imageView.getResources().getDisplayMetrics();
        // Each side falls back to the screen independently when the view reports 0 for it.
        return new int[]{imageView.getWidth() > 0 ? imageView.getWidth() : dm.widthPixels,
                imageView.getHeight() > 0 ? imageView.getHeight() : dm.heightPixels};
    }

    /** The largest power of two that keeps the picture at least the bound's size. */
    private static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
        int sample = 1;
        // Both halved sides must still fit the bound. 4000x3000 into 500x500 gives sample 4
        // (1000x750), but into a 1080x2340 bound it gives 1, since 1500 < 2340.
        while (width / (sample * 2) >= reqWidth && height / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }
}
