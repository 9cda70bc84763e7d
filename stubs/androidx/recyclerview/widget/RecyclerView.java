// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX, served only by Google's repository): a ViewGroup
// that binds every item of its adapter (no recycling), lays them out in a list or grid with the decorations' offsets,
// scrolls by touch or scrollToPosition, and lets an ItemTouchHelper drag its items.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A holder and a child view are kept bound for every adapter position, and the items are placed
 * here directly, so the layout manager only picks the orientation, the span count and the scroll
 * axis. The real RecyclerView binds and attaches only the items in view, recycles holders, and
 * leaves measuring and layout to its layout manager. Adapter notifications here rebind or reorder
 * at once, with no item animations, where the real class waits for its next layout pass.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ItemDecoration> mDecorations = new ArrayList<>();
    /** One holder per adapter position, in position order; the children are their item views in the same order. */
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final State mState = new State();
    private final Rect mTmpRect = new Rect();
    private boolean mInLayout;
    private boolean mBinding;
    private boolean mRebuildPosted;
    private int mPendingScrollPosition = NO_POSITION;
    private int mContentMain;
    ItemTouchHelper mTouchHelper;
    private final int mTouchSlop;
    private float mDownX, mDownY, mLastX, mLastY;
    private boolean mScrolling;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    // ---- adapter, layout manager, decorations ----

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mObservers.remove(this);
        }
        removeAllViews();
        mHolders.clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mObservers.add(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void addItemDecoration(ItemDecoration decor) {
        mDecorations.add(decor);
        requestLayout();
        invalidate();
    }

    /** True only while the RecyclerView measures or lays out its items. */
    public boolean isComputingLayout() {
        return mInLayout;
    }

    /** Every item stays bound here, so there is no cache to size. */
    public void setItemViewCacheSize(int size) {
    }

    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        if (!isLayoutRequested()) {
            applyPendingScroll();
        }
    }

    /** Scrolls at once, as scrollToPosition does. */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    public ViewHolder getChildViewHolder(View child) {
        // There is no parent check here, while the real method throws IllegalArgumentException for
        // a view that is a child of another parent.
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.getAdapterPosition();
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    // ---- adapter notifications ----

    void onDataSetChanged() {
        rebuild();
    }

    void onItemChanged(int position) {
        if (mAdapter == null || mHolders.size() != mAdapter.getItemCount() || position < 0 || position >= mHolders.size()
                || mHolders.get(position).mItemViewType != mAdapter.getItemViewType(position)) {
            rebuild();
            return;
        }
        if (mBinding || mInLayout) {
            postRebuild();
            return;
        }
        bind(mHolders.get(position), position);
        requestLayout();
    }

    void onItemMoved(int from, int to) {
        if (mAdapter == null || mHolders.size() != mAdapter.getItemCount() || from < 0 || to < 0
                || from >= mHolders.size() || to >= mHolders.size()) {
            rebuild();
            return;
        }
        mHolders.add(to, mHolders.remove(from));
        for (int i = 0; i < mHolders.size(); i++) {
            mHolders.get(i).mPosition = i;
        }
        syncChildren();
        requestLayout();
    }

    private void postRebuild() {
        if (!mRebuildPosted) {
            mRebuildPosted = true;
            post(() -> {
                mRebuildPosted = false;
                rebuild();
            });
        }
    }

    /** Binds every position again, keeping the holder of a position when its view type is unchanged. */
    private void rebuild() {
        // A notification that arrives while an item binds, measures or lays out is posted for
        // later here, while the real RecyclerView throws IllegalStateException when notified while
        // it computes a layout.
        if (mBinding || mInLayout) {
            postRebuild();
            return;
        }
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        mState.mItemCount = count;
        ArrayList<ViewHolder> pool = new ArrayList<>(mHolders);
        ArrayList<ViewHolder> holders = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int type = mAdapter.getItemViewType(i);
            ViewHolder holder = null;
            if (i < mHolders.size() && mHolders.get(i).mItemViewType == type && pool.contains(mHolders.get(i))) {
                holder = mHolders.get(i);
            } else {
                for (ViewHolder candidate : pool) {
                    if (candidate.mItemViewType == type) {
                        holder = candidate;
                        break;
                    }
                }
            }
            if (holder == null) {
                holder = mAdapter.onCreateViewHolder(this, type);
                holder.mItemViewType = type;
            }
            pool.remove(holder);
            holders.add(holder);
        }
        for (ViewHolder unused : pool) {
            unused.mPosition = NO_POSITION;
            removeView(unused.itemView);
        }
        mHolders.clear();
        mHolders.addAll(holders);
        syncChildren();
        for (int i = 0; i < count; i++) {
            bind(mHolders.get(i), i);
        }
        requestLayout();
        invalidate();
    }

    private void bind(ViewHolder holder, int position) {
        holder.mPosition = position;
        // getItemId is called whatever hasStableIds says, while the real adapter asks for ids only
        // when it has stable ids.
        holder.mItemId = mAdapter.getItemId(position);
        mBinding = true;
        try {
            mAdapter.onBindViewHolder(holder, position);
        } finally {
            mBinding = false;
        }
    }

    /** Puts the item views in the children list in position order. */
    private void syncChildren() {
        for (int i = 0; i < mHolders.size(); i++) {
            ViewHolder holder = mHolders.get(i);
            View view = holder.itemView;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            LayoutParams lp;
            if (params instanceof LayoutParams) {
                lp = (LayoutParams) params;
            } else {
                lp = (LayoutParams) (params == null ? generateDefaultLayoutParams() : generateLayoutParams(params));
                view.setLayoutParams(lp);
            }
            lp.mViewHolder = holder;
            if (view.getParent() == this) {
                if (indexOfChild(view) == i) {
                    continue;
                }
                detachViewFromParent(view);
                attachViewToParent(view, i, lp);
            } else {
                addView(view, i, lp);
            }
        }
    }

    // ---- measure and layout ----

    private boolean isVertical() {
        // A null or non-linear layout manager gives a vertical list here, while the real
        // RecyclerView skips layout when it has no layout manager.
        return !(mLayout instanceof LinearLayoutManager) || ((LinearLayoutManager) mLayout).getOrientation() == VERTICAL;
    }

    private int spanCount() {
        // Each item takes exactly one cell here, while the real grid can widen an item across
        // several spans through a span size lookup.
        return mLayout instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) mLayout).getSpanCount()) : 1;
    }

    private int mainUsed(LayoutParams lp, boolean vertical) {
        Rect in = lp.mDecorInsets;
        return vertical ? in.top + in.bottom + lp.topMargin + lp.bottomMargin
                : in.left + in.right + lp.leftMargin + lp.rightMargin;
    }

    private int crossUsed(LayoutParams lp, boolean vertical) {
        return mainUsed(lp, !vertical);
    }

    private int mainSize(View v, boolean vertical) {
        return vertical ? v.getMeasuredHeight() : v.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        mInLayout = true;
        try {
            boolean vertical = isVertical();
            int spans = spanCount();
            int crossSpec = vertical ? widthSpec : heightSpec;
            int mainSpec = vertical ? heightSpec : widthSpec;
            int crossPad = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
            int mainPad = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
            int crossMode = MeasureSpec.getMode(crossSpec);
            int crossSize = MeasureSpec.getSize(crossSpec);
            int mainMode = MeasureSpec.getMode(mainSpec);
            int mainSize = MeasureSpec.getSize(mainSpec);
            int crossAvail = crossMode == MeasureSpec.UNSPECIFIED ? -1 : Math.max(0, crossSize - crossPad);
            int content = 0;
            int maxCross = 0;
            int n = mHolders.size();
            for (int row = 0; row * spans < n; row++) {
                int rowMain = 0;
                int end = Math.min(n, row * spans + spans);
                for (int i = row * spans; i < end; i++) {
                    View v = mHolders.get(i).itemView;
                    LayoutParams lp = (LayoutParams) v.getLayoutParams();
                    collectInsets(v, lp);
                    int childCross = childCrossSpec(crossAvail, crossMode, spans, i % spans, lp, vertical);
                    int mainDim = vertical ? lp.height : lp.width;
                    int childMain;
                    if (mainDim >= 0) {
                        childMain = MeasureSpec.makeMeasureSpec(mainDim, MeasureSpec.EXACTLY);
                    } else if (mainDim == LayoutParams.MATCH_PARENT && mainMode != MeasureSpec.UNSPECIFIED) {
                        childMain = MeasureSpec.makeMeasureSpec(Math.max(0, mainSize - mainPad - mainUsed(lp, vertical)),
                                MeasureSpec.EXACTLY);
                    } else {
                        childMain = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                    }
                    measureItem(v, childCross, childMain, vertical);
                    rowMain = Math.max(rowMain, mainSize(v, vertical) + mainUsed(lp, vertical));
                    maxCross = Math.max(maxCross, (vertical ? v.getMeasuredWidth() : v.getMeasuredHeight()) + crossUsed(lp, vertical));
                }
                if (spans > 1) {
                    // In a grid, an item that matches its parent along the scroll axis takes the row's extent.
                    for (int i = row * spans; i < end; i++) {
                        View v = mHolders.get(i).itemView;
                        LayoutParams lp = (LayoutParams) v.getLayoutParams();
                        int mainDim = vertical ? lp.height : lp.width;
                        if (mainDim == LayoutParams.MATCH_PARENT && mainSize(v, vertical) + mainUsed(lp, vertical) != rowMain) {
                            measureItem(v, childCrossSpec(crossAvail, crossMode, spans, i % spans, lp, vertical),
                                    MeasureSpec.makeMeasureSpec(rowMain - mainUsed(lp, vertical), MeasureSpec.EXACTLY), vertical);
                        }
                    }
                }
                content += rowMain;
            }
            mContentMain = content + mainPad;
            int mainResult = mainMode == MeasureSpec.EXACTLY ? mainSize
                    : mainMode == MeasureSpec.AT_MOST ? Math.min(mContentMain, mainSize) : mContentMain;
            int crossResult;
            if (crossMode == MeasureSpec.EXACTLY || (crossMode == MeasureSpec.AT_MOST && spans > 1)) {
                crossResult = crossSize;
            } else if (crossMode == MeasureSpec.AT_MOST) {
                crossResult = Math.min(maxCross + crossPad, crossSize);
            } else {
                crossResult = maxCross * spans + crossPad;
            }
            crossResult = Math.max(crossResult, vertical ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight());
            mainResult = Math.max(mainResult, vertical ? getSuggestedMinimumHeight() : getSuggestedMinimumWidth());
            if (vertical) {
                setMeasuredDimension(crossResult, mainResult);
            } else {
                setMeasuredDimension(mainResult, crossResult);
            }
        } finally {
            mInLayout = false;
        }
    }

    private void collectInsets(View v, LayoutParams lp) {
        lp.mDecorInsets.setEmpty();
        mState.mItemCount = mAdapter == null ? 0 : mAdapter.getItemCount();
        for (ItemDecoration decor : mDecorations) {
            mTmpRect.setEmpty();
            decor.getItemOffsets(mTmpRect, v, this, mState);
            lp.mDecorInsets.left += mTmpRect.left;
            lp.mDecorInsets.top += mTmpRect.top;
            lp.mDecorInsets.right += mTmpRect.right;
            lp.mDecorInsets.bottom += mTmpRect.bottom;
        }
    }

    private static int border(int crossAvail, int spans, int index) {
        return (int) ((long) crossAvail * index / spans);
    }

    private int childCrossSpec(int crossAvail, int crossMode, int spans, int column, LayoutParams lp, boolean vertical) {
        int crossDim = vertical ? lp.width : lp.height;
        if (crossAvail < 0) {
            return getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), crossUsed(lp, vertical), crossDim);
        }
        int cell = border(crossAvail, spans, column + 1) - border(crossAvail, spans, column);
        int mode = spans > 1 || crossMode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
        return getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cell, mode), crossUsed(lp, vertical), crossDim);
    }

    private static void measureItem(View v, int crossSpec, int mainSpec, boolean vertical) {
        if (vertical) {
            v.measure(crossSpec, mainSpec);
        } else {
            v.measure(mainSpec, crossSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mInLayout = true;
        try {
            layoutItems();
            applyPendingScroll();
            clampScroll();
        } finally {
            mInLayout = false;
        }
    }

    /** Places the measured items; also used by ItemTouchHelper right after an item moved. */
    void layoutItems() {
        boolean vertical = isVertical();
        int spans = spanCount();
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int crossAvail = vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        int pos = vertical ? getPaddingTop() : getPaddingLeft();
        int n = mHolders.size();
        for (int row = 0; row * spans < n; row++) {
            int end = Math.min(n, row * spans + spans);
            int rowMain = 0;
            for (int i = row * spans; i < end; i++) {
                View v = mHolders.get(i).itemView;
                rowMain = Math.max(rowMain, mainSize(v, vertical) + mainUsed((LayoutParams) v.getLayoutParams(), vertical));
            }
            for (int i = row * spans; i < end; i++) {
                View v = mHolders.get(i).itemView;
                LayoutParams lp = (LayoutParams) v.getLayoutParams();
                Rect in = lp.mDecorInsets;
                int cross = crossStart + border(crossAvail, spans, i % spans)
                        + (vertical ? in.left + lp.leftMargin : in.top + lp.topMargin);
                int main = pos + (vertical ? in.top + lp.topMargin : in.left + lp.leftMargin);
                if (vertical) {
                    v.layout(cross, main, cross + v.getMeasuredWidth(), main + v.getMeasuredHeight());
                } else {
                    v.layout(main, cross, main + v.getMeasuredWidth(), cross + v.getMeasuredHeight());
                }
            }
            pos += rowMain;
        }
        mContentMain = pos + (vertical ? getPaddingBottom() : getPaddingRight());
    }

    // ---- scrolling ----

    private int maxScroll() {
        return Math.max(0, mContentMain - (isVertical() ? getHeight() : getWidth()));
    }

    private void clampScroll() {
        if (isVertical()) {
            scrollTo(0, Math.max(0, Math.min(getScrollY(), maxScroll())));
        } else {
            scrollTo(Math.max(0, Math.min(getScrollX(), maxScroll())), 0);
        }
    }

    private void applyPendingScroll() {
        int position = mPendingScrollPosition;
        if (position < 0 || position >= mHolders.size()) {
            return;
        }
        mPendingScrollPosition = NO_POSITION;
        boolean vertical = isVertical();
        View v = mHolders.get(position).itemView;
        LayoutParams lp = (LayoutParams) v.getLayoutParams();
        int start = vertical ? v.getTop() - lp.mDecorInsets.top - lp.topMargin - getPaddingTop()
                : v.getLeft() - lp.mDecorInsets.left - lp.leftMargin - getPaddingLeft();
        int endPad = vertical ? getPaddingBottom() : getPaddingRight();
        int end = (vertical ? v.getBottom() + lp.mDecorInsets.bottom + lp.bottomMargin
                : v.getRight() + lp.mDecorInsets.right + lp.rightMargin) + endPad;
        int size = vertical ? getHeight() : getWidth();
        int scroll = vertical ? getScrollY() : getScrollX();
        if (start < scroll) {
            scroll = start;
        } else if (end > scroll + size) {
            scroll = end - size;
        }
        scroll = Math.max(0, Math.min(scroll, maxScroll()));
        if (vertical) {
            scrollTo(0, scroll);
        } else {
            scrollTo(scroll, 0);
        }
    }

    private boolean canScrollAlongAxis() {
        return mLayout != null && (isVertical() ? mLayout.canScrollVertically() : mLayout.canScrollHorizontally());
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mLayout != null && mLayout.canScrollVertically() && isVertical()
                && (direction < 0 ? getScrollY() > 0 : getScrollY() < maxScroll());
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return mLayout != null && mLayout.canScrollHorizontally() && !isVertical()
                && (direction < 0 ? getScrollX() > 0 : getScrollX() < maxScroll());
    }

    // ---- touch: scrolling and the ItemTouchHelper's long-press drag ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return handleTouch(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        handleTouch(e);
        // This returns true even without a layout manager, while the real onTouchEvent returns
        // false in that case.
        return true;
    }

    private boolean handleTouch(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = x;
                mDownY = mLastY = y;
                mScrolling = false;
                if (mTouchHelper != null) {
                    mTouchHelper.onDown(x + getScrollX(), y + getScrollY());
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mTouchHelper != null && mTouchHelper.isDragging()) {
                    mTouchHelper.onDragMove(x - mDownX, y - mDownY);
                    mLastX = x;
                    mLastY = y;
                    return true;
                }
                if (!mScrolling && (Math.abs(x - mDownX) > mTouchSlop || Math.abs(y - mDownY) > mTouchSlop)) {
                    if (mTouchHelper != null) {
                        mTouchHelper.cancelLongPress();
                    }
                    if (canScrollAlongAxis()) {
                        mScrolling = true;
                        if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                if (mScrolling) {
                    if (isVertical()) {
                        scrollTo(0, Math.max(0, Math.min(getScrollY() + (int) (mLastY - y), maxScroll())));
                    } else {
                        scrollTo(Math.max(0, Math.min(getScrollX() + (int) (mLastX - x), maxScroll())), 0);
                    }
                }
                mLastX = x;
                mLastY = y;
                return mScrolling;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Scrolling stops on release here with no fling, while the real RecyclerView keeps
                // scrolling by the finger's velocity.
                boolean owned = mScrolling;
                if (mTouchHelper != null) {
                    owned |= mTouchHelper.onUp();
                }
                mScrolling = false;
                return owned;
            default:
                return false;
        }
    }

    // ---- drawing ----

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : mDecorations) {
            decor.onDraw(c, this, mState);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decor : mDecorations) {
            decor.onDrawOver(c, this, mState);
        }
    }

    // ---- layout params ----

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public int getViewLayoutPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.getLayoutPosition();
        }
    }

    // ---- nested types ----

    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> mObservers = new ArrayList<>();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            // This never refuses a change, while the real adapter throws IllegalStateException
            // when it has registered observers.
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(mObservers)) {
                rv.onDataSetChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView rv : new ArrayList<>(mObservers)) {
                rv.onItemChanged(position);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (RecyclerView rv : new ArrayList<>(mObservers)) {
                rv.onItemMoved(fromPosition, toPosition);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;
        long mItemId = NO_ID;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /**
         * The adapter and layout positions are always equal here, while the real class can give
         * different values while adapter updates wait for the next layout.
         */
        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final long getItemId() {
            return mItemId;
        }
    }

    public abstract static class LayoutManager {
        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }
    }

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }
}
