/*
 * Shows the result of a GIF compression: a preview of the file at the path passed in the intent,
 * its size and an editable name. From here the file can be shared, sent to one fixed app
 * component, saved to the gallery, or handed on to the edit, compress or crop screens. path,
 * saveName and savePath are the shared state. The share, save, edit, compress, crop and home
 * buttons, and the back key, first compare the name field with saveName. When they differ, they
 * check the new name, set saveName and call modifyRecord, which renames the file on disk and the
 * matching saved-list entries; only then does the action read savePath + saveName or path. Sharing
 * and saving need App.isVip equal to "1", otherwise OpenVipActivity opens, and onResume refreshes
 * the VIP badges when the user comes back.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.arthenica.ffmpegkit.FFprobeKit
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.SaveFilesBean
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.manager.GifYaSuoManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.KeyboardUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

/**
 * createPresenter supplies a plain BasePresent; this screen's work is done in the listeners
 * registered in onCreate and in the helper methods they call.
 */
class CompressSuccessActivity : BaseActivity<BasePresent>() {
    /**
     * Full path of the file being shown; modifyRecord repoints it after a successful rename, so
     * later shares and the FFprobe call in showYaSuoTips use the renamed file.
     */
    var path = ""
    /**
     * Current file name including its extension, such as "clip.gif"; every rename check compares
     * the name field against this value.
     */
    var saveName = ""
    var oldName = ""
    /**
     * Names are appended to this with plain string concatenation, so it has to end with a path
     * separator.
     */
    var savePath = ""
    /**
     * Suffix that checkName appends; nothing in this class changes it, so it stays 1.
     */
    var nameNumber = 1
    /**
     * Both dialogs are created on first use and then reused; their layout and listeners are set
     * again every time they are shown.
     */
    var reNameDialog: AlertDialog? = null
    var yaSuoTipsDialog: AlertDialog? = null
    /**
     * Value of the "type" extra; "video" reveals the extra hint and action layouts.
     */
    var type = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compress_success)
        // Sizes the spacer view to the status bar height by editing its layout params object in
        // place.
        var lp = findViewById<View>(R.id.layout_status_height).layoutParams
        lp.height = MyUtils.getStatusBarHeight(this)


        // getStringExtra returns null for a missing extra, and toString() on that gives the text
        // "null", so these fields never hold a Kotlin null.
        path = intent.getStringExtra("path").toString()
        type = intent.getStringExtra("type").toString()
        MyLogUtils.testLog("path=$path")
        // The same directory that savePath() copies from, so rename checks and the gallery copy
        // look at one location.
        savePath = App.APP_DOWN_PATH
        val file = File(path)

        findViewById<ImageView>(R.id.activity_compress_success_back).setOnClickListener {
            finish()
        }
        // Home button: with no pending rename it finishes at once with RESULT_OK; otherwise it
        // commits the typed name first and stays open if that name is empty or taken.
        findViewById<ImageView>(R.id.activity_compress_success_home).setOnClickListener {

            // No rename is pending when the typed text, with one ".gif" removed and added back,
            // equals saveName: for saveName "clip.gif", both "clip" and "clip.gif" give
            // "clip.gif".
            if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString().removeSuffix(".gif") + ".gif" == saveName) {
                setResult(RESULT_OK, Intent())
                finish()
            } else {
                // An empty field stops the action here, so the file is never renamed to a bare
                // ".gif".
                if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                        .isEmpty()
                ) {
                    MyToastUtils.showToast("请输入新文件名")
                    return@setOnClickListener
                }
                // Rejects a name that already exists in savePath, so a rename never lands on
                // another file; this check is reached only when the name has actually changed.
                if (File(savePath +
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString().removeSuffix(".gif") + ".gif").exists()
                ) {
                    MyToastUtils.showToast("文件名已经存在,请修改!")
                    return@setOnClickListener
                }
                // saveName always ends in ".gif": typed "clip" becomes "clip.gif", and typed
                // "clip.gif" is kept as it is.
                if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                        .endsWith(".gif")
                ) {
                    saveName =
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                } else {
                    saveName =
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString() + ".gif"
                }
                // Renames before returning RESULT_OK, so the caller sees the file under its new
                // name.
                modifyRecord()
                setResult(RESULT_OK, Intent())
                finish()
            }


        }
        // The preview is loaded from path as it was passed in, before any rename.
        ImageLoadUtils.loadImage2(
            path,
            findViewById<ImageView>(R.id.activity_save_git_image),
            this
        )

        // saveName starts as the file's own name, so right after opening the name field matches it
        // and no rename is pending.
        saveName = file.name
        oldName = file.name
        val length = FileUtils.getFileLength(file.absolutePath)
        // The record request is sent only when App.vip_times is above zero, and only once per
        // onCreate.
        if (App.vip_times > 0) {
            createRecord(saveName, length.toInt())
        }
        // Both labels drop only the last extension: "a.b.gif" shows as "a.b", and a name without a
        // dot is shown whole.
        findViewById<EditText>(R.id.activity_compress_success_name).setText(file.name.substringBeforeLast("."))
        findViewById<TextView>(R.id.activity_compress_success_name2).setText(file.name.substringBeforeLast("."))

        // Only the exact text "video" shows these layouts; any other value, including "null",
        // leaves them as the layout defines them.
        if (type.equals("video")) {
            findViewById<LinearLayout>(R.id.activity_compress_success_video_hint).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.activity_compress_success_video_caozuo).setVisibility(View.VISIBLE)

        }
        // Unlike the other buttons, the pencil renames through a dialog that calls modifyRecord as
        // soon as it is confirmed.
        findViewById<ImageView>(R.id.activity_compress_success_edit_name).setOnClickListener {
            showReNameDialog()
        }

        // The size label is computed once from the file's length in bytes and is not refreshed
        // after a rename.
        findViewById<TextView>(R.id.activity_compress_success_daxiao).setText(
            MyUtils.FormetFileSize(
                File(
                    path
                ).length()
            )
        )
        // On the keyboard's Done action this hides the keyboard, drops focus and consumes the
        // event; other actions return false and get default handling.
        findViewById<EditText>(R.id.activity_compress_success_name).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hintKeyBoards(findViewById(R.id.activity_compress_success_name));
                findViewById<EditText>(R.id.activity_compress_success_name).clearFocus();
                return@setOnEditorActionListener true
            }
            false;
        }

        // General share: applies any pending rename, then shares for VIP users or opens
        // OpenVipActivity for others; a rename made here is kept even when the share is refused.
        findViewById<RelativeLayout>(R.id.activity_compress_success_fenxiang).setOnClickListener {

            if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString().removeSuffix(".gif") + ".gif" == saveName) {
                MyLogUtils.testLog("activity_compress_success_name:" + findViewById<EditText>(R.id.activity_compress_success_name).text == saveName)

            } else {
                if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                        .isEmpty()
                ) {
                    MyToastUtils.showToast("请输入新文件名")
                    return@setOnClickListener
                }

                if (File(savePath +
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString().removeSuffix(".gif") + ".gif").exists()
                ) {
                    MyToastUtils.showToast("文件名已经存在,请修改!")
                    return@setOnClickListener
                }
                if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                        .endsWith(".gif")
                ) {
                    saveName =
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                } else {
                    saveName =
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString() + ".gif"
                }
                modifyRecord()
            }
            if (App.isVip.equals("1")) {
                fenxiang()
            } else {
                startActivity(Intent(this, OpenVipActivity::class.java))
            }

        }
        // Direct share: same rename step, then for VIP users the size of the renamed file decides
        // between showYaSuoTips and weixinShare.
        findViewById<RelativeLayout>(R.id.activity_compress_success_wx_fenxiang).setOnClickListener {
            if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString().removeSuffix(".gif") + ".gif" == saveName) {

            } else {
                if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                        .isEmpty()
                ) {
                    MyToastUtils.showToast("请输入新文件名")
                    return@setOnClickListener
                }

                if (File(savePath +
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString().removeSuffix(".gif") + ".gif").exists()
                ) {
                    MyToastUtils.showToast("文件名已经存在,请修改!")
                    return@setOnClickListener
                }
                if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                        .endsWith(".gif")
                ) {
                    saveName =
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                } else {
                    saveName =
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString() + ".gif"
                }
                modifyRecord()
            }
            if (App.isVip.equals("1")) {
                // 10485760 bytes is 10 × 1024 × 1024, so a file of exactly that size already goes
                // to the compress prompt instead of being shared.
                if (FileUtils.getFileLength(savePath + saveName) >= 10485760) {
                    showYaSuoTips()
                } else {
                    weixinShare()
                }
            } else {
                startActivity(Intent(this, OpenVipActivity::class.java))
            }

        }
        // Hands the possibly renamed file, with tag "gif", to EditGifActivity and finishes, so
        // going back from the editor does not return to this screen.
        findViewById<LinearLayout>(R.id.activity_compress_success_edit).setOnClickListener {
            if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString().removeSuffix(".gif") + ".gif" == saveName) {

            } else {
                if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                        .isEmpty()
                ) {
                    MyToastUtils.showToast("请输入新文件名")
                    return@setOnClickListener
                }

                if (File(savePath +
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString().removeSuffix(".gif") + ".gif").exists()
                ) {
                    MyToastUtils.showToast("文件名已经存在,请修改!")
                    return@setOnClickListener
                }
                if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                        .endsWith(".gif")
                ) {
                    saveName =
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                } else {
                    saveName =
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString() + ".gif"
                }
                modifyRecord()
            }

            var intent = Intent(this, EditGifActivity::class.java)
            intent.putExtra("data", savePath + saveName)
            intent.putExtra("tag", "gif")
            startActivity(intent)
            finish()
        }
        // Same hand-off as the edit button, with tag "gif_compress" and GifCompressionActivity as
        // the target.
        findViewById<LinearLayout>(R.id.activity_compress_success_yasuo).setOnClickListener {
            if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString().removeSuffix(".gif") + ".gif" == saveName) {

            } else {
                if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                        .isEmpty()
                ) {
                    MyToastUtils.showToast("请输入新文件名")
                    return@setOnClickListener
                }

                if (File(savePath +
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString().removeSuffix(".gif") + ".gif").exists()
                ) {
                    MyToastUtils.showToast("文件名已经存在,请修改!")
                    return@setOnClickListener
                }
                if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                        .endsWith(".gif")
                ) {
                    saveName =
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                } else {
                    saveName =
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString() + ".gif"
                }
                modifyRecord()
            }

            var intent = Intent(this, GifCompressionActivity::class.java)
            intent.putExtra("data", savePath + saveName)
            intent.putExtra("tag", "gif_compress")
            startActivity(intent)
            finish()
        }
        // Crop hand-off passes only the file path, with no tag extra.
        findViewById<LinearLayout>(R.id.activity_compress_success_crop).setOnClickListener {
            if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString().removeSuffix(".gif") + ".gif" == saveName) {

            } else {
                if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                        .isEmpty()
                ) {
                    MyToastUtils.showToast("请输入新文件名")
                    return@setOnClickListener
                }

                if (File(savePath +
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString().removeSuffix(".gif") + ".gif").exists()
                ) {
                    MyToastUtils.showToast("文件名已经存在,请修改!")
                    return@setOnClickListener
                }
                if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                        .endsWith(".gif")
                ) {
                    saveName =
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                } else {
                    saveName =
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString() + ".gif"
                }
                modifyRecord()
            }

            var intent = Intent(this, GifCropActivity::class.java)
            intent.putExtra("data", savePath + saveName)
            startActivity(intent)
            finish()
        }
        // Save runs savePath() in both branches, but in the rename branch only after the new name
        // has passed its checks and been applied.
        findViewById<RelativeLayout>(R.id.activity_compress_success_save).setOnClickListener {
            if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString().removeSuffix(".gif") + ".gif" == saveName) {
                savePath()
            } else {
                if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                        .isEmpty()
                ) {
                    MyToastUtils.showToast("请输入新文件名")
                    return@setOnClickListener
                }

                if (File(savePath +
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString().removeSuffix(".gif") + ".gif").exists()
                ) {
                    MyToastUtils.showToast("文件名已经存在,请修改!")
                    return@setOnClickListener
                }
                if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                        .endsWith(".gif")
                ) {
                    saveName =
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                } else {
                    saveName =
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString() + ".gif"
                }
                modifyRecord()
                savePath()
            }


        }
    }

    /**
     * Removing saveName from path leaves its directory: "/d/clip.gif" minus "clip.gif" gives
     * "/d/", and the shared file is that directory plus saveName. FilesImageManager picks the MIME
     * type from the name, and the share goes through the system chooser.
     */
    fun fenxiang() {
        val filePath = path.replace(saveName, "")

        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val packageName = packageInfo.packageName
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(
            Intent.EXTRA_STREAM,
            MyUtils.getUriForFile(this, File(filePath + saveName))
        )
        shareIntent.type = FilesImageManager.getInstance().getType(saveName)
        startActivity(Intent.createChooser(shareIntent, "分享" + saveName + "到"))
    }

    /**
     * This renames the file to saveName and updates every entry of the JSON list stored under
     * "saveFileList" that has the old name. Nothing happens when saveName already matches the
     * file's name; a failed rename is reported and keeps the old name.
     */
    fun modifyRecord() {
        // oldPath holds only the file name of path, and entries are matched on name alone, so
        // every saved entry with that name is updated, whatever its directory.
        var oldPath = File(path).name
        if (saveName != oldPath) {
            // The stored list is read before the rename, but it is parsed and written only after
            // the rename succeeds.
            val listData = spUtils.getString("saveFileList")
            if (!FileUtils.rename(path, saveName)) {
                MyToastUtils.showToast("重命名失败!")
                saveName = oldPath
                return
            }
            // path is repointed so that any later call, including another modifyRecord, starts
            // from the renamed file.
            path = savePath + saveName
            if (listData.isNotEmpty()) {
                // The TypeToken keeps the generic list type that Gson needs to build SaveFilesBean
                // objects instead of plain maps.
                val dealsType = object : TypeToken<MutableList<SaveFilesBean>>() {}.type
                var fileListData = Gson().fromJson<MutableList<SaveFilesBean>>(listData, dealsType)
                for (i in fileListData) {
                    if (oldPath.equals(i.name)) {
                        i.name = saveName
                        i.path = savePath + saveName
                    }
                }
                val listDatas = Gson().toJson(fileListData)
                spUtils.put("saveFileList", listDatas)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Recursive: while path + name exists, the extension is cut and nameNumber plus ".gif" is
     * appended, so "a.gif" becomes "a1.gif", then "a11.gif". When the file exists, name must
     * contain a dot, because lastIndexOf returns -1 otherwise and substring throws.
     */
    fun checkName(path: String, name: String): String {
        if (File(path + name).exists()) {
            val substring = name.substring(0, name.lastIndexOf("."))
            return checkName(path, substring + nameNumber + ".gif")
        } else {
            return name
        }
    }

    /**
     * Sends a record of the new file to the server without waiting for it. The request runs on the
     * io scheduler and its result is observed on the main thread. onErrorReturn turns any error
     * into an item built by CreateRecord3ErrorMapper, so the subscription never receives an error,
     * and the empty callbacks leave the response unused.
     */
    fun createRecord(fileName: String, fileSize: Int) {
        var packageName = AppUtils.getAppPackageName()
        ApiManage.getApi().createFileRecord1(
            mApp.token,
            "2",
            "single", fileName, fileSize, "GIF压缩", packageName
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { CreateRecord3ErrorMapper(it) }.doOnNext {

            }.doOnError {
            }.subscribe()
    }

    /**
     * Rename dialog: confirming validates the typed name, updates both labels and saveName, and
     * renames the file at once through modifyRecord.
     */
    fun showReNameDialog() {
        if (reNameDialog == null) {
            reNameDialog = AlertDialog.Builder(this).create()
        }
        reNameDialog?.show()
        reNameDialog?.setCanceledOnTouchOutside(true)
        reNameDialog?.setCancelable(true)
        // The window is set up after show(), so the dialog's own layout, installed on its first
        // show, does not replace this custom one.
        val window = reNameDialog?.window!!
        window.setContentView(R.layout.dialog_rename)
        window.setBackgroundDrawableResource(R.color.transparency)
        // Clearing these flags lets the EditText in the dialog take focus and bring up the soft
        // keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        var name = window.findViewById<EditText>(R.id.dialog_rename_edit)
        var cancle = window.findViewById<TextView>(R.id.dialog_rename_cancel)
        var commit = window.findViewById<TextView>(R.id.dialog_rename_ok)

        // Prefilled with the current name without its extension, with the cursor placed at the
        // end.
        name.setText(saveName.substringBeforeLast("."))
        name.setSelection(name.text.toString().length)
        commit.setOnClickListener {
            if (name.text.toString().isNotEmpty()) {
                // Same taken-name rule as the buttons: a name is rejected whenever savePath + name
                // + ".gif" already exists.
                if (File(savePath + name.text.toString().removeSuffix(".gif") + ".gif").exists()) {
                    MyToastUtils.showToast("文件名已经存在,请修改!")
                    return@setOnClickListener
                }
                var newName = name.text.toString()
                // The secondary label shows the text exactly as typed, while the main field below
                // gets saveName without its extension.
                findViewById<TextView>(R.id.activity_compress_success_name2).setText(newName)
                if (newName.endsWith(".gif")) {
                    saveName = newName
                } else {
                    saveName = "$newName.gif"
                }
                // The name field drives the other buttons' rename check, so it follows the new name.
                findViewById<EditText>(R.id.activity_compress_success_name).setText(saveName.substringBeforeLast("."))
                // If the rename fails, modifyRecord puts saveName back to the file's name, but the
                // labels keep the typed text.
                modifyRecord()
                reNameDialog?.dismiss()
            } else {
                MyToastUtils.showToast("请输入新文件名")
            }

        }
        cancle.setOnClickListener {
            reNameDialog?.dismiss()
        }
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    /**
     * Copies the file into the gallery folder for VIP users; other users are sent to
     * OpenVipActivity.
     */
    fun savePath() {
        if (App.isVip.equals("1")) {
            var newPaht = MyUtils.getSaveImagePath() + saveName
            var itemFile = File(newPaht)
            // A file of the same name already in the gallery stops the copy, so it is never
            // overwritten.
            if (itemFile.exists()) {
                MyToastUtils.showLongToast("文件已存在相册")
            } else {
                MyLogUtils.testLog("newPaht===$newPaht")

                // The copy reads from App.APP_DOWN_PATH + saveName, so it expects the file to sit
                // in the download directory under its current name.
                if (!FileUtils.copy(App.APP_DOWN_PATH + saveName, newPaht)) {
                    MyToastUtils.showLongToast("保存失败!")
                    return
                }
                MyLogUtils.testLog("newPath:${newPaht}")
                // Tells the gallery about the new file so it shows up without waiting for a media
                // scan.
                MyUtils.updateGallery(this, newPaht)
                MyToastUtils.showLongToast("文件已保存相册")
            }
        } else {
            startActivity(Intent(this, OpenVipActivity::class.java))
        }
    }

    /**
     * Runs on every return to the screen, so the VIP badges update after the user comes back from
     * OpenVipActivity.
     */
    override fun onResume() {
        super.onResume()
        if (App.isVip.equals("1")) {
            findViewById<ImageView>(R.id.activity_compress_success_fenxiang_vip).visibility = View.GONE
            findViewById<ImageView>(R.id.activity_compress_success_save_vip).visibility = View.GONE
            findViewById<ImageView>(R.id.activity_compress_success_wx_fenxiang_vip).visibility =
                View.GONE
        } else {
            findViewById<ImageView>(R.id.activity_compress_success_fenxiang_vip).visibility =
                View.VISIBLE
            findViewById<ImageView>(R.id.activity_compress_success_save_vip).visibility =
                View.VISIBLE
            findViewById<ImageView>(R.id.activity_compress_success_wx_fenxiang_vip).visibility =
                View.VISIBLE
        }
    }

    /**
     * Confirm prompt for files that are too large to send directly; confirming hands the file to
     * GifYaSuoManager along with its pixel size.
     */
    fun showYaSuoTips() {
        if (yaSuoTipsDialog == null) {
            yaSuoTipsDialog = AlertDialog.Builder(this).create()
        }
        yaSuoTipsDialog?.show()
        yaSuoTipsDialog?.setCanceledOnTouchOutside(true)
        yaSuoTipsDialog?.setCancelable(true)
        val window = yaSuoTipsDialog?.window!!
        window.setContentView(R.layout.dialog_yasuo_tips)
        window.setBackgroundDrawableResource(R.color.transparency)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        var cancle = window.findViewById<TextView>(R.id.dialog_yasuo_tips_cancel)
        var commit = window.findViewById<TextView>(R.id.dialog_yasuo_tips_ok)

        commit.setOnClickListener {
            yaSuoTipsDialog?.dismiss()
            // FFprobe reads the file at path, and the width and height come from the first entry
            // of the "streams" array in its properties.
            var mediaInformation = FFprobeKit.getMediaInformation(path).mediaInformation
            var jsonObject = mediaInformation.allProperties
            var arr = jsonObject.optJSONArray("streams")
            var stream = arr.getJSONObject(0)
            // optInt returns 0 when a key is missing, so a stream without size fields passes 0 × 0
            // on to yasuo.
            var videowidth = stream.optInt("width")
            var videoheight = stream.optInt("height")
            GifYaSuoManager.getInstance().yasuo(this, path, videowidth, videoheight)


        }
        cancle.setOnClickListener {
            yaSuoTipsDialog?.dismiss()

        }
    }

    /**
     * Sends savePath + saveName to one fixed activity of another app, using MyUtils.getFileUri for
     * the file's URI.
     */
    fun weixinShare() {
        val uri = MyUtils.getFileUri(this, File(savePath + saveName))
        val intent = Intent()
        val componentName =
            ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        intent.component = componentName
        // The read and write grants let the receiving app open the URI it is given.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        intent.action = Intent.ACTION_SEND
        intent.type = "image/" + "*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(Intent.createChooser(intent, "发送到"))

    }

    /**
     * On each touch-down, if KeyboardUtils reports that the touch missed the focused input, the
     * keyboard is hidden and the name field loses focus.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev!!.getAction() == MotionEvent.ACTION_DOWN) {
            val view = getCurrentFocus();
            // 点击输入框以外的区域时收起键盘
            if (KeyboardUtils.isShouldHideKeyBord(view, ev)) {
                KeyboardUtils.hintKeyBoards(view);
                findViewById<EditText>(R.id.activity_compress_success_name).clearFocus();
            }
        }
        // The event is always passed on, so the touch still reaches the view under it after the
        // keyboard closes.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The back key runs the same rename step as the buttons before closing; other keys get default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString().removeSuffix(".gif") + ".gif" == saveName) {

            } else {
                if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                        .isEmpty()
                ) {
                    MyToastUtils.showToast("请输入新文件名")
                    // Returning false without finishing keeps the screen open, so the user can
                    // correct the name.
                    return false
                }

                if (File(
                        savePath +
                                findViewById<EditText>(R.id.activity_compress_success_name).text.toString().removeSuffix(".gif") + ".gif"
                    ).exists()
                ) {
                    MyToastUtils.showToast("文件名已经存在,请修改!")
                    return false
                }
                if (findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                        .endsWith(".gif")
                ) {
                    saveName =
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString()
                } else {
                    saveName =
                            findViewById<EditText>(R.id.activity_compress_success_name).text.toString() + ".gif"
                }
                modifyRecord()
            }
            // Finishes without setting a result and returns true, so the back press counts as
            // handled.
            finish()
            return true

        }
        return super.onKeyDown(keyCode, event)
    }
}
