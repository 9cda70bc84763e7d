/*
 * Holds the crop rectangle in image pixels and maps it to the view through the same fit-centre
 * scale and offsets for drawing, while touches go through the inverse mapping. setImageSize has to
 * come first, since setRatio, touch handling and getCropRect all read the image size. A press
 * picks touchMode as a corner or as a move of the whole rectangle. Moves are clamped to the image,
 * and resizeCorner rebuilds the rectangle from the fixed opposite corner. getCropRect rounds the
 * result and clips it to the image.
 */
package com.example.yinleme.zhuanzhuandashi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop rectangle drawn over an image shown centred and fitted in the same bounds (an ImageView with
 * fitCenter beneath it). Dragging inside moves it, dragging a corner resizes it; a preset ratio keeps
 * its shape. The rectangle is kept in the image's own pixels.
 */
public class CropView extends View {

    /**
     * In dp; it is divided by the scale to turn it into image pixels before resizeCorner uses it.
     */
    private static final int MIN_SIZE_DP = 24;
    private final Paint shadePaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF crop = new RectF();
    private int imageWidth;
    private int imageHeight;
    /** width / height of the preset, 0 for free. */
    private float ratio;
    /** -1 none, 0..3 the corner held (left-top, right-top, right-bottom, left-bottom), 4 moving. */
    private int touchMode = -1;
    private float lastX;
    private float lastY;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Semi-transparent black dims the image outside the crop.
        shadePaint.setColor(0x99000000);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(2));
    }

    /** The image's size in pixels; the crop starts as the whole image. */
    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
        ratio = 0;
        crop.set(0, 0, width, height);
        invalidate();
    }

    /** The largest centred crop of ratio width:height; it keeps that shape while resized. */
    public void setRatio(int width, int height) {
        // For example, 16:9 on a 1000x1000 image gives ratio 1.778, w 1000, h 562.5, top 218.75
        // and left 0.
        ratio = width / (float) height;
        float w = imageWidth;
        float h = w / ratio;
        // If the width-based height is too tall, height is fitted instead; 9:16 on 1000x1000 gives
        // h 1000 and w 562.5.
        if (h > imageHeight) {
            h = imageHeight;
            w = h * ratio;
        }
        float left = (imageWidth - w) / 2f;
        float top = (imageHeight - h) / 2f;
        crop.set(left, top, left + w, top + h);
        invalidate();
    }

    /** The crop in the image's pixels. */
    public Rect getCropRect() {
        Rect r = new Rect(Math.round(crop.left), Math.round(crop.top), Math.round(crop.right), Math.round(crop.bottom));
        // Rounding can leave the rect a pixel past the image, so it is clipped back to the image.
        r.intersect(0, 0, imageWidth, imageHeight);
        return r;
    }

    private float dp(int dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    private float scale() {
        // As in fitCenter, the smaller ratio wins; a 2000x1000 image in a 1080x1080 view gets s
        // 0.54, is drawn 1080x540, and offsetY is 270.
        return Math.min(getWidth() / (float) imageWidth, getHeight() / (float) imageHeight);
    }

    private float offsetX() {
        return (getWidth() - imageWidth * scale()) / 2f;
    }

    private float offsetY() {
        return (getHeight() - imageHeight * scale()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imageWidth <= 0 || imageHeight <= 0) {
            return;
        }
        float s = scale();
        float ox = offsetX();
        float oy = offsetY();
        // View coordinates are offset + image * s, the inverse of the mapping in onTouchEvent.
        RectF r = new RectF(ox + crop.left * s, oy + crop.top * s, ox + crop.right * s, oy + crop.bottom * s);
        float right = ox + imageWidth * s;
        float bottom = oy + imageHeight * s;
        // The top and bottom bands span the full width, while the side bands span only the crop's
        // height, so no area is shaded twice.
        canvas.drawRect(ox, oy, right, r.top, shadePaint);
        canvas.drawRect(ox, r.bottom, right, bottom, shadePaint);
        canvas.drawRect(ox, r.top, r.left, r.bottom, shadePaint);
        canvas.drawRect(r.right, r.top, right, r.bottom, shadePaint);
        canvas.drawRect(r, linePaint);
        // Each corner handle is a 12dp square centred on its corner.
        float c = dp(6);
        canvas.drawRect(r.left - c, r.top - c, r.left + c, r.top + c, linePaint);
        canvas.drawRect(r.right - c, r.top - c, r.right + c, r.top + c, linePaint);
        canvas.drawRect(r.right - c, r.bottom - c, r.right + c, r.bottom + c, linePaint);
        canvas.drawRect(r.left - c, r.bottom - c, r.left + c, r.bottom + c, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout the width is 0, which would make the scale 0 and the inverse mapping
        // divide by it.
        if (imageWidth <= 0 || imageHeight <= 0 || getWidth() == 0) {
            return false;
        }
        float s = scale();
        float x = (event.getX() - offsetX()) / s;
        float y = (event.getY() - offsetY()) / s;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are tested before the interior, so a press within 20dp of a corner
                // resizes even when it is inside the crop.
                touchMode = cornerAt(x, y, dp(20) / s);
                if (touchMode < 0 && crop.contains(x, y)) {
                    touchMode = 4;
                }
                lastX = x;
                lastY = y;
                // Returning false on a miss means the rest of the gesture is not delivered here.
                return touchMode >= 0;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 4) {
                    // The shift is clamped to the room left on each side; with crop.left at 10, a
                    // drag of -30 moves it by only -10.
                    float dx = Math.max(-crop.left, Math.min(x - lastX, imageWidth - crop.right));
                    float dy = Math.max(-crop.top, Math.min(y - lastY, imageHeight - crop.bottom));
                    crop.offset(dx, dy);
                } else if (touchMode >= 0) {
                    resizeCorner(touchMode, x, y, dp(MIN_SIZE_DP) / s);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            // Release, cancel and any other action end the drag.
            default:
                touchMode = -1;
                return true;
        }
    }

    private int cornerAt(float x, float y, float slop) {
        // The order matches the touchMode numbers 0 to 3.
        float[][] corners = {{crop.left, crop.top}, {crop.right, crop.top}, {crop.right, crop.bottom}, {crop.left, crop.bottom}};
        for (int i = 0; i < 4; i++) {
            if (Math.abs(x - corners[i][0]) <= slop && Math.abs(y - corners[i][1]) <= slop) {
                return i;
            }
        }
        return -1;
    }

    /** Moves corner i to (x, y) while the opposite corner stays put. */
    private void resizeCorner(int i, float x, float y, float min) {
        boolean left = i == 0 || i == 3;
        boolean top = i == 0 || i == 1;
        float anchorX = left ? crop.right : crop.left;
        float anchorY = top ? crop.bottom : crop.top;
        // This is the room between the anchor and the image edge on the dragged side.
        float maxW = left ? anchorX : imageWidth - anchorX;
        float maxH = top ? anchorY : imageHeight - anchorY;
        float w = Math.max(min, Math.min(Math.abs(anchorX - x), maxW));
        float h = Math.max(min, Math.min(Math.abs(anchorY - y), maxH));
        if (ratio > 0) {
            // Under a ratio, width leads; with ratio 1, w 300 and maxH 200, h becomes 200 and w
            // 200.
            h = w / ratio;
            if (h > maxH) {
                h = maxH;
                w = h * ratio;
            }
        }
        // Because of the abs, dragging past the anchor still extends the rectangle on the held
        // side; for the left corners with anchorX 500 and x 600, w is 100 and left is 400.
        crop.set(left ? anchorX - w : anchorX, top ? anchorY - h : anchorY, left ? anchorX : anchorX + w, top ? anchorY : anchorY + h);
    }
}
