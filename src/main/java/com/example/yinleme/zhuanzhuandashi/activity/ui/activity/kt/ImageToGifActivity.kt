/*
 * Lets the user pick images from the gallery, arrange them in a three-column grid and turn them
 * into a GIF, which is then shown in a preview dialog. The backing list starts with a single
 * placeholder entry that has an empty url. Each path that adds pictures removes the last entry,
 * appends the new ones and adds a fresh placeholder. A long-press drag reorders pictures inside
 * the grid. Dragging a picture far enough down hands it to a platform drag-and-drop whose target
 * is the convert button, which then acts as a delete zone. Conversion runs on a worker thread that
 * reports back through a main-thread Handler, and add or delete requests from the grid arrive as
 * ImageToPadEvent through EventBus.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.Manifest
import android.app.AlertDialog
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.DragEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.adapter.ImageToPdfAdapter
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.ImageToPdfBean
import com.example.yinleme.zhuanzhuandashi.bean.MyBean
import com.example.yinleme.zhuanzhuandashi.event.ImageToPadEvent
import com.example.yinleme.zhuanzhuandashi.manager.PermissionsDialogManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.GlideEngine
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.AndroidBug5497Workaround
import com.example.yinleme.zhuanzhuandashi.widget.RecycleGridDivider
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the adapter's item-click callback so that tapping a picture opens it in the preview
 * dialog.
 */
class ImageToGifActivity : BaseActivity<BasePresent>(), ImageToPdfAdapter.OnItemClickListener {
    /**
     * The item view being dragged. onSelectedChanged sets it when a drag begins, and onChildDraw
     * reads it while that item is selected, so the lateinit is filled by then.
     */
    lateinit var nowView: View
    /**
     * True from the moment a platform drag-and-drop starts until ACTION_DRAG_ENDED. It stops
     * onChildDraw from starting a second drag, and it tells clearView to leave the button reset to
     * the drag listener.
     */
    var isStartTuo: Boolean = false
    /**
     * Marks that the convert button has already switched to its delete look during the current
     * ItemTouchHelper drag, so onChildDraw changes it only once. clearView resets it.
     */
    var isRvContent: Boolean = false
    var mAdapter: ImageToPdfAdapter? = null
    var list: MutableList<ImageToPdfBean> = ArrayList()
    /**
     * The last from and to adapter positions seen by onMove. This code only writes them.
     */
    var frint: Int = 0
    var toint: Int = 0
    var mDisposable: Disposable? = null
    var pos: Int = 0

    /**
     * Passed to showVipHintDialog when the account has used up its allowance.
     */
    var type = "imagetogif"
    /**
     * Set by ACTION_DROP so that ACTION_DRAG_ENDED skips a second refresh after the drop has
     * already removed the item. ACTION_DRAG_ENDED then clears it.
     */
    var isdelete = false
    /**
     * The path returned by MyUtils.makeGif. It is written on the worker thread and read on the
     * main thread when the handler receives message 1.
     */
    var gifPaht =""
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_to_gif)
        AndroidBug5497Workaround.assistActivity(this)

        // Sizes the spacer view to the status bar height so the content starts below the status
        // bar.
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)

        findViewById<ImageView>(R.id.activity_image_to_gif_back).setOnClickListener {
            this.finish()
        }


        // Seeds the list with the placeholder entry (empty url) that the grid shows after the
        // pictures.
        val mPojo = ImageToPdfBean()
        mPojo.url = ""
        list.add(mPojo)
        val mGridLayoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.activity_image_to_gif_rv).layoutManager = mGridLayoutManager
        mAdapter = ImageToPdfAdapter(this, list)
        mAdapter!!.setItemClickListener(this)
        findViewById<RecyclerView>(R.id.activity_image_to_gif_rv).adapter = mAdapter
        findViewById<RecyclerView>(R.id.activity_image_to_gif_rv).addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(14f)))
        val mItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            // Items of type ViewHolder2 never move, and dragging is off entirely while the list
            // has fewer than three entries. With the trailing placeholder, a size of 2 means a
            // single picture, so there is nothing to reorder. The swipe flags are always 0, so
            // onSwiped never fires.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                //首先回调的方法 返回int表示是否监听该方向
                return if (viewHolder is ImageToPdfAdapter.ViewHolder2 || list.size < 3) {
                    makeMovementFlags(0, 0)
                } else {
                    val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT// 拖拽
                    makeMovementFlags(dragFlags, 0)
                }
            }

            // Called for each slot the dragged item passes over. It updates the list first and
            // then tells the adapter, so the data and the views stay in the same order.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                //拖拽切换时会调用的方法
                val mfrom = viewHolder.adapterPosition
                val mto = target.adapterPosition
                frint = mfrom
                toint = mto
                // Hovering over the add slot reports success without touching the list, which
                // keeps the placeholder at the end.
                if (target.itemViewType == ImageToPdfAdapter.TYPE_ADD) {
                    return true
                }
                // Moves the item by adjacent swaps so that every entry in between shifts one
                // place. For example, a move from 1 to 4 swaps (1,2), (2,3) and (3,4), which
                // leaves the dragged item at 4 and the old 2..4 at 1..3.
                if (mfrom < mto) {
                    for (i in mfrom until mto) {
                        Collections.swap(list, i, i + 1)
                    }
                } else {
                    for (i in mfrom downTo mto + 1) {
                        Collections.swap(list, i, i - 1)
                    }
                }


                // This must describe the same move the list just made, or RecyclerView's positions
                // drift from the data.
                mAdapter?.notifyItemMoved(mfrom, mto);// 调用此方法，两个item之间的切换顺序就发生变化
                return true
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                //当选中是赋值nowView
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    // Only the start of a drag stores the view. The idle state passes a null
                    // viewHolder, and the guard keeps it away from the !!.
                    nowView = viewHolder!!.itemView
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            // dY is how far the dragged view has moved down from where it rests. Both thresholds
            // are measured from nowView.bottom. Reaching the RecyclerView's bottom edge starts the
            // platform drag, and switchY adds the name field, the hint text and 30dp below the
            // list. For example, with a list 900px tall and nowView.bottom at 300, the drag starts
            // once dY reaches 600. With a name field of 120, a hint of 60 and 30dp as 90, switchY
            // is 870.
            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {


                val switchY = recyclerView.height + findViewById<EditText>(R.id.activity_image_to_gif_name).height + findViewById<TextView>(R.id.activity_image_to_gif_hint).height + dpTopx(30) - nowView.bottom
                // Empty clip data is enough because the drop handler reads the item from the
                // drag's local state, not from the clip.
                val clipData = ClipData.newPlainText("", "")
                // The view is hidden and passed as local state. The drop handler can then read its
                // tag, and ACTION_DRAG_ENDED can show it again. isStartTuo stops this from
                // repeating on later frames.
                if (dY >= recyclerView.height - nowView.bottom && !isStartTuo) {
                    isStartTuo = true
                    nowView.visibility = View.GONE
                    nowView.startDragAndDrop(clipData, View.DragShadowBuilder(nowView), nowView, View.DRAG_FLAG_OPAQUE)
                }
                // Any downward move within switchY turns the button into the delete zone, even
                // before the platform drag starts. isRvContent limits this to once per drag.
                if (!isRvContent && dY < switchY && dY > 0) {
                    isRvContent = true
                    findViewById<TextView>(R.id.activity_image_to_gif_start_zhuanhuan).text = "拖动到此处删除"
                    findViewById<TextView>(R.id.activity_image_to_gif_start_zhuanhuan).background = ContextCompat.getDrawable(this@ImageToGifActivity, R.drawable.btn_ff5563_bg_5)
                }


                // The super call applies dX and dY to the view. Without it, the item would not
                // follow the finger.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }


            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                //滑动删除的方法
            }

            // ItemTouchHelper calls this once the gesture ends. When no platform drag started, it
            // refreshes the grid and restores the button; otherwise ACTION_DRAG_ENDED does both.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
//拖拽结束后的方法
                isRvContent = false
                if (!isStartTuo) {
                    // Notifying while RecyclerView computes its layout throws an
                    // IllegalStateException, so the refresh is posted to run after the current
                    // pass.
                    if (findViewById<RecyclerView>(R.id.activity_image_to_gif_rv).isComputingLayout) {
                        findViewById<RecyclerView>(R.id.activity_image_to_gif_rv).post { mAdapter?.notifyDataSetChanged() }
                    } else {
                        mAdapter?.notifyDataSetChanged()
                    }
                    findViewById<TextView>(R.id.activity_image_to_gif_start_zhuanhuan).background = ContextCompat.getDrawable(this@ImageToGifActivity, R.drawable.btn_3c76f8_bg_5)
                    findViewById<TextView>(R.id.activity_image_to_gif_start_zhuanhuan).text = "开始转换"
                }
            }

            override fun getAnimationDuration(recyclerView: RecyclerView, animationType: Int, animateDx: Float, animateDy: Float): Long {
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
            }

            override fun isLongPressDragEnabled(): Boolean {
                /**
                 * 是否可以长按拖动(需要长按才拖动)
                 */
                return true
            }
        })

        mItemTouchHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.activity_image_to_gif_rv))
        // The convert button serves as the delete target while a platform drag is active.
        // Returning true for every event, ACTION_DRAG_STARTED included, is what keeps the button
        // receiving the later events of that drag.
        findViewById<TextView>(R.id.activity_image_to_gif_start_zhuanhuan).setOnDragListener { v, event ->
            println("v = [$v], event = [$event]")
            when (event.action) {
                DragEvent.ACTION_DRAG_STARTED -> {
                    findViewById<TextView>(R.id.activity_image_to_gif_start_zhuanhuan).text = "拖动到此处删除"
                    findViewById<TextView>(R.id.activity_image_to_gif_start_zhuanhuan).background = ContextCompat.getDrawable(this@ImageToGifActivity, R.drawable.btn_ff5563_bg_5)
                }
                DragEvent.ACTION_DRAG_ENTERED -> {
                    findViewById<TextView>(R.id.activity_image_to_gif_start_zhuanhuan).text = "松手即可删除"
                }
                DragEvent.ACTION_DRAG_EXITED -> {
                    findViewById<TextView>(R.id.activity_image_to_gif_start_zhuanhuan).text = "拖动到此处删除"
                    findViewById<TextView>(R.id.activity_image_to_gif_start_zhuanhuan).background = ContextCompat.getDrawable(this@ImageToGifActivity, R.drawable.btn_ff5563_bg_5)

                }
                // The local state is the item view handed over in onChildDraw. list.remove(tag)
                // deletes whichever list object equals that view's tag, and it changes nothing if
                // no object does.
                DragEvent.ACTION_DROP -> {
                    isdelete = true
                    val draggedView = event.localState as RelativeLayout
                    val tag = draggedView.tag
                    list.remove(tag)
                    mAdapter?.notifyDataSetChanged()
                }
                // Runs however the drag ended, whether or not it was dropped on the button.
                // Without a drop, the grid is redrawn from the list. In both cases the hidden view
                // is made visible again and the button gets its convert look back.
                DragEvent.ACTION_DRAG_ENDED -> {
                    isStartTuo = false
                    if (!isdelete) {
                        mAdapter?.notifyDataSetChanged()
                    } else {
                        isdelete = false
                    }
                    (event.localState as RelativeLayout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.activity_image_to_gif_start_zhuanhuan).text = "开始转换"
                    findViewById<TextView>(R.id.activity_image_to_gif_start_zhuanhuan).background = ContextCompat.getDrawable(this@ImageToGifActivity, R.drawable.btn_3c76f8_bg_5)

                }
            }
            true
        }
        // Collects the url of every entry in grid order, then runs makeGif off the main thread
        // while the progress dialog is shown.
        findViewById<TextView>(R.id.activity_image_to_gif_start_zhuanhuan).setOnClickListener {
            val mpdfList = ArrayList<String>()
            for (item in list) {
                mpdfList.add(item.url)
            }

            showDialog()
            // The worker only stores the result and sends message 1. All UI work happens in the
            // handler on the main thread.
            Thread {
                gifPaht = MyUtils.makeGif(mpdfList)
                val msg = Message()
                msg.what = 1
                handler.sendMessage(msg)
            }.start()
        }
    }

    /**
     * A Handler built with no Looper binds to the thread that creates it. This field is set while
     * the activity is constructed on the main thread, so handleMessage runs there.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                dismissDialog()

                // Shows whatever path the worker last stored in gifPaht.
                showImageDialog(gifPaht)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
//取消
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            // Code 188 replaces the trailing placeholder. It is removed, the real paths of the
            // chosen images are appended, and a fresh placeholder is added last. For example, [a,
            // +] with two picks becomes [a, b, c, +].
            188 -> {
                // 图片选择结果回调
                val mResults = PictureSelector.obtainSelectorList(data)
                // Requires a non-empty list, because removeAt on an empty list throws.
                list.removeAt(list.size - 1)
                var idex = 0
                for (item in mResults) {
                    var pojo = ImageToPdfBean()
                    pojo.url = (mResults[idex].realPath)
                    idex++
                    list.add(pojo)
                }
                var pojo = ImageToPdfBean()
                pojo.url = ""
                list.add(pojo)
                mAdapter?.notifyDataSetChanged()


            }
            // Code 1005 shows the progress dialog and sends message 1 straight away, so the
            // handler shows the current gifPaht. The picked path is only logged.
            1005 -> {
                val mResults = PictureSelector.obtainSelectorList(data)
                showDialog()
                MyLogUtils.testLog( mResults[0].realPath)
                Thread {
                    val msg = Message()
                    msg.what = 1

                    handler.sendMessage(msg)
                }.start()

            }
        }
    }

    /**
     * From API 33 the gallery needs READ_MEDIA_IMAGES, and below that READ_EXTERNAL_STORAGE; each
     * branch also wants CAMERA. A missing read permission is asked for together with CAMERA.
     */
    fun requestPer() {
        // Request code 60003 is used on API 33 and up and 10024 below it.
        // onRequestPermissionsResult dispatches on that code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                xiangce()
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                MyUtils.requestPermissions(this, permissionsCAMERA1, 60003)
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                MyUtils.requestPermissions(this, permissionsREADNewCAMERA, 60003)
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                xiangce()
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                MyUtils.requestPermissions(this, permissionsCAMERA1, 10024)
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                MyUtils.requestPermissions(this, permissionsCAMERA, 10024)
            }
        }
    }

    /**
     * Opens the gallery for picking several images, with Glide thumbnails and no preview. The
     * camera entry is hidden when the activity title is one of the two conversion titles. Picks go
     * through resultPictureIntent with code 188, and a cancel leaves the list unchanged.
     */
    fun xiangce() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())

                .isDisplayCamera("GIF转图片" != title && "WEBP转图片" != title)
                .isPreviewImage(false)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        resultPictureIntent(188, result)
                    }

                    override fun onCancel() {

                    }
                })
    }

    /**
     * Applies the same handling as onActivityResult for the same codes, but is fed by the picker
     * callback instead of an Intent. For code 188, result must not be null because of the !!.
     */
    fun resultPictureIntent(code: Int, result: ArrayList<LocalMedia>?) {
        when (code) {
            188 -> {
                list.removeAt(list.size - 1)
                for (item in result!!) {
                    var pojo = ImageToPdfBean()
                    pojo.url = (item.realPath)
                    list.add(pojo)
                }
                var pojo = ImageToPdfBean()
                pojo.url = ""
                list.add(pojo)
                mAdapter?.notifyDataSetChanged()
            }
            1005 -> {
                showDialog()
                MyLogUtils.testLog( result?.get(0)?.realPath)
                Thread {
                    val msg = Message()
                    msg.what = 1

                    handler.sendMessage(msg)
                }.start()

            }

        }
    }

    /**
     * Receives adapter requests on the main thread. "add" starts the permission check that leads
     * to the gallery, and "del" removes the entry at pos. The size check skips a pos at or past
     * the end, for example pos 3 on a list of 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(mainEvent: ImageToPadEvent) {
        if ("add" == mainEvent.type) {
            requestPer()
        } else if ("del" == mainEvent.type) {
            if (list.size > mainEvent.pos) {
                list.removeAt(mainEvent.pos)
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * One dialog is reused for every preview and is created on first use.
     */
    var imageDialog: AlertDialog? = null
    fun showImageDialog(path: String) {
        if (imageDialog == null) {
            imageDialog = AlertDialog.Builder(this).create()
        }
        // show() runs before setContentView so the AlertDialog has already installed its own
        // layout. Setting the window content afterwards replaces that layout instead of being
        // overwritten by it.
        imageDialog?.show()
        imageDialog?.setCanceledOnTouchOutside(true)

        imageDialog?.setCancelable(true)
        val window = imageDialog?.window!!
        window.setContentView(R.layout.dialog_big_image)

        window.setBackgroundDrawableResource(R.color.transparency)
        // Clearing these flags lets the dialog window take focus and use the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        val iv: ImageView = window.findViewById(R.id.dialog_big_image_image)
        ImageLoadUtils.loadImage(path, iv, R.drawable.image_default)
    }

    /**
     * Fetches the account from the API on an io thread and handles it on the main thread. It
     * copies user and membership fields into App's static fields and saves isVip. onErrorReturn
     * turns a failure into an empty MyBean, so a failed call reaches doOnNext as a bean.
     */
    fun getInfor() {
        ApiManage.getApi().getMy(mApp.token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn { MyBean() }.doOnNext { myBean: MyBean? ->
                    dismissDialog()
                    if (myBean != null) {
                        if (myBean.code == 1) {
                            if (myBean.data != null) {
                                App.isVip = myBean.data.isvip
                                App.vip_type = myBean.data.vip_type
                                App.vip_times = myBean.data.gif_vip_times
                                App.free_times = myBean.data.free_times
                                App.getApp().userId = myBean.data.user_id
                                App.name = myBean.data.nickname
                                App.head = myBean.data.avatar
                                App.buySingPack = myBean.data.have_singleday_package
                                App.mobile = myBean.data.mobile
                                spUtils.put("isVip", App.isVip)
                                // For members, the package limits are parsed from strings with
                                // !!.toInt(), which throws if a field is null or not a number.
                                if (myBean.data.isvip == "1") {
                                    if (myBean.data.vip != null && myBean.data.vip.package_auth != null) {
                                        App.Viplimit = (myBean.data.vip.package_auth.file_maxsize!!.toInt())
                                        App.VipDayCiShu = (myBean.data.vip.package_auth.file_limit_num!!.toInt())
                                        App.VipShuiYin = (myBean.data.vip.package_auth.have_watermark!!.toInt())
                                        App.VipHeBing = (myBean.data.vip.package_auth.table_merge!!.toInt())
                                        App.VipPiLiang = (myBean.data.vip.package_auth.batch_process!!.toInt())
                                    }
                                    // Vip type "1" gets an expiry text. exptime is in seconds and
                                    // is multiplied by 1000 to give milliseconds, so 1500 becomes
                                    // 1500000 ms before it is formatted as yyyy-MM-dd. Other types
                                    // get a remaining-count text with HTML font markup.
                                    if (myBean.data.vip != null && App.vip_type == "1") {
                                        val format = SimpleDateFormat("yyyy-MM-dd")
                                        val formatDate = TimeUtils.millis2String(myBean.data.vip.exptime!!.toLong() * 1000, format)
                                        App.vipTime = (myBean.data.vip.exptime)
                                        App.vipTimeText = ("${formatDate}到期")
                                    } else {
                                        App.vipTimeText = ("会员：<font color=\"#FB4F4B\">剩余" + App.vip_times + "次</font>")
                                    }
                                    if (App.VipDayCiShu > 0) {

                                    }
                                } else {
                                    // For non-members, the hint dialog appears when the stored use
                                    // count has reached App.usercishu. It also appears when
                                    // App.mianfeiwenjian exceeds App.youkecishu - 1, which means
                                    // it is at least youkecishu; with youkecishu 3, a value of 3
                                    // triggers it.
                                    if (spUtils.getInt("usercishu", 0) >= App.usercishu) {
                                        showVipHintDialog(type)
                                    } else if (App.mianfeiwenjian > App.youkecishu - 1) {
                                        showVipHintDialog(type)
                                    }
                                }
                            } else {
                                MyToastUtils.showToast("获取我的信息失败!")
                            }
                        } else {
                            MyToastUtils.showToast(myBean.msg)
                        }
                    } else {
                        MyToastUtils.showToast("获取我的信息失败!")
                    }
                }.doOnError {
                    dismissDialog()
                    MyToastUtils.showToast("获取我的信息失败!")
                }.subscribe()
    }


    var selectDialog: AlertDialog? = null

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    /**
     * Opens the tapped picture in the preview dialog. bean must not be null.
     */
    override fun onItemClick(bean: ImageToPdfBean?) {
        showImageDialog(bean!!.url)

    }

    override
    /**
     * Both request codes end by dismissing the permissions dialog, whether or not the permission
     * was granted.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Below API 33, the gallery opens only when WRITE_EXTERNAL_STORAGE is granted.
            // Otherwise a toast asks for read and write access.
            10024 -> {
                var isReadShow = packageManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        packageName) == PackageManager.PERMISSION_GRANTED
                if (isReadShow) {
                    xiangce()
                } else {
                    MyToastUtils.showToast("请开启读写权限!")
                }

            }
            // On API 33 and up, the download directory is created first whatever the result. The
            // gallery then opens only if READ_MEDIA_IMAGES was granted, and a denial shows
            // nothing.
            60003 -> {
                var isReadShow = packageManager.checkPermission(Manifest.permission.READ_MEDIA_IMAGES,
                        packageName) == PackageManager.PERMISSION_GRANTED
                val path = File(App.APP_DOWN_PATH)
                if (!path.exists()) {
                    path.mkdirs()
                }
                if (isReadShow) {
                    xiangce()
                }
            }
        }
        PermissionsDialogManager.getInstance().dismissPermissionsDialog()
    }

}
