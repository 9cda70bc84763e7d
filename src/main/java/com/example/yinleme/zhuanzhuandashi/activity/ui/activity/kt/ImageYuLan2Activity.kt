/*
 * Decodes the folder's files from the "data" JSON and shows one picture per page in a horizontal
 * CustomRecyclerView, starting at page "pos". Each page change rewrites the counter, format and
 * size through showPage. The save and share buttons act on whichever page currentPath reports.
 * Both buttons and the VIP badges read App.isVip, and onResume sets the badges again, so they
 * follow a change made while another screen was on top.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.FileUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FolderFileBean
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.CustomRecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * Pages through the pictures of a folder ("data": the JSON list of FolderFileBean) from "pos".
 * Saving to the gallery and sharing are for VIP users; others are sent to OpenVipActivity.
 */
class ImageYuLan2Activity : BaseActivity<BasePresent>() {
    /**
     * Empty until onCreate decodes the extra; both the adapter and showPage index into it.
     */
    var list: MutableList<FolderFileBean> = mutableListOf()

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_yulan2)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_image_yulan2_back).setOnClickListener { finish() }
        // Gson returns null for a missing extra, and the elvis operator turns that into an empty
        // list.
        list = Gson().fromJson(
            intent.getStringExtra("data"),
            object : TypeToken<MutableList<FolderFileBean>>() {}.type
        ) ?: mutableListOf()
        val rv = findViewById<CustomRecyclerView>(R.id.activity_image_yulan2_rv)
        rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Each page is a bare ImageView filling the page, and FIT_CENTER keeps the whole
                // picture visible.
                val image = ImageView(parent.context)
                image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                ImageLoadUtils.loadImage(list[position].path, holder.itemView as ImageView, R.drawable.image_default)
            }

            override fun getItemCount(): Int {
                return list.size
            }
        }
        rv.setOnPageChangeListener { showPage(it) }
        rv.setCurrentPage(intent.getIntExtra("pos", 0))

        findViewById<RelativeLayout>(R.id.activity_image_yulan2_save).setOnClickListener {
            // The VIP check runs on every click; non-VIP users go to OpenVipActivity instead.
            if ("1" == App.isVip) {
                savePath(currentPath())
            } else {
                startActivity(Intent(this, OpenVipActivity::class.java))
            }
        }
        findViewById<RelativeLayout>(R.id.activity_image_yulan2_share).setOnClickListener {
            if ("1" == App.isVip) {
                fenxiang(currentPath())
            } else {
                startActivity(Intent(this, OpenVipActivity::class.java))
            }
        }
    }

    /**
     * Out of range, for example with an empty list, it returns "". fenxiang then reports the file
     * as missing, since File("") does not exist.
     */
    private fun currentPath(): String {
        val page = findViewById<CustomRecyclerView>(R.id.activity_image_yulan2_rv).getCurrentPage()
        return if (page in list.indices) list[page].path else ""
    }

    /**
     * Indexes outside the list are ignored. The title counts from 1, so page index 2 of 10 shows
     * "3/10".
     */
    private fun showPage(page: Int) {
        if (page !in list.indices) {
            return
        }
        val path = list[page].path
        findViewById<TextView>(R.id.activity_image_yulan2_title).text = "${page + 1}/${list.size}"
        findViewById<TextView>(R.id.activity_image_yulan2_geshi).text = "格式:" + MyUtils.getFileType(path).uppercase()
        // File.length gives 0 for a missing file, so such a file shows a size of zero instead of
        // failing.
        findViewById<TextView>(R.id.activity_image_yulan2_size).text = "大小:" + MyUtils.FormetFileSize(File(path).length())
    }

    fun savePath(path: String) {
        // The copy keeps the source's file name inside MyUtils.getSaveImagePath().
        var newPath = MyUtils.getSaveImagePath() + MyUtils.getUrlFileName(path)
        // An existing name gets a millisecond timestamp before the extension.
        if (File(newPath).exists()) {
            val name = MyUtils.getUrlFileName(path).substringBeforeLast(".")
            // For example, cat.png becomes cat_<millis>.png, with the name cut at its last dot.
            newPath = MyUtils.getSaveImagePath() + name + "_" + System.currentTimeMillis() + "." + MyUtils.getFileType(path)
        }
        MyLogUtils.testLog("newPath:$newPath")
        // When the copy fails, nothing is passed to the gallery.
        if (!FileUtils.copy(path, newPath)) {
            MyToastUtils.showLongToast("保存失败!")
            return
        }
        // Lets the gallery pick up the new file.
        MyUtils.updateGallery(this, newPath)
        MyToastUtils.showLongToast("文件已保存到相册")
    }

    fun fenxiang(path: String) {
        val file = File(path)
        if (!file.exists()) {
            MyToastUtils.showToast("本地文件不存在!")
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
        // The file goes out as a URI from MyUtils.getUriForFile, with a MIME type chosen from its
        // name.
        intent.putExtra(Intent.EXTRA_STREAM, MyUtils.getUriForFile(this, file))
        intent.type = FilesImageManager.getInstance().getType(file.name)
        startActivity(Intent.createChooser(intent, "分享" + file.name + "到"))
    }

    override fun onResume() {
        super.onResume()
        // VIP users get no badge on either button.
        val badge = if ("1" == App.isVip) View.GONE else View.VISIBLE
        findViewById<ImageView>(R.id.activity_image_yulan2_save_vip).visibility = badge
        findViewById<ImageView>(R.id.activity_image_yulan2_share_text_vip).visibility = badge
    }
}
