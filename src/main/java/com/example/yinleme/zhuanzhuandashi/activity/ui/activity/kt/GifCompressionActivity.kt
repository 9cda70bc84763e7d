/*
 * Compresses a GIF picked elsewhere until it drops under a byte limit, then hands the result to
 * CompressSuccessActivity. The user sets the limit with a snapping seek bar or a radio group.
 * onCreate probes the file with FFprobeKit on a worker thread and reports back through handler
 * message 2. The confirm button starts a one-second progress ticker and a worker that calls a
 * native routine and then posts message 4, which either runs another pass on the last output or
 * renames it to saveName and finishes. Worker threads and the main-thread handler share
 * gifJSONObject, newsaveName, isYaSuoSuccess, oldSize, bili and lossyNumber, passing them by
 * message order rather than locks.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.arthenica.ffmpegkit.FFprobeKit
import com.blankj.utilcode.util.FileUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.manager.JniManager
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.RulerSeekBar
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import org.json.JSONObject

class GifCompressionActivity : BaseActivity<BasePresent>() {
    var tag = ""
    var path = ""
    var savePath = ""
    var saveName = ""
    var oldName = ""
    var oldPath = ""
    var newsaveName = ""
    var mDisposable: Disposable? = null
    /**
     * Target limit in bytes: output at or above it triggers another pass. The default is 3 * 1024
     * * 1024 = 3,145,728.
     */
    var selectSize = 3 * 1024 * 1024
    /**
     * Colour count and lossy level are passed to CompressGif2 when isOpenSize is on. startYaSuo
     * resets them to 256 and 100 before each run.
     */
    var colorNumer = 256
    var lossyNumber = 100
    /**
     * Scale factor handed to ScaleGif. It is recomputed as selectSize divided by the current size
     * and snapped so it is 0.5, 0.8 or above 0.8.
     */
    var bili = 0.8
    /**
     * Byte length of the previous pass's output. startYaSuo zeroes it, so the first comparison in
     * message 4 uses the full new length.
     */
    var oldSize = 0L
    var sizeList = arrayListOf(
        "＜1M",
        "＜2M",
        "＜3M",
        "＜5M"
    )
    /**
     * Set by yasuoGif on a worker thread from the native return value, and read by message 4.
     */
    var isYaSuoSuccess = false
    /**
     * First entry of the ffprobe streams array, or null when probing yields no media information.
     */
    var gifJSONObject: JSONObject? = null
    var oldSelectBtn: RadioButton? = null
    var saveWidth = 0
    var saveHeight = 0
    var firshBitmap: Bitmap? = null
    var hintDialog: AlertDialog? = null
    /**
     * Makes yasuoGif call CompressGif2 instead of ScaleGif with bili, and multiplies lossyNumber
     * by ten on every extra pass.
     */
    var isOpenSize = false

    //是否分享
    var isfenxiang = false

    /**
     * Created on the main thread with the no-argument constructor, so it is bound to the main
     * looper. Workers post here so UI and file bookkeeping run on the main thread.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                2 -> {
                    // Null means ffprobe found no stream, for example a missing or non-media file,
                    // so the blocking hint dialog is shown.
                    if (gifJSONObject == null) {
                        showhintDialog()
                    } else {
                        // optInt yields 0 for absent keys, so the dimensions may be recorded as 0
                        // x 0.
                        saveWidth = gifJSONObject?.optInt("width")!!
                        saveHeight = gifJSONObject?.optInt("height")!!
                        MyLogUtils.testLog("saveWidth=" + saveWidth + "/saveHeight=" + saveHeight)
                    }
                    dismissDialog()

                }
                4 -> {
                    if (isYaSuoSuccess) {
                        var newFile = File(savePath + newsaveName)
                        // Another pass runs only if the output is still at or above the limit and
                        // has shrunk by at least 200 bytes since the last pass. The 200-byte guard
                        // ends the loop once passes stop making progress. Example: limit
                        // 1,048,576, output 1,500,000 and oldSize 0 give a difference of
                        // 1,500,000, so the loop continues.
                        if (newFile.length() >= selectSize && abs(oldSize - newFile.length()) >= 200) {
                            oldSize = newFile.length()
                            // Same snapping as the confirm button, but measured against the last
                            // output instead of the original.
                            bili = selectSize.toDouble() / oldSize
                            if (bili <= 0.5) {
                                bili = 0.5
                            } else if (bili <= 0.8) {
                                bili = 0.8
                            }
                            if (isOpenSize) {
                                // Each extra lossy pass raises the level tenfold: 100, then 1000,
                                // then 10000.
                                lossyNumber *= 10
                            }
                            // The next pass reads the previous output from savePath with firsh
                            // false, so yasuoGif deletes that intermediate once the new pass
                            // succeeds. The pass then posts message 4 again, continuing the loop.
                            Thread {
                                yasuoGif(savePath, newsaveName, false)
                                val msg = Message()
                                msg.what = 4
                                sendMessage(msg)
                            }.start()

                        } else {
                            setDialogProgressBar("100%")
                            // Stops the ticker so it cannot overwrite the 100% text.
                            if (mDisposable != null) {
                                if (
                                    mDisposable?.isDisposed == false
                                ) {
                                    mDisposable?.dispose()
                                }
                            }
                            // Removes any file already at the final name so the rename can use it.
                            var file = File(savePath + saveName)
                            if (file.exists()) {
                                file.delete()
                            }
                            // FileUtils.rename takes the new bare name, so the file stays in
                            // savePath.
                            FileUtils.rename(savePath + newsaveName, saveName)
                            val intent = Intent(
                                this@GifCompressionActivity,
                                CompressSuccessActivity::class.java
                            )
                            intent.putExtra("path", savePath + saveName)
                            intent.putExtra("type", "compression")
                            // Request code 10011 is matched in onActivityResult.
                            startActivityForResult(intent, 10011)
                            // Records the saved name, the current time and the dimension string
                            // taken from the ffprobe stream.
                            MyUtils.saveData(
                                saveName,
                                System.currentTimeMillis(),
                                "" + saveWidth + " x " + saveHeight + "px"
                            )
                            finish()
                            dismissDialog()
                        }
                    } else {
                        // Reached when a pass's native call returned 0. That pass's input is not
                        // deleted, so the latest good output stays in savePath under its
                        // intermediate name.
                        MyToastUtils.showToast("处理失败,请重试!")
                        dismissDialog()
                    }
                }
            }
        }
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gif_compression)
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        // getStringExtra returns null for a missing extra, and toString turns it into the text
        // "null", so a missing path fails the existence check below.
        tag = intent.getStringExtra("tag").toString()
        path = intent.getStringExtra("data").toString()
        oldName = MyUtils.getUrlFileName(path)
        // Removing the file name leaves the directory prefix, and yasuoGif joins prefix and name
        // back together.
        oldPath = path.replace(oldName, "")
        // The !! throws if App.APP_DOWN_PATH is null. Intermediate and final files are written
        // here.
        savePath = App.APP_DOWN_PATH!!
        // Millisecond timestamp name for the final file. Intermediates are named after the source
        // file instead.
        saveName = "" + System.currentTimeMillis() + ".gif"
        findViewById<TextView>(R.id.activity_gif_compression_origin_size).text =
            "原GIF大小：" + MyUtils.FormetFileSize(MyUtils.getFileSize(File(path)))
        var file = File(path)
        // Returning here leaves no listeners attached, so the dialog's button, which finishes the
        // activity, is the way out.
        if (!file.exists()) {
            showhintDialog()
            return
        }
        var file_dir = File(savePath)
        if (!file_dir.exists()) {
            file_dir.mkdirs()
        }

        ImageLoadUtils.loadImage2(
            path,
            findViewById(R.id.activity_gif_compression_image),
            this
        )
        // Probing runs off the main thread. Message 2 stores the dimensions on the main thread and
        // calls dismissDialog.
        Thread(object : Runnable {
            override fun run() {
                val info = FFprobeKit.getMediaInformation(path)
                val mediaInformation = info.getMediaInformation()
                gifJSONObject =
                    mediaInformation?.getAllProperties()?.optJSONArray("streams")?.optJSONObject(0)
                var data = Gson().toJson(gifJSONObject)
                MyLogUtils.testLog("data==" + data)
                val msg = Message()
                msg.what = 2
                handler.sendMessage(msg)
            }
        }).start()
        findViewById<TextView>(R.id.activity_gif_compression_ok).setOnClickListener {
            // Files already within the limit are not processed.
            if (file.length() <= selectSize) {
                MyToastUtils.showToast("文件已经小于需要压缩的大小!")
            } else {
                // Worked example: 3,145,728 / 5,242,880 = 0.6 snaps up to 0.8; 3,145,728 /
                // 10,485,760 = 0.3 snaps to 0.5; 0.9 stays 0.9. The result never exceeds 1,
                // because this branch only runs when the file is larger than the limit.
                bili = selectSize.toDouble() / file.length()
                if (bili <= 0.5) {
                    bili = 0.5
                } else if (bili <= 0.8) {
                    bili = 0.8
                }
                // The dialog is shown before the worker starts so that message 4 can set it to
                // 100% and dismiss it.
                showDialog()
                startYaSuo()
            }
        }
        findViewById<ImageView>(R.id.activity_gif_compression_opensize).setOnClickListener {
            // Flips the compression mode and shows the hint text only while CompressGif2 mode is
            // on.
            if (isOpenSize) {
                isOpenSize = false
                findViewById<TextView>(R.id.activity_gif_compression_hintsize).visibility =
                    View.GONE
                findViewById<ImageView>(R.id.activity_gif_compression_opensize).setImageDrawable(
                    ActivityCompat.getDrawable(this, R.drawable.switch_off))
            } else {
                isOpenSize = true
                findViewById<TextView>(R.id.activity_gif_compression_hintsize).visibility =
                    View.VISIBLE
                findViewById<ImageView>(R.id.activity_gif_compression_opensize).setImageDrawable(
                    ActivityCompat.getDrawable(this, R.drawable.switch_on))
            }
        }
        findViewById<ImageView>(R.id.activity_gif_compression_back).setOnClickListener {
            finish()
        }

        findViewById<RulerSeekBar>(R.id.seek_bar).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Clearing the radio group fires its listener with -1, which matches no branch, so
                // the seek bar alone sets selectSize.
                findViewById<RadioGroup>(R.id.activity_gif_compression_radiogroup).clearCheck()
                var progress = seekBar!!.progress
                // Snaps the thumb to a ruler mark. Below 150 goes to 100 (1 MiB), 150–249 to 200
                // (2 MiB), 250–349 to 300 (3 MiB), and 350 or more to 400 (5 MiB). For example,
                // 260 becomes 300 and 3,145,728 bytes.
                if (progress < 150) {
                    findViewById<RulerSeekBar>(R.id.seek_bar).setProgress(100)
                    selectSize = 1024 * 1024
                } else if (progress in 150..249) {
                    findViewById<RulerSeekBar>(R.id.seek_bar).setProgress(200)
                    selectSize = 2 * 1024 * 1024
                } else if (progress in 250..349) {
                    findViewById<RulerSeekBar>(R.id.seek_bar).setProgress(300)
                    selectSize = 3 * 1024 * 1024
                } else if (progress >= 350) {
                    findViewById<RulerSeekBar>(R.id.seek_bar).setProgress(400)
                    selectSize = 5 * 1024 * 1024
                }
            }
        })

        // Radio choices set limits the seek bar cannot reach: 200 KiB, 500 KiB, 10 MiB and 20 MiB.
        // The seek thumb is left where it is.
        findViewById<RadioGroup>(R.id.activity_gif_compression_radiogroup).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.activity_gif_compression_10m -> {
                    oldSelectBtn = findViewById(R.id.activity_gif_compression_10m)
                    selectSize = 10 * 1024 * 1024
                }
                R.id.activity_gif_compression_200k -> {
                    oldSelectBtn = findViewById(R.id.activity_gif_compression_200k)
                    selectSize = 200 * 1024
                }
                R.id.activity_gif_compression_20m -> {
                    oldSelectBtn = findViewById(R.id.activity_gif_compression_20m)
                    selectSize = 20 * 1024 * 1024
                }
                R.id.activity_gif_compression_500k -> {
                    oldSelectBtn = findViewById(R.id.activity_gif_compression_500k)
                    selectSize = 500 * 1024
                }
            }
        }

        findViewById<RulerSeekBar>(R.id.seek_bar).setRulerCount(3)
        findViewById<RulerSeekBar>(R.id.seek_bar).setRulerColor(Color.YELLOW)
        findViewById<RulerSeekBar>(R.id.seek_bar).setRulerWidth(5)
        findViewById<RulerSeekBar>(R.id.seek_bar).setShowTopOfThumb(false)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The success screen returning RESULT_OK also closes this screen.
        if (requestCode == 10011 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * Resets the tuning state so every run starts from 256 colours, lossy level 100 and no
     * previous size. It then compresses the original file in a worker.
     */
    fun startYaSuo() {
        modifyJinDu()
        var newFileName = saveName.substring(0, saveName.lastIndexOf("."))
        colorNumer = 256
        lossyNumber = 100
        oldSize = 0
        Thread {
            // firsh true keeps the source file from being deleted.
            yasuoGif(oldPath, oldName, true)
            val msg = Message()
            msg.what = 4
            handler.sendMessage(msg)
        }.start()
    }

    /**
     * Runs on a worker thread. It writes the output to savePath as the input name with ".gif"
     * removed plus "_1.gif", so cat.gif becomes cat_1.gif and then cat_1_1.gif on the next pass.
     * It also sets newsaveName for the handler.
     */
    fun yasuoGif(moldPath: String, moldName: String, firsh: Boolean) {
        var oldfilepath = moldPath + moldName
        var old_file = File(oldfilepath)
        MyLogUtils.testLog("oldfilesize==" + old_file.length())
        newsaveName = moldName.replace(".gif", "") + "_1.gif"
        var new_file = File(savePath + newsaveName)
        MyLogUtils.testLog(
            "oldText=" + old_file.absolutePath + " newText=" + new_file.absolutePath + " newFilesize==" + new_file.length() + "/selectSize" + selectSize + " lossyNumber=" + lossyNumber
        )
        var result =
            if (isOpenSize) {
                JniManager.CompressGif2(
                    old_file.absolutePath, new_file.absolutePath, lossyNumber, colorNumer
                )
            } else {
                JniManager.ScaleGif(
                    old_file.absolutePath, new_file.absolutePath, bili.toFloat()
                )
            }
        // A zero native result counts as failure, and any other value as success.
        if (result == 0) {
            MyLogUtils.testLog("el startCustomizeCompress: running error process.waitFor() != 0")
            isYaSuoSuccess = false;
        } else {
            isYaSuoSuccess = true
            MyLogUtils.testLog("el Success")
        }
        MyLogUtils.testLog("newFilesize==" + new_file.length() + "/selectSize" + selectSize)
        // Deletes the input only on later passes that succeeded, so the original file and the
        // input of a failed pass are kept.
        if (old_file.exists() && !firsh && result != 0) {
            old_file.delete()
        }
    }

    /**
     * Ticks on the main thread once per second, starting from 0. Ticks 0 to 60 become progress
     * text via MyUtils.getDataJinDu(tick, 60). The first tick after 60 disposes the subscription,
     * leaving the last text until message 4 writes 100%.
     */
    fun modifyJinDu() {
        Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<Any> {
                override fun onNext(t: Any) {
                    var timeer = t as Long
                    if (timeer <= 60) {
                        var dataJinDu = MyUtils.getDataJinDu(timeer.toInt(), 60)
                        setDialogProgressBar(dataJinDu)
                    } else {
                        if (mDisposable != null) {
                            if (
                                mDisposable?.isDisposed == false
                            ) {
                                mDisposable?.dispose()
                            }
                        }
                    }
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                    // Kept so that message 4 and onDestroy can stop the ticker.
                    mDisposable = d
                }

                override fun onError(e: Throwable) {

                }
            })

    }


    fun showhintDialog() {
        // The dialog is built once and reused on later calls.
        if (hintDialog == null) {
            hintDialog = AlertDialog.Builder(this).create()
        }
        hintDialog?.show()
        hintDialog?.setCanceledOnTouchOutside(false)
        hintDialog?.setCancelable(false)
        var window = hintDialog?.getWindow()
        // The content is set after show() so that it replaces the layout AlertDialog installs when
        // shown. Clearing the two focus flags lets its views receive input.
        window?.setContentView(R.layout.dialog_exit_hint)
        window?.setBackgroundDrawableResource(R.color.transparency)
        window?.clearFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        var dialog_exit_hint_ok = window?.findViewById<TextView>(R.id.dialog_exit_hint_ok)
        var dialog_exit_hint_cancel = window?.findViewById<TextView>(R.id.dialog_exit_hint_cancel)
        var dialog_exit_hint_title = window?.findViewById<TextView>(R.id.dialog_exit_hint_title)
        var dialog_exit_hint_text = window?.findViewById<TextView>(R.id.dialog_exit_hint_text)
        // Cancel is hidden and the dialog cannot be cancelled, so OK, which finishes the activity,
        // is the only exit.
        dialog_exit_hint_cancel!!.visibility = View.GONE
        dialog_exit_hint_title!!.text = "温馨提示"
        dialog_exit_hint_text!!.text = "GIF解析失败"
        dialog_exit_hint_ok!!.text = "确定"
        dialog_exit_hint_cancel.setOnClickListener {
            hintDialog?.dismiss()
        }
        dialog_exit_hint_ok.setOnClickListener {
            finish()
            hintDialog?.dismiss()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker so it no longer updates the dialog after the screen is destroyed.
        if (mDisposable != null) {
            if (
                mDisposable?.isDisposed == false
            ) {
                mDisposable?.dispose()
            }
        }
    }

    /**
     * The system back key does nothing. The user leaves through the back icon's finish(),
     * including while compression is running.
     */
    override fun onBackPressed() {}

}
