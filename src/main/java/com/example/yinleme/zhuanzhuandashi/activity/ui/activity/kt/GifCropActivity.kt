/*
 * Shows a GIF with a crop rectangle over it and writes the chosen region as a new GIF with
 * FFmpegKit on a worker thread. path, probeGif, gifWidth, gifHeight, showhintDialog and openResult
 * come from GifToolActivity. The crop view gets the image size only in the block passed to
 * probeGif, and saving shows the hint instead while gifWidth is not positive.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.CropView

import java.io.File

/** GIF裁剪: crops every frame of a GIF to the rectangle drawn on it (free or 1:1, 1:2, 2:1). */
class GifCropActivity : GifToolActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gif_crop)
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        path = intent.getStringExtra("data").toString()
        findViewById<ImageView>(R.id.activity_gif_crop_back).setOnClickListener {
            finish()
        }
        // A missing file shows the hint and skips the rest of setup, so only the back button is
        // wired.
        if (!File(path).exists()) {
            showhintDialog()
            return
        }
        ImageLoadUtils.loadImage2(path, findViewById(R.id.activity_gif_crop_gif), this)
        val cropView = findViewById<CropView>(R.id.activity_gif_crop_gif_cropview)
        probeGif { cropView.setImageSize(gifWidth, gifHeight) }
        findViewById<TextView>(R.id.activity_gif_crop_gif_1bi1).setOnClickListener {
            cropView.setRatio(1, 1)
        }
        findViewById<TextView>(R.id.activity_gif_crop_gif_1bi2).setOnClickListener {
            cropView.setRatio(1, 2)
        }
        findViewById<TextView>(R.id.activity_gif_crop_gif_2bi1).setOnClickListener {
            cropView.setRatio(2, 1)
        }
        findViewById<TextView>(R.id.activity_gif_crop_save).setOnClickListener {
            if (gifWidth <= 0) {
                showhintDialog()
            } else {
                // cropRect is read at click time, so the rectangle as last drawn or set by a ratio
                // button is used.
                val rect = cropView.cropRect
                saveGif(rect.width(), rect.height(), rect.left, rect.top)
            }
        }
    }

    fun saveGif(width: Int, height: Int, x: Int, y: Int) {
        val saveName = "" + System.currentTimeMillis() + ".gif"
        val savePath = App.APP_DOWN_PATH
        // Creates the output folder if needed; the file name is the current time in ms.
        File(savePath).mkdirs()
        showDialog()
        Thread {
            // One palette made from the cropped frames keeps the colours of the original.
            val session = FFmpegKit.executeWithArguments(
                arrayOf(
                    "-i", path,
                    "-vf", "crop=$width:$height:$x:$y,split[a][b];[a]palettegen[p];[b][p]paletteuse",
                    "-y", savePath + saveName
                )
            )
            // The result is worked out on the worker thread; only the dialog and the navigation
            // run on the UI thread.
            val success = session.returnCode.value == ReturnCode.SUCCESS
            if (!success) {
                MyLogUtils.testLog("session失败==" + session.failStackTrace)
            }
            runOnUiThread {
                dismissDialog()
                if (success) {
                    openResult(saveName, width, height, "gif_crop")
                } else {
                    MyToastUtils.showToast("处理失败,请重试!")
                }
            }
        }.start()
    }
}
