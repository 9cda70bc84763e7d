/*
 * Maps any throwable to a new default BaseSocketBean, discarding the error itself.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean

internal object CreateRecord3ErrorMapper : Function1<Throwable, BaseSocketBean> {
    override fun invoke(e: Throwable): BaseSocketBean = BaseSocketBean()
}
