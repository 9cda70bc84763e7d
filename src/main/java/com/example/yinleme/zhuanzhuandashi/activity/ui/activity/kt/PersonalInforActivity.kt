/*
 * Shows the user's profile from intent extras and offers logout behind a confirmation dialog. The
 * positive button calls the companion logout with the activity's App object, then shows a toast
 * and closes the screen. logout lives in the companion so any screen holding the App can reset the
 * session the same way. It blanks the token and user id, resets the VIP counters and profile
 * fields on App, writes "0" under isVip with SPUtils, and finally posts MyEvent("logout", "") so
 * subscribers can refresh.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.event.MyEvent
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import org.greenrobot.eventbus.EventBus

/**
 * The profile: shows the extras the my tab passes (name, isVip, vipTimeText, head, phone, packName)
 * and logs out.
 */
class PersonalInforActivity : BaseActivity<BasePresent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_infor)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_personal_infor_back).setOnClickListener { finish() }
        ImageLoadUtils.loadCircleCropImage(
            intent.getStringExtra("head") ?: "",
            findViewById(R.id.activity_personal_infor_head),
            R.drawable.head_icon
        )
        findViewById<TextView>(R.id.activity_personal_infor_name).text = intent.getStringExtra("name")
        findViewById<TextView>(R.id.activity_personal_infor_phone).text = intent.getStringExtra("phone")
        val packName = intent.getStringExtra("packName") ?: ""
        findViewById<TextView>(R.id.activity_personal_infor_vip).text =
            if (intent.getStringExtra("isVip") == "1" && packName.isNotEmpty()) packName else "普通用户"
        findViewById<TextView>(R.id.activity_personal_infor_time).text =
            Html.fromHtml(intent.getStringExtra("vipTimeText") ?: "")
        findViewById<TextView>(R.id.activity_personal_infor_logout).setOnClickListener {
            AlertDialog.Builder(this)
                .setMessage("确定退出登录吗？")
                .setPositiveButton("退出") { _, _ ->
                    logout(mApp)
                    MyToastUtils.showToast("已退出登录")
                    finish()
                }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    companion object {
        /** Forgets the token and the user, then tells the my tab. */
        fun logout(app: App) {
            // An empty token is what other screens test to treat the user as logged out; for
            // example, PiLiangActivity checks mApp.token.isEmpty() before a server conversion.
            app.setToken("")
            app.setUserId("")
            App.isVip = "0"
            App.vip_type = ""
            App.vip_times = 0
            App.free_times = ""
            App.name = ""
            App.head = ""
            App.mobile = ""
            App.buySingPack = ""
            App.Viplimit = 0
            App.VipDayCiShu = 0
            App.VipShuiYin = 0
            App.VipHeBing = 0
            App.VipPiLiang = 0
            App.vipTime = ""
            App.vipTimeText = ""
            // The VIP flag is also written to SPUtils storage, so the stored value matches
            // App.isVip after logout.
            SPUtils.getInstance().put("isVip", "0")
            // Posted last, after every field is reset, so a subscriber that reads App sees the
            // cleared values.
            EventBus.getDefault().post(MyEvent("logout", ""))
        }
    }
}
