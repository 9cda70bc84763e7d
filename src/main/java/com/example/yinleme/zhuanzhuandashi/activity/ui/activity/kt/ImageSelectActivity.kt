/*
 * Shows a grid of the device's images, GIFs or videos, chosen by the "tag" intent extra, and hands
 * the user's pick to another screen or back to the caller as a result. onCreate checks storage
 * access. startCheck then fills allList and two path-based sublists through ThreadManager and
 * posts message 1 to handler, which builds the grid adapter on the main looper. In single mode a
 * tap on a thumbnail routes its path by tag and finishes. In multi mode taps build selectList,
 * which is shown in a horizontal strip that MyItemTouchHelperCallBack lets the user reorder by
 * dragging, and the OK button sends it on as Gson JSON, compressed first by yasuo when tag is
 * empty.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.BuildConfig
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.NinePictureActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.PictureCompressionActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.PictureSplicingActivity
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.ImageSelectBean
import com.example.yinleme.zhuanzhuandashi.manager.JniManager
import com.example.yinleme.zhuanzhuandashi.manager.PermissionsDialogManager
import com.example.yinleme.zhuanzhuandashi.manager.ThreadManager
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.MyPopupWindow
import com.example.yinleme.zhuanzhuandashi.widget.MyRecyclerViewDivider
import com.example.yinleme.zhuanzhuandashi.widget.RecycleGridDivider
import com.google.gson.Gson
import java.io.File
import java.util.Collections
import kotlinx.android.synthetic.main.activity_image_select.*
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * The grid, the sublists and selectList all hold the same ImageSelectBean instances, so an
 * isSelect flag set through one list is seen through every other list and adapter.
 */
@Suppress("DEPRECATION","INACCESSIBLE_TYPE")
class ImageSelectActivity : BaseActivity<BasePresent>() {
    /**
     * Grid adapter over allList or one of the sublists; it is created only when handler handles
     * message 1, so it stays null until the first scan has finished.
     */
    var mAdapter: BaseQuickAdapter<ImageSelectBean, BaseViewHolder>? = null
    /**
     * Adapter for the strip of picked items; the first "add" in modifySelectList builds it, with
     * selectList itself as its data.
     */
    var mAdapter2: BaseQuickAdapter<ImageSelectBean, BaseViewHolder>? = null
    /**
     * Drag callback for the strip. It is assigned in onCreate after startCheck has been called,
     * but handler only reads it when message 1 arrives, and that message cannot be handled on the
     * main looper before onCreate returns.
     */
    var itemCallback: MyItemTouchHelperCallBack? = null
    /**
     * allList gets every scanned item; xiangceList gets paths containing "Camera" and jietuList
     * those containing "Screenshots". A path containing both words goes only to xiangceList, and a
     * path containing neither stays only in allList.
     */
    var allList = mutableListOf<ImageSelectBean>()
    var xiangceList = mutableListOf<ImageSelectBean>()
    var jietuList = mutableListOf<ImageSelectBean>()
    /**
     * Ordered picks in multi mode; this order sets the numbers from getSelectNumer and the order
     * of the JSON sent on.
     */
    var selectList = mutableListOf<ImageSelectBean>()
    /**
     * Read from the "isBackData" extra: when true, picks are returned through setResult under
     * "data" instead of opening another screen.
     */
    var isBackData = false
    /**
     * Set on the first video tap, so a second tap before finish takes effect cannot start
     * VideoToGifActivity twice; onDestroy resets it.
     */
    var isClick = false
    /**
     * From the "isMultiSelect" extra; it chooses between tap-to-pick-one and the numbered
     * multi-pick mode.
     */
    var isMultiSelect = false
    internal var typePop: MyPopupWindow? = null
    var imageDialog: AlertDialog? = null
    var permissionDialog: AlertDialog? = null
    /**
     * Labels for the filter popup; modifyData matches these exact strings to pick allList,
     * xiangceList or jietuList.
     */
    var typeList = mutableListOf("全部","相册","截图")
    /**
     * Mode key from the "tag" extra. It decides what startCheck scans, how cells are drawn and
     * where a pick is sent.
     */
    var tag = ""
    var drawableRightSelectdown: Drawable? = null
    var drawableRightSelectup: Drawable? = null
    /**
     * Passed to MyUtils.requestPermissions on pre-R devices only; onRequestPermissionsResult then
     * rechecks only READ_EXTERNAL_STORAGE.
     */
    var permissions: Array<String>? = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Upper bound on selectList in multi mode; with 9 picks, a tap on an unpicked cell only shows
     * a toast.
     */
    var maxSize: Int = 9

    /**
     * Created as an Activity field, so it is bound to the main looper. startCheck hands its
     * finished lists over by sending what = 1, the only value handled here.
     */
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // Shows the grid when the scan found anything and the empty view otherwise;
                    // the permission view is hidden in both cases.
                    if (allList.size>0){
                        activity_image_select_rv.visibility = View.VISIBLE
                        activity_image_select_nofile.visibility = View.GONE
                        activity_image_select_nopermission.visibility = View.GONE
                    }else{
                        activity_image_select_rv.visibility = View.GONE
                        activity_image_select_nofile.visibility = View.VISIBLE
                        activity_image_select_nopermission.visibility = View.GONE
                    }

                    // Keeps as many item views cached as there are items, so scrolling back to a
                    // cell reuses its view without binding it again.
                    activity_image_select_rv.setItemViewCacheSize(allList.size)
                    mAdapter = object : BaseQuickAdapter<ImageSelectBean, BaseViewHolder>(
                        R.layout.item_image_selet_list,
                        allList
                    ) {
                        override fun convert(helper: BaseViewHolder?, item: ImageSelectBean?) {
                            val image = helper?.getView<ImageView>(R.id.item_image_select_list_image)
                            val yulan = helper?.getView<ImageView>(R.id.item_image_select_list_yulan)
                            val bottomLayout =
                                helper?.getView<LinearLayout>(R.id.item_image_select_list_bottom_layout)
                            val videoTime = helper?.getView<TextView>(R.id.item_find_video_list_time)
                            val videoSize = helper?.getView<TextView>(R.id.item_find_video_list_size)
                            val select = helper?.getView<TextView>(R.id.item_image_select_list_select)
                            val select2 = helper?.getView<TextView>(R.id.item_image_select_list_select2)
                            val zhezhao = helper?.getView<View>(R.id.item_image_select_list_zhezhao)
                            // Records the cell's position within the list currently shown, which
                            // changes when the filter swaps lists.
                            item?.pos = helper?.layoutPosition!!

                            // Only multi mode shows the round select marker. A picked item shows
                            // its number badge and the zhezhao overlay instead of the empty
                            // marker.
                            if (!isMultiSelect) {
                                select!!.visibility = View.GONE
                            } else {
                                if (item!!.isSelect) {
                                    select!!.visibility = View.GONE
                                    select2!!.visibility = View.VISIBLE
                                    zhezhao!!.visibility = View.VISIBLE
                                    // The badge shows the 1-based place of this path in
                                    // selectList, so a drag in the strip renumbers the grid once
                                    // clearView refreshes it.
                                    select2.text = getSelectNumer(item)
                                } else {
                                    select!!.visibility = View.VISIBLE
                                    select2!!.visibility = View.GONE
                                    zhezhao!!.visibility = View.GONE
                                    select2.text = ""
                                }
                            }
                            // Tapping the overlay or the badge unpicks the item. It clears
                            // isSelect, drops the item from selectList, hides the strip when
                            // nothing is left, and refreshes the OK button count and both
                            // adapters.
                            zhezhao!!.setOnClickListener {
                                item!!.isSelect = !item.isSelect
                                selectList.remove(item)
                                if (selectList.size == 0) {
                                    activity_image_select_small_image_layout.visibility = View.GONE
                                    activity_image_select_jiange.visibility = View.GONE
                                }
                                activity_image_select_small_image_ok.text = "制作(${selectList.size})"
                                mAdapter?.notifyDataSetChanged()
                                mAdapter2?.notifyDataSetChanged()
                            }
                            select2!!.setOnClickListener {
                                item!!.isSelect = !item.isSelect
                                selectList.remove(item)
                                if (selectList.size == 0) {
                                    activity_image_select_small_image_layout.visibility = View.GONE
                                    activity_image_select_jiange.visibility = View.GONE
                                }
                                activity_image_select_small_image_ok.text = "制作(${selectList.size})"
                                mAdapter?.notifyDataSetChanged()
                                mAdapter2?.notifyDataSetChanged()
                            }
                            // The empty marker adds the item. At the limit, the tap is refused
                            // with a toast unless the item is already picked.
                            select.setOnClickListener {
                                if (selectList.size == maxSize) {
                                    if (!item!!.isSelect) {
                                        MyToastUtils.showToast("最多只能选${maxSize}张图片")
                                        return@setOnClickListener
                                    }
                                }
                                item!!.isSelect = !item.isSelect
                                modifySelectList("add", item)
                                mAdapter?.notifyDataSetChanged()
                            }

                            // Video cells hide the preview button and show duration and size from
                            // the bean; startCheck fills duration only in its video branch.
                            if (tag == "video") {
                                yulan!!.visibility = View.GONE
                                bottomLayout!!.visibility = View.VISIBLE
                                videoTime!!.text = MyUtils.stringForTime(item?.duration!!)
                                videoSize!!.text = MyUtils.FormetFileSize(item?.size!!)
                                // 在子线程中读取视频封面，再回到主线程显示
                                ThreadManager.getInstance().run(Runnable {
                                    val cover = JniManager.getVideoCover(item?.path)
                                    image!!.post {
                                        if (cover != null) {
                                            image.setImageBitmap(cover)
                                        } else {
                                            image.setImageDrawable(
                                                ActivityCompat.getDrawable(
                                                    this@ImageSelectActivity,
                                                    R.drawable.image_default
                                                )
                                            )
                                        }
                                    }
                                })
                            } else  {
                                // GIF compress cells show the file size read from disk, and
                                // File.length() gives 0 when the file is missing. Other image
                                // modes show the yulan preview button instead of the info bar.
                                if(tag=="gif_compress"){
                                    yulan!!.visibility = View.GONE
                                    bottomLayout!!.visibility = View.VISIBLE
                                    val file = File(item?.path)
                                    videoSize!!.text = MyUtils.FormetFileSize(file.length())
                                    ImageLoadUtils.loadImage(
                                        item?.path,
                                        image,
                                        R.drawable.image_default
                                    )
                                }else{
                                    yulan!!.visibility = View.VISIBLE
                                    bottomLayout!!.visibility = View.GONE
                                    ImageLoadUtils.loadImage(
                                        item?.path,
                                        image,
                                        R.drawable.image_default
                                    )
                                }
                            }
                            // The yulan button opens the full image in a reused dialog and leaves
                            // the selection unchanged.
                            yulan.setOnClickListener {
                                showImageDialog(item?.path)
                            }
                            // In multi mode a tap on the picture acts like the marker, but this
                            // limit check applies whether or not the item is already picked.
                            image!!.setOnClickListener {
                                if (isMultiSelect) {
                                    if (selectList.size == maxSize) {
                                        MyToastUtils.showToast("最多只能选${maxSize}张图片")
                                        return@setOnClickListener
                                    }
                                    item!!.isSelect = !item.isSelect
                                    modifySelectList("add", item)
                                    mAdapter?.notifyDataSetChanged()
                                } else {
                                    // Single mode routes the path by tag, checked in this order,
                                    // with isBackData taking precedence over every tag. Any tag
                                    // not listed, including "null" when the extra was missing,
                                    // opens EditGifActivity. The screen then finishes, unless the
                                    // video guard returned early.
                                    val path = item?.path
                                    if (isBackData) {
                                        val intent = Intent()
                                        intent.putExtra("data", path)
                                        this@ImageSelectActivity.setResult(Activity.RESULT_OK, intent)
                                    } else if (tag == "NinePicture") {
                                        val intent =
                                            Intent(this@ImageSelectActivity, NinePictureActivity::class.java)
                                        intent.putExtra("selectPic", path)
                                        this@ImageSelectActivity.startActivity(intent)
                                    } else if (tag == "CompressionPicture") {
                                        val intent =
                                            Intent(this@ImageSelectActivity, PictureCompressionActivity::class.java)
                                        intent.putExtra("selectPic", path)
                                        this@ImageSelectActivity.startActivity(intent)
                                    } else if (tag == "video") {
                                        if (isClick) {
                                            return@setOnClickListener
                                        }
                                        isClick = true
                                        val intent = Intent(this@ImageSelectActivity, VideoToGifActivity::class.java)
                                        intent.putExtra("path", path)
                                        intent.putExtra("tag", tag)
                                        this@ImageSelectActivity.startActivity(intent)
                                    } else if(tag=="sign"||tag=="emoji"){
                                        val intent = Intent(this@ImageSelectActivity, ImageSignActivity::class.java)
                                        intent.putExtra("data", path)
                                        intent.putExtra("tag", tag)
                                        this@ImageSelectActivity.startActivity(intent)
                                    } else if(tag == "SplicingChange") {
                                        val intent = Intent(this@ImageSelectActivity, PictureCompressionActivity::class.java)
                                        intent.putExtra("selectPic", path)
                                        this@ImageSelectActivity.setResult(Activity.RESULT_OK, intent)
                                    } else if(tag=="gif_compress"){
                                        val intent = Intent(this@ImageSelectActivity, GifCompressionActivity::class.java)
                                        intent.putExtra("data", path)
                                        intent.putExtra("tag", tag)
                                        this@ImageSelectActivity.startActivity(intent)
                                    } else if (tag == "gifsize") {
                                        val intent = Intent(this@ImageSelectActivity, GifSizeActivity::class.java)
                                        intent.putExtra("data", path)
                                        intent.putExtra("tag", tag)
                                        this@ImageSelectActivity.startActivity(intent)
                                    }else if (tag == "gif_crop") {
                                        val intent = Intent(this@ImageSelectActivity, GifCropActivity::class.java)
                                        intent.putExtra("data", path)
                                        intent.putExtra("tag", tag)
                                        this@ImageSelectActivity.startActivity(intent)
                                    }
                                    else {
                                        val intent = Intent(this@ImageSelectActivity, EditGifActivity::class.java)
                                        intent.putExtra("data", path)
                                        intent.putExtra("tag", tag)
                                        this@ImageSelectActivity.startActivity(intent)
                                    }
                                    // Finishing here also delivers to the caller any result set in
                                    // the branches above.
                                    this@ImageSelectActivity.finish()
                                }

                            }

                        }
                    }
                    mAdapter?.setHasStableIds(true)
                    activity_image_select_rv.adapter = mAdapter
                    // Hands the grid adapter to the drag callback, so clearView can redraw the
                    // grid badges after a reorder in the strip.
                    itemCallback!!.setMAdapter(mAdapter!!)
                    // Closes the loading dialog opened by the showDialog call that comes right
                    // before each startCheck call.
                    dismissDialog()
                }
            }
        }
    }

    /**
     * Reads the mode extras, decides whether storage can be read now, and wires up the views. The
     * scan starts here only when access is already granted; otherwise it starts from
     * onRequestPermissionsResult or onActivityResult.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_select)
        layout_status_height.layoutParams.height = MyUtils.getStatusBarHeight(this)
        isBackData = intent.getBooleanExtra("isBackData", false)
        isMultiSelect = intent.getBooleanExtra("isMultiSelect", false)
        drawableRightSelectdown = ContextCompat.getDrawable(this, R.drawable.arrows_down_hei)
        drawableRightSelectup = ContextCompat.getDrawable(this, R.drawable.arrows_up_hei)
        // getStringExtra gives null for a missing extra, and appending "" turns that into the text
        // "null". So tag is never null, and it equals "" only when an empty string was passed.
        tag=intent.getStringExtra("tag")+""
        // On Android 11 and later the check is for all-files access through
        // Environment.isExternalStorageManager; earlier versions check the READ_EXTERNAL_STORAGE
        // runtime permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                showDialog()
                startCheck()
            } else {
                this.showPermissonDiglog()
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )== PackageManager.PERMISSION_GRANTED
            ) { // 检测是否有读取存储的权限
                showDialog()
                startCheck()
            } else { // 没有读取存储的权限
                // "isCheckPermissions" is stored after the first denial. Once it is set, the
                // screen shows the no-permission view instead of asking again.
                if (spUtils.getBoolean("isCheckPermissions", false)) {
                    activity_image_select_nopermission.visibility = View.VISIBLE
                    activity_image_select_nofile.visibility = View.GONE
                    activity_image_select_rv.visibility = View.GONE
                } else {
                    MyUtils.requestPermissions(
                        this,
                        permissions
                    )
                }
            }
        }

        activity_image_select_packName.text="请允许${getString(R.string.title_name)}访问设备上的文件"
        // The settings button reopens the matching prompt: showPermissonDiglog on R and later,
        // showPermissionDialog before that.
        activity_image_select_setting.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.showPermissonDiglog()
            }else{
                showPermissionDialog()
            }

        }
        // Splicing changes only the hint text; its routing happens on the OK button and in yasuo.
        if (tag == "Splicing") {
            activity_image_select_small_text.text = "请选择1张以上图片"
        }

        activity_image_select_back.setOnClickListener {
            finish()
        }
        // In result mode the OK button starts as "完成"; modifySelectList overwrites it with the
        // "制作(n)" count once items are picked.
        if (isBackData) {
            activity_image_select_small_image_ok.text = "完成"
        }
        // OK needs at least two picks; one pick or none each show a toast. With tag "" the picks
        // are compressed first by yasuo; otherwise their JSON is sent as is, in the order shown in
        // the strip.
        activity_image_select_small_image_ok.setOnClickListener {
            if (selectList.size > 0) {
                if (selectList.size>1) {
                    if (tag == "") {
                        yasuo()
                    } else {
                        val data = Gson().toJson(selectList)
                        if (isBackData) {
                            val intent = Intent()
                            intent.putExtra("data", data)
                            this@ImageSelectActivity.setResult(Activity.RESULT_OK, intent)
                        } else if (tag == "Splicing") {
                            val intent = Intent(this@ImageSelectActivity, PictureSplicingActivity::class.java)
                            intent.putExtra("data", data)
                            this@ImageSelectActivity.startActivity(intent)
                        } else {
                            val intent = Intent(this@ImageSelectActivity, EditGifActivity::class.java)
                            intent.putExtra("data", data)
                            intent.putExtra("tag", tag)
                            this@ImageSelectActivity.startActivity(intent)
                        }
                        this@ImageSelectActivity.finish()

                    }
                }else{
                    MyToastUtils.showToast("图片不能少于两张!")
                }
            } else {
                MyToastUtils.showToast("请先选择图片!")
            }
        }
        // Three-column grid with a 3dp gap from RecycleGridDivider.
        val manager1 = GridLayoutManager(this, 3)
        activity_image_select_rv.layoutManager = manager1
        activity_image_select_rv.addItemDecoration(RecycleGridDivider(ConvertUtils.dp2px(3f)))

        // The strip scrolls horizontally so any number of picks up to maxSize fits in one row.
        val manager2 = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        activity_image_select_small_image_rv.layoutManager = manager2
        activity_image_select_small_image_rv.addItemDecoration(
            MyRecyclerViewDivider(
                this, LinearLayoutManager.VERTICAL,
                ConvertUtils.dp2px(5f), ContextCompat.getColor(this, R.color.white)
            )
        )
        // The callback gets selectList itself, so a drag swaps entries in the same list that the
        // strip adapter and the OK button read.
        itemCallback =
            MyItemTouchHelperCallBack(selectList)
       ItemTouchHelper(itemCallback!!).attachToRecyclerView(activity_image_select_small_image_rv)

        // Opening the filter popup flips the title arrow up; the popup's dismiss listener set in
        // initLeiXingPop flips it back down.
        activity_image_select_title.setOnClickListener {
            typePop?.showAsDropDown(
                activity_image_select_title_layout,
                0, ConvertUtils.dp2px(1f)
            )
            MyUtils.modifyViewDrawable(
                activity_image_select_title,
                drawableRightSelectup,
                App.DrawableRight
            )
        }
        initLeiXingPop()

    }


    /**
     * Fills the lists through ThreadManager and posts message 1 when done. It only appends, so it
     * adds to whatever allList and the sublists already hold.
     */
    fun startCheck() {
        ThreadManager.getInstance().run(Runnable {
            // The four GIF tags scan .gif files and "video" scans videos with duration and size.
            // Any other tag, including "null", scans jpg, png and jpeg in either letter case.
            if (tag == "gif"||tag=="gif_compress"||tag=="gifsize"||tag=="gif_crop") {
                val gifPathList = mutableListOf<String>()
                val imageFile2 =
                    MyUtils.getImageFile2(
                        this, arrayOf(".gif", ".GIF"))
                for (path in imageFile2) {
                    val imageSelectBean = ImageSelectBean()
                    imageSelectBean.path = path
                    imageSelectBean.isSelect = false
                    allList.add(imageSelectBean)
                    MyLogUtils.testLog("str==" + path)
                    if (path.contains("Camera")) {
                        xiangceList.add(imageSelectBean)
                    } else {
                        if (path.contains("Screenshots")) {
                            jietuList.add(imageSelectBean)
                        }
                    }
                }

            } else if (tag == "video") {
                val videoFiles = MyUtils.getVideoFile()
                for (videoFile in videoFiles) {
                    val imageSelectBean = ImageSelectBean()
                    imageSelectBean.path = videoFile.path
                    imageSelectBean.isSelect = false
                    imageSelectBean.duration = videoFile.duration
                    imageSelectBean.size = videoFile.size
                    allList.add(imageSelectBean)
                    if (videoFile.path.contains("Camera")) {
                        xiangceList.add(imageSelectBean)
                    } else {
                        if (videoFile.path.contains("Screenshots")) {
                            jietuList.add(imageSelectBean)
                        }
                    }
                }
            }  else {
                val imageList = mutableListOf<String>()
                val imageFile =
                    MyUtils.getImageFile3(
                        this, arrayOf(".jpg", ".JPG", ".png", ".PNG", ".jpeg", ".JPEG")
                    )
                for (path in imageFile) {
                    val imageSelectBean = ImageSelectBean()
                    imageSelectBean.path = path
                    imageSelectBean.isSelect = false
                    allList.add(imageSelectBean)
                    if (path.contains("Camera")) {
                        xiangceList.add(imageSelectBean)
                    } else {
                        if (path.contains("Screenshots")) {
                            jietuList.add(imageSelectBean)
                        }
                    }
                }
            }
            // Sending through handler moves the adapter setup and all view changes onto the main
            // looper.
            val message = Message()
            message.what = 1
            handler.sendMessage(message)
        })

    }
    /**
     * On the App.MY_PERMISSION_REQUEST_CODE result, starts the scan if reading is now granted.
     * Otherwise it shows the no-permission view, storing "isCheckPermissions" on the first denial
     * and calling showPermissionDialog on later ones.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == App.MY_PERMISSION_REQUEST_CODE) {
            if (packageManager.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE,packageName)
                == PackageManager.PERMISSION_GRANTED){ // 检测是否有读取存储的权限
                showDialog()
                startCheck()
            } else { // 没有读取存储的权限
                activity_image_select_rv.visibility = View.GONE
                activity_image_select_nofile.visibility = View.GONE
                activity_image_select_nopermission.visibility = View.VISIBLE
                if (spUtils.getBoolean("isCheckPermissions", false)) {
                    this.showPermissionDialog()
                } else {
                    spUtils.put("isCheckPermissions", true)
                }
            }
        }
        // Runs for every request code and closes the dialog held by PermissionsDialogManager.
        PermissionsDialogManager.getInstance().dismissPermissionsDialog()
    }
    /**
     * Compresses each selected image into App.APP_Image_CaChe; files under 100 KB, and those that
     * fail to compress, are left as they are. The dialog is closed and the result sent only once
     * every selected image has been handed back.
     */
    fun yasuo() {
        this.showDialog()
        // Compressed entries are appended in the order the callbacks arrive, not by their position
        // in selectList.
        val zipList = mutableListOf<ImageSelectBean>()
        // The target folder is created before any Luban call, since Luban writes its output there.
        val file1 = File(App.APP_Image_CaChe)
        if (!file1.exists()) {
            file1.mkdirs()
        }
        for (imageBean in selectList) {
            Luban.with(this@ImageSelectActivity).load(File(imageBean.path)).ignoreBy(100)//小于100k不压缩
                .setTargetDir(App.APP_Image_CaChe).setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        MyLogUtils.testLog("压缩onStart")
                    }

                    override fun onSuccess(file: File?) {
                        val imageSelectBean = ImageSelectBean()
                        // The compressed file's path and on-disk length replace the original's;
                        // isSelect and pos of the picked bean are not carried over.
                        imageSelectBean.path = file!!.absolutePath
                        imageSelectBean.size = file.length()
                        zipList.add(imageSelectBean)
                        MyLogUtils.testLog("压缩成功${file.absolutePath}")
                        // zipList gets one entry per image, so this fires once, on the last image
                        // to finish.
                        if (zipList.size== selectList.size) {
                            // Same routing as the OK button, except that the JSON holds the
                            // compressed paths.
                            val dataJson = Gson().toJson(zipList)
                            if (isBackData) {
                                val intent = Intent()
                                intent.putExtra("data", dataJson)
                                this@ImageSelectActivity.setResult(Activity.RESULT_OK, intent)
                            } else if (tag == "Splicing") {
                                val intent = Intent(this@ImageSelectActivity, PictureSplicingActivity::class.java)
                                intent.putExtra("data", dataJson)
                                this@ImageSelectActivity.startActivity(intent)
                            } else {
                                val intent = Intent(this@ImageSelectActivity, EditGifActivity::class.java)
                                intent.putExtra("data", dataJson)
                                intent.putExtra("tag", tag)
                                this@ImageSelectActivity.startActivity(intent)
                            }
                            dismissDialog()
                            this@ImageSelectActivity.finish()

                        }
                    }

                    override fun onError(e: Throwable?) {
                        MyLogUtils.testLog("压缩onError")
                        // 压缩失败的图片按原图交出
                        onSuccess(File(imageBean.path))
                    }
                }).launch()
        }

    }

     override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending message 1 so handler does not build an adapter over the views of a
        // destroyed screen.
        handler.removeCallbacksAndMessages(null)
        isClick = false
    }

    /**
     * Finds the first selectList entry with the same path and returns its 1-based place as text.
     * For example, picks with paths a, b, c give "3" for c. An item not in the list gives "1".
     */
    fun getSelectNumer(bean: ImageSelectBean): String {
        var index = 0
        for ((i, b) in selectList.withIndex()) {
            if (b.path == bean.path) {
                index = i
                break
            }
        }
        return (index + 1).toString()
    }

    /**
     * Creates one AlertDialog on first use and reuses it for later previews. show() runs before
     * the window's setContentView, so the custom layout replaces the dialog's own content.
     * Clearing the two focus flags lets the window take key input, and a tap outside or Back
     * closes it.
     */
    fun showImageDialog(path: String?) {
        (if (imageDialog == null) AlertDialog.Builder(this).create() else imageDialog)?.apply {
            imageDialog = this
            show()
            this.setCanceledOnTouchOutside(true)
            setCancelable(true)
            window!!.run {
                setContentView(R.layout.dialog_big_image)
                setBackgroundDrawableResource(R.color.transparency)
                clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                ImageLoadUtils.loadImage(path, findViewById<ImageView>(R.id.dialog_big_image_image), R.drawable.image_default)
            }
        }
    }
    /**
     * Builds the filter popup once, from onCreate. Tapping a typeList label closes the popup,
     * writes the label into the title and swaps the grid data through modifyData. The popup is
     * focusable and closes on outside touches, and tapping the view_paixu_layout backdrop also
     * closes it.
     */
    private fun initLeiXingPop() {
        val view = LayoutInflater.from(this).inflate(R.layout.view_paixu_pop, null)
        val manager = LinearLayoutManager(this)
        val typeRv = view.findViewById<RecyclerView>(R.id.view_paixu_rv)
        val layout = view.findViewById<LinearLayout>(R.id.view_paixu_layout)
        typeRv.layoutManager = manager
        typeRv.addItemDecoration(
            MyRecyclerViewDivider(
                this, LinearLayoutManager.HORIZONTAL,
                ConvertUtils.dp2px(1f), ContextCompat.getColor(this, R.color.theme_bg)
            )
        )
        typeRv.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_files_type_list,
            typeList
        ) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.setText(R.id.item_files_type_list_text, item)
                helper?.itemView?.setOnClickListener {
                    typePop?.dismiss()
                    activity_image_select_title.text = item
                    modifyData(item!!)
                }
            }
        }
        typePop = MyPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        typePop!!.run {
            setBackgroundDrawable(resources.getDrawable(R.drawable.btn_transparency_bg))
            isFocusable = true
            isOutsideTouchable = true // 设置点击外部可消失
            setOnDismissListener {
                MyUtils.modifyViewDrawable(
                    activity_image_select_title,
                    drawableRightSelectdown,
                    App.DrawableRight
                )
            }
        }
        layout.setOnClickListener {
            typePop?.dismiss()
        }
    }
    /**
     * Points the grid adapter at one of the three lists by exact label; any other string does
     * nothing, and nothing happens before handler has created mAdapter. Because the lists share
     * beans, picks made under one filter stay marked under another.
     */
    private fun modifyData(type: String) {
       when (type) {
            "相册" -> {
                mAdapter?.setNewData(xiangceList)
                mAdapter?.notifyLoadMoreToLoading()
            }
            "全部" -> {
                mAdapter?.setNewData(allList)
                mAdapter?.notifyLoadMoreToLoading()
            }
            "截图" -> {
                mAdapter?.setNewData(jietuList)
                mAdapter?.notifyLoadMoreToLoading()
            }
        }
    }
    /**
     * "add" appends bean to selectList and shows the strip. The first add builds mAdapter2; later
     * ones reset its data, resync the drag callback and scroll to the newest pick. Any other type
     * clears every pick and hides the strip.
     */
    fun modifySelectList(type: String, bean: ImageSelectBean?) {
        if (type == "add") {
            selectList.add(bean!!)
            if (activity_image_select_small_image_layout.visibility == View.GONE) {
                activity_image_select_small_image_layout.visibility = View.VISIBLE
                activity_image_select_jiange.visibility = View.VISIBLE
            }
            if (mAdapter2 == null) {
                mAdapter2 =
                    object : BaseQuickAdapter<ImageSelectBean, BaseViewHolder>(
                        R.layout.item_image_selet_list2,
                        selectList
                    ) {
                        override fun convert(helper: BaseViewHolder?, item: ImageSelectBean?) {
                            val image = helper?.getView<ImageView>(R.id.item_image_select_list2_image)
                            val imageDel = helper?.getView<ImageView>(R.id.item_image_select_list2_del)
                            ImageLoadUtils.loadRoundedCornersImage(
                                item?.path,
                                image,
                                R.drawable.image_default, 5
                            )

                            // Delete removes the entry at the cell's layout position in the strip
                            // and clears its isSelect. It then refreshes both the strip and the
                            // grid, so the grid badges renumber.
                            imageDel!!.setOnClickListener {
                                item!!.isSelect = false
                                selectList.removeAt(helper?.layoutPosition!!)
                                if (selectList.size == 0) {
                                    activity_image_select_small_image_layout.visibility = View.GONE
                                    activity_image_select_jiange.visibility = View.GONE
                                }
                                activity_image_select_small_image_ok.text = "制作(${selectList.size})"
                                itemCallback!!.upDataList(selectList)
                                this.notifyDataSetChanged()
                                mAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                activity_image_select_small_image_rv.adapter = mAdapter2
                activity_image_select_small_image_ok.text = "制作(${selectList.size})"
            } else {
                mAdapter2?.setNewData(selectList)
                itemCallback!!.upDataList(selectList)
                mAdapter2?.notifyLoadMoreToLoading()
                // After an add, size is at least 1, so the target is a valid position; for
                // example, a first pick scrolls to position 0.
                activity_image_select_small_image_rv.smoothScrollToPosition(selectList.size - 1)
                activity_image_select_small_image_ok.text = "制作(${selectList.size})"
            }
        } else {
            selectList.clear()
            mAdapter2?.setNewData(selectList)
            itemCallback!!.upDataList(selectList)
            activity_image_select_small_image_ok.text = "制作(${selectList.size})"
            mAdapter2?.notifyLoadMoreToLoading()
            if (activity_image_select_small_image_layout.visibility == View.VISIBLE) {
                activity_image_select_small_image_layout.visibility = View.GONE
                activity_image_select_jiange.visibility = View.GONE
            }
        }

    }

    /**
     * Handles returns from settings screens. For 10036 and 30003, when access is now granted, it
     * makes sure App.APP_DOWN_PATH exists, clears the no-permission view and starts the scan. A
     * 30003 return without all-files access closes the screen; a 10036 return without it changes
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MyLogUtils.testLog("requestCode:${requestCode}")
        when (requestCode) {
            10036-> {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) { // 检测是否有读取存储的权限
                    val file = File(App.APP_DOWN_PATH)
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    activity_image_select_nopermission.visibility = View.GONE
                    activity_image_select_nofile.visibility = View.GONE
                    activity_image_select_rv.visibility = View.VISIBLE
                    showDialog()
                    startCheck()
                }
            }
            30003 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                    val file = File(App.APP_DOWN_PATH)
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    activity_image_select_nopermission.visibility = View.GONE
                    showDialog()
                    startCheck()
                } else {
                    this.finish()
                }
            }
        }
    }
    /**
     * Shows a reused dialog at the bottom, full width, which a touch outside does not close.
     * Cancel stores "isRefusevideoPermission" and shows the no-permission view. OK opens the
     * system all-files access page for this package with request code 30003, so the answer comes
     * back through onActivityResult; launch errors are only logged, and the dialog closes either
     * way.
     */
    fun showPermissonDiglog() {
        (if (permissionDialog == null) AlertDialog.Builder(this@ImageSelectActivity).create() else permissionDialog )?.apply {
            permissionDialog = this
            show()
            this.setCanceledOnTouchOutside(false)
            window!!.run {

                setContentView(R.layout.dialog_permissoonhv)
                setGravity(Gravity.BOTTOM)
                decorView.setPadding(0, 0, 0, 0)
                val lp = attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.horizontalMargin = 0f
                setAttributes(lp)
                setBackgroundDrawableResource(R.color.transparency)
                clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                val ok = findViewById<TextView>(R.id.dialog_permissoon_ok)
                val cancel = findViewById<TextView>(R.id.dialog_permissoon_cancel)
                val image = findViewById<ImageView>(R.id.dialog_permissoon_image)
                val title = findViewById<TextView>(R.id.dialog_permissoon_title)
                val content = findViewById<TextView>(R.id.dialog_permissoon_content)
                image.setImageDrawable(ActivityCompat.getDrawable(this@ImageSelectActivity,
                    BuildConfig.ABOUT
                ))
                title.text = getString(R.string.title_name)
                content.text = "为了快速查看和保存文档、照片，请允许"+getString(R.string.title_name)+"访问设备上的文件。"
                cancel.setOnClickListener {
                    spUtils.put("isRefusevideoPermission", true)
                   activity_image_select_nopermission.visibility = View.VISIBLE
                    permissionDialog?.dismiss()
                }
                ok.setOnClickListener {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (!Environment.isExternalStorageManager()) {
                                val intent =
                                    Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                intent.data = Uri.parse(java.lang.String.format("package:%s", this@ImageSelectActivity.packageName))
                                this@ImageSelectActivity.startActivityForResult(intent, 30003)
                            }
                        }
                    } catch (e: Exception) {
                        MyLogUtils.testLog("requestPermission Exception: " + e.message)
                    }
                    permissionDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Lets the user reorder the strip by dragging. onMove swaps entries of mList and moves the
     * row; clearView redraws the grid adapter set through setMAdapter so its badges match the new
     * order. mList must be the same mutable list that the strip adapter shows, and upDataList
     * re-points it after modifySelectList.
     */
    class MyItemTouchHelperCallBack(list: List<ImageSelectBean>) :
        ItemTouchHelper.Callback() {
        var tAdapter: BaseQuickAdapter<ImageSelectBean, BaseViewHolder>? = null
        var mList = list
        fun upDataList(list: List<ImageSelectBean>) {
            mList = list
        }

        fun setMAdapter(adapter: BaseQuickAdapter<ImageSelectBean, BaseViewHolder>) {
            tAdapter = adapter
        }

        /**
         * Allows dragging in all four directions only when there are two or more items. Swiping is
         * never enabled, which leaves onSwiped nothing to do.
         */
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            //如果拖动多余一个，才拖动
            if (mList.size < 2) {
                return 0
            }
            //允许上下左右拖动，不允许滑动
            return makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                0
            )
        }

        /**
         * Moves the dragged item to targetPos by adjacent swaps, so each item in between shifts by
         * one place. Dragging from 1 to 3 swaps (1,2) then (2,3); from 3 to 1 it swaps (3,2) then
         * (2,1); equal positions swap nothing. Returns false, refusing the move, when the adapter
         * is missing, the list is empty or a swap throws.
         */
        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val draggedPos = viewHolder.getAdapterPosition()
            val targetPos = target.getAdapterPosition()
            val adapter = recyclerView.getAdapter()
            if (adapter != null) {
                return try {
                    if (mList.size > 0) {
                        if (draggedPos < targetPos) {
                            for (i in draggedPos until targetPos) {
                                Collections.swap(mList, i, i + 1)
                            }
                        } else if (targetPos + 1 <= draggedPos) {
                            var i = draggedPos
                            while (true) {
                                Collections.swap(mList, i, i - 1)
                                if (i == targetPos + 1) {
                                    break
                                }
                                i--
                            }
                        }
                        adapter.notifyItemMoved(draggedPos, targetPos)
                        true
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    false
                }
            }
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        /**
         * Runs once when the drag ends, so the grid is refreshed and its badges renumbered once
         * rather than on every step.
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            MyLogUtils.testLog("拖拽结束")
            tAdapter?.notifyDataSetChanged()
        }

    }

}
