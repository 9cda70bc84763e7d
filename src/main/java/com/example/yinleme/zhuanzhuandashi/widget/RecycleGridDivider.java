/*
 * Splits each gap between columns over the two cells beside it, so every cell gives up the same
 * width. Every row except the first gets a top gap.
 */
package com.example.yinleme.zhuanzhuandashi.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Equal gaps of space px between the cells of a grid, none at its outer edges. */
public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    private final int space;

    public RecycleGridDivider(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With spanCount 3 and space 30, columns 0, 1 and 2 get left/right offsets of 0/20, 10/10
        // and 20/0, so each cell loses 20 and every gap is 30.
        outRect.set(column * space / spanCount, position >= spanCount ? space : 0,
                space - (column + 1) * space / spanCount, 0);
    }
}
