// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (AndroidX): long-press drag of the items of the
// RecyclerView stand-in. A press held for the long-press timeout on an item whose movement flags allow dragging
// selects it (onSelectedChanged DRAG); each move reports the offset through onChildDraw and calls onMove when the
// dragged item's centre passes over another item; the release calls onSelectedChanged(null, IDLE) and clearView.
// Swiping is not driven: every caller's swipe flags are 0.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewConfiguration;

public class ItemTouchHelper {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;
    public static final int ANIMATION_TYPE_DRAG = 1 << 3;
    private static final int DIRECTION_FLAG_COUNT = 8;

    private final Callback mCallback;
    private RecyclerView mRecyclerView;
    private RecyclerView.ViewHolder mPressed;
    private RecyclerView.ViewHolder mSelected;
    private float mSelectedStartX, mSelectedStartY;
    private float mDx, mDy;
    private final Runnable mLongPress = this::startDragOnLongPress;

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            cancelLongPress();
            mRecyclerView.mTouchHelper = null;
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.mTouchHelper = this;
        }
    }

    boolean isDragging() {
        return mSelected != null;
    }

    /** x and y are in the RecyclerView's content coordinates (scroll included). */
    void onDown(float x, float y) {
        cancelLongPress();
        if (mSelected != null) {
            return;
        }
        View child = findChildUnder(x, y, null);
        if (child == null || !mCallback.isLongPressDragEnabled()) {
            return;
        }
        mPressed = mRecyclerView.getChildViewHolder(child);
        mRecyclerView.postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
    }

    void cancelLongPress() {
        mPressed = null;
        if (mRecyclerView != null) {
            mRecyclerView.removeCallbacks(mLongPress);
        }
    }

    private void startDragOnLongPress() {
        RecyclerView.ViewHolder holder = mPressed;
        mPressed = null;
        if (holder == null || holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        int flags = mCallback.getMovementFlags(mRecyclerView, holder);
        int dragFlags = (flags >> (ACTION_STATE_DRAG * DIRECTION_FLAG_COUNT)) & 0xFF;
        if (dragFlags == 0) {
            return;
        }
        mSelected = holder;
        mSelectedStartX = holder.itemView.getLeft();
        mSelectedStartY = holder.itemView.getTop();
        mDx = 0;
        mDy = 0;
        if (mRecyclerView.getParent() != null) {
            mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }
        mCallback.onSelectedChanged(holder, ACTION_STATE_DRAG);
    }

    /** dx and dy: the finger's displacement since it went down. */
    void onDragMove(float dx, float dy) {
        mDx = dx;
        mDy = dy;
        drawSelected();
        View selected = mSelected.itemView;
        float centerX = mSelectedStartX + mDx + selected.getWidth() / 2f;
        float centerY = mSelectedStartY + mDy + selected.getHeight() / 2f;
        // The list never scrolls by itself during a drag here, while the real class scrolls it
        // when the dragged item nears an edge.
        View target = findChildUnder(centerX, centerY, selected);
        if (target != null && mCallback.onMove(mRecyclerView, mSelected, mRecyclerView.getChildViewHolder(target))) {
            mRecyclerView.layoutItems();
            if (mSelected != null) {
                drawSelected();
            }
        }
    }

    private void drawSelected() {
        View selected = mSelected.itemView;
        float dX = mDx + mSelectedStartX - selected.getLeft();
        float dY = mDy + mSelectedStartY - selected.getTop();
        mCallback.onChildDraw(new Canvas(), mRecyclerView, mSelected, dX, dY, ACTION_STATE_DRAG, true);
        mRecyclerView.invalidate();
    }

    /** Returns whether a drag was going on. */
    boolean onUp() {
        cancelLongPress();
        RecyclerView.ViewHolder selected = mSelected;
        if (selected == null) {
            return false;
        }
        mSelected = null;
        mCallback.onSelectedChanged(null, ACTION_STATE_IDLE);
        // clearView runs at once on release, while the real class first animates the view back to
        // its place.
        mCallback.clearView(mRecyclerView, selected);
        return true;
    }

    /** The child whose laid-out bounds hold (x, y), in content coordinates, other than {@code except}. */
    private View findChildUnder(float x, float y, View except) {
        for (int i = mRecyclerView.getChildCount() - 1; i >= 0; i--) {
            View child = mRecyclerView.getChildAt(i);
            if (child != except && x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    public abstract static class Callback {
        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return (swipeFlags | dragFlags)
                    | (swipeFlags << (ACTION_STATE_SWIPE * DIRECTION_FLAG_COUNT))
                    | (dragFlags << (ACTION_STATE_DRAG * DIRECTION_FLAG_COUNT));
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        }

        /** Moves the item view by the drag offset. */
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Only translation is set here, while the real default also raises the active view's
            // elevation.
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }

        /** Puts the item view back in its place. */
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0);
            viewHolder.itemView.setTranslationY(0);
        }

        public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
            // These durations are fixed here, while the real class takes them from the
            // RecyclerView's item animator when it has one.
            return animationType == ANIMATION_TYPE_DRAG ? 200 : 250;
        }
    }
}
