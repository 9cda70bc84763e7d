// Stand-in for the video range seek bar (com.github.video.view.VideoRangeSeekBar): a strip of the
// video's thumbnails with two handles that report their place from 0 to 1. setVideoPath takes the
// thumbnails with ffmpeg, hands each one to the host screen (a VideoImageCallBack) and then dismisses
// the host's loading dialog.
package com.github.video.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFprobeKit;
import com.arthenica.ffmpegkit.MediaInformation;
import com.example.yinleme.zhuanzhuandashi.inface.VideoImageCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoRangeSeekBar extends View {

    /** How many thumbnails are taken, evenly spread over the video. */
    private static final int THUMBNAILS = 10;

    public interface VideoRangeSeekBarListener {
        void onLeftProgressChanged(float progress);

        void onRightProgressChanged(float progress);

        void onPlayProgressChanged(float progress);

        void didStartDragging();

        void didStopDragging();
    }

    private final List<Bitmap> thumbnails = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private VideoRangeSeekBarListener listener;
    private float left;
    private float right = 1f;
    /** 0 none, 1 the left handle, 2 the right one. */
    private int dragging;

    public VideoRangeSeekBar(Context context) {
        super(context);
    }

    public void setOnVideoRangeSeekBarListener(VideoRangeSeekBarListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the thumbnails on a worker thread. On the main thread each is shown in the strip and
     * passed to the host's onBitMap(bitmap, n, total), then onFinish() is called and dlg dismissed.
     */
    public void setVideoPath(String path, Dialog dlg) {
        final Context context = getContext();
        final File dir = new File(context.getCacheDir(), "range-thumbs-" + System.nanoTime());
        new Thread(() -> {
            List<Bitmap> frames = new ArrayList<>();
            MediaInformation info = FFprobeKit.getMediaInformation(path).getMediaInformation();
            double seconds = 0;
            if (info != null && info.getAllProperties().optJSONObject("format") != null) {
                seconds = info.getAllProperties().optJSONObject("format").optDouble("duration", 0);
            }
            if (seconds > 0 && dir.mkdirs()) {
                FFmpegKit.executeWithArguments(new String[]{"-v", "error", "-i", path,
                        "-vf", "fps=" + THUMBNAILS + "/" + seconds + ",scale=-2:120",
                        "-frames:v", String.valueOf(THUMBNAILS), new File(dir, "%02d.png").getPath()});
                for (int i = 1; i <= THUMBNAILS; i++) {
                    File f = new File(dir, String.format(java.util.Locale.ROOT, "%02d.png", i));
                    if (f.exists()) {
                        frames.add(BitmapFactory.decodeFile(f.getPath()));
                        f.delete();
                    }
                }
                dir.delete();
            }
            for (int i = 0; i < frames.size(); i++) {
                final Bitmap frame = frames.get(i);
                final int number = i + 1;
                mainHandler.post(() -> {
                    thumbnails.add(frame);
                    invalidate();
                    if (context instanceof VideoImageCallBack) {
                        ((VideoImageCallBack) context).onBitMap(frame, number, frames.size());
                    }
                });
            }
            mainHandler.post(() -> {
                if (context instanceof VideoImageCallBack) {
                    ((VideoImageCallBack) context).onFinish();
                }
                if (dlg != null) {
                    dlg.dismiss();
                }
            });
        }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (!thumbnails.isEmpty()) {
            float step = (float) w / thumbnails.size();
            for (int i = 0; i < thumbnails.size(); i++) {
                Bitmap b = thumbnails.get(i);
                if (b != null) {
                    canvas.drawBitmap(b, null, new RectF(i * step, 0, (i + 1) * step, h), null);
                }
            }
        } else {
            paint.setColor(Color.DKGRAY);
            canvas.drawRect(0, 0, w, h, paint);
        }
        // Outside the range is dimmed; the handles are drawn at both ends of the range.
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, left * w, h, paint);
        canvas.drawRect(right * w, 0, w, h, paint);
        paint.setColor(0xFFFFC107);
        float hw = handleWidth();
        canvas.drawRect(new Rect((int) (left * w), 0, (int) (left * w + hw), h), paint);
        canvas.drawRect(new Rect((int) (right * w - hw), 0, (int) (right * w), h), paint);
    }

    /** Drags the handle nearest the touch; the range keeps its two ends in order. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int w = getWidth();
        if (w <= 0) {
            return false;
        }
        float p = Math.max(0f, Math.min(1f, event.getX() / w));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(p - left) <= Math.abs(p - right) ? 1 : 2;
                if (listener != null) {
                    listener.didStartDragging();
                }
                move(p);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(p);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                move(p);
                dragging = 0;
                if (listener != null) {
                    listener.didStopDragging();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void move(float p) {
        if (dragging == 1) {
            left = Math.min(p, right);
            if (listener != null) {
                listener.onLeftProgressChanged(left);
            }
        } else if (dragging == 2) {
            right = Math.max(p, left);
            if (listener != null) {
                listener.onRightProgressChanged(right);
            }
        }
        invalidate();
    }

    private float handleWidth() {
        return 8 * getResources().getDisplayMetrics().density;
    }
}
