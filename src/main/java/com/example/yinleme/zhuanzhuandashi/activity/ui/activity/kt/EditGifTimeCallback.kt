/*
 * Takes a time value and applies it to EditGifActivity: it is clamped to 50..4000, stored in both
 * sudu and sudu2, and set as the seek bar's progress.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.SeekBar
import android.widget.TextView
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.inface.GifTimeCallBack

class EditGifTimeCallback(private val activity: EditGifActivity) : GifTimeCallBack {
    override fun onTime(time: Int, yzSize: Int) {
        var temp = time
        if (temp > 4000) temp = 4000
        if (temp < 50) temp = 50
        activity.sudu2 = temp
        activity.sudu = temp
        activity.findViewById<SeekBar>(R.id.activity_pdf_compress_seekbar).progress = temp
        // Progress is set before the range changes. For example, time 800 with yzSize 150 sets the
        // max to 1000 and relabels the four ticks, while time 5000 becomes 4000 and leaves the
        // range and labels alone.
        if (yzSize > 100 && temp < 1000) {
            activity.findViewById<SeekBar>(R.id.activity_pdf_compress_seekbar).max = 1000
            activity.findViewById<TextView>(R.id.activity_edit_gif_sudu_1s).text = "0.25S"
            activity.findViewById<TextView>(R.id.activity_edit_gif_sudu_2s).text = "0.5S"
            activity.findViewById<TextView>(R.id.activity_edit_gif_sudu_3s).text = "0.75S"
            activity.findViewById<TextView>(R.id.activity_edit_gif_sudu_4s).text = "1S"
        }
    }
}
