/*
 * Draws evenly spaced vertical marks on a standard SeekBar after the base class has drawn track
 * and thumb, so the marks sit on top. The setters change the count, colour, width and whether a
 * mark under the thumb is drawn, and each calls invalidate so the next onDraw uses the new value.
 */
package com.example.yinleme.zhuanzhuandashi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** A SeekBar with ruler marks that split the track into equal parts (3 marks: a quarter, half, three quarters). */
public class RulerSeekBar extends SeekBar {

    /**
     * Zero by default, so no marks are drawn until setRulerCount is called; a negative count also
     * draws none.
     */
    private int rulerCount = 0;
    private int rulerWidth = 2;
    private boolean showTopOfThumb = false;
    private final Paint rulerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerSeekBar(Context context) {
        this(context, null);
    }

    public RulerSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public RulerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rulerPaint.setColor(Color.WHITE);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // The marks are as tall as the track is thick.
        int trackHeight = Math.max(Math.min(getMinHeight(), getHeight() - getPaddingTop() - getPaddingBottom()), rulerWidth);
        // Centres the mark band vertically in the padded area; e.g. height 48, paddings 10 and 10
        // and trackHeight 4 give top 10 + (28 - 4) / 2 = 22.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - trackHeight) / 2f;
        Rect thumb = getThumb() == null ? new Rect() : getThumb().getBounds();
        // Thumb bounds are relative to the padded track origin shifted by the thumb offset, so
        // this moves the thumb's left edge into view coordinates for the overlap test.
        float thumbLeft = getPaddingLeft() - getThumbOffset() + thumb.left;
        for (int i = 1; i <= rulerCount; i++) {
            // Marks split the track into rulerCount + 1 equal parts; with paddingLeft 20,
            // trackWidth 400 and 3 marks, x is 120, 220 and 320.
            float x = getPaddingLeft() + trackWidth * i / (float) (rulerCount + 1);
            // Unless asked otherwise the thumb hides the mark it sits on.
            if (!showTopOfThumb && x + rulerWidth / 2f >= thumbLeft && x - rulerWidth / 2f <= thumbLeft + thumb.width()) {
                continue;
            }
            canvas.drawRect(x - rulerWidth / 2f, top, x + rulerWidth / 2f, top + trackHeight, rulerPaint);
        }
    }

    public void setRulerCount(int rulerCount) {
        this.rulerCount = rulerCount;
        invalidate();
    }

    public void setRulerColor(int color) {
        rulerPaint.setColor(color);
        invalidate();
    }

    public void setRulerWidth(int rulerWidth) {
        this.rulerWidth = rulerWidth;
        invalidate();
    }

    public void setShowTopOfThumb(boolean showTopOfThumb) {
        this.showTopOfThumb = showTopOfThumb;
        invalidate();
    }
}
