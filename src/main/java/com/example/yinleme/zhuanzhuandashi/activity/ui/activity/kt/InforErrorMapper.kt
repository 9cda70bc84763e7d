/*
 * Turns any Throwable into a new MyBean, setting its code to 401 when the throwable's text
 * contains "401", otherwise returning it untouched.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import com.example.yinleme.zhuanzhuandashi.bean.MyBean

object InforErrorMapper: (Throwable) -> MyBean {
    override operator fun invoke(throwable: Throwable): MyBean {
        val myBean = MyBean()
        if (throwable.toString().contains("401")) {//授权过期
            myBean.code = 401

        }
        return myBean
    }
}
