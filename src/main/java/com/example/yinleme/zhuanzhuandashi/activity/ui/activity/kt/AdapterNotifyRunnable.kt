package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import kotlin.jvm.internal.Ref

class AdapterNotifyRunnable(val adapter: Ref.ObjectRef<EditGifZiTiAdapter>) : Runnable {
    /**
     * Posted to run after the RecyclerView finishes its layout pass. Notifying during layout
     * throws.
     */
    override fun run() {
        adapter.element.notifyDataSetChanged()
    }
}
