/*
 * Binds the package rows of the purchase screen and handles selecting one. Each bind shows one
 * pack's name, price, period and badge. It also writes price and limit values into static App
 * fields and highlights the row whose isIscheck flag is set. A click copies the pack into
 * OpenVipActivity fields and App's payment fields, then rewrites the activity's buy panel. It then
 * moves the check flag in activity.packList to the clicked row and refreshes the adapter,
 * deferring the refresh through NotifyDataSetChangedRunnable while the list is computing layout.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.PackageListBean
import com.umeng.analytics.MobclickAgent

import java.math.BigDecimal

/**
* 描述：购买界面的套餐列表
*/
class PackListAdapter(  var activity: OpenVipActivity,list: MutableList<PackageListBean.Data>?) :BaseQuickAdapter<PackageListBean.Data, BaseViewHolder>(R.layout.item_buy_pack_list, list) {
    /**
     * Runs for every row bound, so the shared App fields written here hold whatever the most
     * recently bound matching row supplied.
     */
    override fun convert(helper: BaseViewHolder?, item:PackageListBean.Data?) {
        helper?.setText(R.id.item_buy_pack_list_title,item?.name)
        val yuanjia = helper?.getView<TextView>(R.id.item_buy_pack_list_yuanjia)
        // Names are compared exactly. Rows named exactly one of these two fill App.WeekPrice,
        // WeekNumber and WeekSize. Every other row overwrites App.HintViplimit with its
        // file_maxsize converted to Int.
        if ("周会员"==item?.name||"月度会员"==item?.name){
            App.WeekPrice=item?.money
            // For example, a file_limit_num of "0" yields "无限制", while "5" yields "5份/日".
            if ("0"==item?.file_limit_num){
                App.WeekNumber="无限制"
            }else{
                App.WeekNumber="${item?.file_limit_num}份/日"
            }
            App.WeekSize=item?.file_maxsize
        }else{
            App.HintViplimit=(item?.file_maxsize)?.toInt()!!
        }
        // For example, an exptime_text of "月" is shown as "元/月".
        helper?.setText(R.id.item_buy_pack_list_time,"元/"+item?.exptime_text)
        yuanjia?.text=item?.memo
        helper?.setText(R.id.item_buy_pack_list_youhui,item?.money)
        val jiaobiao = helper?.getView<TextView>(R.id.item_buy_pack_list_jiaobiao)
        val layout = helper?.getView<LinearLayout>(R.id.item_buy_pack_list_layout)
        // The corner badge appears only when recommend is exactly the string "1".
        if ("1"==item?.recommend){
            jiaobiao?.visibility=View.VISIBLE
        }else{
            jiaobiao?.visibility=View.GONE
        }
        // The checked row both gets the highlighted background and rewrites the activity's gift
        // text views, so binding it also updates that part of the page.
        if (item!!.isIscheck){
            layout?.background=ContextCompat.getDrawable(activity,R.drawable.btn_fa991b_bk_5)
            // The gift line gets the multi-platform text only when include is non-empty and the
            // app channel lacks "other". Otherwise the second gift view is hidden and the text
            // depends on whether the name contains "天会员".
            if (item!!.include!=null&&item!!.include.size>0&&!App.getApp().appChannel.contains("other")) {//是否有其他赠送套餐
                activity.findViewById<TextView>(R.id.activity_open_vip_rv_zengsong).setText("购买后，会员在小程序、电脑网页端、电脑客户端同时生效~")
            }else{
                activity.findViewById<TextView>(R.id.activity_open_vip_rv_zengsong2).visibility=View.GONE
                if (item!!.name.contains("天会员")) {
                    activity.findViewById<TextView>(R.id.activity_open_vip_rv_zengsong).setText("每日仅可转换5份文件，文件大小≤15M。")
                } else {
                    activity.findViewById<TextView>(R.id.activity_open_vip_rv_zengsong).setText("无")
                }
            }
        }else{
            layout?.background=ContextCompat.getDrawable(activity,R.drawable.btn_eee_bk_5)
        }
        helper?.itemView?.setOnClickListener {
            // "月度" is tested before "年度". Any name containing neither is logged as
            // click_member_two_year.
            if (item!!.name.contains("月度")) {
                MobclickAgent.onEvent(activity, "click_member_month_year")
            } else if (item!!.name.contains("年度")) {
                MobclickAgent.onEvent(activity, "click_member_year")
            } else {
                MobclickAgent.onEvent(activity, "click_member_two_year")
            }

            // The selection is copied into the activity before modifiy is called with the pack
            // name.
            activity.xuFeiBean = item!!
            activity.packId = item!!.id
            activity.isrenew = item!!.isrenew
            activity.exptime_text = item!!.exptime_text
            activity.taocanName = item!!.name
            activity.findViewById<TextView>(R.id.activity_open_vip_buy_allmoney).text=item!!.money
            activity.modifiy(item!!.name)
            // BigDecimal(String) throws NumberFormatException when money is not a plain numeric
            // string.
            App.payMoney = BigDecimal(item!!.money)
            // isSuperPack is true only for the id "13". The quantity is always 1.
            App.isSuperPack = item!!.id == "13"
            App.goodsId = item!!.id
            App.goodsName = item!!.name
            App.goodsNumber = 1
            activity.findViewById<TextView>(R.id.activity_open_vip_buy_alltime).setText(Html.fromHtml("购买至<font color=\"#FA991B\">"+item!!.expdate+"</font>"))
            // Every entry's flag is recomputed, so only the clicked layoutPosition ends up
            // checked. For example, clicking row 2 clears rows 0, 1 and 3.
            for ((i, o) in activity.packList.withIndex()){
                o.isIscheck = helper!=null&&i==helper?.layoutPosition
            }
            // Order matters: an exptime_text containing "3天" wins over a name containing "体验".
            // Anything else falls back to the normal purchase wording.
            if (item!!.exptime_text.contains("3天")) {
                activity.findViewById<TextView>(R.id.activity_open_vip_ok).setText("领取3天试用体验")
                activity.findViewById<TextView>(R.id.activity_open_vip_cishu_hint).setText("到期自动续费,可随时取消")
            } else if (item!!.name.contains("体验")) {
                activity.findViewById<TextView>(R.id.activity_open_vip_ok).setText("领取" + item!!.exptime_text + "试用体验")
                activity.findViewById<TextView>(R.id.activity_open_vip_cishu_hint).setText("到期自动续费,可随时取消")
            } else {
                activity.findViewById<TextView>(R.id.activity_open_vip_ok).setText("立即购买")
                activity.findViewById<TextView>(R.id.activity_open_vip_cishu_hint).setText("注：购买后不支持7天无理由退换")

            }
            // Renewing packs hide WeChat and preselect Alipay; all other packs show and preselect WeChat.
            if (item!!.isrenew==1){
                activity.findViewById<RadioButton>(R.id.activity_open_vip_weixin).visibility=View.GONE
                activity.findViewById<TextView>(R.id.activity_open_vip_xufei).visibility=View.VISIBLE
                activity.findViewById<TextView>(R.id.activity_open_vip_xufei_hint).visibility=View.VISIBLE
                activity.findViewById<RadioButton>(R.id.activity_open_vip_alipay).isChecked=true
            }else{
                activity.findViewById<TextView>(R.id.activity_open_vip_xufei).visibility=View.GONE
                activity.findViewById<TextView>(R.id.activity_open_vip_xufei_hint).visibility=View.GONE
                activity.findViewById<RadioButton>(R.id.activity_open_vip_weixin).visibility=View.VISIBLE
                activity.findViewById<RadioButton>(R.id.activity_open_vip_weixin).isChecked=true
            }
            // notifying during a layout pass is not allowed, so defer it
            if (activity.findViewById<RecyclerView>(R.id.activity_open_vip_rv)?.isComputingLayout!!){
                activity.findViewById<RecyclerView>(R.id.activity_open_vip_rv)?.post(NotifyDataSetChangedRunnable(this))
            }else{
                notifyDataSetChanged()
            }

        }
    }
}
