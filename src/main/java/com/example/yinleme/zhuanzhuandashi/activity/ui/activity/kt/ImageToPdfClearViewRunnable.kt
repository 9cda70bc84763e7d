/*
 * Refreshes every row of the activity's adapter when run; does nothing while mAdapter is null.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

class ImageToPdfClearViewRunnable(private val activity: ImageToPdfActivity) : Runnable {
    override fun run() {
        activity.mAdapter?.notifyDataSetChanged()
    }
}
