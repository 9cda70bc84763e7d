/*
 * Error callback that silently swallows any throwable, including null.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

internal object CreateRecord3ErrorIgnorer : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {}
}
