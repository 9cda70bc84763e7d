package com.example.yinleme.zhuanzhuandashi.utils.plicingpictureutils;

import android.graphics.RectF;

import java.util.List;

/**
 * 拼图模板: the cells as fractions (0..1) of the puzzle's width and height, in piece order, with the
 * theme and the index that PuzzleUtils.getPuzzleLayout(theme, count, index) finds it by.
 */
public class PuzzleLayout {

    private final int theme;
    private final int index;
    private final List<RectF> cells;

    public PuzzleLayout(int theme, int index, List<RectF> cells) {
        this.theme = theme;
        this.index = index;
        this.cells = cells;
    }

    public int getTheme() {
        return theme;
    }

    public int getIndex() {
        return index;
    }

    public List<RectF> getCells() {
        return cells;
    }
}
