/*
 * Applies picked colors to the EditGifActivity: type 1 paints the given view's background and
 * clears selectBgTm, and any other type casts the view to MyTuoDongView and sets its text color.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.view.View
import com.example.yinleme.zhuanzhuandashi.utils.colors.ColorPickerView
import com.example.yinleme.zhuanzhuandashi.widget.MyTuoDongView

class EditGifColorListener(private val type: Int, private val activity: EditGifActivity, private val view: View?) : ColorPickerView.OnColorChangedListener {
    override fun onColorChanged(color: Int) {
        if (type == 1) {
            activity.selectBgTm = false
            view?.setBackgroundColor(color)
        } else {
            if (view != null) {
                (view as MyTuoDongView).setTextColor(color)
            }
        }
    }
}
