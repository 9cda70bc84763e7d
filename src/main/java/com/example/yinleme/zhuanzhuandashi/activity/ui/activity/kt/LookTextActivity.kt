/*
 * Shows one bundled text file from assets under a back button and a title bar. The `title` extra
 * does two jobs here: it labels the screen and it picks which file to load.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils

/**
 * Shows the text named by the extra `title` (隐私政策, 用户协议 or 续费协议), shipped in assets/text.
 */
class LookTextActivity : BaseActivity<BasePresent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_look_text)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_look_text_back).setOnClickListener { finish() }
        // When the extra is absent, the screen falls back to the user agreement title, so the
        // label and the loaded file still agree.
        val title = intent.getStringExtra("title") ?: "用户协议"
        findViewById<TextView>(R.id.activity_look_text_title).text = title
        // Only the two exact titles listed here match. Any other title loads agreement.txt while
        // still showing that title.
        val file = when (title) {
            "隐私政策" -> "text/privacy.txt"
            "续费协议" -> "text/renewal.txt"
            else -> "text/agreement.txt"
        }
        // The whole file is read in one go on the main thread and decoded as UTF-8. `use` closes
        // the stream even if the read throws.
        findViewById<TextView>(R.id.activity_look_text_content).text =
            assets.open(file).use { String(it.readBytes(), Charsets.UTF_8) }
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }
}
