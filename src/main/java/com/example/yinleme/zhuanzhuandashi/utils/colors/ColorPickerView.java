/*
 * Holds the colour as hue (0..360), saturation and value (0..1) plus an alpha byte, and builds the
 * ARGB int from them when needed. layoutRects splits the padded area into three rectangles that
 * onDraw paints and onTouchEvent hit-tests. A gesture keeps controlling the area it began in until
 * up or cancel, with positions outside that area clamped to its edges.
 */
package com.example.yinleme.zhuanzhuandashi.utils.colors;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 取色器: a saturation/value square, a hue bar on its right and an optional alpha bar below. Every
 * touch that changes the colour reports it to the OnColorChangedListener.
 */
public class ColorPickerView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    /**
     * Which area the current gesture began in; NONE means the gesture is not handled.
     */
    private static final int NONE = 0, SV = 1, HUE = 2, ALPHA = 3;

    private float hue = 0f;
    private float sat = 1f;
    private float val = 1f;
    private int alpha = 0xff;
    private boolean alphaSliderVisible;
    private OnColorChangedListener onColorChangedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * barSize and gap are 24dp and 8dp in pixels; gap is also the radius of the square's marker
     * circle.
     */
    private final float barSize;
    private final float gap;
    private final RectF svRect = new RectF();
    private final RectF hueRect = new RectF();
    private final RectF alphaRect = new RectF();
    private int touching = NONE;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        barSize = 24 * density;
        gap = 8 * density;
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(2 * density);
        markPaint.setColor(Color.WHITE);
    }

    public void setAlphaSliderVisible(boolean visible) {
        alphaSliderVisible = visible;
        // The rectangles are recomputed at once because the square's height depends on whether the
        // alpha bar takes room.
        layoutRects();
        invalidate();
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        onColorChangedListener = listener;
    }

    private int color() {
        return Color.HSVToColor(alpha, new float[]{hue, sat, val});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutRects();
    }

    /**
     * Example with a 300x200 view, no padding, density 1 and alpha shown: the square is 0..268 by
     * 0..168, the hue bar 276..300 by 0..168, and the alpha bar 0..300 by 176..200.
     */
    private void layoutRects() {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float svBottom = alphaSliderVisible ? bottom - barSize - gap : bottom;
        svRect.set(left, top, right - barSize - gap, svBottom);
        hueRect.set(right - barSize, top, right, svBottom);
        alphaRect.set(left, bottom - barSize, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first size change the rectangles are empty, so nothing is drawn.
        if (svRect.width() <= 0 || svRect.height() <= 0) {
            return;
        }
        int pure = Color.HSVToColor(new float[]{hue, 1f, 1f});
        Shader valShader = new LinearGradient(0, svRect.top, 0, svRect.bottom, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        Shader satShader = new LinearGradient(svRect.left, 0, svRect.right, 0, Color.WHITE, pure, Shader.TileMode.CLAMP);
        // Multiplying a white-to-black vertical ramp by a white-to-pure-hue horizontal ramp makes
        // value fall downward and saturation rise rightward.
        paint.setShader(new ComposeShader(valShader, satShader, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(svRect, paint);

        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            // Hues run 360, 300, ... 0 from top to bottom, matching hy and the touch mapping.
            hues[i] = Color.HSVToColor(new float[]{360f - i * 60f, 1f, 1f});
        }
        paint.setShader(new LinearGradient(0, hueRect.top, 0, hueRect.bottom, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(hueRect, paint);

        if (alphaSliderVisible) {
            // The alpha bar fades the current colour from fully transparent on the left to opaque
            // on the right.
            int opaque = color() | 0xff000000;
            paint.setShader(new LinearGradient(alphaRect.left, 0, alphaRect.right, 0, opaque & 0x00ffffff, opaque, Shader.TileMode.CLAMP));
            canvas.drawRect(alphaRect, paint);
            float ax = alphaRect.left + alphaRect.width() * alpha / 255f;
            canvas.drawLine(ax, alphaRect.top, ax, alphaRect.bottom, markPaint);
        }
        paint.setShader(null);

        // Marker positions invert the touch mapping: sat 0.5 and val 0.25 on a 268x168 square put
        // the circle at (134, 126).
        canvas.drawCircle(svRect.left + sat * svRect.width(), svRect.top + (1 - val) * svRect.height(), gap, markPaint);
        float hy = hueRect.top + (1 - hue / 360f) * hueRect.height();
        canvas.drawLine(hueRect.left, hy, hueRect.right, hy, markPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (svRect.contains(x, y)) {
                touching = SV;
            } else if (hueRect.contains(x, y)) {
                touching = HUE;
            } else if (alphaSliderVisible && alphaRect.contains(x, y)) {
                touching = ALPHA;
            } else {
                touching = NONE;
                // Returning false on a down outside every area means the view gets no further
                // events of that gesture.
                return false;
            }
        }
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            touching = NONE;
            return true;
        }
        switch (touching) {
            case SV:
                sat = clamp((x - svRect.left) / svRect.width());
                val = 1 - clamp((y - svRect.top) / svRect.height());
                break;
            case HUE:
                // Example: touching a quarter of the way down the bar gives hue 360 * 0.75 = 270.
                hue = 360f * (1 - clamp((y - hueRect.top) / hueRect.height()));
                break;
            case ALPHA:
                alpha = Math.round(255 * clamp((x - alphaRect.left) / alphaRect.width()));
                break;
            default:
                return false;
        }
        // The listener hears each event of a handled gesture, down and up included, with the full
        // ARGB colour.
        invalidate();
        if (onColorChangedListener != null) {
            onColorChangedListener.onColorChanged(color());
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // touching is reset only after the up event has applied its position, so the final
            // position counts.
            touching = NONE;
        }
        return true;
    }

    private static float clamp(float f) {
        return Math.max(0f, Math.min(1f, f));
    }
}
