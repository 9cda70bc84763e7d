/*
 * The home tab connects its tool tiles to their screens. Ten tiles open ImageSelectActivity with
 * the tag given in pickerTags, and one tile opens ImageToGifActivity directly.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ImageSelectActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ImageToGifActivity
import com.example.yinleme.zhuanzhuandashi.base.BaseFragment
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils

/** The home tab: each tile starts its tool. */
class HomeFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sizes the spacer view to the status bar height, so the content starts below it.
        view.findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(activity)
        // Each picker tile opens ImageSelectActivity with the tag that decides what it lists and where a pick goes.
        val pickerTags = mapOf(
            R.id.fragment_home_videotogif to "video",
            R.id.fragment_home_gifedit to "gif",
            R.id.fragment_home_gif_compress to "gif_compress",
            R.id.fragment_home_gifsize to "gifsize",
            R.id.fragment_home_gifcrop to "gif_crop",
            R.id.fragment_home_jiugongge to "NinePicture",
            R.id.fragment_home_pingjie to "Splicing",
            R.id.fragment_home_yasuo to "CompressionPicture",
            R.id.fragment_home_shuiyin to "sign",
            R.id.fragment_home_biaoqing to "emoji"
        )
        // Each tile gets its own listener, and each click builds a fresh intent.
        for ((id, tag) in pickerTags) {
            view.findViewById<View>(id).setOnClickListener {
                val intent = Intent(activity, ImageSelectActivity::class.java)
                intent.putExtra("tag", tag)
                // Only the Splicing tile allows several picks; every other tag gets isMultiSelect
                // false.
                intent.putExtra("isMultiSelect", tag == "Splicing")
                startActivity(intent)
            }
        }
        // This tile starts ImageToGifActivity with no extras and skips the picker.
        view.findViewById<View>(R.id.fragment_home_imagetogif).setOnClickListener {
            startActivity(Intent(activity, ImageToGifActivity::class.java))
        }
    }
}
