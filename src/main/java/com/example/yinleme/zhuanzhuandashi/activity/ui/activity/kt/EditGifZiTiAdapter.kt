/*
 * Binds each ZiTiBean row with its image, its name and a background that marks the selected item,
 * and handles taps on the row. A row not yet downloaded passes its position and item to
 * showhintDialog. A downloaded row becomes the only selected one and is applied to the activity,
 * and then the list is redrawn. Row 0 never shows the download icon, and tapping it once
 * downloaded resets the text view to Typeface.DEFAULT with an empty selectZtFilePath.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.bean.ZiTiBean

class EditGifZiTiAdapter(
    private val activity: EditGifActivity,
    list: List<ZiTiBean>
) :
    BaseQuickAdapter<ZiTiBean, BaseViewHolder>(R.layout.item_zi_list, list) {

    override fun convert(helper: BaseViewHolder?, item: ZiTiBean) {
        val textView = helper?.getView<TextView>(R.id.item_zt_list_text)
        val bgView = helper?.getView<RelativeLayout>(R.id.item_zt_list_image_bg)
        val downImage = helper?.getView<ImageView>(R.id.item_zt_list_down_image)
        helper?.getView<ImageView>(R.id.item_zt_list_image)!!
            .setImageDrawable(ActivityCompat.getDrawable(activity, item.imageId))
        textView!!.text = item.name

        if (item.isSelect) {
            bgView!!.background = ActivityCompat.getDrawable(activity, R.drawable.btn_ff305c_bk_5)
        } else {
            bgView!!.background = ActivityCompat.getDrawable(activity, R.drawable.btn_f5f5f5_bg_5)
        }
        // && binds tighter than ||, so the icon is hidden for row 0 and for any downloaded item.
        if (helper != null && helper.layoutPosition == 0 || item.isDown) {
            downImage!!.visibility = View.GONE
        } else {
            downImage!!.visibility = View.VISIBLE
        }
        // The listener reads layoutPosition when the tap happens, not at bind time, so it stays
        // correct after rows move.
        helper?.itemView?.setOnClickListener {
            if (!item.isDown) {
                activity.showhintDialog(helper!!.layoutPosition, item)
            } else {// 字体本来就存在则直接使用
                for ((index, ele) in activity.ztBeanList.withIndex()) {
                    ele.isSelect = helper != null && index == helper!!.layoutPosition
                }
                if (helper != null && helper.layoutPosition == 0) {
                    activity.selectZtFilePath = ""
                    activity.myTextTuoDongView?.textView?.typeface = Typeface.DEFAULT
                } else {
                    // name and endName are joined with no separator onto App.ZT_DOWN_PATH, and the
                    // result must match the file on disk for modifyZiTi to find it.
                    activity.selectZtFilePath = App.ZT_DOWN_PATH + item.name + item.endName
                    activity.modifyZiTi(activity.selectZtFilePath)
                }
                // RecyclerView throws if notifyDataSetChanged is called while it computes a
                // layout, so in that case the refresh is posted to run after the pass.
                if (activity.findViewById<RecyclerView>(R.id.activity_edit_gif_wz_zt_rv)!!.isComputingLayout) {
                    activity.findViewById<RecyclerView>(R.id.activity_edit_gif_wz_zt_rv)
                        ?.post(AdapterNotifyRunnable(this@EditGifZiTiAdapter))
                } else {
                    notifyDataSetChanged()
                }
            }
        }
    }
}
