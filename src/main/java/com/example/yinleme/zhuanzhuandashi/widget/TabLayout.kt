/*
 * A horizontal row of equal-width text tabs. Each tab's click listener calls select with the child
 * position the tab had when it was added, and select recolours every child and then reports that
 * index to onTabSelected.
 */
package com.example.yinleme.zhuanzhuandashi.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A row of text tabs; tapping one marks it and tells onTabSelected its index. */
class TabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var onTabSelected: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun addTab(title: String) {
        val index = childCount
        val tab = TextView(context)
        tab.text = title
        tab.gravity = Gravity.CENTER
        tab.textSize = 15f
        tab.setTextColor(Color.DKGRAY)
        tab.setOnClickListener { select(index) }
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    /**
     * Every child must be a TextView or the cast throws; an index with no tab leaves all tabs grey
     * but is still reported.
     */
    fun select(index: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i == index) Color.parseColor("#FF305C") else Color.DKGRAY)
        }
        onTabSelected?.invoke(index)
    }
}
