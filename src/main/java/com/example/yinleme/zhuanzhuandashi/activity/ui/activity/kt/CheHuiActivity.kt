/*
 * Asks for confirmation, then removes the consent key, logs out through
 * PersonalInforActivity.logout and closes every activity in the task.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils

/**
 * Withdraws the privacy consent (preference "isAgreeYinsi") and the login, then closes the app, so
 * the privacy prompt shows again at the next start.
 */
class CheHuiActivity : BaseActivity<BasePresent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_che_hui)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_che_hui_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.activity_che_hui_ok).setOnClickListener {
            // Nothing changes until the positive button is pressed; "取消" only closes the dialog.
            AlertDialog.Builder(this)
                .setMessage("确定撤回隐私授权吗？撤回后将退出登录并关闭应用。")
                .setPositiveButton("撤回") { _, _ ->
                    spUtils.remove("isAgreeYinsi")
                    PersonalInforActivity.logout(mApp)
                    // finishAffinity closes this activity and all below it in the task, not just
                    // this screen.
                    finishAffinity()
                }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }
}
