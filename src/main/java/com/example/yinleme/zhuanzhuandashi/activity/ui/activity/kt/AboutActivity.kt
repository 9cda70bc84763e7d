/*
 * Fills a static info page and links the two texts. It sizes the status-bar spacer, sets the logo
 * from BuildConfig.ABOUT and the name from title_name, and shows the installed version name. The
 * two rows open LookTextActivity with a "title" extra. MainActivity's consent links open the same
 * two titles.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.example.yinleme.zhuanzhuandashi.BuildConfig
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils

/** The app's logo, name and version, with the agreement and the privacy policy. */
class AboutActivity : BaseActivity<BasePresent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        // The spacer view is given the status bar's height.
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_about_back).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.activity_about_logo).setImageResource(BuildConfig.ABOUT)
        findViewById<TextView>(R.id.activity_about_name).text = getString(R.string.title_name)
        // For example, a version name of 1.2.0 shows as "版本号：V1.2.0".
        findViewById<TextView>(R.id.activity_about_version).text = "版本号：V" + AppUtils.getAppVersionName()
        findViewById<TextView>(R.id.activity_about_xieyi).setOnClickListener {
            // LookTextActivity picks its text by the "title" extra, so this string must match
            // exactly.
            startActivity(Intent(this, LookTextActivity::class.java).putExtra("title", "用户协议"))
        }
        findViewById<TextView>(R.id.activity_about_yinsi).setOnClickListener {
            startActivity(Intent(this, LookTextActivity::class.java).putExtra("title", "隐私政策"))
        }
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }
}
