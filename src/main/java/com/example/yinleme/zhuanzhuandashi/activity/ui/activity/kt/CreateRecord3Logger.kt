/*
 * Callback that serializes the received BaseSocketBean, possibly null, to JSON with Gson and logs
 * it under the upRecord tag as a createRecord3 result.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.google.gson.Gson

internal object CreateRecord3Logger : Function1<BaseSocketBean?, Unit> {
    override fun invoke(socketBean: BaseSocketBean?) {
        MyLogUtils.d("upRecord", "createRecord3：${Gson().toJson(socketBean)}")
    }
}
