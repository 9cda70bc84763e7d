/*
 * Builds a draggable sticker whose content is fixed at construction: a TextView when no bitmap is
 * given, otherwise an ImageView. Dragging changes only translationX and translationY, so the
 * layout position is never touched. Every touch is taken from the children.
 */
package com.example.yinleme.zhuanzhuandashi.widget

import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * A sticker laid over the picture and moved with one finger: a text (textView) or, when image is
 * given, a picture (textView is then null).
 */
class MyTuoDongView(context: Context, image: Bitmap? = null) : FrameLayout(context) {
    var textView: TextView? = null
    private var lastX = 0f
    private var lastY = 0f

    init {
        if (image == null) {
            textView = TextView(context)
            // The size is 24sp.
            textView!!.textSize = 24f
            addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        } else {
            val imageView = ImageView(context)
            imageView.setImageBitmap(image)
            imageView.adjustViewBounds = true
            // The picture is placed in an 80dp square.
            val size = (80 * resources.displayMetrics.density).toInt()
            addView(imageView, LayoutParams(size, size))
        }
    }

    fun setTextColor(color: Int) {
        textView?.setTextColor(color)
    }

    /**
     * The children never see touches, so pressing anywhere on the sticker drags it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Screen coordinates are used because getX is relative to this view, which moves
                // as it is dragged.
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Only the change since the last event is added, so the translation accumulates
                // across drags.
                translationX += event.rawX - lastX
                translationY += event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
            }
        }
        return true
    }
}
