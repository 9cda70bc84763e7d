/*
 * Sets a target size for a GIF, by slider percentage or by typing either side with the original
 * aspect ratio kept, then resizes the GIF through JniManager.GifSize on a worker thread. Each
 * write made by the code sets isSetting, so the text watchers ignore it; a watcher answering the
 * user updates the other side, the slider and the percentage. gifWidth and gifHeight come from
 * probeGif in GifToolActivity, and the slider, the watchers and the save button each check that
 * gifWidth is positive before using them.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.manager.JniManager
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils

import java.io.File

/** GIF尺寸: resizes a GIF to a width and height kept in the original ratio (or a percentage of it). */
class GifSizeActivity : GifToolActivity() {

    // Set while the code itself writes the fields, so their watchers don't answer each other.
    var isSetting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gif_size)
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        path = intent.getStringExtra("data").toString()
        findViewById<ImageView>(R.id.activity_gif_size_back).setOnClickListener {
            finish()
        }
        if (!File(path).exists()) {
            showhintDialog()
            return
        }
        ImageLoadUtils.loadImage2(path, findViewById(R.id.activity_gif_size_gif1), this)
        ImageLoadUtils.loadImage2(path, findViewById(R.id.activity_gif_size_gif2), this)
        // Once the size is known, fills in the original size at 100%.
        probeGif {
            findViewById<TextView>(R.id.activity_gif_size_bili).text =
                "原尺寸：" + gifWidth + " x " + gifHeight + "px"
            setSize(gifWidth, gifHeight, 100)
        }

        findViewById<SeekBar>(R.id.activity_gif_size_seekbar).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags resize; progress set by setSize or a watcher is ignored.
                // Progress 0 counts as 1%, and each side is at least 1 px, so a 500 x 300 GIF at
                // 50% gives 250 x 150.
                if (fromUser && gifWidth > 0) {
                    val p = Math.max(progress, 1)
                    setSize(Math.max(gifWidth * p / 100, 1), Math.max(gifHeight * p / 100, 1), p)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        findViewById<EditText>(R.id.activity_gif_size_width).addTextChangedListener(SizeWatcher(true))
        findViewById<EditText>(R.id.activity_gif_size_height).addTextChangedListener(SizeWatcher(false))

        findViewById<TextView>(R.id.activity_gif_size_save).setOnClickListener {
            // Unreadable fields count as 0 and are rejected below.
            val width = findViewById<EditText>(R.id.activity_gif_size_width).text.toString().toIntOrNull() ?: 0
            val height = findViewById<EditText>(R.id.activity_gif_size_height).text.toString().toIntOrNull() ?: 0
            if (gifWidth <= 0) {
                showhintDialog()
            } else if (width <= 0 || height <= 0) {
                MyToastUtils.showToast("请输入正确的宽高")
            } else {
                saveGif(width, height)
            }
        }
    }

    /** Writes the size into both fields, the seek bar and the percentage text. */
    fun setSize(width: Int, height: Int, percent: Int) {
        // Blocks the watchers during these setText calls, so writing the width doesn't recompute
        // the height from it.
        isSetting = true
        findViewById<EditText>(R.id.activity_gif_size_width).setText("" + width)
        findViewById<EditText>(R.id.activity_gif_size_height).setText("" + height)
        findViewById<SeekBar>(R.id.activity_gif_size_seekbar).progress = percent
        findViewById<TextView>(R.id.activity_gif_size_baifenbi).text = "" + percent + "%"
        isSetting = false
    }

    /** Typing one side works out the other side from the original ratio. */
    inner class SizeWatcher(val isWidth: Boolean) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Non-numeric or zero input is ignored and leaves the other side unchanged.
            val value = s.toString().toIntOrNull() ?: 0
            if (isSetting || gifWidth <= 0 || value <= 0) {
                return
            }
            isSetting = true
            // The other side is rounded from the original ratio and kept at least 1: for 500 x
            // 300, width 250 gives round(150.0) = 150, and width 333 gives round(199.8) = 200.
            if (isWidth) {
                findViewById<EditText>(R.id.activity_gif_size_height)
                    .setText("" + Math.max(Math.round(value.toDouble() * gifHeight / gifWidth).toInt(), 1))
            } else {
                findViewById<EditText>(R.id.activity_gif_size_width)
                    .setText("" + Math.max(Math.round(value.toDouble() * gifWidth / gifHeight).toInt(), 1))
            }
            // Integer division against the original side: width 250 of 500 gives 50, and width
            // 1200 of 500 gives 240.
            val percent = if (isWidth) value * 100 / gifWidth else value * 100 / gifHeight
            findViewById<SeekBar>(R.id.activity_gif_size_seekbar).progress = percent
            findViewById<TextView>(R.id.activity_gif_size_baifenbi).text = "" + percent + "%"
            // Cleared only after the slider and text are set, so those writes don't re-enter the
            // watchers.
            isSetting = false
        }
    }

    fun saveGif(width: Int, height: Int) {
        val saveName = "" + System.currentTimeMillis() + ".gif"
        val savePath = App.APP_DOWN_PATH
        File(savePath).mkdirs()
        showDialog()
        Thread {
            // The native resize runs on the worker thread; the dialog is closed and the result
            // handled on the UI thread.
            val result = JniManager.GifSize(path, savePath + saveName, width, height)
            MyLogUtils.testLog("GifSize " + width + "x" + height + " result=" + result)
            runOnUiThread {
                dismissDialog()
                // A return of 0 counts as failure, and any other value as success.
                if (result == 0) {
                    MyToastUtils.showToast("处理失败,请重试!")
                } else {
                    openResult(saveName, width, height, "gifsize")
                }
            }
        }.start()
    }
}
