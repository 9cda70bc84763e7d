package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.GifYuLanActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ImageFolderYulanActivity
import com.example.yinleme.zhuanzhuandashi.base.BaseFragment
import com.example.yinleme.zhuanzhuandashi.bean.SaveFilesBean
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File

/** The files tab: the files the tools saved (the "saveFileList" record), newest first. */
class FilesFragment : BaseFragment() {
    var fileList: MutableList<SaveFilesBean> = mutableListOf()
    var adapter: BaseQuickAdapter<SaveFilesBean, BaseViewHolder>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_files, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(activity)
        val rv = view.findViewById<RecyclerView>(R.id.fragment_files_rv1)
        rv.layoutManager = LinearLayoutManager(activity)
        adapter = object : BaseQuickAdapter<SaveFilesBean, BaseViewHolder>(R.layout.item_save_files_list, fileList) {
            override fun convert(helper: BaseViewHolder, item: SaveFilesBean) {
                helper.setText(R.id.item_save_files_name, item.name)
                helper.setText(R.id.item_save_files_info,
                    TimeUtils.millis2String(item.time) + "  " + item.daxiao + "  " + item.size)
                if (File(item.path).isFile) {
                    ImageLoadUtils.loadImage(item.path, helper.getView(R.id.item_save_files_image), R.drawable.image_default)
                }
                helper.itemView.setOnClickListener { open(item) }
            }
        }
        rv.adapter = adapter
        loadFiles()
    }

    /** A folder (the nine-grid's tiles) opens the folder preview, a file the GIF/picture preview. */
    fun open(item: SaveFilesBean) {
        val intent: Intent
        if (File(item.path).isDirectory) {
            intent = Intent(activity, ImageFolderYulanActivity::class.java)
            intent.putExtra("path", item.path)
            intent.putExtra("name", item.name)
        } else {
            intent = Intent(activity, GifYuLanActivity::class.java)
            intent.putExtra("data", Gson().toJson(item))
        }
        startActivity(intent)
    }

    /** Reads the record again, leaving out files that are gone. */
    fun loadFiles() {
        val listData = spUtils.getString("saveFileList")
        fileList.clear()
        if (listData.isNotEmpty()) {
            val saved: MutableList<SaveFilesBean> =
                Gson().fromJson(listData, object : TypeToken<MutableList<SaveFilesBean>>() {}.type)
            for (bean in saved.asReversed()) {
                if (File(bean.path).exists()) {
                    fileList.add(bean)
                }
            }
        }
        adapter?.notifyDataSetChanged()
        requireView().findViewById<TextView>(R.id.fragment_files_list_size).text = "共" + fileList.size + "个文件"
        requireView().findViewById<LinearLayout>(R.id.fragment_files_nofile_layout).visibility =
            if (fileList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadFiles()
        }
    }
}
