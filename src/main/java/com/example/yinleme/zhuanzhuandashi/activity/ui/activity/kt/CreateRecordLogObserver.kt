/*
 * Callback that serializes a received BaseSocketBean, possibly null, with Gson and writes it to
 * the test log under a record-creation label.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.google.gson.Gson

internal object CreateRecordLogObserver : Function1<BaseSocketBean?, Unit> {
    override fun invoke(socketBean: BaseSocketBean?) {
        MyLogUtils.testLog("createRecord创建：" + Gson().toJson(socketBean))
    }
}
