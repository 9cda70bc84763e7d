/*
 * Shows the picture at the "data" path and lets the user stack text stickers over it in
 * image_sign_layout. save maps each sticker's text view from layout coordinates into the picture's
 * own pixels through the ImageView's image matrix. It draws each text onto a mutable copy of
 * bitmap and writes it as PNG or JPEG, following the source's extension. It then records the file
 * with MyUtils.saveData, reports it to the server when App.vip_times is above 0, and shows
 * showZhOkDialog.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.manager.SubtitlesImageView
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * 签名/水印 (tag "sign") and 表情包 (tag "emoji"): texts placed on the picture "data" as stickers
 * (layout_subtitles_edit) are drawn into the picture at its own size and saved to App.APP_DOWN_PATH.
 */
class ImageSignActivity : BaseActivity<BasePresent>() {
    var path = ""
    /**
     * Defaults to "sign". Only "emoji" changes anything: the title, the text size and the record's
     * label.
     */
    var tag = ""
    /**
     * Stays null when decoding fails. save then returns at once, although stickers can still be
     * added.
     */
    var bitmap: Bitmap? = null

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_sign)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.image_sign_back).setOnClickListener { finish() }
        path = intent.getStringExtra("data") ?: ""
        tag = intent.getStringExtra("tag") ?: "sign"
        findViewById<TextView>(R.id.image_sign_title).text = if (tag == "emoji") "表情包" else "签名/水印"
        bitmap = BitmapFactory.decodeFile(path)
        if (bitmap == null) {
            MyToastUtils.showToast("图片不存在!")
        } else {
            findViewById<ImageView>(R.id.image_sign_image).setImageBitmap(bitmap)
        }
        findViewById<TextView>(R.id.image_sign_add).setOnClickListener {
            val text = findViewById<EditText>(R.id.image_sign_edit).text.toString().trim()
            if (text.isEmpty()) {
                MyToastUtils.showToast("请输入文字")
            } else {
                addText(text)
            }
        }
        findViewById<TextView>(R.id.image_sign_save).setOnClickListener { save() }
    }

    private fun addText(text: String) {
        val layout = findViewById<FrameLayout>(R.id.image_sign_layout)
        // Inflated against the layout without attaching, then added with explicit centered params,
        // so each new sticker starts in the middle.
        val sticker = layoutInflater.inflate(R.layout.layout_subtitles_edit, layout, false) as SubtitlesImageView
        sticker.getContentView().text = text
        sticker.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_SP, if (tag == "emoji") 30f else 20f)
        layout.addView(
            sticker,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }

    private fun save() {
        val source = bitmap ?: return
        val layout = findViewById<FrameLayout>(R.id.image_sign_layout)
        // Children that are not stickers are ignored. With no stickers, nothing is drawn or saved.
        val stickers = (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance<SubtitlesImageView>()
        if (stickers.isEmpty()) {
            MyToastUtils.showToast("请先添加文字")
            return
        }
        val image = findViewById<ImageView>(R.id.image_sign_image)
        // Where the picture sits in the layout: the ImageView's place plus its fitCenter matrix.
        val values = FloatArray(9)
        image.imageMatrix.getValues(values)
        // fitCenter scales both axes alike, so MSCALE_X is the single factor. For example, a
        // 2000px-wide picture shown 500px wide gives 0.25.
        val scale = values[Matrix.MSCALE_X]
        val originX = image.left + image.paddingLeft + values[Matrix.MTRANS_X]
        val originY = image.top + image.paddingTop + values[Matrix.MTRANS_Y]
        // Drawing goes onto a mutable ARGB_8888 copy, so bitmap itself is left as shown.
        val out = source.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(out)
        for (sticker in stickers) {
            val content = sticker.getContentView()
            // Starts from the sticker's position in the layout and adds the offset and translation
            // of the text view and each parent up to the sticker. This gives the text's top-left
            // corner in layout coordinates.
            var x = sticker.x
            var y = sticker.y
            var v: View = content
            while (v !== sticker) {
                x += v.left + v.translationX
                y += v.top + v.translationY
                v = v.parent as View
            }
            canvas.save()
            // The canvas is scaled first and then translated, so the translation is in screen
            // units. An offset of 100 with scale 0.25 lands 400 picture pixels in, and the text
            // grows by the same factor.
            canvas.scale(1 / scale, 1 / scale)
            canvas.translate(x - originX, y - originY)
            content.draw(canvas)
            canvas.restore()
        }
        // Only a .png source stays PNG; every other extension is saved as JPEG.
        val png = path.lowercase().endsWith(".png")
        val fileName = System.currentTimeMillis().toString() + if (png) ".png" else ".jpg"
        val savePath = App.APP_DOWN_PATH + fileName
        // The last argument asks ImageUtils to recycle out once it is written.
        if (!ImageUtils.save(out, savePath, if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, true)) {
            MyToastUtils.showToast("保存失败!")
            return
        }
        // The copy keeps the source's dimensions, so those are the ones recorded.
        MyUtils.saveData(fileName, System.currentTimeMillis(), source.width.toString() + " x " + source.height + "px")
        if (App.vip_times > 0) {
            createRecord(fileName, File(savePath).length().toInt())
        }
        showZhOkDialog(tag, this, savePath)
    }

    private fun createRecord(fileName: String, size: Int) {
        // Runs on the io scheduler and delivers on the main thread. save does not wait for it, and
        // either outcome is only logged.
        ApiManage.getApi().createFileRecord1(
            mApp.token, "2", "single", fileName, size,
            if (tag == "emoji") "表情包" else "签名", AppUtils.getAppPackageName()
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(ImageSignCreateRecordErrorHandler)
            .subscribe({ MyLogUtils.testLog("签名记录已上报") }, { MyLogUtils.testLog("签名记录上报失败:$it") })
    }
}
