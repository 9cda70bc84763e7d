/*
 * Lets the user pick a time range from a video and turn it into a GIF, while previewing that range
 * in a looping MediaPlayer. On creation it reads the video's duration, probes its streams with
 * FFprobe for display size, bitrate and frame rate, prepares the player once the surface exists,
 * and hands the path to a VideoRangeSeekBar. Frames delivered to onBitMap collect in
 * App.bitmapList, and onFinish moves on to editing. Dragging the range thumbs turns fractions of
 * the duration into start and end times that drive seeking and a one-second loop check. Saving
 * runs FFmpeg on a worker thread; the main-thread handler then probes the output on another thread
 * and, on its second message, opens the result screen and finishes.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.SurfaceHolder
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.app.ActivityCompat

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFprobeKit
import com.arthenica.ffmpegkit.ReturnCode
import com.blankj.utilcode.util.TimeUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.ImageSelectBean
import com.example.yinleme.zhuanzhuandashi.inface.VideoImageCallBack
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.manager.JniManager
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.github.video.view.VideoRangeSeekBar
import com.umeng.analytics.MobclickAgent

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.io.FileInputStream
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_test_view.*

import org.json.JSONObject

/**
 * The shared times allTime, startTime and endTime are kept in microseconds and divided by 1000
 * wherever MediaPlayer or FFmpeg needs milliseconds.
 */
class TestViewActivity : BaseActivity<BasePresent>(), VideoImageCallBack {
    private var videoRangeSeekBar: VideoRangeSeekBar? = null
    var player: MediaPlayer? = null
    var surfaceHolder: SurfaceHolder? = null
    var saveWidth = 0
    var saveHeight = 0
    var firshBitmap: Bitmap? = null
    /**
     * The whole duration in microseconds, set once by modifyViewSize: a 10,000 ms video gives
     * 10,000,000.
     */
    var allTime: Long = 0
    var startTime: Long = 0
    var endTime: Long = 0
    var tag = ""
    /**
     * Fractions from 0 to 1 of the duration, reported by the seek bar's left and right thumbs; the
     * defaults cover the whole video until a thumb moves.
     */
    var startJinDu = 0.00f
    var endjinDu = 1.00f
    var path = ""
    var allList: MutableList<ImageSelectBean> = ArrayList()
    var chazhi = 0.00
    /**
     * Passed to EditGifActivity as "sulu"; it stays 24 unless the save button has replaced it with
     * MyUtils.getSuLu(path).
     */
    var sulu = 24
    var videoWidth = 0
    var videoHeight = 0
    /**
     * Set only by videoToGif when FFmpeg succeeds, and read by handler message 1.
     */
    var isSuccess = false
    var maxHeight = 1280
    var maxWidth = 1280
    var startStr = ""
    var endStr = ""
    var tempName = ""
    var gifJSONObject: JSONObject? = null
    var checkDisposable: Disposable? = null
    /**
     * Bitrate in bits per second from the probe, or 0 when none was found; sMalv holds its display
     * text.
     */
    var malv: Long = 0
    var oldzl = ""
    var size = ""
    var sMalv = ""
    var vMalv = ""
    /**
     * Whole-number average frame rate from the probe, falling back to 25; oldzl keeps it as text.
     */
    var zhenlv = 25

    /**
     * Built on the main thread, so messages posted from worker threads are handled there; message
     * 1 follows FFmpeg and message 2 follows probing the GIF.
     */
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    if (isSuccess) {
                        // Probing reads the file, so it runs off the main thread and reports back
                        // with message 2.
                        Thread(object : Runnable {
                            override fun run() {
                                val session =
                                    FFprobeKit.getMediaInformation(MyUtils.getSaveImagePath() + tempName)
                                val data =
                                    session.mediaInformation.allProperties.optJSONArray("streams")
                                // The first stream of the GIF supplies its width and height.
                                gifJSONObject = data.getJSONObject(0)
                                val message2 = Message()
                                message2.what = 2
                                sendMessage(message2)
                            }
                        }).start()
                    } else {
                        MyToastUtils.showToast("转换失败!")
                        dismissDialog()
                    }
                }
                2 -> {
                    // Width and height become the "W x Hpx" text saved along with the file name
                    // and the time.
                    saveWidth = gifJSONObject!!.optInt("width")
                    saveHeight = gifJSONObject!!.optInt("height")
                    val intent = Intent(this@TestViewActivity, CompressSuccessActivity::class.java)
                    intent.putExtra("path", MyUtils.getSaveImagePath() + tempName)
                    intent.putExtra("type", "video")
                    startActivity(intent)

                    //保存信息
                    MyUtils.saveData(tempName, System.currentTimeMillis(), "$saveWidth x ${saveHeight}px")
                    MyToastUtils.showToast("已保存至" + MyUtils.getSaveImagePath() + tempName)
                    // The media-scan broadcast and updateGallery make the new GIF visible to other
                    // apps.
                    sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(File(MyUtils.getSaveImagePath() + tempName))
                        )
                    )
                    MyUtils.updateGallery(this@TestViewActivity, MyUtils.getSaveImagePath() + tempName)
                    finish()
                    dismissDialog()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_view)
        layout_status_height.layoutParams.height =
            MyUtils.getStatusBarHeight(this@TestViewActivity)
        activity_test_view_back.setOnClickListener {
            finish()
        }

        // Prefixing "" turns a missing extra into the text "null" rather than a null String.
        path = "" + intent.getStringExtra("path")
        tag = "" + intent.getStringExtra("tag")

        // modifyViewSize runs before the range bar and the player are set up, so endTime already
        // holds the full duration when they first use it.
        showDialog()
        modifyViewSize()
        surfaceHolder = surface.holder
        if (surfaceHolder != null) {
            // The player needs a live surface for setDisplay, so it is only created in
            // surfaceCreated; a recreated surface rebuilds the player through startPaly.
            surfaceHolder!!.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    startPaly()
                }

                override fun surfaceChanged(
                    holder: SurfaceHolder,
                    format: Int,
                    width: Int,
                    height: Int
                ) {
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {}
            })
        }
        initVideoView(path)
        activity_test_view_save.setOnClickListener {
            // Saving is allowed when App.isVip is "1" or the stored free-use count is still below
            // App.youkecishu; otherwise the VIP dialog shows.
            if ("1" == App.isVip || spUtils.getInt("youkecishu", 0) < App.youkecishu) {
                MobclickAgent.onEvent(this@TestViewActivity, "click_video_to_gif_save")
                showDialog()
                setDialogProgressText("正在生成…")
                modifyPalyJinDu()
                sulu = MyUtils.getSuLu(path)
                startStr = MyUtils.stringForTime(startTime / 1000)
                endStr = MyUtils.stringForTime(endTime / 1000)

                // These GMT-formatted strings replace the ones just set and are what FFmpeg
                // receives; GMT keeps any zone offset out, so endTime 7,500,000 µs becomes 7500 ms
                // and "00:00:07.500".
                val sdf = SimpleDateFormat("HH:mm:ss.SSS")
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                endStr = TimeUtils.millis2String(endTime / 1000, sdf);
                startStr = TimeUtils.millis2String(startTime / 1000, sdf);

                // FFmpeg blocks until it is done, so it runs on a plain thread and only the
                // handler message touches the UI.
                Thread {
                    videoToGif()
                    val message = Message()
                    message.what = 1
                    handler.sendMessage(message)
                }.start()
            } else {
                showVipHintDialog1()
            }
        }

        activity_test_view_play_btn.setOnClickListener {
            // Play/pause toggle; the loop check is started on the first play only, because
            // checkDisposable stays set afterwards.
            if (!player!!.isPlaying) {
                player?.start()
                player?.isLooping = true
                modifyBtn(0)
                if (checkDisposable == null) {
                    startCheck()
                }
            } else {
                player?.pause()
                modifyBtn(1)
            }
        }

        // Probe failures anywhere in this block are only logged, leaving the size, bitrate and
        // frame-rate fields at their defaults.
        try {
            val session =
                FFprobeKit.getMediaInformation(path)
            val data =
                session.mediaInformation.allProperties.optJSONArray("streams")

            JniManager.getVideoCover(path)

            MyLogUtils.testLog("data0==" + session.mediaInformation.getStringProperty("bit_rate"))
            MyLogUtils.testLog("data1==" + session.mediaInformation.allProperties)
            MyLogUtils.testLog("data==$data")
            MyLogUtils.testLog("codec_name:" + data.getJSONObject(0).optString("codec_name"))
            val streamJsonData: JSONObject
            // When the first stream is audio, the dimensions come from the second stream and no
            // rotation is read.
            if (FilesImageManager.getInstance().isAudio(data.getJSONObject(0).optString("codec_name"))) {
                MyLogUtils.testLog("进来了getJSONObject(1)：" + data.getJSONObject(1))
                streamJsonData = data.getJSONObject(1)
                videoWidth = streamJsonData.optString("width").toInt()
                videoHeight = streamJsonData.optString("height").toInt()
            } else {
                streamJsonData = data.getJSONObject(0)
                var displayMatrix = "0"
                // A "Display Matrix" entry in side_data_list carries the rotation; if
                // side_data_list exists without such an entry, displayMatrix stays "0" and no swap
                // happens.
                if (data.getJSONObject(0).has("side_data_list")) {
                    val jsonArray = data.getJSONObject(0).getJSONArray("side_data_list")
                    for (i in 0 until jsonArray.length()) {
                        if ("Display Matrix" == jsonArray.getJSONObject(i).getString("side_data_type")) {
                            displayMatrix = jsonArray.getJSONObject(i).optString("rotation")
                            break
                        }
                    }
                    // optString gives an empty string when the entry has no "rotation", which
                    // keeps the raw dimensions.
                    if (displayMatrix.isEmpty()) {
                        videoWidth = streamJsonData.optString("width").toInt()
                        videoHeight = streamJsonData.optString("height").toInt()
                    } else {
                        val intdisplayMatrix = displayMatrix.toInt()
                        // A quarter turn swaps the axes: a 1920x1080 stream with rotation -90 is
                        // stored as 1080 wide and 1920 high.
                        if ((intdisplayMatrix > 0 && (intdisplayMatrix == 90 || intdisplayMatrix == 270)) || (intdisplayMatrix < 0 && (intdisplayMatrix == -90 || intdisplayMatrix == -270))) {
                            videoWidth = streamJsonData.optString("height").toInt()
                            videoHeight = streamJsonData.optString("width").toInt()
                        } else {
                            videoWidth = streamJsonData.optString("width").toInt()
                            videoHeight = streamJsonData.optString("height").toInt()
                        }
                    }
                } else {
                    videoWidth = streamJsonData.optString("width").toInt()
                    videoHeight = streamJsonData.optString("height").toInt()
                }
            }
            // Non-WMV files use the stream's bit_rate; WMV files try the container-level bit_rate
            // first and fall back to the stream's when that is missing or 0.
            if (!(path.endsWith(".wmv") || path.endsWith(".WMV"))) {
                MyLogUtils.testLog("进来了malvmalv")
                malv =
                    if (streamJsonData.optString("bit_rate").isEmpty()) {
                        0
                    } else {
                        streamJsonData.optString("bit_rate").toLong()
                    }
            } else {
                MyLogUtils.testLog("进来了malvmalv11")
                malv =    if ( session.mediaInformation.getStringProperty("bit_rate")==null) {
                        0
                    } else {
                        session.mediaInformation.getStringProperty("bit_rate").toLong()
                    }

                if (malv==0L){
                    malv =
                        if (streamJsonData.optString("bit_rate").isEmpty()) {
                            0
                        } else {
                            streamJsonData.optString("bit_rate").toLong()
                        }
                }
            }

            // Example: 1,536,000 becomes "1536k" by integer division, 800 becomes "800b", and
            // exactly 1000 also falls through to "1000b".
            sMalv = if (malv > 1000) {
                (malv / 1000).toString() + "k"
            } else if (malv == 0L) {
                "N/A"
            } else {
                malv.toString() + "b"
            }

            // avg_frame_rate is a fraction: "30000/1001" gives 29 by integer division, while "0/0"
            // or a value without a slash gives 25.
            val zlData =
                streamJsonData.optString("avg_frame_rate").split("/")
            if (zlData.size > 1) {
                val startzl = zlData[0].toLong()
                val endzl = zlData[1].toLong()
                zhenlv = if (startzl > 0 && endzl > 0) {
                    (zlData[0].toLong() / zlData[1].toLong()).toInt()
                } else {
                    25
                }
            } else {
                zhenlv = 25
            }
            oldzl = zhenlv.toString()

            // For example "1080X1920" after a rotation swap.
            size = videoWidth.toString() + "X" + videoHeight
        } catch (e: java.lang.Exception) {
            MyLogUtils.testLog("e===$e")
        }

        MyUtils.creatDirectory(App.APP_DOWN_PATH)
    }

    fun videoToGif() {
        val fileName = System.currentTimeMillis().toString()
        val suffix = "." + MyUtils.getFileType(path)
        val path1 = App.APP_Image_CaChe + fileName + suffix
        // The GIF is named after the current time in ms; tempName is kept so the handler can find
        // the output.
        tempName = fileName + ".gif"
        val gifPath = MyUtils.getSaveImagePath() + tempName
        // -ss and -to come before -i, so they act on the input; the filter halves the width with
        // Lanczos resampling, and -1 keeps the aspect ratio, so 1920x1080 becomes 960x540.
        val session =
            FFmpegKit.executeWithArguments(
                arrayOf(
                    "-ss", startStr,
                    "-to", endStr,
                    "-i", path,
                    "-vf", "scale=iw/2:-1:flags=lanczos",
                    gifPath
                )
            )
        // Any non-success code leaves isSuccess and the free-use count untouched.
        when (session.returnCode.value) {
            ReturnCode.SUCCESS -> {
                isSuccess = true
                // Each GIF a non-VIP user makes counts one free use.
                if ("1" != App.isVip) spUtils.put("youkecishu", spUtils.getInt("youkecishu", 0) + 1)
            }
        }
    }

    /**
     * Creates the range bar only once per activity, since it returns early when the path is empty
     * or a bar already exists.
     */
    private fun initVideoView(videoPath: String) {
        if (TextUtils.isEmpty(videoPath)) {
            return
        }
        if (videoRangeSeekBar != null) {
            return
        }
        videoRangeSeekBar = VideoRangeSeekBar(this)
        videoRangeSeekBar?.setOnVideoRangeSeekBarListener(object :
            VideoRangeSeekBar.VideoRangeSeekBarListener {
            override fun onLeftProgressChanged(progress: Float) {
                startJinDu = progress
                MobclickAgent.onEvent(this@TestViewActivity, "click_video_to_gif_jq")
            }

            override fun onRightProgressChanged(progress: Float) {
                endjinDu = progress
                MobclickAgent.onEvent(this@TestViewActivity, "click_video_to_gif_jq")
            }

            override fun onPlayProgressChanged(progress: Float) {
            }

            // Converts the thumb fractions into times: with allTime 10,000,000 and startJinDu
            // 0.25, startTime is 2,500,000 µs and playback seeks to 2500 ms.
            override fun didStopDragging() {
                startTime = (allTime * startJinDu).toLong()
                endTime = (allTime * endjinDu).toLong()
                modifyPalyJinDu()
                if (player != null) {
                    player!!.isLooping = true
                }
                player!!.start()
                modifyBtn(0)
                // startCheck disposes any earlier subscription, so repeated drags keep only one
                // loop checker.
                startCheck()
            }

            override fun didStartDragging() {
            }
        })
        activity_test_view_layout.addView(videoRangeSeekBar, ViewGroup.LayoutParams.MATCH_PARENT, dpTopx(64))

        showDialog()
        if (videoRangeSeekBar != null) {
            // Frames from a previous run are dropped before the bar starts reading this video.
            App.bitmapList.clear()
            videoRangeSeekBar?.setVideoPath(videoPath, getDlg())
        }
    }

    private inner class StartPalyOnErrorListener : MediaPlayer.OnErrorListener {
        /**
         * Returning true marks the error as handled, so MediaPlayer does not also invoke the
         * completion listener.
         */
        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            return true
        }
    }

    @SuppressLint("NewApi")
    fun startPaly() {
        // Releasing any previous instance keeps only one player alive when the surface is created
        // again.
        player?.release()
        player = MediaPlayer()
        player!!.setAudioStreamType(AudioManager.STREAM_MUSIC)

        if (player != null) {
            player!!.setDisplay(surfaceHolder)
        }
        try {
            player!!.reset()
            player!!.setDataSource(path)
            player!!.isLooping = false
            // prepare is synchronous, so the seek to the range start right after it needs no
            // prepared callback; any failure is only printed.
            player!!.prepare()
            modifyPalyJinDu()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (player != null) {
            // A looping player never completes, so this fires only while looping is off, as right
            // after startPaly.
            player!!.setOnCompletionListener {
                modifyBtn(1)
            }
        }
        if (player != null) {
            player!!.setOnErrorListener(
                StartPalyOnErrorListener()
            )
        }
    }

    //跳到裁剪起点并循环播放
    fun modifyPalyJinDu() {
        // On API 26 and later, SEEK_CLOSEST lands on the frame nearest the time even when it is
        // not a sync frame; older versions use the plain int seekTo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MyLogUtils.testLog("modifyPalyJinDu>26==$startTime")
            MyLogUtils.testLog("currentPosition==" + player!!.getCurrentPosition())
            player!!.seekTo(startTime / 1000, MediaPlayer.SEEK_CLOSEST)
        } else {
            MyLogUtils.testLog("modifyPalyJinDu<26==$startTime")
            player!!.seekTo((startTime / 1000).toInt())
        }
        if (player != null) {
            player!!.isLooping = true
        }
    }

    /**
     * Runs on every focus change and shrinks the surface to fit its container while keeping its
     * ratio: a 1600x900 surface in a 1080-wide container becomes 1080x607. Only one axis is
     * checked, width first.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        maxHeight = surface_layout.height
        maxWidth = surface_layout.width

        val saveW = surface.width
        val saveH = surface.height

        val relLayoutParam = surface.layoutParams as LinearLayout.LayoutParams


        if (saveW > maxWidth) {
            relLayoutParam.width = maxWidth
            relLayoutParam.height = (saveH * (maxWidth.toFloat() / saveW)).toInt()
        } else if (saveH > maxHeight) {
            relLayoutParam.width = (saveW * (maxHeight.toFloat() / saveH)).toInt()
            relLayoutParam.height = maxHeight
        }
        surface.layoutParams = relLayoutParam
    }

    /**
     * Reads the duration in ms through a file descriptor and stores it in microseconds; a missing
     * duration makes the !! throw.
     */
    fun modifyViewSize() {
        val retriever =
            MediaMetadataRetriever()
        val inputStream = FileInputStream(File(path).absolutePath)
        val dataSource = inputStream.fd
        retriever.setDataSource(dataSource)
        val duration =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        retriever.release()
        inputStream.close()
        allTime = duration!!.toLong() * 1000
        endTime = allTime;
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    /**
     * Polling every second on the main thread, it seeks back to the range start once the position
     * reaches endTime/1000 ms, so playback can run up to about a second past the end before
     * looping.
     */
    fun startCheck() {
        checkDisposable?.dispose()
        Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    checkDisposable = d
                }

                override fun onNext(t: Long) {
                    if (player?.isPlaying!!) {
                        if (player?.currentPosition!! >= endTime / 1000) {
                            modifyPalyJinDu()
                        }
                    }

                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * Adds the path of every entry in the directory named by tempName to App.bitmapList3, then
     * sorts the paths as strings.
     */
    fun addData() {
        val file = File(tempName)
        val list: Array<File> = file.listFiles()
        for (item in list) {
            App.bitmapList3.add(item.absolutePath)
        }
        App.bitmapList3.sort()
    }

    /**
     * FFmpegKit.cancel stops running sessions so a conversion does not carry on after the screen
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (player != null) {
            if (player!!.isPlaying) {
                player!!.stop()
            }
            player!!.release()
            player = null
        }
        checkDisposable?.dispose()
        FFmpegKit.cancel()
        allList.clear()
    }

    /**
     * Type 1 shows the play icon for the paused state; any other value shows the pause icon.
     */
    fun modifyBtn(type: Int) {
        if (type == 1) {
            activity_test_view_play_btn.setImageDrawable(
                ActivityCompat.getDrawable(this, R.drawable.play_icon2)
            )
        } else {
            activity_test_view_play_btn.setImageDrawable(
                ActivityCompat.getDrawable(this, R.drawable.pause_icon)
            )
        }
    }

    override fun onFinish() {
        //编码百分百，跳转到编辑页
        if (App.bitmapList.size > 0) {
            if (App.bitmapList.size > 1) {
                val intent = Intent(this@TestViewActivity, EditGifActivity::class.java)
                intent.putExtra("data", "")
                intent.putExtra("tag", tag)
                intent.putExtra("sulu", sulu)
                startActivity(intent)
                finish()
            } else {
                MyToastUtils.showToast("视频帧数小于2!")
            }
        } else {
            MyToastUtils.showToast("视频帧数小于2!")
        }
        dismissDialog()
    }

    /**
     * Null bitmaps are skipped but still advance the progress bar, which MyUtils.getDataJinDu
     * computes from nowNumber and allNumber.
     */
    override fun onBitMap(bitmap: Bitmap?, nowNumber: Int, allNumber: Int) {
        if (bitmap != null) {
            App.bitmapList.add(bitmap)
        }
        setDialogProgressBar(
            MyUtils.getDataJinDu(
                nowNumber,
                allNumber
            )
        )
    }

    /**
     * Pairs with onPause so the analytics agent records when this screen is visible.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    /**
     * With the back key ignored, the header back button, which calls finish, is how the user
     * leaves this screen manually.
     */
    override fun onBackPressed() {
        //屏蔽返回键
    }
}
