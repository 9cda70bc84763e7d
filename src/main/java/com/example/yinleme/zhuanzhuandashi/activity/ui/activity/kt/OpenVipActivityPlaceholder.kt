package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent

/** Placeholder until OpenVipActivity.kt joins the build: delete this file when its pom exclude goes. */
class OpenVipActivity : BaseActivity<BasePresent>() {
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }
}
