/*
 * Preview screen for a GIF picked from the file library. onCreate reads a SaveFilesBean from the
 * "data" JSON extra, shows the image and its labels, and wires three actions: general share,
 * WeChat share and save to gallery. Each action runs only when App.isVip equals "1"; otherwise it
 * opens OpenVipActivity. A WeChat share of a file of 10 MB or more goes through showYaSuoTips,
 * which reads the GIF's dimensions with FFprobeKit and hands them to GifYaSuoManager. onResume
 * hides or shows the VIP badges each time the screen returns.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.arthenica.ffmpegkit.FFprobeKit
import com.blankj.utilcode.util.FileUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.SaveFilesBean
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.manager.GifYaSuoManager
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent

import java.io.File

class GifYuLanActivity : BaseActivity<BasePresent>() {
    /**
     * Created on the first call to showYaSuoTips and reused on later calls, so repeated taps do
     * not stack dialogs.
     */
    var yaSuoTipsDialog: AlertDialog? = null
    /**
     * Set once in onCreate from the bean; the share, save and compression paths all read this
     * field.
     */
    var path = ""
    var saveName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gif_yu_lan)
        val layout_status_height = findViewById<View>(R.id.layout_status_height)
        layout_status_height.layoutParams.height = MyUtils.getStatusBarHeight(this)
        // The "data" extra must be JSON for SaveFilesBean with a non-null path, or the `!!` on the
        // next line throws and the screen fails to open.
        val bean =
            Gson().fromJson(intent.getStringExtra("data"), SaveFilesBean::class.java)
        path = bean.path!!
        ImageLoadUtils.loadImage2(
            path,
            findViewById(R.id.activity_gif_yulan_image), this
        )
        findViewById<TextView>(R.id.activity_gif_yulan_daxiao).setText(bean.daxiao)
        findViewById<TextView>(R.id.activity_gif_yulan_chicun).setText(bean.size)
        // Shows a library-style label: the fixed prefix "文件库/" followed by the file name taken
        // from the path.
        findViewById<TextView>(R.id.activity_gif_yulan_lujing).text =
            "文件库/" + MyUtils.getUrlFileName(path)
        saveName = File(path).name

        findViewById<ImageView>(R.id.activity_gif_yulan_back).setOnClickListener {
            finish()
        }
        findViewById<RelativeLayout>(R.id.activity_gif_yulan_fenxiang).setOnClickListener {
            MobclickAgent.onEvent(this, "click_file_library_xqfz")
            // The literal comes first in the comparison, so a null isVip just takes the non-VIP
            // branch instead of throwing.
            if ("1" == App.isVip) {
                fenxiang(path)
            } else {
                startActivity(
                    Intent(
                        this@GifYuLanActivity,
                        OpenVipActivity::class.java
                    )
                )
            }
        }
        findViewById<RelativeLayout>(R.id.activity_gif_yulan_wx_fenxiang).setOnClickListener {
            MobclickAgent.onEvent(this, "click_file_library_xqfz")
            if ("1" == App.isVip) {
                // The threshold is 1024*1024*10 = 10,485,760 bytes. A 12 MB GIF opens the
                // compression prompt, while a 9 MB GIF goes straight to weixinShare.
                if (FileUtils.getFileLength(path) >= 1024 * 1024 * 10) {
                    showYaSuoTips()
                } else {
                    weixinShare()
                }
            } else {
                startActivity(
                    Intent(
                        this@GifYuLanActivity,
                        OpenVipActivity::class.java
                    )
                )
            }
        }
        findViewById<RelativeLayout>(R.id.activity_gif_yulan_save).setOnClickListener {
            if ("1" == App.isVip) {
                savePath()
            } else {
                startActivity(
                    Intent(
                        this@GifYuLanActivity,
                        OpenVipActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Sends plain text, not a file, to WeChat's ShareImgUI through a chooser. It returns early
     * with a toast when the app's message API reports that WeChat is not installed.
     */
    fun shareWechat(content: String) {
        if (!mApp.getMsgApi().isWXAppInstalled()) {
            MyToastUtils.showToast("您还没有安装微信!")
            return
        }
        val intent = Intent()
        intent.setAction(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, content)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        startActivity(Intent.createChooser(intent, "分享到"))
    }

    /**
     * Targets WeChat's ShareImgUI component directly and attaches the file as an EXTRA_STREAM URI.
     * The grant flags let WeChat open that URI. Unlike shareWechat, it does not check whether
     * WeChat is installed first.
     */
    fun weixinShare() {
        val fileUri: Uri =
            MyUtils.getFileUri(this, File(path))
        val intent = Intent()
        val componentName = ComponentName(
            "com.tencent.mm",
            "com.tencent.mm.ui.tools.ShareImgUI"
        )
        intent.setComponent(componentName)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.setAction(Intent.ACTION_SEND)
        intent.setType("image/*")
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
        startActivity(Intent.createChooser(intent, "发送到"))
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    /**
     * Copies the GIF into the image save folder. If a file with the same name is already there, it
     * inserts "_" plus the current millis before the extension, so "a.gif" becomes
     * "a_<millis>.gif" and the earlier copy is left untouched.
     */
    fun savePath() {
        var newPath = MyUtils.getSaveImagePath() + MyUtils.getUrlFileName(path)
        if (File(newPath).exists()) {
            val urlName = MyUtils.getUrlFileName(path)
            val name = urlName.substringBeforeLast(".")
            newPath =
                MyUtils.getSaveImagePath() + name + "_" + System.currentTimeMillis() + "." + MyUtils.getFileType(
                    path
                )
        }
        MyLogUtils.testLog("newPaht===$newPath")
        // When the copy fails, the method stops before updating the gallery, so no missing file is
        // registered there.
        if (!FileUtils.copy(path, newPath)) {
            MyToastUtils.showLongToast("保存失败!")
            return
        }
        MyLogUtils.testLog("newPath:$newPath")
        // Tells the gallery about the new file so it appears in the photo album.
        MyUtils.updateGallery(this, newPath)
        MyToastUtils.showLongToast("文件已保存到相册")
    }

    /**
     * Shares any existing file through the system chooser. The MIME type comes from the file name,
     * and the file is passed as a URI from MyUtils.getUriForFile.
     */
    fun fenxiang(path: String) {
        val file = File(path)
        if (!file.exists()) {
            MyToastUtils.showToast("本地文件不存在!")
            return
        }
        val packageName: String = packageManager.getPackageInfo(this.packageName, 0).packageName
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, MyUtils.getUriForFile(this, file))
        shareIntent.type = FilesImageManager.getInstance().getType(file.name)
        startActivity(Intent.createChooser(shareIntent, "分享" + file.name + "到"))
    }

    /**
     * VIP state is checked again on every resume, so badges disappear right after a purchase made
     * in OpenVipActivity.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        if ("1" == App.isVip) {
            findViewById<ImageView>(R.id.activity_gif_yulan_fenxiang_text_vip).visibility =
                View.GONE
            findViewById<ImageView>(R.id.activity_gif_yulan_save_vip).visibility = View.GONE
            findViewById<ImageView>(R.id.activity_gif_yulan_wx_fenxiang_vip).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.activity_gif_yulan_fenxiang_text_vip).visibility =
                View.VISIBLE
            findViewById<ImageView>(R.id.activity_gif_yulan_save_vip).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.activity_gif_yulan_wx_fenxiang_vip).visibility =
                View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    /**
     * 压缩提示
     */
    fun showYaSuoTips() {
        if (yaSuoTipsDialog == null) {
            yaSuoTipsDialog = AlertDialog.Builder(this).create()
        }
        // The content view is set on the window after show(), because AlertDialog builds its
        // default layout when first shown and would otherwise replace the custom one.
        yaSuoTipsDialog?.show()
        yaSuoTipsDialog?.setCanceledOnTouchOutside(true)
        yaSuoTipsDialog?.setCancelable(true)
        val window = yaSuoTipsDialog!!.window

        window!!.setContentView(R.layout.dialog_yasuo_tips)
        window.setBackgroundDrawableResource(R.color.transparency)
        // Clearing these flags lets the dialog window take focus and input.
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        val dialog_yasuo_tips_cancel = window.findViewById<TextView>(R.id.dialog_yasuo_tips_cancel)
        val dialog_yasuo_tips_ok = window.findViewById<TextView>(R.id.dialog_yasuo_tips_ok)
        dialog_yasuo_tips_ok.setOnClickListener {
            yaSuoTipsDialog?.dismiss()
            // Probes the file synchronously and takes the width and height of the first stream.
            // This requires a "streams" array with at least one entry; optInt gives 0 when either
            // value is missing.
            val info = FFprobeKit.getMediaInformation(path)
            val objPro = info.mediaInformation.allProperties
            val streamJa = objPro.optJSONArray("streams")
            val stream = streamJa.getJSONObject(0)
            val width = stream.optInt("width")
            val height = stream.optInt("height")
            GifYaSuoManager.getInstance().yasuo(this, path, width, height)
        }
        dialog_yasuo_tips_cancel.setOnClickListener {
            yaSuoTipsDialog?.dismiss()
        }
    }
}
