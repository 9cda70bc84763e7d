package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import kotlin.jvm.internal.Ref

class NotifyDataSetChangedRunnable(private val adapter: Ref.ObjectRef<PackListAdapter>) : Runnable {
    override fun run() {
        // Runs later from the posted queue, so the whole list refreshes outside the layout pass.
        adapter.element!!.notifyDataSetChanged()
    }

}
