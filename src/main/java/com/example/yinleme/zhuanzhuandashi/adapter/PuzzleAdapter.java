/*
 * Shows puzzle templates as small previews and reports which template was tapped. refreshData
 * replaces the whole list and rebinds every row. Cells are built in code, with sizes from the
 * screen density, and each holds a PuzzleView that is shown the template when bound.
 */
package com.example.yinleme.zhuanzhuandashi.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yinleme.zhuanzhuandashi.utils.plicingpictureutils.PuzzleLayout;
import com.example.yinleme.zhuanzhuandashi.utils.plicingpictureutils.PuzzleView;

import java.util.ArrayList;
import java.util.List;

/** 拼图模板列表: each cell previews its template; a tap reports the template's theme and index. */
public class PuzzleAdapter extends RecyclerView.Adapter<PuzzleAdapter.PuzzleViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int themeType, int index);
    }

    /**
     * The adapter's own copy: refreshData copies the entries in, so later changes to the caller's
     * list do not reach the grid.
     */
    private final List<PuzzleLayout> layouts = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void refreshData(List<PuzzleLayout> data) {
        layouts.clear();
        // data must not be null; addAll(null) throws NullPointerException after the old entries
        // are already cleared.
        layouts.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public PuzzleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        // Pixels from dp, truncated: at density 2.0 the preview is 96 px square and the padding 8
        // px; at 1.5 they are 72 and 6.
        int size = (int) (48 * density);
        int pad = (int) (4 * density);
        FrameLayout cell = new FrameLayout(parent.getContext());
        cell.setPadding(pad, pad, pad, pad);
        PuzzleView preview = new PuzzleView(parent.getContext());
        preview.setEnabled(false);
        // density pixels is one dp of space between pieces.
        preview.setPiecePadding(density);
        cell.addView(preview, new FrameLayout.LayoutParams(size, size));
        return new PuzzleViewHolder(cell, preview);
    }

    @Override
    public void onBindViewHolder(PuzzleViewHolder holder, int position) {
        PuzzleLayout layout = layouts.get(position);
        holder.preview.setPuzzleLayout(layout);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Reports the template's own theme and index, not its position in this list, so a
                // reorder of the list does not change what is reported.
                onItemClickListener.onItemClick(layout.getTheme(), layout.getIndex());
            }
        });
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }

    static class PuzzleViewHolder extends RecyclerView.ViewHolder {
        final PuzzleView preview;

        PuzzleViewHolder(FrameLayout itemView, PuzzleView preview) {
            super(itemView);
            this.preview = preview;
        }
    }
}
