/*
 * A text sticker that moves when its body is dragged and rescales its text when the handle is
 * dragged. Scaling compares the finger's distance from the sticker's centre with that distance at
 * touch-down. The children are looked up after inflation, so the layout must contain iv_close,
 * iv_pull and tv_content.
 */
package com.example.yinleme.zhuanzhuandashi.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.yinleme.zhuanzhuandashi.R;

/**
 * 文字贴纸 (layout_subtitles_edit): dragged to move it, iv_pull dragged away from or towards its
 * centre to make the text (tv_content) bigger or smaller, iv_close to remove it.
 */
public class SubtitlesImageView extends FrameLayout {

    /**
     * The last raw screen position during a body drag. Raw coordinates keep the delta steady while
     * the view itself moves under the finger.
     */
    private float lastRawX, lastRawY;
    /**
     * The finger's distance from the centre and the text size in px, both captured when the handle
     * is pressed.
     */
    private float startDistance, startTextSize;

    public SubtitlesImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Closing detaches the sticker from whatever parent holds it; a sticker with no parent is
        // left alone.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
        });
        findViewById(R.id.iv_pull).setOnTouchListener(this::onPull);
    }

    public TextView getContentView() {
        return findViewById(R.id.tv_content);
    }

    /**
     * Measures in screen pixels from the touch point to the sticker's on-screen centre, so the
     * handle's events and the sticker's position share one frame.
     */
    private float distanceToCentre(MotionEvent event) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        float dx = event.getRawX() - (location[0] + getWidth() / 2f);
        float dy = event.getRawY() - (location[1] + getHeight() / 2f);
        return (float) Math.hypot(dx, dy);
    }

    private boolean onPull(View v, MotionEvent event) {
        TextView content = getContentView();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true for ACTION_DOWN is what makes the later move events reach this
                // listener.
                startDistance = distanceToCentre(event);
                startTextSize = content.getTextSize();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A press exactly on the centre gives a distance of 0, which would divide by zero,
                // so scaling is skipped.
                if (startDistance > 0) {
                    // Size follows the distance ratio: starting at 40 px with the finger 100 px
                    // away, moving to 150 px gives 60 px.
                    float size = startTextSize * distanceToCentre(event) / startDistance;
                    // The text never goes below 8 sp, converted to pixels, and has no upper bound.
                    float min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
                    content.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(min, size));
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves by the raw delta since the last event, then stores the new position as the
                // next reference.
                setX(getX() + event.getRawX() - lastRawX);
                setY(getY() + event.getRawY() - lastRawY);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            default:
                return true;
        }
    }
}
