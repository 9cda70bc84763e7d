/*
 * A Runnable that refreshes a PackListAdapter, so a full rebind can be posted for later.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

class NotifyDataSetChangedRunnable(private val adapter: PackListAdapter) : Runnable {
    override fun run() {
        adapter.notifyDataSetChanged()
    }

}
