package com.example.yinleme.zhuanzhuandashi.utils.plicingpictureutils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/** One picture of the puzzle: its bitmap, its rotation and flips, drawn centre-cropped into a cell. */
public class PuzzlePiece {

    Bitmap bitmap;
    float degrees;
    boolean flipX;
    boolean flipY;

    PuzzlePiece(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The matrix that fills the cell with the rotated and flipped bitmap, cropping what overflows. */
    Matrix matrixFor(RectF cell) {
        Matrix matrix = new Matrix();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        double rad = Math.toRadians(degrees);
        float cos = (float) Math.abs(Math.cos(rad));
        float sin = (float) Math.abs(Math.sin(rad));
        float boxW = w * cos + h * sin;
        float boxH = w * sin + h * cos;
        float scale = Math.max(cell.width() / boxW, cell.height() / boxH);
        matrix.postTranslate(-w / 2f, -h / 2f);
        matrix.postScale(flipX ? -1 : 1, flipY ? -1 : 1);
        matrix.postRotate(degrees);
        matrix.postScale(scale, scale);
        matrix.postTranslate(cell.centerX(), cell.centerY());
        return matrix;
    }
}
