/*
 * Shows the saved-file list stored as JSON under "saveFileList" in spUtils, filtered by seekText
 * and newest first. loadFiles is the one place that rebuilds fileList in place from storage and
 * updates the count and the empty view. It runs when the view is created, when the tab is shown
 * again, after the library is cleared and after each search. The search dialog reads and writes a
 * separate JSON list under "seekList", and seek moves the chosen text to the front before
 * reloading. Tapping a row opens a folder preview or a file preview, depending on what the path is
 * on disk at that moment.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.GifYuLanActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.ImageFolderYulanActivity
import com.example.yinleme.zhuanzhuandashi.base.BaseFragment
import com.example.yinleme.zhuanzhuandashi.bean.SaveFilesBean
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File

/**
 * The files tab: the files the tools saved (the "saveFileList" record), newest first, or only those
 * whose name holds the search text. Search texts are kept under "seekList", newest first.
 */
class FilesFragment : BaseFragment() {
    /**
     * The adapter is built around this exact list object, so loadFiles clears and refills it
     * instead of replacing it.
     */
    var fileList: MutableList<SaveFilesBean> = mutableListOf()
    /**
     * An empty text matches every name, since contains("") is true.
     */
    var seekText = ""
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
                // Only a plain file gets a thumbnail loaded; a directory skips the load.
                if (File(item.path).isFile) {
                    ImageLoadUtils.loadImage(item.path, helper.getView(R.id.item_save_files_image), R.drawable.image_default)
                }
                helper.itemView.setOnClickListener { open(item) }
            }
        }
        rv.adapter = adapter
        view.findViewById<View>(R.id.fragment_files_seek_layout).setOnClickListener { showSeekDialog() }
        // Switches the host to tab 0, which requires the host activity to be MainActivity.
        view.findViewById<View>(R.id.fragment_files_login).setOnClickListener { (activity as MainActivity).showTab(0) }
        view.findViewById<View>(R.id.fragment_files_list_del_all).setOnClickListener {
            AlertDialog.Builder(activity)
                .setMessage("确定清空文件库吗？")
                .setPositiveButton("清空") { _, _ ->
                    spUtils.remove("saveFileList")
                    loadFiles()
                }
                .setNegativeButton("取消", null)
                .show()
        }
        loadFiles()
    }

    /** The search screen: a text to look for, and the earlier texts as tags that search again. */
    fun showSeekDialog() {
        // A full-screen translucent theme, so the dialog's status-bar spacer is sized by hand,
        // like the tab's own spacer.
        val dialog = Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_TranslucentDecor)
        dialog.setContentView(R.layout.dialog_seek_layout)
        dialog.findViewById<View>(R.id.dialog_seek_layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(activity)
        // tags is the list the tag adapter holds, so clearing it and notifying the adapter empties
        // the shown tags.
        val tags = readSeekList()
        val tagAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_seek_tag, tags) {
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.setText(R.id.item_seek_tag_text, item)
                helper.itemView.setOnClickListener {
                    dialog.dismiss()
                    seek(item)
                }
            }
        }
        val rv = dialog.findViewById<RecyclerView>(R.id.dialog_seek_rv)
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = tagAdapter
        dialog.findViewById<View>(R.id.dialog_seek_seek).setOnClickListener {
            dialog.dismiss()
            // The text is trimmed, and an empty text shows every file without being stored as a
            // tag.
            seek(dialog.findViewById<EditText>(R.id.dialog_seek_edit).text.toString().trim())
        }
        dialog.findViewById<View>(R.id.dialog_seek_del_all).setOnClickListener {
            // Clears the stored history and the shown tags together.
            spUtils.remove("seekList")
            tags.clear()
            tagAdapter.notifyDataSetChanged()
        }
        dialog.findViewById<View>(R.id.dialog_seek_cancel).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun readSeekList(): MutableList<String> {
        val listData = spUtils.getString("seekList")
        // With no stored value the list starts empty; otherwise the JSON array is parsed into a
        // mutable list.
        return if (listData.isEmpty()) mutableListOf()
        else Gson().fromJson(listData, object : TypeToken<MutableList<String>>() {}.type)
    }

    /** Lists the files whose name holds text (all of them for an empty text) and keeps text first among the tags. */
    fun seek(text: String) {
        seekText = text
        if (text.isNotEmpty()) {
            val tags = readSeekList()
            // Removing and then inserting at 0 keeps one copy of each text. For example, searching
            // "cat" with stored tags [dog, cat] stores [cat, dog].
            tags.remove(text)
            tags.add(0, text)
            spUtils.put("seekList", Gson().toJson(tags))
        }
        loadFiles()
    }

    /** A folder (the nine-grid's tiles) opens the folder preview, a file the GIF/picture preview. */
    fun open(item: SaveFilesBean) {
        val intent: Intent
        // A directory goes to the folder preview with its path and name. Anything else goes to
        // GifYuLanActivity with the whole bean as JSON.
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
        // Cleared before reading, so a missing record leaves an empty list.
        fileList.clear()
        if (listData.isNotEmpty()) {
            val saved: MutableList<SaveFilesBean> =
                Gson().fromJson(listData, object : TypeToken<MutableList<SaveFilesBean>>() {}.type)
            // Walks the stored list backwards, so stored [a, b, c] shows c, b, a. Entries whose
            // file is gone, or whose name does not contain seekText (case-sensitive), are skipped.
            for (bean in saved.asReversed()) {
                if (File(bean.path).exists() && bean.name.contains(seekText)) {
                    fileList.add(bean)
                }
            }
        }
        adapter?.notifyDataSetChanged()
        // The count reflects the filtered list, for example "共3个文件" when three entries pass the
        // filter.
        requireView().findViewById<TextView>(R.id.fragment_files_list_size).text = "共" + fileList.size + "个文件"
        requireView().findViewById<LinearLayout>(R.id.fragment_files_nofile_layout).visibility =
            if (fileList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads when the tab becomes visible again, so files saved by other screens appear.
        if (!hidden) {
            loadFiles()
        }
    }
}
