/*
 * Keeps one whole-degree value clamped to a min..max range and draws a tick per degree relative to
 * that value, so the ruler seems to slide under a fixed centre. Horizontal drags accumulate pixels
 * and turn each full tick spacing into a one-degree step, reported through the listener between
 * start and end calls. Both range changes and drags set the value through setCurrentDegrees, which
 * clamps and redraws.
 */
package com.example.yinleme.zhuanzhuandashi.utils.plicingpictureutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 角度刻度尺: a ruler dragged sideways; it reports the absolute angle in whole degrees within the
 * range (by default -45..45), one degree per tick.
 */
public class DegreeSeekBar extends View {

    public interface ScrollingListener {
        void onScrollStart();

        void onScroll(int degrees);

        void onScrollEnd();
    }

    private int minDegrees = -45;
    private int maxDegrees = 45;
    private int currentDegrees;
    private ScrollingListener scrollingListener;
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels between neighbouring ticks (8dp), and also the drag distance per degree.
     */
    private final float tickSpace;
    private float lastX;
    /**
     * Leftover drag shorter than one tick, carried between move events so slow drags still add up.
     */
    private float dragPixels;

    public DegreeSeekBar(Context context) {
        this(context, null);
    }

    public DegreeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        tickSpace = 8 * density;
        tickPaint.setColor(Color.parseColor("#666666"));
        tickPaint.setStrokeWidth(density);
        textPaint.setColor(Color.parseColor("#3C76F8"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDegreeRange(int min, int max) {
        minDegrees = min;
        maxDegrees = max;
        // Re-applies the clamp so a value outside the new range is pulled inside it; no listener
        // is told.
        setCurrentDegrees(currentDegrees);
    }

    public void setCurrentDegrees(int degrees) {
        currentDegrees = Math.max(minDegrees, Math.min(maxDegrees, degrees));
        invalidate();
    }

    public void setScrollingListener(ScrollingListener listener) {
        scrollingListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content height is five tick spaces; at density 2 that is 80 pixels before padding.
        int height = (int) (tickSpace * 5);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float bottom = getHeight() - getPaddingBottom();
        for (int d = minDegrees; d <= maxDegrees; d++) {
            float x = centerX + (d - currentDegrees) * tickSpace;
            if (x < 0 || x > getWidth()) {
                continue;
            }
            // Every 15th degree (e.g. -45, -30, 0) gets a tick twice as long.
            float len = d % 15 == 0 ? tickSpace * 2 : tickSpace;
            canvas.drawLine(x, bottom - len, x, bottom, tickPaint);
        }
        canvas.drawText(currentDegrees + "°", centerX, getPaddingTop() + textPaint.getTextSize(), textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragPixels = 0;
                if (scrollingListener != null) {
                    scrollingListener.onScrollStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left (x decreasing) raises the degree; dragging right lowers it.
                dragPixels += lastX - event.getX();
                lastX = event.getX();
                // Example at density 2 (tickSpace 16): 40 pixels of drag give 2 steps and leave 8
                // pixels for the next move; the cast truncates toward zero, so negative drags keep
                // their sign.
                int steps = (int) (dragPixels / tickSpace);
                if (steps != 0) {
                    dragPixels -= steps * tickSpace;
                    int old = currentDegrees;
                    setCurrentDegrees(currentDegrees + steps);
                    // onScroll fires only when clamping lets the value change, so nothing is
                    // reported at the range ends.
                    if (old != currentDegrees && scrollingListener != null) {
                        scrollingListener.onScroll(currentDegrees);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollingListener != null) {
                    scrollingListener.onScrollEnd();
                }
                return true;
            default:
                return true;
        }
    }
}
