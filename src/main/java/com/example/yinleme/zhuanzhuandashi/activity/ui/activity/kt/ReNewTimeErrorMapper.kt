/*
 * Maps any Throwable to a new ReNewTimeBean, setting code 401 only when the throwable's string
 * form contains "401", and otherwise returning it as constructed.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import com.example.yinleme.zhuanzhuandashi.bean.ReNewTimeBean

object ReNewTimeErrorMapper : (Throwable) -> ReNewTimeBean {
    override operator fun invoke(throwable: Throwable): ReNewTimeBean {
        val reNewTimeBean = ReNewTimeBean()
        if (throwable.toString().contains("401")) {//授权过期
            reNewTimeBean.code = 401

        }
        return reNewTimeBean
    }
}
