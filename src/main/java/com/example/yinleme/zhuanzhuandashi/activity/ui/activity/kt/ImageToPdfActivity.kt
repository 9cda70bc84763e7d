/*
 * list holds one ImageToPdfBean per picture, plus a final entry with an empty url that the grid
 * shows as the add tile; onMove, xiangce and mainEvent each keep that entry last. A long press
 * starts an ItemTouchHelper drag that reorders list. Pulling an item below the grid turns that
 * drag into a platform drag-and-drop whose target is the start button, and a drop there removes
 * the item. EventBus events either open the picker after a permission check or delete an item by
 * position. Start runs makePdf on a worker thread and reports back through handler, which records
 * the PDF and opens ConvertSuccessActivity.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.Manifest
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.DragEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.adapter.ImageToPdfAdapter
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.ImageToPdfBean
import com.example.yinleme.zhuanzhuandashi.event.ImageToPadEvent
import com.example.yinleme.zhuanzhuandashi.utils.GlideEngine
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.RecycleGridDivider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

/**
 * 图片转PDF. Extra `data`: JSON list of picture paths to start with. The pictures can be added, reordered by a long
 * press, and deleted; start writes one PDF, a page per picture in order, to App.APP_DOWN_PATH.
 */
class ImageToPdfActivity : BaseActivity<BasePresent>() {
    /**
     * Item view of the current drag, set in onSelectedChanged. onChildDraw hides it and passes it
     * as the drag's local state.
     */
    lateinit var nowView: View
    /**
     * True from the start of the platform drag until ACTION_DRAG_ENDED. It stops a second
     * startDragAndDrop and keeps clearView from refreshing while the button's listener owns the
     * drag.
     */
    var isStartTuo = false
    /**
     * Set by a drop so that ACTION_DRAG_ENDED skips its own refresh, since the drop already did
     * one. It is cleared at every drag end.
     */
    var isdelete = false
    var mAdapter: ImageToPdfAdapter? = null
    var list: MutableList<ImageToPdfBean> = ArrayList()
    /**
     * Page margin in PDF points, taken from the seek bar and read by makePdf on the worker thread.
     */
    var margin = 0
    /**
     * Written by the worker and read in handler; "" means the PDF could not be written.
     */
    var pdfPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_to_pdf)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_image_to_pdf_back).setOnClickListener { finish() }
        val paths: List<String> = Gson().fromJson(intent.getStringExtra("data") ?: "[]",
            object : TypeToken<List<String>>() {}.type)
        // Appending "" adds the add tile: ["a.jpg", "b.jpg"] becomes three items, the last with an
        // empty url.
        for (path in paths + "") {
            val pojo = ImageToPdfBean()
            pojo.url = path
            list.add(pojo)
        }
        val rv = findViewById<RecyclerView>(R.id.activity_image_to_pdf_rv)
        rv.layoutManager = GridLayoutManager(this, 3)
        mAdapter = ImageToPdfAdapter(this, list)
        rv.adapter = mAdapter
        rv.addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(14f)))
        val startView = findViewById<TextView>(R.id.activity_image_to_pdf_start_zhuanhuan)
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // The add tile never moves. When list.size is below 3, meaning fewer than two
                // pictures, nothing can be dragged.
                return if (viewHolder is ImageToPdfAdapter.ViewHolder2 || list.size < 3) {
                    makeMovementFlags(0, 0)
                } else {
                    makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
                }
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                // The add tile stays last.
                if (target.itemViewType == ImageToPdfAdapter.TYPE_ADD) {
                    return true
                }
                // Adjacent swaps shift the items in between by one. Moving from 0 to 2 on A,B,C
                // swaps (0,1) and then (1,2), giving B,C,A.
                if (from < to) {
                    for (i in from until to) {
                        Collections.swap(list, i, i + 1)
                    }
                } else {
                    for (i in from downTo to + 1) {
                        Collections.swap(list, i, i - 1)
                    }
                }
                mAdapter?.notifyItemMoved(from, to)
                return true
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    // viewHolder is non-null when a drag starts.
                    nowView = viewHolder!!.itemView
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                // Dragged below the grid: the picture goes on as a platform drag that the start button can take.
                if (dY >= recyclerView.height - nowView.bottom && !isStartTuo) {
                    // dY is the offset from the item's starting place, and recyclerView.height -
                    // nowView.bottom is the room below it. With a 900px grid and the item's bottom
                    // at 600, the hand-off happens 300px down. The item view is hidden so that
                    // only the shadow shows.
                    isStartTuo = true
                    nowView.visibility = View.GONE
                    nowView.startDragAndDrop(ClipData.newPlainText("", ""), View.DragShadowBuilder(nowView), nowView, View.DRAG_FLAG_OPAQUE)
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }

            // Swipe flags are 0, so no swipe ever reaches this.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                if (!isStartTuo) {
                    // RecyclerView rejects data-change notifications while it is computing layout,
                    // so in that case the refresh is posted instead.
                    if (rv.isComputingLayout) {
                        rv.post(ImageToPdfClearViewRunnable(this@ImageToPdfActivity))
                    } else {
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun isLongPressDragEnabled(): Boolean {
                return true
            }
        }).attachToRecyclerView(rv)
        // Returning true for every event keeps the button receiving the whole drag, including
        // ACTION_DROP.
        startView.setOnDragListener { _, event ->
            when (event.action) {
                // EXITED restores the delete prompt after ENTERED changed it.
                DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_EXITED -> {
                    startView.text = "拖动到此处删除"
                    startView.background = ContextCompat.getDrawable(this, R.drawable.btn_ff5563_bg_5)
                }
                DragEvent.ACTION_DRAG_ENTERED -> startView.text = "松手即可删除"
                DragEvent.ACTION_DROP -> {
                    isdelete = true
                    // Removes the list element equal to the dragged view's tag; with no match, the
                    // list stays as it is.
                    list.remove((event.localState as View).tag)
                    mAdapter?.notifyDataSetChanged()
                }
                DragEvent.ACTION_DRAG_ENDED -> {
                    // ACTION_DRAG_ENDED arrives whether or not the drop landed on the button. It
                    // therefore shows the hidden item again and resets the button.
                    isStartTuo = false
                    if (!isdelete) {
                        mAdapter?.notifyDataSetChanged()
                    }
                    isdelete = false
                    (event.localState as View).visibility = View.VISIBLE
                    startView.text = "开始转换"
                    startView.background = ContextCompat.getDrawable(this, R.drawable.btn_3c76f8_bg_5)
                }
            }
            true
        }
        val numberView = findViewById<TextView>(R.id.ctivity_image_pdf_style_number)
        numberView.text = "页边距：0"
        findViewById<SeekBar>(R.id.ctivity_image_pdf_style_seekbar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                margin = progress
                numberView.text = "页边距：$progress"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        startView.setOnClickListener {
            // The add tile's empty url drops out here.
            val pictures = list.map { it.url }.filter { it.isNotEmpty() }
            if (pictures.isEmpty()) {
                MyToastUtils.showToast("请先添加图片")
                return@setOnClickListener
            }
            // The dialog is dismissed in handler on both success and failure.
            showDialog()
            Thread {
                pdfPath = makePdf(pictures)
                handler.sendEmptyMessage(1)
            }.start()
        }
    }

    /**
     * Bound to the main looper, so the worker's message 1 is handled on the UI thread.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what != 1) {
                return
            }
            dismissDialog()
            if (pdfPath.isEmpty()) {
                MyToastUtils.showToast("PDF生成失败")
                return
            }
            // Pages are counted as list items that have a url. For example, three pictures give
            // "3页".
            val pages = list.count { it.url.isNotEmpty() }
            MyUtils.saveData(File(pdfPath).name, System.currentTimeMillis(), "${pages}页")
            MyUtils.updateGallery(this@ImageToPdfActivity, pdfPath)
            val intent = Intent(this@ImageToPdfActivity, ConvertSuccessActivity::class.java)
            intent.putExtra("data", Gson().toJson(listOf(pdfPath)))
            intent.putExtra("title", "图片转PDF")
            startActivity(intent)
            finish()
        }
    }

    /** One A4 page per picture, scaled to fit inside the margin; the file's path, or "" when it can't be written. */
    fun makePdf(pictures: List<String>): String {
        File(App.APP_DOWN_PATH).mkdirs()
        val name = MyUtils.cheCkName("图片转PDF_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + ".pdf", App.APP_DOWN_PATH)
        val document = PdfDocument()
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        try {
            for ((i, path) in pictures.withIndex()) {
                // Pictures that fail to load are skipped, though the page number still follows the
                // index i.
                val bm = MyUtils.loadBitmap(path, true) ?: continue
                // A page of 595 x 842 points is A4 at 72 points per inch.
                val page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, i + 1).create())
                val width = 595f - 2 * margin
                val height = 842f - 2 * margin
                // Fits the picture inside the margin and centers it on the page. A margin of 20
                // leaves 555 x 802. A 1000 x 2000 picture then gets min(0.555, 0.401) = 0.401 and
                // is drawn 401 x 802, at left (595 - 401) / 2 = 97 and top 20. Smaller pictures
                // are scaled up the same way.
                val scale = minOf(width / bm.width, height / bm.height)
                val left = (595f - bm.width * scale) / 2
                val top = (842f - bm.height * scale) / 2
                page.canvas.drawBitmap(bm, null, RectF(left, top, left + bm.width * scale, top + bm.height * scale), paint)
                document.finishPage(page)
            }
            // use closes the stream, and finally closes the document whatever happens.
            FileOutputStream(App.APP_DOWN_PATH + name).use { document.writeTo(it) }
            return App.APP_DOWN_PATH + name
        } catch (e: Exception) {
            MyLogUtils.testLog("PDF生成失败：$e")
            return ""
        } finally {
            document.close()
        }
    }

    /**
     * Delivered on the main thread, like every other change to list and mAdapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(mainEvent: ImageToPadEvent) {
        if ("add" == mainEvent.type) {
            requestPer()
        } else if ("del" == mainEvent.type && mainEvent.pos < list.size - 1) {
            list.removeAt(mainEvent.pos)
            mAdapter?.notifyDataSetChanged()
        }
    }

    fun requestPer() {
        // From API 33, images need READ_MEDIA_IMAGES; before that, READ_EXTERNAL_STORAGE.
        val read = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(this, read) == PackageManager.PERMISSION_GRANTED) {
            xiangce()
        } else {
            // 10024 is matched in onRequestPermissionsResult, which opens the picker when the
            // permission is granted.
            MyUtils.requestPermissions(this, arrayOf(read), 10024)
        }
    }

    fun xiangce() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isPreviewImage(false)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // The picks go before the add tile.
                    for (item in result) {
                        val pojo = ImageToPdfBean()
                        pojo.url = item.realPath
                        // Inserting at size - 1 keeps the add tile last: [a, add] plus b gives [a,
                        // b, add].
                        list.add(list.size - 1, pojo)
                    }
                    mAdapter?.notifyDataSetChanged()
                }

                override fun onCancel() {
                }
            })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, since a single permission is requested.
        if (requestCode == 10024 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            xiangce()
        }
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }
}
