/*
 * Loads frames from one of three sources, lets the user place a draggable text view and sticker
 * views over a preview, and set speed, shape, background, loop count and quality, then renders
 * every frame on a worker thread and joins the frames into a GIF with FFmpegKit. Frames live
 * either as bitmaps in frameBitmaps or as file paths in framePaths; frameCount and loadFrame read
 * whichever list is non-empty. The on-screen picture rectangle from imageRectInWindow links the
 * views to the saved pixels: updateMask draws the shape over it, and drawTuoDongViews maps each
 * view's window position back into frame coordinates. saveGif therefore reads all view and UI
 * state on the main thread before it starts its worker thread.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.ImageSelectBean
import com.example.yinleme.zhuanzhuandashi.bean.ZiTiBean
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.GifDecoder
import com.example.yinleme.zhuanzhuandashi.utils.KeyboardUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.utils.colors.ColorPickerView
import com.example.yinleme.zhuanzhuandashi.widget.MyTuoDongView
import com.example.yinleme.zhuanzhuandashi.widget.TabLayout
import com.example.yinleme.zhuanzhuandashi.widget.testView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.liulishuo.filedownloader.FileDownloader
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min

/**
 * Edits a GIF, a list of pictures or video frames (App.bitmapList): speed, a text, stickers, a
 * shape, a background, the loop count and the quality; then saves every frame with the edits as a
 * new GIF under App.APP_DOWN_PATH.
 */
class EditGifActivity : BaseActivity<BasePresent>() {
    /**
     * Holds the "tag" extra as text; a missing extra becomes the string "null" through toString().
     */
    var tag = ""

    //选了透明背景
    var selectBgTm = false
    /**
     * Font entries for the font list; index 0 is the built-in default and is the only entry marked
     * selected at start.
     */
    var ztBeanList: MutableList<ZiTiBean> = ArrayList()
    var mAdapter: EditGifZiTiAdapter? = null
    /**
     * Empty means Typeface.DEFAULT in modifyStyle; otherwise the font is loaded from this file.
     */
    var selectZtFilePath = ""
    /**
     * Set to the non-cancelable progress dialog that showhintDialog opens for a font download.
     */
    var downDialog: AlertDialog? = null

    //保存用的帧间隔(ms)，sudu2 为原图的帧间隔
    var sudu = 100
    var sudu2 = 100
    /**
     * The single text overlay; null until the OK button adds it, and null again after cancel
     * removes it. The colour and alpha handlers do nothing or warn while it is null.
     */
    var myTextTuoDongView: MyTuoDongView? = null
    /**
     * Sticker overlays in the order they were added; drawTuoDongViews draws them before the text,
     * so the text lands on top in the saved GIF.
     */
    var tieZhiList = ArrayList<MyTuoDongView>()
    /**
     * Frame files from a decoded GIF or a picture list; used only while frameBitmaps is empty.
     */
    var framePaths: List<String> = ArrayList()
    /**
     * A copy of App.bitmapList taken in loadFrames, so later changes to App.bitmapList don't
     * change the frame count here.
     */
    var frameBitmaps: List<Bitmap> = ArrayList()

    //形状的宽高比，0 为原图
    var shapeRatio = 0f
    /**
     * True only for the circle shape, which also sets shapeRatio to 1; it makes both the mask and
     * the saved frames round.
     */
    var isYuan = false

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_gif)
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        tag = intent.getStringExtra("tag").toString()
        findViewById<ImageView>(R.id.activity_edit_gif_back).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.activity_edit_gif_gif_shuiyin).visibility = View.GONE
        findViewById<ImageView>(R.id.activity_edit_gif_gif_shuiyin_yuan).visibility = View.GONE
        initTab()
        initSuDu()
        initWenZi()
        initZiTi()
        initXingZhuang()
        initBeiJing()
        // Defaults for the loop and quality groups; loopNumber and saveGif read these buttons
        // directly at save time.
        findViewById<RadioButton>(R.id.activity_edit_gif_wuxian).isChecked = true
        findViewById<RadioButton>(R.id.activity_edit_gif_gaoqing).isChecked = true
        // Request 10012 sends the chosen sticker images back to onActivityResult.
        findViewById<ImageView>(R.id.activity_edit_gif_tiezhi_add).setOnClickListener {
            val intent = Intent(this, ImageSelectActivity::class.java)
            intent.putExtra("tag", "tiezhi")
            intent.putExtra("isBackData", true)
            startActivityForResult(intent, 10012)
        }
        findViewById<TextView>(R.id.activity_edit_gif_save).setOnClickListener { saveGif() }
        // A missing "data" extra is treated as empty, which selects the frames in App.bitmapList.
        loadFrames(intent.getStringExtra("data") ?: "")
    }

    /** data: a GIF path, a JSON list of ImageSelectBean, or "" for the frames in App.bitmapList. */
    fun loadFrames(data: String) {
        // The same callback gets onTime directly for the two in-memory sources and is handed to
        // GifDecoder.decode for the file source.
        val callBack = EditGifTimeCallback(this)
        if (data == "") {
            frameBitmaps = ArrayList(App.bitmapList)
            // Treats "sulu" as frames per second: the default 10 gives 1000 / 10 = 100 ms. Values
            // below 1 are raised to 1, so the division never hits zero.
            callBack.onTime(1000 / max(intent.getIntExtra("sulu", 10), 1), frameBitmaps.size)
            showPreview()
        } else if (data.startsWith("[")) {
            val list: List<ImageSelectBean> =
                Gson().fromJson(data, object : TypeToken<List<ImageSelectBean>>() {}.type)
            framePaths = list.map { it.path }
            // Picture lists get a fixed 500 ms frame delay.
            callBack.onTime(500, framePaths.size)
            showPreview()
        } else {
            // Decoding runs off the main thread behind the progress dialog, with a cache
            // subdirectory passed as the output location.
            showDialog()
            Thread {
                val frames = GifDecoder.decode(data, cacheDir.absolutePath + "/edit_gif_frames", callBack)
                runOnUiThread {
                    dismissDialog()
                    // framePaths is replaced even when the list is empty; frameCount then stays 0
                    // and saveGif refuses to save.
                    framePaths = frames
                    if (frames.isEmpty()) {
                        MyToastUtils.showToast("GIF读取失败!")
                    } else {
                        showPreview()
                    }
                }
            }.start()
        }
    }

    /**
     * A non-empty frameBitmaps hides framePaths entirely.
     */
    fun frameCount(): Int = if (frameBitmaps.isNotEmpty()) frameBitmaps.size else framePaths.size

    /**
     * Path frames are decoded from disk again on every call and are not cached.
     */
    fun loadFrame(index: Int): Bitmap =
        if (frameBitmaps.isNotEmpty()) frameBitmaps[index] else BitmapFactory.decodeFile(framePaths[index])

    fun showPreview() {
        if (frameCount() == 0) return
        findViewById<ImageView>(R.id.activity_edit_gif_gif_image).setImageBitmap(loadFrame(0))
        // Posted so the mask is worked out after the new image has been laid out; before that, the
        // image matrix may not yet match the new picture.
        findViewById<View>(R.id.activity_edit_gif_gif_image).post { updateMask() }
    }

    /**
     * Tab index i shows panels[i] and hides the rest, so the titles and panel ids must stay in the
     * same order.
     */
    fun initTab() {
        val panels = arrayOf(
            R.id.activity_edit_gif_sudu_layout, R.id.activity_edit_gif_wenzi_layout,
            R.id.activity_edit_gif_tiezhi_layout, R.id.activity_edit_gif_xingzhuang_layout,
            R.id.activity_edit_gif_bg_layout
        )
        val tabLayout = findViewById<TabLayout>(R.id.activity_edit_gif_tab_layout)
        for (title in arrayOf("速度", "文字", "贴纸", "形状", "背景")) {
            tabLayout.addTab(title)
        }
        tabLayout.onTabSelected = { index ->
            for ((i, id) in panels.withIndex()) {
                findViewById<View>(id).visibility = if (i == index) View.VISIBLE else View.GONE
            }
        }
        tabLayout.select(0)
    }

    /**
     * Slider progress is the per-frame delay in ms, from 0 to 4000; the 1S to 4S labels mark whole
     * seconds along it.
     */
    fun initSuDu() {
        val seekBar = findViewById<SeekBar>(R.id.activity_pdf_compress_seekbar)
        seekBar.max = 4000
        findViewById<TextView>(R.id.activity_edit_gif_sudu_1s).text = "1S"
        findViewById<TextView>(R.id.activity_edit_gif_sudu_2s).text = "2S"
        findViewById<TextView>(R.id.activity_edit_gif_sudu_3s).text = "3S"
        findViewById<TextView>(R.id.activity_edit_gif_sudu_4s).text = "4S"
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Anything under 50 ms is stored as 50 ms.
                sudu = max(progress, 50)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Reports the clamped value; for example, dragging to 20 shows 50 ms.
                MyToastUtils.showToast("每帧" + sudu + "毫秒")
            }
        })
    }

    /**
     * The radio group switches between the keyboard, colour and font sub-panels; OK creates or
     * updates the one text overlay, and cancel removes it.
     */
    fun initWenZi() {
        val edit = findViewById<EditText>(R.id.activity_edit_gif_wz_edit)
        val ysLayout = findViewById<View>(R.id.activity_edit_gif_wz_ys_layout)
        val ztLayout = findViewById<View>(R.id.activity_edit_gif_wz_zt_layout)
        ysLayout.visibility = View.GONE
        ztLayout.visibility = View.GONE
        findViewById<RadioGroup>(R.id.activity_edit_gif_wz_radiogroup).setOnCheckedChangeListener { _, checkedId ->
            ysLayout.visibility = if (checkedId == R.id.activity_edit_gif_wz_ys) View.VISIBLE else View.GONE
            ztLayout.visibility = if (checkedId == R.id.activity_edit_gif_wz_zt) View.VISIBLE else View.GONE
            // The keyboard option only focuses the field; both sub-panels stay hidden.
            if (checkedId == R.id.activity_edit_gif_wz_jp) {
                edit.requestFocus()
            }
        }
        findViewById<ImageView>(R.id.activity_edit_gif_wz_ok).setOnClickListener {
            val text = edit.text.toString()
            if (text.isEmpty()) {
                MyToastUtils.showToast("请输入文字!")
                return@setOnClickListener
            }
            // The overlay is created once, in white, and centred over the picture by
            // addTuoDongView; later OK presses only change its text.
            if (myTextTuoDongView == null) {
                myTextTuoDongView = MyTuoDongView(this)
                myTextTuoDongView!!.setTextColor(Color.WHITE)
                addTuoDongView(myTextTuoDongView!!)
            }
            myTextTuoDongView!!.textView!!.text = text
            // Restyles after the text change so the current font and check boxes apply to it.
            modifyStyle()
            KeyboardUtils.hintKeyBoards(edit)
        }
        findViewById<ImageView>(R.id.activity_edit_gif_wz_cancel).setOnClickListener {
            edit.setText("")
            findViewById<RelativeLayout>(R.id.activity_edit_gif_gif_bg).removeView(myTextTuoDongView)
            myTextTuoDongView = null
        }
        // Colour buttons recolour an existing overlay, and the custom button opens the picker;
        // checkedId -1 comes from a cleared group and is ignored.
        findViewById<RadioGroup>(R.id.activity_edit_gif_wz_ys_color_radiogroup).setOnCheckedChangeListener { _, checkedId ->
            val color = when (checkedId) {
                R.id.activity_edit_gif_wz_bai -> Color.WHITE
                R.id.activity_edit_gif_wz_hei -> Color.BLACK
                R.id.activity_edit_gif_wz_hong -> Color.RED
                R.id.activity_edit_gif_wz_huang -> Color.YELLOW
                R.id.activity_edit_gif_wz_lan -> Color.BLUE
                else -> 0
            }
            if (myTextTuoDongView == null) {
                if (checkedId != -1) MyToastUtils.showToast("请先添加文字!")
            } else if (checkedId == R.id.activity_edit_gif_wz_zidingyi) {
                // The listener is given 2 and the overlay here, while the background passes 1 and
                // its container.
                showColorDialog(EditGifColorListener(2, this, myTextTuoDongView))
            } else if (checkedId != -1) {
                myTextTuoDongView!!.setTextColor(color)
            }
        }
        findViewById<SeekBar>(R.id.activity_edit_gif_wz_toumingdu).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Alpha falls as the slider rises: progress 0 gives 1.0, progress max gives 0, and
                // halfway gives 0.5.
                myTextTuoDongView?.textView?.alpha = (seekBar!!.max - progress).toFloat() / seekBar.max
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        for (id in arrayOf(
            R.id.activity_edit_gif_wz_jiazu, R.id.activity_edit_gif_wz_xieti,
            R.id.activity_edit_gif_wz_xiahua, R.id.activity_edit_gif_wz_shanchu
        )) {
            // Each box re-runs modifyStyle, which reads all four boxes afresh.
            findViewById<CheckBox>(id).setOnCheckedChangeListener { _, _ -> modifyStyle() }
        }
    }

    /** Applies the chosen font, bold, italic, underline and strike to the text. */
    fun modifyStyle() {
        // With no overlay yet, this returns early; the chosen font and boxes are then applied when
        // OK creates the overlay.
        val textView = myTextTuoDongView?.textView ?: return
        var style = Typeface.NORMAL
        if (findViewById<CheckBox>(R.id.activity_edit_gif_wz_jiazu).isChecked) style = style or Typeface.BOLD
        if (findViewById<CheckBox>(R.id.activity_edit_gif_wz_xieti).isChecked) style = style or Typeface.ITALIC
        // A new Typeface is loaded from the file on every call.
        val face = if (selectZtFilePath == "") Typeface.DEFAULT else Typeface.createFromFile(selectZtFilePath)
        textView.setTypeface(face, style)
        // Clears only the underline and strike bits and keeps the other paint flags; the bits for
        // checked boxes are then set again.
        var flags = textView.paintFlags and (Paint.UNDERLINE_TEXT_FLAG or Paint.STRIKE_THRU_TEXT_FLAG).inv()
        if (findViewById<CheckBox>(R.id.activity_edit_gif_wz_xiahua).isChecked) flags = flags or Paint.UNDERLINE_TEXT_FLAG
        if (findViewById<CheckBox>(R.id.activity_edit_gif_wz_shanchu).isChecked) flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
        textView.paintFlags = flags
    }

    /**
     * Stores the font path and restyles; an empty path returns the text to the default font.
     */
    fun modifyZiTi(path: String) {
        MyLogUtils.testLog("字体:$path")
        selectZtFilePath = path
        modifyStyle()
    }

    /**
     * Builds three font entries. The default has no file suffix and counts as downloaded; each
     * other entry counts as downloaded when ZT_DOWN_PATH + name + ".ttf" exists.
     */
    fun initZiTi() {
        val names = arrayOf("默认", "DejaVuSerif", "DejaVuSansMono")
        val images = arrayOf(R.drawable.edit_gif_zt_moren, R.drawable.edit_gif_zt_serif, R.drawable.edit_gif_zt_mono)
        for ((i, name) in names.withIndex()) {
            val bean = ZiTiBean()
            bean.name = name
            bean.endName = if (i == 0) "" else ".ttf"
            bean.imageId = images[i]
            bean.isSelect = i == 0
            bean.isDown = i == 0 || File(App.ZT_DOWN_PATH + name + bean.endName).exists()
            ztBeanList.add(bean)
        }
        val rv = findViewById<RecyclerView>(R.id.activity_edit_gif_wz_zt_rv)
        rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = EditGifZiTiAdapter(this, ztBeanList)
        rv.adapter = mAdapter
    }

    /** Asks before downloading the font item; the download fills downDialog's bar and texts. */
    fun showhintDialog(pos: Int, item: ZiTiBean) {
        // The download starts only after the positive button. The URL and the local path both end
        // in name + endName, so a finished file passes initZiTi's exists check on a later launch.
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("该字体还未下载，是否下载后使用?")
            .setNegativeButton("取消", null)
            .setPositiveButton("下载") { _, _ ->
                val layout = LinearLayout(this)
                layout.orientation = LinearLayout.VERTICAL
                layout.gravity = Gravity.CENTER
                layout.setPadding(dpTopx(20), dpTopx(20), dpTopx(20), dpTopx(20))
                val progressText = TextView(this)
                progressText.text = "正在下载字体..."
                val progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal)
                val jinduText = TextView(this)
                jinduText.text = "0%"
                layout.addView(progressText)
                layout.addView(progressBar)
                layout.addView(jinduText)
                // Not cancelable, so back or an outside touch can't dismiss it while the download
                // runs.
                downDialog = AlertDialog.Builder(this).setView(layout).setCancelable(false).show()
                val filepath = App.ZT_DOWN_PATH + item.name + item.endName
                FileDownloader.setup(this)
                FileDownloader.getImpl().create(ApiManage.BASE_URL + "font/" + item.name + item.endName)
                    .setPath(filepath)
                    .setListener(EditGifDownloadListener(progressBar, this, jinduText, filepath, progressText, pos))
                    .start()
            }
            .show()
    }

    fun upDataJinDu(tv: TextView, soFar: Int, total: Int) {
        tv.text = MyUtils.getDataJinDu(soFar, total)
    }

    fun initXingZhuang() {
        // Checked before the listener is attached, so it triggers no mask update.
        findViewById<RadioButton>(R.id.activity_edit_gif_xz_moren).isChecked = true
        findViewById<RadioGroup>(R.id.activity_edit_gif_xz_radiogroup).setOnCheckedChangeListener { _, checkedId ->
            isYuan = checkedId == R.id.activity_edit_gif_xz_yuan
            // shapeRatio is width over height: 16:9 gives about 1.78 and 9:16 about 0.56. The
            // default and any other id give 0, which shapeRect and updateMask treat as no shape.
            shapeRatio = when (checkedId) {
                R.id.activity_edit_gif_xz_1bi1, R.id.activity_edit_gif_xz_yuan -> 1f
                R.id.activity_edit_gif_xz_16bi9 -> 16f / 9
                R.id.activity_edit_gif_xz_9bi16 -> 9f / 16
                R.id.activity_edit_gif_xz_2bi1 -> 2f
                R.id.activity_edit_gif_xz_1bi2 -> 0.5f
                else -> 0f
            }
            updateMask()
        }
    }

    /**
     * The choice paints the preview container; saveGif reads that colour back from its
     * ColorDrawable, or uses transparent when selectBgTm is set.
     */
    fun initBeiJing() {
        val bgView = findViewById<RelativeLayout>(R.id.activity_edit_gif_gif_bg)
        findViewById<RadioGroup>(R.id.activity_edit_gif_bg_radiogroup).setOnCheckedChangeListener { _, checkedId ->
            selectBgTm = checkedId == R.id.activity_edit_gif_bg_touming
            when (checkedId) {
                R.id.activity_edit_gif_bg_touming -> bgView.setBackgroundColor(Color.TRANSPARENT)
                R.id.activity_edit_gif_bg_bai -> bgView.setBackgroundColor(Color.WHITE)
                R.id.activity_edit_gif_bg_hei -> bgView.setBackgroundColor(Color.BLACK)
                R.id.activity_edit_gif_bg_hong -> bgView.setBackgroundColor(Color.RED)
                R.id.activity_edit_gif_bg_huang -> bgView.setBackgroundColor(Color.YELLOW)
                // No colour is set here; the listener is given 1 and the container.
                R.id.activity_edit_gif_bg_zidingyi -> showColorDialog(EditGifColorListener(1, this, bgView))
            }
        }
        // Checked after the listener is attached, so the listener runs once and paints the preview
        // background white.
        findViewById<RadioButton>(R.id.activity_edit_gif_bg_bai).isChecked = true
    }

    fun showColorDialog(listener: ColorPickerView.OnColorChangedListener) {
        val picker = ColorPickerView(this)
        picker.setOnColorChangedListener(listener)
        picker.layoutParams = LinearLayout.LayoutParams(dpTopx(280), dpTopx(280))
        // The OK button only closes the dialog; any colour reaches its target only through the
        // listener set on the picker.
        AlertDialog.Builder(this).setTitle("选择颜色").setView(picker as View).setPositiveButton("确定", null).show()
    }

    fun addTuoDongView(view: MyTuoDongView) {
        findViewById<RelativeLayout>(R.id.activity_edit_gif_gif_bg).addView(view)
        // Runs in post because the view's size and window position are 0 until it has been laid
        // out.
        view.post {
            // Starts at the middle of the picture.
            val rect = imageRectInWindow()
            val loc = IntArray(2)
            view.getLocationInWindow(loc)
            // Moves the view by the gap between the picture's centre and the view's centre; for
            // example, picture centre x 540, view left 0 and width 200 move it by 540 - 0 - 100 =
            // 440.
            view.translationX += rect.centerX() - loc[0] - view.width / 2
            view.translationY += rect.centerY() - loc[1] - view.height / 2
        }
    }

    /** Where the preview shows the first frame, in window coordinates. */
    fun imageRectInWindow(): RectF {
        val image = findViewById<ImageView>(R.id.activity_edit_gif_gif_image)
        // Returns an empty RectF when no image is set, which callers treat as nothing to do.
        val drawable = image.drawable ?: return RectF()
        val rect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        // Maps the drawable's own bounds through the image matrix, which gives the scaled and
        // centred on-screen size; the view's window position and padding are then added.
        image.imageMatrix.mapRect(rect)
        val loc = IntArray(2)
        image.getLocationInWindow(loc)
        rect.offset((loc[0] + image.paddingLeft).toFloat(), (loc[1] + image.paddingTop).toFloat())
        return rect
    }

    /** The part of a w x h frame that the chosen shape keeps, centred. */
    fun shapeRect(w: Int, h: Int): RectF {
        if (shapeRatio == 0f) return RectF(0f, 0f, w.toFloat(), h.toFloat())
        // For example, a 400 x 300 frame with ratio 1 gives sw = min(400, 300) = 300 and sh = 300,
        // so the rect runs from 50,0 to 350,300. With 16/9 on 300 x 400, sw = min(300, 711) = 300
        // and sh is about 169.
        val sw = min(w.toFloat(), h * shapeRatio)
        val sh = sw / shapeRatio
        return RectF((w - sw) / 2, (h - sh) / 2, (w + sw) / 2, (h + sh) / 2)
    }

    fun updateMask() {
        val mask = findViewById<testView>(R.id.activity_edit_gif_gif_zezhao)
        val image = findViewById<ImageView>(R.id.activity_edit_gif_gif_image)
        val rect = imageRectInWindow()
        // No shape, no laid-out picture or no image clears the mask.
        if (shapeRatio == 0f || rect.isEmpty || image.drawable == null) {
            mask.setMask(RectF(), RectF(), false)
            return
        }
        val loc = IntArray(2)
        mask.getLocationInWindow(loc)
        // Converts the picture rect from window coordinates to the mask view's own coordinates.
        rect.offset(-loc[0].toFloat(), -loc[1].toFloat())
        // The kept part is worked out in the shown picture's screen pixels, just as saveGif works
        // it out in frame pixels, so the two match in proportion.
        val inner = shapeRect(rect.width().toInt(), rect.height().toInt())
        inner.offset(rect.left, rect.top)
        mask.setMask(rect, inner, isYuan)
    }

    /** The text and the stickers drawn at their places on a transparent frame-sized picture. */
    fun drawTuoDongViews(w: Int, h: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val rect = imageRectInWindow()
        // With no laid-out picture, the overlay stays fully transparent.
        if (rect.isEmpty) return bitmap
        // Shown width over frame width; for example, a 480 px frame shown 960 px wide gives 2, so
        // a view 100 px right of the picture's left edge lands at x 50 and is drawn at half size.
        val scale = rect.width() / w
        val views = ArrayList<MyTuoDongView>(tieZhiList)
        if (myTextTuoDongView != null) views.add(myTextTuoDongView!!)
        for (view in views) {
            val loc = IntArray(2)
            view.getLocationInWindow(loc)
            canvas.save()
            canvas.translate((loc[0] - rect.left) / scale, (loc[1] - rect.top) / scale)
            canvas.scale(1 / scale, 1 / scale)
            // view.draw paints in the view's own coordinates without its translation; the window
            // position read above already includes that translation.
            view.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    /** -loop of the GIF muxer: 0 plays forever, -1 once, N repeats N more times. */
    fun loopNumber(): Int {
        // A positive count in the field overrides the radio buttons: 3 gives 2, and 1 gives -1,
        // the same value as the once button. Empty, zero or non-numeric text falls back to the
        // buttons, and the fallback default is 0.
        val number = findViewById<EditText>(R.id.activity_edit_gif_cishu_edit).text.toString().toIntOrNull()
        return when {
            number != null && number > 0 -> if (number == 1) -1 else number - 1
            findViewById<RadioButton>(R.id.activity_edit_gif_one).isChecked -> -1
            else -> 0
        }
    }

    fun saveGif() {
        // Every setting is gathered here on the main thread; rendering and encoding then run on a
        // worker thread.
        val count = frameCount()
        if (count == 0) {
            MyToastUtils.showToast("没有可保存的图片!")
            return
        }
        // The first frame's size sets the canvas for all frames, and both the crop and the overlay
        // use that size.
        val first = loadFrame(0)
        val fw = first.width
        val fh = first.height
        val crop = shapeRect(fw, fh)
        // 表情包 keeps the longer side at 240 px at most; 高清 keeps the size.
        var quality = 1f
        if (findViewById<RadioButton>(R.id.activity_edit_gif_biaoqing).isChecked) {
            // For example, a 480 x 360 crop gives 240 / 480 = 0.5 and a 240 x 180 output, while a
            // crop already under 240 px keeps quality 1.
            quality = min(1f, 240f / max(crop.width(), crop.height()))
        }
        // Each side is at least 1 px after truncation.
        val outW = max(1, (crop.width() * quality).toInt())
        val outH = max(1, (crop.height() * quality).toInt())
        // A background that is missing or isn't a ColorDrawable falls back to white.
        val bgColor = if (selectBgTm) Color.TRANSPARENT
        else ((findViewById<View>(R.id.activity_edit_gif_gif_bg).background as? ColorDrawable)?.color ?: Color.WHITE)
        // The overlay is drawn once, at frame size, on the main thread, because it reads view
        // positions.
        val overlay = drawTuoDongViews(fw, fh)
        val yuan = isYuan
        val delay = sudu
        val loop = loopNumber()
        val frameDir = File(cacheDir, "edit_gif_out")
        // Emptied first so leftover frames from an earlier save can't join the numbered sequence
        // that FFmpeg reads.
        frameDir.deleteRecursively()
        frameDir.mkdirs()
        val saveName = "" + System.currentTimeMillis() + ".gif"
        val savePath = App.APP_DOWN_PATH + saveName
        showDialog()
        Thread {
            for (i in 0 until count) {
                // Frame 0 reuses the bitmap already loaded to get the size.
                val frame = if (i == 0) first else loadFrame(i)
                val out = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(out)
                // Scale then translate: a frame point (x, y) lands at ((x - crop.left) * quality,
                // (y - crop.top) * quality), so the crop's corner becomes the output's origin.
                canvas.scale(quality, quality)
                canvas.translate(-crop.left, -crop.top)
                // drawColor fills the whole bitmap regardless of the transform.
                canvas.drawColor(bgColor)
                // Every frame is fitted into the first frame's size, centred.
                val s = min(fw.toFloat() / frame.width, fh.toFloat() / frame.height)
                val dst = RectF(0f, 0f, frame.width * s, frame.height * s)
                dst.offset((fw - dst.width()) / 2, (fh - dst.height()) / 2)
                canvas.drawBitmap(frame, null, dst, Paint(Paint.FILTER_BITMAP_FLAG))
                canvas.drawBitmap(overlay, 0f, 0f, null)
                // For the circle, the even-odd fill covers only the area between the crop rect and
                // its oval, that is, the corners. The corners are painted the background colour,
                // or cleared to transparent.
                if (yuan) {
                    val path = Path()
                    path.fillType = Path.FillType.EVEN_ODD
                    path.addRect(crop, Path.Direction.CW)
                    path.addOval(crop, Path.Direction.CW)
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    if (bgColor == Color.TRANSPARENT) {
                        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                    } else {
                        paint.color = bgColor
                    }
                    canvas.drawPath(path, paint)
                }
                // Names are 1-based and zero-padded to five digits so the %05d.png input pattern
                // reads them in order; frame 0 becomes 00001.png.
                FileOutputStream(File(frameDir, String.format("%05d.png", i + 1))).use {
                    out.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
                // Uses count + 1 as the total, so the bar stops short of full while FFmpeg still
                // encodes.
                val jindu = MyUtils.getDataJinDu(i + 1, count + 1)
                runOnUiThread { setDialogProgressBar(jindu) }
            }
            // A frame rate of 1000/delay gives one frame every delay ms, so 100 gives 10 fps.
            // palettegen builds one palette from all frames, and paletteuse applies it.
            val session = FFmpegKit.executeWithArguments(
                arrayOf(
                    "-y", "-framerate", "1000/$delay", "-i", File(frameDir, "%05d.png").absolutePath,
                    "-vf", "split[a][b];[a]palettegen[p];[b][p]paletteuse", "-loop", "" + loop, savePath
                )
            )
            runOnUiThread {
                dismissDialog()
                // On success, the save is recorded with its output size and the result screen
                // opens; this activity then finishes.
                if (session.returnCode.value == ReturnCode.SUCCESS) {
                    MyUtils.saveData(saveName, System.currentTimeMillis(), "" + outW + " x " + outH + "px")
                    val intent = Intent(this, CompressSuccessActivity::class.java)
                    intent.putExtra("path", savePath)
                    intent.putExtra("type", "edit")
                    startActivityForResult(intent, 10011)
                    finish()
                } else {
                    MyLogUtils.testLog("GIF保存失败:" + session.failStackTrace)
                    MyToastUtils.showToast("保存失败,请重试!")
                }
            }
        }.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10011 is the result screen; 10012 returns sticker paths as a JSON list or as a single
        // path.
        if (requestCode == 10011 && resultCode == Activity.RESULT_OK) {
            finish()
        } else if (requestCode == 10012 && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("data") ?: return
            val paths = if (result.startsWith("[")) {
                Gson().fromJson<List<ImageSelectBean>>(result, object : TypeToken<List<ImageSelectBean>>() {}.type)
                    .map { it.path }
            } else {
                listOf(result)
            }
            for (path in paths) {
                // Paths that don't decode are skipped; each other image becomes its own sticker,
                // centred on the picture.
                val bitmap = BitmapFactory.decodeFile(path) ?: continue
                val view = MyTuoDongView(this, bitmap)
                tieZhiList.add(view)
                addTuoDongView(view)
            }
        }
    }
}
