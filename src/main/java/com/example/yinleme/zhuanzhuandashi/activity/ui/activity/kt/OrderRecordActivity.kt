/*
 * Lists the signed-in user's orders as rows inflated into a plain LinearLayout, under a header
 * built from the extras head, name, isVip, packName and vipTimeText. onCreate fills the header,
 * shows the loading dialog and calls getOrders. getOrders fetches on the io scheduler and handles
 * the reply on the main thread, and both the success and the error path dismiss the dialog.
 * showOrders rebuilds the whole list each time, so the refetch that orderEvent starts on an
 * OrderRecordEvent replaces the rows instead of adding to them.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.OrderListBean
import com.example.yinleme.zhuanzhuandashi.event.OrderRecordEvent
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.HttpException

/**
 * The user's orders from the server, under a header with the user the my tab passes; refreshed on
 * OrderRecordEvent.
 */
class OrderRecordActivity : BaseActivity<BasePresent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_record)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_order_record_back).setOnClickListener { finish() }
        ImageLoadUtils.loadCircleCropImage(
            intent.getStringExtra("head") ?: "",
            findViewById(R.id.activity_order_record_head),
            R.drawable.head_icon
        )
        findViewById<TextView>(R.id.activity_order_record_name).text = intent.getStringExtra("name")
        // packName defaults to empty, so a missing pack name makes the VIP line fall back to
        // "普通用户" even when isVip is "1".
        val packName = intent.getStringExtra("packName") ?: ""
        findViewById<TextView>(R.id.activity_order_record_vip).text =
            if (intent.getStringExtra("isVip") == "1" && packName.isNotEmpty())
                // The pack name and vipTimeText are parsed as HTML, so markup in them shows as
                // formatting. A missing vipTimeText adds only a trailing space after the pack
                // name.
                Html.fromHtml(packName + " " + (intent.getStringExtra("vipTimeText") ?: ""))
            else "普通用户"
        showDialog()
        getOrders()
    }

    /**
     * Called from onCreate and from orderEvent. Both result callbacks run on the main thread, so
     * they can touch views directly.
     */
    fun getOrders() {
        ApiManage.getApi().getOrderList(mApp.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                dismissDialog()
                // Code 1 means success. A null data list is shown as the empty state, not as an
                // error.
                if (bean.code == 1) {
                    showOrders(bean.data ?: emptyList())
                } else {
                    MyToastUtils.showToast(bean.msg)
                }
            }, { e ->
                dismissDialog()
                // A 401 HTTP error asks the user to log in again. Every other failure, including a
                // network error, gets the generic message.
                MyToastUtils.showToast(if (e is HttpException && e.code() == 401) "请重新登录!" else "获取订单失败!")
            })
    }

    private fun showOrders(orders: List<OrderListBean.Data>) {
        val list = findViewById<LinearLayout>(R.id.activity_order_record_list)
        // Drops the rows of any earlier fetch before the new ones are added.
        list.removeAllViews()
        findViewById<TextView>(R.id.activity_order_record_empty).visibility =
            if (orders.isEmpty()) View.VISIBLE else View.GONE
        for (order in orders) {
            val row = LayoutInflater.from(this).inflate(R.layout.item_order_record, list, false)
            row.findViewById<TextView>(R.id.item_order_record_name).text = order.name
            row.findViewById<TextView>(R.id.item_order_record_money).text = "¥" + order.money
            row.findViewById<TextView>(R.id.item_order_record_no).text =
                "订单号：" + order.order_no + "（" + (if (order.paytype == "alipay") "支付宝" else "微信支付") + "）"
            row.findViewById<TextView>(R.id.item_order_record_time).text = order.create_time
            // Only status "1" counts as paid; every other value, including null, shows as unpaid.
            row.findViewById<TextView>(R.id.item_order_record_status).text = if (order.status == "1") "已支付" else "未支付"
            list.addView(row)
        }
    }

    /**
     * Runs on the main thread when an OrderRecordEvent reaches a bus this activity is registered
     * with, and fetches the whole list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orderEvent(event: OrderRecordEvent) {
        getOrders()
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }
}
