/*
 * Converts a list of files one at a time to the `geshi` format, then opens ConvertSuccessActivity
 * with the converted paths. nowIndex walks fileList. getGoToFile advances it, and both a local
 * success in the handler and any failure in failHint call getGoToFile again, so files are handled
 * strictly in sequence. When the target and every source are picture formats,
 * StartImageGeShiRunnable converts on a worker thread and reports back through handler message 1,
 * using the shared success and savePath fields. Otherwise the chain is: getService finds a server,
 * upFile uploads the file, pollResult polls every second, and DownLoadManager fetches the result.
 * A row's status means 1 converting, 2 done and 3 failed; any other value shows as waiting.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.BaseSocketBean
import com.example.yinleme.zhuanzhuandashi.bean.DownFileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.ServiceAddressBean
import com.example.yinleme.zhuanzhuandashi.manager.DownLoadManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * 批量转换. Extras: `data` JSON list of file paths, `title` the feature title, `geshi` the target format (e.g. "jpg").
 * Picture to picture formats are converted on the device; every other conversion goes through the server.
 */
class PiLiangActivity : BaseActivity<BasePresent>() {
    /**
     * Holds one bean per path from the `data` extra. mindex equals the bean's list position and is
     * also used as the adapter position for row updates.
     */
    var fileList: MutableList<FileInForBean> = ArrayList()
    var mAdapter: BaseQuickAdapter<FileInForBean, BaseViewHolder>? = null
    var title_2 = ""
    var geshi = ""
    var fileKey = ""
    var savePath = ""
    /**
     * Progress of the current file, copied onto its row. Remote polling raises it by 30 up to 330,
     * and a finished local conversion sets it to 360.
     */
    var progressNumber = 0
    /**
     * True while a file is being converted. Together with nowIndex, it makes the start button
     * ignore further presses.
     */
    var start = false
    /**
     * Written by the local conversion (for example pngTojpg) and read by the handler once message
     * 1 arrives, so it only describes the most recent file.
     */
    var success = false
    var filebm: Bitmap? = null
    /**
     * The polling subscription of the current remote file. It is cancelled when the server reports
     * a failure and in onDestroy.
     */
    var downDisposable: Disposable? = null
    /**
     * Starts at -1. getGoToFile increments it before use, so the first file is index 0 and
     * reaching fileList.size ends the run.
     */
    var nowIndex = -1
    /**
     * Set once a poll reports the file ready, so later ticks that still arrive do not start a
     * second download.
     */
    var isDowning = false
    /**
     * Both the target format and every source extension must be in this list for isLocal to choose
     * on-device conversion. Values are compared in lowercase.
     */
    val imageGeShi = listOf("jpg", "jpeg", "png", "webp", "bmp")

    /** Message 1 from StartImageGeShiRunnable: the local conversion of obj has ended. */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        // The handler uses the main looper, so the adapter and views are updated on the UI thread
        // while the conversion itself runs on the worker thread.
        override fun handleMessage(msg: Message) {
            if (msg.what != 1) {
                return
            }
            val bean = msg.obj as FileInForBean
            // A failed local conversion goes through failHint, which also moves on to the next
            // file.
            if (!success) {
                failHint(rowOf(bean), bean)
                return
            }
            // 360 marks the row as fully converted, above the 330 ceiling used while polling.
            progressNumber = 360
            bean.progress = progressNumber
            bean.status = 2
            bean.newFilePath = savePath
            bean.newSize = FileUtils.getFileLength(savePath)
            mAdapter?.notifyItemChanged(bean.mindex)
            start = false
            // Adds the new picture to the gallery before the next file is started.
            MyUtils.updateGallery(this@PiLiangActivity, savePath)
            getGoToFile()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pi_liang)
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        title_2 = intent.getStringExtra("title") ?: "格式转换"
        // Lowercased so that, for example, "JPG" matches imageGeShi and output files get a
        // lowercase extension.
        geshi = (intent.getStringExtra("geshi") ?: "").lowercase()
        findViewById<TextView>(R.id.activity_pi_liang_title).text = title_2
        findViewById<ImageView>(R.id.activity_pi_liang_back).setOnClickListener { finish() }
        // A missing extra parses as an empty list, which the start button then reports as having
        // nothing to convert.
        val paths: List<String> = Gson().fromJson(intent.getStringExtra("data") ?: "[]",
            object : TypeToken<List<String>>() {}.type)
        for ((i, path) in paths.withIndex()) {
            val bean = FileInForBean()
            bean.path = path
            bean.mindex = i
            fileList.add(bean)
        }
        mAdapter = object : BaseQuickAdapter<FileInForBean, BaseViewHolder>(R.layout.item_pi_liang_file, fileList) {
            override fun convert(helper: BaseViewHolder, item: FileInForBean) {
                helper.setText(R.id.item_pi_liang_file_name, File(item.path).name)
                helper.getView<ProgressBar>(R.id.item_pi_liang_file_progress).progress = item.progress
                val status = helper.getView<TextView>(R.id.item_pi_liang_file_status)
                // The row label follows the bean's status: 1 converting, 2 done, 3 failed,
                // anything else waiting.
                when (item.status) {
                    1 -> status.text = "转换中"
                    2 -> status.text = "转换完成"
                    3 -> status.text = "转换失败"
                    else -> status.text = "等待转换"
                }
                status.setTextColor(when (item.status) {
                    2 -> ContextCompat.getColor(this@PiLiangActivity, R.color.batch_done)
                    3 -> ContextCompat.getColor(this@PiLiangActivity, R.color.batch_fail)
                    else -> ContextCompat.getColor(this@PiLiangActivity, R.color.text_dark)
                })
            }
        }
        val rv = findViewById<RecyclerView>(R.id.activity_pi_liang_rv)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mAdapter
        findViewById<TextView>(R.id.activity_pi_liang_start).setOnClickListener {
            // start is false between files and after the run, so it is nowIndex moving past -1
            // that keeps a finished or running batch from starting again.
            if (start || nowIndex >= 0) {
                // 每次打开只转换一遍
                return@setOnClickListener
            }
            if (fileList.isEmpty()) {
                MyToastUtils.showToast("没有要转换的文件")
                return@setOnClickListener
            }
            // Local conversion needs no login; only a server conversion requires a token.
            if (!isLocal() && mApp.token.isEmpty()) {
                showloginDialog()
                return@setOnClickListener
            }
            // Both the VIP flag and VipPiLiang must be set, for local and server conversion alike.
            if (App.isVip != "1" || App.VipPiLiang != 1) {
                showVipHintDialog("piliang")
                return@setOnClickListener
            }
            getGoToFile()
        }
    }

    /** Picture to picture formats are converted locally. */
    fun isLocal(): Boolean = imageGeShi.contains(geshi) && fileList.all { imageGeShi.contains(ext(it.path)) }

    /**
     * Returns the text after the last dot, lowercased, or "" when there is no dot. For example,
     * "a/b.PNG" gives "png" and "a/b" gives "".
     */
    fun ext(path: String): String = path.substringAfterLast('.', "").lowercase()

    /**
     * Returns the visible row for the file, or the RecyclerView itself when that row is off
     * screen. In that case failHint finds no status view, and the row is refreshed through
     * notifyItemChanged instead.
     */
    fun rowOf(bean: FileInForBean): View {
        val rv = findViewById<RecyclerView>(R.id.activity_pi_liang_rv)
        return rv.findViewHolderForAdapterPosition(bean.mindex)?.itemView ?: rv
    }

    /** Starts the next file, or shows the result once every file has been handled. */
    fun getGoToFile() {
        // Incrementing first means that a call after the last file lands on fileList.size and
        // finishes the run.
        nowIndex++
        if (nowIndex >= fileList.size) {
            goToResult()
            return
        }
        val bean = fileList[nowIndex]
        start = true
        progressNumber = 0
        bean.status = 1
        mAdapter?.notifyItemChanged(bean.mindex)
        // Creates the output folder before either the local or the remote path writes into it.
        File(App.APP_DOWN_PATH).mkdirs()
        if (isLocal()) {
            // The output name is the source name with the new extension (for example, photo.png
            // becomes photo.jpg), passed through MyUtils.cheCkName for the download folder and
            // appended to that folder.
            savePath = App.APP_DOWN_PATH + MyUtils.cheCkName(
                File(bean.path).nameWithoutExtension + "." + geshi, App.APP_DOWN_PATH)
            // The source extension is passed with its dot, for example ".png". The result comes
            // back as handler message 1.
            Thread(StartImageGeShiRunnable("." + ext(bean.path), this, bean)).start()
        } else {
            // Server conversion of each file starts with an empty password.
            getService(bean, "", rowOf(bean))
        }
    }

    /** Writes the png as a JPEG at savePath, transparent parts on white. */
    fun pngTojpg(bm: Bitmap) {
        // A new ARGB canvas is filled white before the PNG is drawn on it, so transparent pixels
        // come out white in the JPEG, which has no alpha.
        val out = Bitmap.createBitmap(bm.width, bm.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bm, 0f, 0f, null)
        // success takes compress's return value at quality 100, and the stream is closed by `use`.
        success = FileOutputStream(savePath).use { out.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    /**
     * The address lookup sends the title and target format. A network error becomes an empty
     * ServiceAddressBean, so the result handler gets every outcome on the main thread.
     */
    fun getService(bean: FileInForBean, pwd: String, row: View) {
        val resultHandler = GetServiceResultHandler(bean, this, pwd, row)
        ApiManage.getApi().getServiceAddress(mApp.token, title_2, geshi)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { ServiceAddressBean() }
            .subscribe { resultHandler(it) }
    }

    /** Uploads the file to the conversion server, records it and polls for the result. */
    fun upFile(bean: ServiceAddressBean, file: FileInForBean, pwd: String, row: View) {
        val source = File(file.path)
        // The file goes as an octet-stream part named "file", next to the target format and
        // password as plain-text parts, to the server address plus "api/convert/upload".
        val part = MultipartBody.Part.createFormData("file", source.name,
            RequestBody.create(MediaType.parse("application/octet-stream"), source))
        ApiManage.getApi().upFile(bean.data + "api/convert/upload", mApp.token,
            RequestBody.create(MediaType.parse("text/plain"), geshi),
            RequestBody.create(MediaType.parse("text/plain"), pwd), part)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { DownFileInForBean() }
            .subscribe { info ->
                if (info.code == 1 && info.data != null) {
                    // fileKey is shared state that pollResult reads on every tick, so only one
                    // file can be polled at a time.
                    fileKey = info.data.file_key
                    file.filekey = fileKey
                    // The file record call runs on its own and nothing waits for its reply;
                    // polling starts right away.
                    ApiManage.getApi().createFileRecord1(mApp.token, "2", "batch", source.name,
                        source.length().toInt(), title_2, AppUtils.getAppPackageName())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn { BaseSocketBean() }
                        .doOnNext { CreateRecordLogObserver(it) }.subscribe()
                    pollResult(file, row)
                } else {
                    // On a failed upload, the response is sent to the server log, then the file is
                    // failed and the run moves on.
                    upLog(Gson().toJson(info), "上传文件错误")
                    failHint(row, file)
                }
            }
    }

    /** Asks the server every second how the conversion goes; downloads the file once it is done. */
    fun pollResult(file: FileInForBean, row: View) {
        // Cleared so that the new file's first ready reply can start a download.
        isDowning = false
        // Each one-second tick sends a request. An error becomes an empty bean instead of ending
        // the interval.
        downDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .flatMap { ApiManage.getApi().getDownFileInfo(mApp.token, fileKey).onErrorReturn { DownFileInForBean() } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { info ->
                if (isDowning) {
                    return@subscribe
                }
                // Ticks give 30, 60, and so on, capped at 330 after 11 ticks, which leaves the
                // final step to the download.
                progressNumber = minOf(progressNumber + 30, 330)
                file.progress = progressNumber
                mAdapter?.notifyItemChanged(file.mindex)
                // Code 1 with data means ready. Code 2 means still converting, so the next tick
                // asks again. Any other reply is treated as a failure.
                if (info.code == 1 && info.data != null) {
                    // From here on, later ticks return early at the isDowning check.
                    isDowning = true
                    val path = App.APP_DOWN_PATH + MyUtils.cheCkName(
                        File(file.path).nameWithoutExtension + "." + geshi, App.APP_DOWN_PATH)
                    // A one-file run gets the single-file listener, and a larger run gets the
                    // batch listener.
                    val listen = if (fileList.size == 1) DownFileSingleListener(this, file, info, row)
                    else DownFileBatchListener(this, file, info, row)
                    DownLoadManager.getInstance().downFile(info.data.downloadurl, path, listen)
                } else if (info.code != 2) {
                    // Polling is stopped before the failure is logged, recorded as status "2" and
                    // shown on the row.
                    cancelDisposable(downDisposable)
                    upLog(Gson().toJson(info), "文件转换错误")
                    upRecord("2", fileKey)
                    failHint(row, file)
                }
            }
    }

    fun cancelDisposable(disposable: Disposable?) {
        // A null or already disposed subscription is ignored, so repeated calls, such as onDestroy
        // after a failure, do nothing more.
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /** Tells the server how the conversion of fileKey ended: "2" failed, "3" succeeded. */
    fun upRecord(status: String, fileKey: String) {
        // The reply is not waited on: errors are mapped to a bean, logged or ignored, and never
        // shown to the user.
        ApiManage.getApi().createRecord3(mApp.token, fileKey, status, title_2)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { CreateRecord3ErrorMapper(it) }
            .doOnNext { CreateRecord3Logger(it) }
            .doOnError { CreateRecord3ErrorIgnorer(it) }
            .subscribe()
    }

    fun upLog(json: String, msg: String) {
        MyLogUtils.testLog("upLog: $msg $json")
        // The result is unused, so no observeOn is needed, and errors are swallowed into an empty
        // bean.
        ApiManage.getApi().upLog(mApp.token, json, msg).subscribeOn(Schedulers.io())
            .onErrorReturn { BaseSocketBean() }.subscribe()
    }

    /** Marks the file as failed on its row and goes on with the next one. */
    fun failHint(row: View, bean: FileInForBean) {
        // The status is set first, so the rebind from notifyItemChanged shows the failed state
        // even when the row was off screen.
        bean.status = 3
        row.findViewById<TextView>(R.id.item_pi_liang_file_status)?.text = "转换失败"
        mAdapter?.notifyItemChanged(bean.mindex)
        MyToastUtils.showToast(File(bean.path).name + "转换失败")
        // start is cleared, and getGoToFile sets it again if another file remains.
        start = false
        getGoToFile()
    }

    /** Saves the converted files to the file list and opens the result screen. */
    fun goToResult() {
        start = false
        // Only files with status 2 are passed on. If none succeeded, a toast is shown and the
        // screen stays open, with nowIndex at the end so the run cannot start again.
        val done = fileList.filter { it.status == 2 }.map { it.newFilePath }
        if (done.isEmpty()) {
            MyToastUtils.showToast("文件转换失败")
            return
        }
        for (path in done) {
            // A bounds-only decode reads the size without loading pixels. For example, a 1080 by
            // 720 picture is stored as "1080 x 720px", and a file whose size can't be read stores
            // an empty text.
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            MyUtils.saveData(File(path).name, System.currentTimeMillis(),
                if (options.outWidth > 0) "${options.outWidth} x ${options.outHeight}px" else "")
        }
        val intent = Intent(this, ConvertSuccessActivity::class.java)
        intent.putExtra("data", Gson().toJson(done))
        intent.putExtra("title", title_2)
        startActivity(intent)
        // Closed so that going back from the result screen does not return to this list.
        finish()
    }

    override fun onDestroy() {
        // Stops polling, so no request ticks on after the screen is gone.
        cancelDisposable(downDisposable)
        super.onDestroy()
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }
}
