/*
 * Maps any Throwable to a null BaseSocketBean, so callers receive null instead of an exception.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean

internal object ImageSignCreateRecordErrorHandler : (Throwable) -> BaseSocketBean? {
    override fun invoke(e: Throwable): BaseSocketBean? {
        return null
    }

}
