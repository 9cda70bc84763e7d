/*
 * Wraps a full EditGifZiTiAdapter refresh in a Runnable so it can be posted to run later.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

class AdapterNotifyRunnable(val adapter: EditGifZiTiAdapter) : Runnable {
    override fun run() {
        adapter.notifyDataSetChanged()
    }
}
