/*
 * Shows the plain files directly inside a folder, whose path comes from the "path" extra, as a
 * two-column grid of rounded thumbnails, each with a checkbox and a two-digit index. onCreate
 * fills newFileList once, and everything else works on that one list: the adapter displays it, a
 * tap sends it as JSON to ImageYuLan2Activity, fileShare shares it, and save copies it to DCIM.
 * Share and save cover every listed file, whatever its check state. Sharing needs App.isVip to
 * equal "1"; otherwise the button opens OpenVipActivity, and onResume shows or hides the VIP badge
 * by the same test. save runs on a worker thread and reports back through handler with message
 * code 3.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SDCardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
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
import com.example.yinleme.zhuanzhuandashi.widget.RecycleGridDivider
import com.google.gson.Gson
import java.io.File

class ImageFolderYulanActivity : BaseActivity<BasePresent>() {
    var adapter: BaseQuickAdapter<FolderFileBean, BaseViewHolder>? = null
    var path: String = ""
    /**
     * Raw listFiles result, including subfolders; only read while onCreate builds newFileList.
     */
    var AllFileList: MutableList<File> = mutableListOf()
    /**
     * The same list object is passed to the adapter, so its order is both the grid order and the
     * order of the positions sent to the preview screen.
     */
    var newFileList: MutableList<FolderFileBean> = mutableListOf()
    /**
     * Set only by single-file sharing; it supplies the chooser title and the lookup key for the
     * MIME type.
     */
    var fileName: String = ""
    var end: String = "zip"
    var name: String = ""


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_folderlist)
        // Sizes the placeholder view to the status bar height, so the header starts below the
        // status bar.
        val layoutParams = findViewById<View>(R.id.layout_status_height).layoutParams
        layoutParams.height = MyUtils.getStatusBarHeight(this)
            findViewById<ImageView>(R.id.activity_folderlist_back).setOnClickListener {
                finish()
            }
            // A missing extra comes back as null, and toString turns it into the text "null". That
            // path normally does not exist, so the page shows the toast and an empty grid.
            path = intent.getStringExtra("path").toString()
            name = intent.getStringExtra("name").toString()
        MyLogUtils.testLog("ImageFolderYulanActivitypath:${path}---name:${name}")
            findViewById<TextView>(R.id.activity_folderlist_title).text = name
            val file = File(path)
            if (file.exists() && file.isDirectory) {
                // Only the top level is listed and subfolders are skipped. The order is whatever
                // listFiles returns, with no sorting. An unreadable folder lists nothing.
                AllFileList = file.listFiles()?.toMutableList() ?: mutableListOf()
                for (f in AllFileList) {
                    if (!f.isDirectory) {
                        val folderFileBean = FolderFileBean()
                        folderFileBean.setFile(f)
                        folderFileBean.path = f.absolutePath
                        newFileList.add(folderFileBean)
                    }
                }

            } else {
                MyToastUtils.showToast("文件不存在!")
            }

            val manager = GridLayoutManager(this, 2)
            findViewById<RecyclerView>(R.id.activity_folderlist_rv).layoutManager = manager
            findViewById<RecyclerView>(R.id.activity_folderlist_rv).addItemDecoration(
                RecycleGridDivider(ConvertUtils.dp2px(15f))
            )
            adapter =
                object : BaseQuickAdapter<FolderFileBean, BaseViewHolder>(
                    R.layout.item_folder_files_list,
                    newFileList
                ) {
                    override fun convert(helper: BaseViewHolder?, item: FolderFileBean?) {
                        val image =
                            helper?.getView<ImageView>(R.id.item_folder_files_list_image)
                        val ck =
                            helper?.getView<CheckBox>(R.id.item_folder_files_list_ck)
                        val layoutView =
                            helper?.getView<RelativeLayout>(R.id.item_image_yulan_layout)
                        // Views are recycled, so the check state and border must be reset from
                        // isSelect on every bind. A row reused from a checked item would otherwise
                        // keep its checked look.
                        if (ck != null) {
                            ck.isChecked = item?.isSelect!!
                        }
                        if (item?.isSelect!!) {
                            layoutView?.background = ContextCompat.getDrawable(
                                this@ImageFolderYulanActivity,
                                R.drawable.btn_3c76f8_bk_5
                            )
                        } else {
                            layoutView?.background = ContextCompat.getDrawable(
                                this@ImageFolderYulanActivity,
                                R.drawable.btn_eee_bk_5
                            )
                        }
                        ImageLoadUtils.loadRoundedCornersImage(
                            item?.file, image,
                            R.drawable.image_default,
                            5
                        )
                        // layoutPosition starts at 0 and is shown padded to two digits: position 0
                        // shows "01", 8 shows "09", and 9 shows "10".
                        val pos: Int = helper?.layoutPosition!! + 1
                        helper.setText(
                            R.id.item_folder_files_list_pos,
                            if (pos > 9) "" + pos else "0$pos"
                        )
                        ck?.setOnCheckedChangeListener { buttonView, isChecked ->
                            if (buttonView.isPressed) {
                                item?.isSelect = isChecked
                                if (!isChecked) {
                                    layoutView?.background = ContextCompat.getDrawable(
                                        this@ImageFolderYulanActivity,
                                        R.drawable.btn_eee_bk_5
                                    )
                                } else {
                                    layoutView?.background = ContextCompat.getDrawable(
                                        this@ImageFolderYulanActivity,
                                        R.drawable.btn_3c76f8_bk_5
                                    )
                                }
                                for (i: FolderFileBean in newFileList) {
                                    if (i.isSelect) {

                                    }
                                }
                            }

                        }

                        // The preview screen gets the whole list plus the tapped index, so it can
                        // page through the files in grid order.
                        helper.itemView.setOnClickListener {
                            val intent =
                                Intent(
                                    this@ImageFolderYulanActivity,
                                    ImageYuLan2Activity::class.java
                                )
                            intent.putExtra("data", Gson().toJson(newFileList))
                            intent.putExtra("pos", helper.layoutPosition)
                            startActivity(intent)
                        }
                    }
                }
            findViewById<RecyclerView>(R.id.activity_folderlist_rv).adapter = adapter

            findViewById<RelativeLayout>(R.id.activity_folderlist_share).setOnClickListener {
                if (App.isVip == "1") {
                    fileShare()
                } else {
                    startActivity(Intent(this, OpenVipActivity::class.java))
                }
            }


    }

    /**
     * Handler() with no Looper binds to the thread that creates it. This field is initialized
     * while the activity is constructed, so messages from save's worker thread run on the main
     * thread.
     */
    val handler = object : Handler() {
        @SuppressLint("SetTextI18n", "WrongConstant")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Code 3 is the only message handled and is posted only by save, after all copies have
            // been attempted.
            if (msg.what == 3) {
                dismissDialog()
                MyToastUtils.showToast("已保存到相册!")
            }
        }
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    /**
     * The copies run in order off the main thread. The completion message is sent even if
     * individual copies did not succeed, since savePath returns nothing.
     */
    fun save() {
        Thread {
            for (item in newFileList) {
                savePath(item.getFile().absolutePath)
            }
            val message = Message()
            message.what = 3
            handler.sendMessage(message)
        }.start()
    }

    override fun onResume() {
        super.onResume()
        if (App.isVip == "1") {
            findViewById<ImageView>(R.id.activity_folderlist_share_vip).setVisibility(View.GONE)
        } else {
            findViewById<ImageView>(R.id.activity_folderlist_share_vip).setVisibility(View.VISIBLE)
        }
    }

    /**
     * The target name is the file name from the path, plus "." and the type from
     * MyUtils.getFileType when the name does not already end with it, ignoring case. For example,
     * "/x/a.JPG" with type "jpg" keeps "a.JPG", while a name without that ending gets ".jpg"
     * added.
     */
    fun savePath(path: String) {
        //获取url最后的文件名
        var fileNames = MyUtils.getUrlFileName(path)
        MyLogUtils.testLog("filePath===$path")
        val filetype = "." + MyUtils.getFileType(path)
        var newPaht = if (fileNames.toLowerCase().endsWith(filetype.toLowerCase())) {
            "" + SDCardUtils.getSDCardPathByEnvironment() + "/DCIM/" + fileNames
        } else {
            "" + SDCardUtils.getSDCardPathByEnvironment() + "/DCIM/" + fileNames + filetype
        }
        // The name chosen above goes to MyUtils.cheCkName together with the DCIM folder, and its
        // result becomes the final file name in that folder.
        newPaht =
            "" + SDCardUtils.getSDCardPathByEnvironment() + "/DCIM/" + MyUtils.cheCkName(
                File(newPaht).name,
                "" + SDCardUtils.getSDCardPathByEnvironment() + "/DCIM/"
            )
        MyLogUtils.testLog("newPaht===$newPaht")
        FileUtils.copy(path, newPaht)
        // Called after the copy, with the new path, so it always refers to the copied file.
        MyUtils.updateGallery(this, newPaht)
    }

    fun fileShare() {
        // The authority built from this name must match a FileProvider declared in the manifest;
        // otherwise getUriForFile throws IllegalArgumentException.
        val packname: String = packageManager.getPackageInfo(getPackageName(), 0).packageName

        val intent = Intent(Intent.ACTION_SEND)
        //单个文件
        val path = ArrayList<String>()
        // One file is sent with ACTION_SEND and more with ACTION_SEND_MULTIPLE; no file sends nothing.
        if (newFileList.size == 1) {
            fileName = newFileList[0].getFile().name
            val imageUri: Uri =
                FileProvider.getUriForFile(
                    this,
                    "$packname.fileprovider",
                    File(newFileList[0].path)
                )
            path.add(newFileList[0].path)
            // A content URI is sent rather than a file path, so the receiving app reads through
            // the FileProvider grant instead of direct file access.
            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            intent.type = FilesImageManager.getInstance().getType(fileName)
            startActivity(Intent.createChooser(intent, "分享" + fileName + "到"))
        } else if (newFileList.size > 1) {
            val packname: String = packageManager.getPackageInfo(getPackageName(), 0).packageName
            val intents = Intent(Intent.ACTION_SEND_MULTIPLE)
            val text = arrayListOf<CharSequence>()
            val uris = arrayListOf<Uri>()
            for (i in 0 until newFileList.size) {
                // One EXTRA_TEXT entry is added per file, keeping the text list the same length as
                // the URI list.
                text.add("转转大师")
                val imagePath: File = File(newFileList[i].path)
                val imageUri: Uri = FileProvider.getUriForFile(
                    this,
                    "$packname.fileprovider",
                    imagePath
                )
                uris.add(imageUri)
            }
            intents.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            intents.putCharSequenceArrayListExtra(Intent.EXTRA_TEXT, text)
            MyLogUtils.testLog("list path===${newFileList[0]} list size==${newFileList.size}")
            // The MIME type is taken from the first file only and applies to the whole batch.
            intents.type = newFileList[0].path?.let {
                FilesImageManager.getInstance()
                    .getType(newFileList[0].path)
            }
            startActivity(Intent.createChooser(intents, "分享到..."))
        }
    }
}
