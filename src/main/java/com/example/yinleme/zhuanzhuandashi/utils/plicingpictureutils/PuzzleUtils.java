package com.example.yinleme.zhuanzhuandashi.utils.plicingpictureutils;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼图模板表: for 1 to 9 pictures. Theme 0 holds the templates for up to 3 pictures, theme 1 those
 * for 4 to 9. A template is written as "r" (rows from top to bottom, each split evenly into the
 * given number of cells) or "c" (columns from left to right, each split evenly from top to bottom).
 */
public class PuzzleUtils {

    private static final String[][] SPECS = {
            {},
            {"r1"},
            {"c1,1", "r1,1"},
            {"c1,1,1", "r1,1,1", "c1,2", "r1,2", "c2,1", "r2,1"},
            {"r2,2", "c1,1,1,1", "r1,1,1,1", "r1,3", "c1,3", "r3,1"},
            {"r2,3", "r3,2", "c2,3", "c3,2", "c1,4", "r1,4"},
            {"r2,2,2", "r3,3", "c3,3", "r1,2,3", "c2,4", "r4,2"},
            {"r3,4", "r4,3", "r2,3,2", "c2,3,2", "c3,4", "r3,1,3"},
            {"r2,2,2,2", "r4,4", "r3,2,3", "c3,2,3", "c4,4", "r2,3,3"},
            {"r3,3,3", "r2,3,4", "r4,3,2", "c2,3,4", "c4,3,2", "r1,4,4"},
    };

    public static PuzzleLayout getPuzzleLayout(int themeType, int pieceCount, int index) {
        List<PuzzleLayout> layouts = getPuzzleLayouts(pieceCount);
        for (PuzzleLayout layout : layouts) {
            if (layout.getTheme() == themeType && layout.getIndex() == index) {
                return layout;
            }
        }
        return layouts.get(0);
    }

    public static List<PuzzleLayout> getPuzzleLayouts(int pieceCount) {
        int count = Math.max(1, Math.min(9, pieceCount));
        int theme = count <= 3 ? 0 : 1;
        List<PuzzleLayout> layouts = new ArrayList<>();
        String[] specs = SPECS[count];
        for (int i = 0; i < specs.length; i++) {
            layouts.add(new PuzzleLayout(theme, i, cells(specs[i])));
        }
        return layouts;
    }

    private static List<RectF> cells(String spec) {
        boolean rows = spec.charAt(0) == 'r';
        String[] lines = spec.substring(1).split(",");
        List<RectF> cells = new ArrayList<>();
        for (int line = 0; line < lines.length; line++) {
            int n = Integer.parseInt(lines[line]);
            float a0 = (float) line / lines.length;
            float a1 = (float) (line + 1) / lines.length;
            for (int k = 0; k < n; k++) {
                float b0 = (float) k / n;
                float b1 = (float) (k + 1) / n;
                cells.add(rows ? new RectF(b0, a0, b1, a1) : new RectF(a0, b0, a1, b1));
            }
        }
        return cells;
    }
}
