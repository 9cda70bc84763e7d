/*
 * Turns a horizontal RecyclerView into a pager that moves one page per swipe.
 * onInterceptTouchEvent takes a gesture away from the items only once it travels horizontally past
 * the slop. onTouchEvent, which never calls the superclass, compares the press and release
 * positions and then steps currentPage through setCurrentPage. setCurrentPage clamps the page,
 * jumps to it and notifies the listener.
 */
package com.example.yinleme.zhuanzhuandashi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal pager on RecyclerView: its items fill it, and a swipe to the left or right turns one
 * page forward or back.
 */
public class CustomRecyclerView extends RecyclerView {

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private final int touchSlop;
    /**
     * This changes only in setCurrentPage, so it always lies within the adapter's range as of the
     * last call.
     */
    private int currentPage;
    private float downX;
    private OnPageChangeListener onPageChangeListener;

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int page) {
        int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
        // With 5 items, page 7 becomes 4; with no adapter or no items, the result is max(0, -1) =
        // 0.
        currentPage = Math.max(0, Math.min(count - 1, page));
        scrollToPosition(currentPage);
        // The listener fires even when the page does not change, e.g. when swiping past the last
        // page.
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(currentPage);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
        }
        // Only horizontal distance counts, so vertical movement and taps stay with the items.
        return e.getAction() == MotionEvent.ACTION_MOVE && Math.abs(e.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = e.getX() - downX;
                // A finger moving left gives a negative dx and the next page.
                if (dx < -touchSlop) {
                    setCurrentPage(currentPage + 1);
                } else if (dx > touchSlop) {
                    setCurrentPage(currentPage - 1);
                }
                return true;
            default:
                return true;
        }
    }
}
