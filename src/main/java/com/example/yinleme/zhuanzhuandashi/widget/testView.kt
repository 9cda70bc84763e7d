package com.example.yinleme.zhuanzhuandashi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The shape mask over the preview: shades the part of the picture's rectangle that lies outside
 * the chosen shape (a rectangle, or the circle inside it).
 */
class testView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val outer = RectF()
    private val inner = RectF()
    private var circle = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x99000000.toInt() }

    /** Rectangles in this view's coordinates; an empty outer clears the mask. */
    fun setMask(outer: RectF, inner: RectF, circle: Boolean) {
        this.outer.set(outer)
        this.inner.set(inner)
        this.circle = circle
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (outer.isEmpty) return
        val path = Path()
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(outer, Path.Direction.CW)
        if (circle) path.addOval(inner, Path.Direction.CW) else path.addRect(inner, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }
}
