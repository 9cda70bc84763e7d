/*
 * Shows the result of a conversion. onCreate parses the "data" JSON into files, shows the folder
 * of the first file and the total size, and picks a one-file or many-files layout. Image types get
 * a thumbnail. openFile uses the same files list: with one file it asks the system to open it by
 * MIME type, with more it opens ImageFolderYulanActivity on the first file's parent.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.databinding.ActivityConvertSuccessBinding
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * 转换成功. Extras: `data` JSON list of the produced files, `title` the feature title. One file is shown with its
 * name and size and opens in a viewer; several files open as their folder.
 */
class ConvertSuccessActivity : BaseActivity<BasePresent>() {
    lateinit var binding: ActivityConvertSuccessBinding
    /**
     * Empty until onCreate parses the extra; openFile does nothing while it is empty.
     */
    var files: List<File> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConvertSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutStatusHeight.layoutParams.height = MyUtils.getStatusBarHeight(this)
        binding.activityConvertSuccessBack.setOnClickListener { finish() }
        binding.activityConvertSuccessTitle.text = intent.getStringExtra("title") ?: "转换成功"
        // A missing extra parses as "[]". files is then empty, the hint ends in "", the size is 0,
        // and the else branch shows "共0个文件".
        val paths: List<String> = Gson().fromJson(intent.getStringExtra("data") ?: "[]",
            object : TypeToken<List<String>>() {}.type)
        files = paths.map { File(it) }
        binding.activityConvertSuccessHint.text = "转换成功，文件已保存到：" + (files.firstOrNull()?.parent ?: "")
        // The lengths are added together; a path with no file counts as 0.
        binding.activityConvertSuccessSize.text = MyUtils.FormetFileSize(files.sumOf { it.length() })
        binding.activityConvertSuccessImage2.visibility = View.GONE
        if (files.size == 1) {
            binding.activityConvertSuccessName.text = files[0].name
            binding.activityConvertSuccessFiles.text = "打开文件"
            // Only types that FilesImageManager reports as "image/" get a thumbnail; others keep
            // the layout's image.
            if (FilesImageManager.getInstance().getType(files[0].name).startsWith("image/")) {
                ImageLoadUtils.loadImage(files[0].path, binding.activityConvertSuccessImage, R.drawable.image_default)
            }
        } else {
            binding.activityConvertSuccessName.text = "共" + files.size + "个文件"
            binding.activityConvertSuccessFiles.text = "打开文件夹"
        }
        binding.activityConvertSuccessFiles.setOnClickListener { openFile() }
    }

    /** One file in the app that handles its type; several files in the app's folder view. */
    fun openFile() {
        if (files.isEmpty()) {
            return
        }
        if (files.size == 1) {
            val intent = Intent(Intent.ACTION_VIEW)
            // The file is shared as a Uri from MyUtils.getUriForFile with its MIME type, and the
            // read flag lets the chosen app open it.
            intent.setDataAndType(MyUtils.getUriForFile(this, files[0]), FilesImageManager.getInstance().getType(files[0].name))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, "打开" + files[0].name))
        } else {
            // All files are taken to share the first file's folder; the path must include a
            // directory, or parentFile is null and !! throws.
            val folder = files[0].parentFile!!
            val intent = Intent(this, ImageFolderYulanActivity::class.java)
            intent.putExtra("path", folder.path)
            intent.putExtra("name", folder.name)
            startActivity(intent)
        }
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }
}
