/*
 * Base for the GIF tool screens. probeGif asks ffprobe for the first stream of the file at path on
 * a worker thread. Back on the main thread, it either stores that stream's width and height and
 * runs the caller's callback, or it shows a blocking failure dialog that closes the screen.
 * openResult records an output file and moves on to the result screen, closing this one. path must
 * be set before probeGif, and gifWidth and gifHeight only hold real values once onSize has run.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.arthenica.ffmpegkit.FFprobeKit
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils

/**
 * What GifSizeActivity and GifCropActivity share: the GIF's size from ffprobe, the "GIF解析失败"
 * dialog, and the ending of GifCompressionActivity (saveData, then CompressSuccessActivity).
 */
abstract class GifToolActivity : BaseActivity<BasePresent>() {
    var path = ""
    var gifWidth = 0
    var gifHeight = 0
    /**
     * Built on the first failure and reused by later calls.
     */
    var hintDialog: AlertDialog? = null

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    /** Reads the GIF's size on a worker thread; onSize runs on the main thread once it is known. */
    fun probeGif(onSize: () -> Unit) {
        showDialog()
        Thread {
            // The ?. chain gives null when ffprobe returns no information, no streams array, or an
            // empty one.
            val stream = FFprobeKit.getMediaInformation(path).mediaInformation
                ?.allProperties?.optJSONArray("streams")?.optJSONObject(0)
            runOnUiThread {
                dismissDialog()
                // optInt returns 0 for a missing key, so a stream without a width also counts as a
                // failure.
                if (stream == null || stream.optInt("width") <= 0) {
                    showhintDialog()
                } else {
                    gifWidth = stream.optInt("width")
                    gifHeight = stream.optInt("height")
                    onSize()
                }
            }
        }.start()
    }

    /** Records the GIF written to App.APP_DOWN_PATH and opens the result screen. */
    fun openResult(saveName: String, width: Int, height: Int, type: String) {
        // The size text reads, for example, "320 x 240px" for a width of 320 and a height of 240.
        MyUtils.saveData(saveName, System.currentTimeMillis(), "" + width + " x " + height + "px")
        val intent = Intent(this, CompressSuccessActivity::class.java)
        intent.putExtra("path", App.APP_DOWN_PATH + saveName)
        intent.putExtra("type", type)
        startActivityForResult(intent, 10011)
        finish()
    }

    fun showhintDialog() {
        if (hintDialog == null) {
            hintDialog = AlertDialog.Builder(this).create()
        }
        hintDialog?.show()
        // The dialog can't be cancelled, so its OK button, which also finishes the activity, is
        // the only way out.
        hintDialog?.setCancelable(false)
        val window = hintDialog?.window!!
        window.setContentView(R.layout.dialog_exit_hint)
        window.setBackgroundDrawableResource(R.color.transparency)
        window.findViewById<TextView>(R.id.dialog_exit_hint_cancel).visibility = View.GONE
        window.findViewById<TextView>(R.id.dialog_exit_hint_title).text = "温馨提示"
        window.findViewById<TextView>(R.id.dialog_exit_hint_text).text = "GIF解析失败"
        window.findViewById<TextView>(R.id.dialog_exit_hint_ok).setOnClickListener {
            hintDialog?.dismiss()
            finish()
        }
    }
}
