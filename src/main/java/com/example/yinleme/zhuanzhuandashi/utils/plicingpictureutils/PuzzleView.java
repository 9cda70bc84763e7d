/*
 * Maps each fractional cell of the PuzzleLayout onto the view's current size through cellRect,
 * then draws pieces by index into those cells, with piece i in cell i, using PuzzlePiece.matrixFor
 * for the centre-crop. setPuzzleLayout has to come before addPieces, because addPieces sizes
 * itself by the layout's cell count. A tap is told apart from a drag in onTouchEvent and then
 * resolved by select. select is the only step that both sets selectedIndex and notifies the
 * listener. The editing calls act on whichever piece selectedIndex points at, and do nothing when
 * none is selected.
 */
package com.example.yinleme.zhuanzhuandashi.utils.plicingpictureutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼图视图: lays the pictures out by a PuzzleLayout, each centre-cropped into its cell (inset by the
 * padding, corners rounded by the radian). A tap selects a piece; the selected piece can be replaced,
 * rotated and flipped.
 */
public class PuzzleView extends View {

    public interface OnPieceSelectedListener {
        /** piece is null when nothing is selected any more. */
        void onPieceSelected(PuzzlePiece piece, int index);
    }

    /**
     * While this is null, onDraw draws nothing, onTouchEvent returns false, and addPieces adds
     * nothing.
     */
    private PuzzleLayout puzzleLayout;
    /**
     * The list can be shorter than the cell list, and cells past its end are drawn as grey
     * placeholders.
     */
    private final List<PuzzlePiece> pieces = new ArrayList<>();
    /**
     * The value -1 means no selection; every read goes through selected(), which also rejects an
     * index the pieces list no longer reaches.
     */
    private int selectedIndex = -1;
    private float piecePadding;
    private float pieceRadian;
    private OnPieceSelectedListener onPieceSelectedListener;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    /**
     * This is the largest movement, in pixels on either axis, between press and release that still
     * counts as a tap.
     */
    private final int touchSlop;
    private float downX, downY;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
        selectedPaint.setColor(Color.parseColor("#3C76F8"));
        selectedPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 4dp, so 8px at density 2; it is centred on the cell outline, so half of it
        // falls outside the cell.
        selectedPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** A new template drops the pieces and the selection; addPieces fills it again. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        puzzleLayout = layout;
        pieces.clear();
        selectedIndex = -1;
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        // Pieces already added count against the cells, so with a 4-cell layout, 3 existing pieces
        // and 2 new bitmaps, only the first bitmap is added.
        int cells = puzzleLayout == null ? 0 : puzzleLayout.getCells().size();
        for (Bitmap bitmap : bitmaps) {
            if (pieces.size() >= cells) {
                break;
            }
            pieces.add(new PuzzlePiece(bitmap));
        }
        invalidate();
    }

    /** Puts the bitmap in place of the selected piece's, with no rotation or flip. */
    public void replace(Bitmap bitmap) {
        PuzzlePiece piece = selected();
        if (piece == null) {
            return;
        }
        // The selection stays on the same index, so the new picture remains selected.
        pieces.set(selectedIndex, new PuzzlePiece(bitmap));
        invalidate();
    }

    /** Turns the selected piece by the given degrees (added to its angle). */
    public void rotate(float degrees) {
        PuzzlePiece piece = selected();
        if (piece != null) {
            // Angles simply accumulate, e.g. 90 then 90 gives 180; matrixFor uses absolute sine
            // and cosine, so any value works.
            piece.degrees += degrees;
            invalidate();
        }
    }

    public void flipHorizontally() {
        PuzzlePiece piece = selected();
        if (piece != null) {
            piece.flipX = !piece.flipX;
            invalidate();
        }
    }

    public void flipVertically() {
        PuzzlePiece piece = selected();
        if (piece != null) {
            piece.flipY = !piece.flipY;
            invalidate();
        }
    }

    public void setPiecePadding(float padding) {
        piecePadding = padding;
        invalidate();
    }

    public void setPieceRadian(float radian) {
        pieceRadian = radian;
        invalidate();
    }

    /** Drops the selection (and its frame) without telling the listener. */
    public void clearHandling() {
        selectedIndex = -1;
        invalidate();
    }

    public void reset() {
        pieces.clear();
        selectedIndex = -1;
        invalidate();
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        onPieceSelectedListener = listener;
    }

    private PuzzlePiece selected() {
        return selectedIndex >= 0 && selectedIndex < pieces.size() ? pieces.get(selectedIndex) : null;
    }

    private RectF cellRect(int i) {
        RectF f = puzzleLayout.getCells().get(i);
        // For example, cell (0.5, 0, 1, 0.5) in a 400x300 view becomes (200, 0, 400, 150), and
        // padding 10 makes it (210, 10, 390, 140); two neighbouring cells are therefore 2 *
        // padding apart.
        RectF r = new RectF(f.left * getWidth(), f.top * getHeight(), f.right * getWidth(), f.bottom * getHeight());
        r.inset(piecePadding, piecePadding);
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) {
            return;
        }
        for (int i = 0; i < puzzleLayout.getCells().size(); i++) {
            RectF cell = cellRect(i);
            if (cell.width() <= 0 || cell.height() <= 0) {
                continue;
            }
            PuzzlePiece piece = i < pieces.size() ? pieces.get(i) : null;
            // A missing or recycled bitmap is shown as a placeholder rather than drawn.
            if (piece == null || piece.bitmap == null || piece.bitmap.isRecycled()) {
                canvas.drawRoundRect(cell, pieceRadian, pieceRadian, emptyPaint);
                continue;
            }
            // save and restore keep the rounded clip from reaching the next cell and the selection
            // frame.
            canvas.save();
            clip.reset();
            clip.addRoundRect(cell, pieceRadian, pieceRadian, Path.Direction.CW);
            canvas.clipPath(clip);
            canvas.drawBitmap(piece.bitmap, piece.matrixFor(cell), bitmapPaint);
            canvas.restore();
            // The frame is drawn after restore so the clip does not cut off its outer half.
            if (i == selectedIndex) {
                canvas.drawRoundRect(cell, pieceRadian, pieceRadian, selectedPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || puzzleLayout == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning true on the press is what makes the matching release arrive here.
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    select(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    /** A tap on a piece selects it; a tap beside every piece deselects. */
    private void select(float x, float y) {
        int hit = -1;
        // Only cells that hold a piece are tested, so a tap on a placeholder or in a padding gap
        // leaves hit at -1 and deselects.
        for (int i = 0; i < pieces.size(); i++) {
            if (cellRect(i).contains(x, y)) {
                hit = i;
                break;
            }
        }
        selectedIndex = hit;
        invalidate();
        if (onPieceSelectedListener != null) {
            // On a miss the listener receives null and -1.
            onPieceSelectedListener.onPieceSelected(selected(), selectedIndex);
        }
    }
}
