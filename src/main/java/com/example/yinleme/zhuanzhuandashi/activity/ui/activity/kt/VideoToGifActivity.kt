/*
 * Lets the user trim a video to a time range and turn that range into a GIF with FFmpegKit.
 * onCreate probes the source with FFprobeKit for size, rotation, bit rate and frame rate, then
 * wires an IJK player on a SurfaceView, a playback SeekBar and a VideoRangeSeekBar whose left and
 * right fractions set selectStartTime/selectEndTime and, once dragging stops, startTime/endTime. A
 * 10 ms Rx timer keeps the time label and SeekBar in step and loops playback inside the selection.
 * Saving runs startZhuanHuan on a worker thread, and the handler then probes the output, opens
 * CompressSuccessActivity and closes this screen.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFprobeKit
import com.arthenica.ffmpegkit.ReturnCode
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.inface.VideoImageCallBack
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.manager.JniManager
import com.example.yinleme.zhuanzhuandashi.manager.VideoPlayerIJK
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.widget.VideoPlayerListener
import com.github.video.view.VideoRangeSeekBar
import com.umeng.analytics.MobclickAgent

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONObject

import tv.danmaku.ijk.media.player.IMediaPlayer

/**
 * Also a VideoImageCallBack, whose frame-progress and finish callbacks only show or dismiss the
 * progress dialog.
 */
class VideoToGifActivity : BaseActivity<BasePresent>(), VideoImageCallBack {
    /**
     * Two-step result handler: message 1 arrives after the conversion thread ends, message 2 after
     * the output file has been probed. Handler() with no argument binds to the looper of the
     * thread that builds it, which is the UI thread when the activity is created.
     */
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // isSuccess is set only by startZhuanHuan when FFmpeg returns success.
                    if (isSuccess) {
                        // Probing the GIF is blocking work, so it is moved off the main thread and
                        // reports back with message 2.
                        object : Thread() {
                            override fun run() {
                                // tempName here is the output name picked in startZhuanHuan, so
                                // this probes the freshly written GIF.
                                val session = FFprobeKit.getMediaInformation(App.APP_DOWN_PATH + tempName)
                                var info = session.mediaInformation
                                var data: JSONArray? = info.allProperties.optJSONArray("streams")
                                gifJSONObject = data!!.getJSONObject(0)
                                val message = Message()
                                message.what = 2
                                // Resolves to the handler's own sendMessage, so message 2 is
                                // handled on the handler's looper.
                                sendMessage(message)
                            }
                        }.start()

                    } else {
                        // failTime is 1 only when startZhuanHuan rejected a range shorter than one
                        // second; any other failure shows the generic toast.
                        if (failTime == 1) {
                            MyToastUtils.showToast("裁剪秒数不能少于1秒!")
                        }else{
                            MyToastUtils.showToast("转换失败!")
                        }
                        dismissDialog()
                    }
                }
                2 -> {
                    // Width and height of the output's first stream become the size text saved
                    // with the record.
                    saveWidth = gifJSONObject!!.optString("width").toInt()
                    saveHeight = gifJSONObject!!.optString("height").toInt()
                    MyLogUtils.testLog("saveWidth==" + saveWidth + "---saveHeight：" + saveHeight)
                    val intent = Intent(this@VideoToGifActivity, CompressSuccessActivity::class.java)
                    intent.putExtra("path", App.APP_DOWN_PATH + tempName)
                    intent.putExtra("type", "video")
                    startActivity(intent)
                    // Stores a record keyed by the file name, with the current time and a size
                    // text such as "480 x 270px".
                    MyUtils.saveData(tempName, System.currentTimeMillis(), "${saveWidth} x $saveHeight" + "px")
                    // The screen closes and the dialog is dismissed, leaving the user on the
                    // success screen.
                    finish()
                    dismissDialog()
                }

            }
        }
    }
    /**
     * Left and right handles of the range bar as fractions of allTime; 0 and 1 mean the whole clip
     * is selected.
     */
    var startJinDu: Float = 0f
    var endjinDu: Float = 1f
    private var videoRangeSeekBar: VideoRangeSeekBar? = null

    /**
     * These hold the range in units 1000 times the player's duration, so each seek divides by
     * 1000. For example, with a duration of 8000 and the right handle at 0.5, endTime is 4,000,000
     * and playback loops back at position 4000.
     */
    var startTime = 0L
    var endTime = 0L
    var allTime = 0L

    /**
     * Player duration, used as the SeekBar maximum and as the base of allTime.
     */
    var maxJinDu = 0
    /**
     * Handle of the running 10 ms timer; startCheck disposes it before starting a new one and
     * onDestroy disposes it last.
     */
    var checkDisposable: Disposable? = null
    var isSuccess = false

    /**
     * Set to 1 when the chosen range is under one second and reset to 0 whenever the user releases
     * a range handle.
     */
    var failTime = 0
    var surfaceView1: SurfaceView? = null


    var tag = ""
    var path = ""
    var sulu = 24
    var maxHeight = 1280
    var maxWidth = 1280
    var startStr = ""
    var endStr = ""
    var firshBitmap: Bitmap? = null
    /**
     * Texts of the chosen range, shown in the labels and passed as -ss and -to to FFmpeg.
     */
    var selectStartTime = ""
    var selectEndTime = ""
    var isCompletion = true
    /**
     * Toggled in onPrepared, so the layout and range setup run on the first prepare and then only
     * on every other one.
     */
    var isFrish = true
    var type = "videoformat"
    var newPath = ""
    var saveName = ""
    var endName = ""
    var oldfbl = ""
    var malv = 0L
    var oldzl = ""
    var size = ""
    var sMalv = ""
    var chazhi = 0.0
    /**
     * Cleared in onCreate when the probe reports a single stream; passed to the player before it
     * loads.
     */
    var isAudio = true
    var saveWidth = 0
    var saveHeight = 0
    /**
     * Display size from the probe, with width and height swapped for a 90 or 270 degree rotation.
     */
    var videoWidth = 0
    var videoHeight = 0
    /**
     * Reads the intent, probes the file, then builds the range bar and the player in that order;
     * the player loads only once its surface has been created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_to_gif)
        // Pads the top by the status bar height.
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_video_to_gif_back).setOnClickListener {
            finish()
        }
        // Missing extras become empty strings; with an empty path initVideoView returns without
        // building the range bar.
        path = intent.getStringExtra("path").orEmpty()
        setTitle(intent.getStringExtra("title").orEmpty())
        type = intent.getStringExtra("type").orEmpty()
        end = intent.getStringExtra("end").orEmpty()
        // Any failure in probing or parsing is only logged, so the fields keep their defaults,
        // such as zhenlv at 25 and sMalv empty.
        try {
            val session = FFprobeKit.getMediaInformation(path)
            var info = session.mediaInformation
            val data = info.allProperties.optJSONArray("streams")
            JniManager.getVideoCover(path)
            // A file with exactly one stream is treated as having no audio track.
            if (data.length() == 1) {
                isAudio = false
            }
            MyLogUtils.testLog("data0==${info.getStringProperty("bit_rate")}")
            MyLogUtils.testLog("data1==${info.allProperties}")
            MyLogUtils.testLog("data==${data}")
            MyLogUtils.testLog("codec_name:${data.getJSONObject(0).optString("codec_name")}")
            var jsonObject: JSONObject
            // If stream 0 is audio, the video is taken to be stream 1, which holds for files that
            // list the audio stream first.
            if (!FilesImageManager.getInstance().isAudio(data.getJSONObject(0).optString("codec_name"))) {
                MyLogUtils.testLog("进来了getJSONObject(0)：${data.getJSONObject(0)}")
                jsonObject = data.getJSONObject(0)
                MyLogUtils.testLog("zhenlv:${jsonObject.optString("bit_rate")}")
                var rotation = "0"
                // The rotation comes from the first "Display Matrix" entry; with no such entry it
                // stays "0", and an entry without a rotation makes it empty.
                if (data.getJSONObject(0).has("side_data_list")) {
                    var list = data.getJSONObject(0).getJSONArray("side_data_list")
                    for(p in 0 until list.length()){
                        if("Display Matrix"==list.getJSONObject(p).getString("side_data_type")){
                            rotation = list.getJSONObject(p).optString("rotation")
                            break
                        }
                    }
                    if (rotation.isEmpty()) {
                    videoWidth = jsonObject.optString("width").toInt()
                    videoHeight = jsonObject.optString("height").toInt()
                } else {
                    val rotationInt = rotation.toInt()
                    // Only quarter turns swap the sides. For example, a 1920x1080 stream tagged
                    // -90 gives videoWidth 1080 and videoHeight 1920, while 180 keeps 1920x1080.
                    if ((rotationInt > 0 && (rotationInt == 90 || rotationInt == 270)) || (rotationInt < 0 && (rotationInt == -90 || rotationInt == -270))) {
                        videoWidth = jsonObject.optString("height").toInt()
                        videoHeight = jsonObject.optString("width").toInt()
                    } else {
                        videoWidth = jsonObject.optString("width").toInt()
                        videoHeight = jsonObject.optString("height").toInt()
                    }
                }
                } else {
                    videoWidth = jsonObject.optString("width").toInt()
                    videoHeight = jsonObject.optString("height").toInt()
                }

            } else {
                MyLogUtils.testLog("进来了getJSONObject(1)：${data.getJSONObject(1)}")
                jsonObject = data.getJSONObject(1)
                videoWidth = jsonObject.optString("width").toInt()
                videoHeight = jsonObject.optString("height").toInt()
            }
            // For WMV the container bit rate is preferred and the stream bit rate is the fallback;
            // for other files only the stream value is read.
            if (path.endsWith(".wmv") || path.endsWith(".WMV")) {
                MyLogUtils.testLog("进来了malvmalv11")
                malv = if (info.getStringProperty("bit_rate") == null) {
                    0
                } else {
                    info.getStringProperty("bit_rate").toLong()
                }
                if (malv == 0L) {
                    malv = if (jsonObject.optString("bit_rate").isEmpty()) {
                        0
                    } else {
                        jsonObject.optString("bit_rate").toLong()
                    }
                }
            } else {
                MyLogUtils.testLog("进来了malvmalv")
                malv = if (jsonObject.optString("bit_rate").isEmpty()) {
                    0
                } else {
                    jsonObject.optString("bit_rate").toLong()
                }
            }
            // Turns the bit rate into a label: 2,500,000 gives "2500k", 800 gives "800b", exactly
            // 1000 gives "1000b", and 0 gives "N/A".
            if (malv > 1000) {
                sMalv = "${malv / 1000}k"
                MyLogUtils.testLog("进来了malvmalv：$sMalv")
            } else if (malv == 0L) {
                sMalv = "N/A"
            } else {
                sMalv = "${malv}b"
            }

            // avg_frame_rate is a fraction such as "30000/1001", and integer division gives 29. A
            // missing fraction or a zero part falls back to 25.
            val avg_frame_rate = jsonObject.optString("avg_frame_rate")
            val split = avg_frame_rate.split("/")
            zhenlv = if (split.size > 1) {
                if (split[0].toLong() > 0 && split[1].toLong() > 0) {
                    (split[0].toLong() / split[1].toLong()).toInt()
                } else {
                    25
                }
            } else {
                25
            }
            oldzl = "$zhenlv"
            size = "${videoWidth}X${videoHeight}"
            MyLogUtils.testLog("sMalv:" + sMalv)
            MyLogUtils.testLog("videoWidth:${videoWidth}---:${videoHeight}")

        } catch (e: Exception) {
            MyLogUtils.testLog("e===" + e)
        }

        // Builds the range bar before the player is set up; a second call would return early.
        initVideoView(path)
        surfaceView1 = SurfaceView(this)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        surfaceView1?.layoutParams = params

        // The player loads only once its surface exists, after the audio flag has been passed to
        // it.
        surfaceView1?.holder?.run {
            addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view)
                        .setAudio(isAudio)
                    findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view).load()
                }

                override fun surfaceChanged(
                    holder: SurfaceHolder,
                    format: Int,
                    width: Int,
                    height: Int
                ) {
                    MyLogUtils.testLog("VideoPlayerListener surfaceChanged")
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                }
            })
        }
        findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view).setListener(object : VideoPlayerListener() {
                override fun onPrepared(mp: IMediaPlayer?) {
                    if (isFrish) {
                        MyLogUtils.testLog("VideoPlayerListener onPrepared")
                        isFrish = false
                        // The player's video size is fitted into the current surface size and
                        // written back as the surface's layout size.
                        var fitWidth = mp!!.videoWidth
                        var fitHeight = mp.videoHeight
                        MyLogUtils.testLog("videoWidth==" + fitWidth + " /videoHeight==" + fitHeight)
                        // Only one branch applies, and height is checked first. For example, a
                        // 1920x1080 video in a 1080x1500 surface skips the height check, then
                        // scales by 1080/1920 to 1080x607. Scaling by height stops at the width.
                        if (fitHeight > surfaceView1!!.height) {
                            var bf = Math.min(surfaceView1!!.height.toFloat() / fitHeight, surfaceView1!!.width.toFloat() / fitWidth)
                            fitHeight = (fitHeight * bf).toInt()
                            fitWidth = (fitWidth * bf).toInt()
                        } else if (fitWidth > surfaceView1!!.width) {
                            var bf = surfaceView1!!.width.toFloat() / fitWidth
                            fitWidth = surfaceView1!!.width
                            fitHeight = (fitHeight * bf).toInt()
                        } else if (fitHeight < surfaceView1!!.height) {
                            var bf = Math.min(surfaceView1!!.height.toFloat() / fitHeight, surfaceView1!!.width.toFloat() / fitWidth)
                            fitHeight = (fitHeight * bf).toInt()
                            fitWidth = (fitWidth * bf).toInt()
                        }
                        val params = surfaceView1!!.layoutParams as FrameLayout.LayoutParams
                        params.height = fitHeight
                        params.width = fitWidth
                        surfaceView1!!.layoutParams = params

                        // The duration becomes both the SeekBar maximum and the base of allTime,
                        // so SeekBar progress and seekTo share units.
                        maxJinDu =
                            findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view).duration.toInt()
                        MyLogUtils.testLog("maxJinDu==" + maxJinDu)
                        findViewById<SeekBar>(R.id.activity_video_to_gif_seekBar).max = maxJinDu
                        findViewById<TextView>(R.id.activity_video_to_gif_alltime).text =
                            MyUtils.stringForTime2(maxJinDu.toLong())
                        // Shows the pause icon and starts the position timer.
                        modifyBtn(0)
                        startCheck()
                        // A Long product, so long videos keep their time. For example, a duration
                        // of 8000 gives an allTime of 8,000,000.
                        allTime = 1000L * maxJinDu
                        // The whole clip is the first selection, matching endjinDu at 1.
                        endTime = allTime
                        isCompletion = false
                        selectStartTime = "00:00:00"
                        selectEndTime = MyUtils.stringForTime4(allTime / 1000)
                        findViewById<TextView>(R.id.activity_video_to_gif_select_start_time).text =
                            selectStartTime
                        findViewById<TextView>(R.id.activity_video_to_gif_select_end_time).text =
                            selectEndTime
                    } else {
                        isFrish = true
                    }
                }

                override fun onBufferingUpdate(mp: IMediaPlayer?, percent: Int) {
                    MyLogUtils.testLog("VideoPlayerListener onBufferingUpdate")
                }

                // When playback reaches the end of the file it restarts at the selection start
                // rather than at zero.
                override fun onCompletion(mp: IMediaPlayer?) {
                    findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view)!!.seekTo(startTime / 1000)
                    findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view)?.start()
                }

                override fun onSeekComplete(mp: IMediaPlayer?) {
                    MyLogUtils.testLog("VideoPlayerListener onSeekComplete")
                }

                override fun onVideoSizeChanged(
                    mp: IMediaPlayer?,
                    width: Int,
                    height: Int,
                    sar_num: Int,
                    sar_den: Int
                ) {
                    MyLogUtils.testLog("VideoPlayerListener onVideoSizeChanged")
                }

                // Shows the play icon, marks playback as finished and returns false, so the error
                // is reported as not handled.
                override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
                    MyLogUtils.testLog("VideoPlayerListener onError")
                    modifyBtn(1)
                    isCompletion = true
                    return false
                }

                override fun onInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
                    MyLogUtils.testLog("VideoPlayerListener onInfo")
                    return false
                }

            })

        // Hands the surface view to the player along with the path; loading waits for
        // surfaceCreated above.
        findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view)
            .setVideoPath(path, surfaceView1)

        findViewById<ImageView>(R.id.activity_video_to_gif_btn).setOnClickListener {
            // status is read as "playing": when false the button starts playback and starts a
            // timer if none exists; otherwise it pauses.
            if (!findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view).status) {
                findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view).start()
                modifyBtn(0)
                if (checkDisposable == null) {
                    startCheck()
                }
            } else {
                findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view).pause()
                modifyBtn(1)
            }
        }


        findViewById<SeekBar>(R.id.activity_video_to_gif_seekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Seeks only when the user lets go, not on every move; progress is in the player's
            // duration units.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.progress?.run {
                    findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view).seekTo(toLong())
                }
            }
        })

        // Logs an analytics event, then starts the conversion behind a progress dialog.
        findViewById<TextView>(R.id.activity_video_to_gif_ok).setOnClickListener {
            MobclickAgent.onEvent(this, "click_video_to_gif_save")
            goToZhuanHuan()
        }


    }

    /**
     * 计时器
     */
    fun startCheck() {
        // Disposing first keeps only one timer alive; the interval ticks off the main thread and
        // each tick is observed on the main thread.
        checkDisposable?.dispose()
        Observable.interval(10, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onNext(t: Long) {
                    // Updates only while playing, so a paused player leaves the labels untouched.
                    if (findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view)?.status!!) {
                        findViewById<TextView>(R.id.activity_video_to_gif_nowtime)?.text =
                            MyUtils.stringForTime2(findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view)?.currentPosition!!)
                        findViewById<SeekBar>(R.id.activity_video_to_gif_seekBar)?.progress =
                            findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view)?.currentPosition!!.toInt()
                        // Reaching endTime/1000 restarts at the selection start, which loops the
                        // chosen range.
                        if (findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view)?.currentPosition!! >= endTime / 1000) {
                            modifyPalyJinDu1()
                        }
                    }
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    // Stored so later calls and onDestroy can stop this timer.
                    checkDisposable = d
                }

                override fun onError(e: Throwable) {

                }
            })
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }


    /**
     * Restarts playback at the selection start; on either SDK level the seek goes to
     * startTime/1000 and only the log text differs.
     */
    fun modifyPalyJinDu1() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MyLogUtils.testLog("modifyPalyJinDu>26==" + startTime)
            MyLogUtils.testLog("currentPosition==" + findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view)!!.currentPosition)
            findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view)!!.seekTo(startTime / 1000)
        } else {
            MyLogUtils.testLog("modifyPalyJinDu<26==" + startTime)
            findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view)!!.seekTo(startTime / 1000)
        }
        findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view)?.start()
    }

    /**
     * Type 1 shows the play icon for a paused player; any other value shows the pause icon.
     */
    fun modifyBtn(type: Int) {
        if (type == 1) {
            findViewById<ImageView>(R.id.activity_video_to_gif_btn)
                .setImageDrawable(
                    ActivityCompat.getDrawable(
                        this@VideoToGifActivity,
                        R.drawable.play_image
                    )
                )
        } else {
            findViewById<ImageView>(R.id.activity_video_to_gif_btn)
                .setImageDrawable(
                    ActivityCompat.getDrawable(
                        this@VideoToGifActivity,
                        R.drawable.pause_image
                    )
                )
        }
    }

    private fun initVideoView(videoPath: String?) {
        // Builds the range bar only once and only for a non-empty path.
        if (TextUtils.isEmpty(videoPath) || videoRangeSeekBar != null) {
            return
        }
        videoRangeSeekBar = VideoRangeSeekBar(this@VideoToGifActivity)
        videoRangeSeekBar!!.setOnVideoRangeSeekBarListener(object :
            VideoRangeSeekBar.VideoRangeSeekBarListener {

            // Only the start label changes here; startTime itself is set when dragging stops. For
            // example, allTime 8,000,000 and progress 0.25 pass 2000 to stringForTime4.
            override fun onLeftProgressChanged(progress: Float) {
                startJinDu = progress
                MobclickAgent.onEvent(this@VideoToGifActivity, "click_video_to_gif_jq")
                selectStartTime =
                    MyUtils.stringForTime4((allTime * startJinDu).toLong() / 1000)
                findViewById<TextView>(R.id.activity_video_to_gif_select_start_time).text =
                    selectStartTime
                findViewById<TextView>(R.id.activity_video_to_gif_select_end_time).text =
                    selectEndTime
                MyLogUtils.testLog("selectStartTime:$selectStartTime")

            }

            // Likewise for the right handle: only selectEndTime changes until dragging stops.
            override fun onRightProgressChanged(progress: Float) {
                endjinDu = progress
                MobclickAgent.onEvent(this@VideoToGifActivity, "click_video_to_gif_jq")
                selectEndTime =
                    MyUtils.stringForTime4((allTime * endjinDu).toLong() / 1000)
                findViewById<TextView>(R.id.activity_video_to_gif_select_start_time).text =
                    selectStartTime
                findViewById<TextView>(R.id.activity_video_to_gif_select_end_time).text =
                    selectEndTime
            }

            override fun onPlayProgressChanged(progress: Float) {

            }

            override fun didStartDragging() {

            }

            // On release the fractions become startTime and endTime, playback jumps to the new
            // start and the timer restarts. failTime is cleared, so a later failure shows the
            // generic message.
            override fun didStopDragging() {
                failTime = 0
                startTime = (allTime * startJinDu).toLong()
                endTime = (allTime *    endjinDu).toLong()
                modifyPalyJinDu1()
                modifyBtn(0)
                startCheck()
            }
        })

        // Added at full width and 64 dp tall, then handed the video path and dlg.
        findViewById<LinearLayout>(R.id.activity_video_to_gif_view_layout).addView(videoRangeSeekBar, ViewGroup.LayoutParams.MATCH_PARENT, dpTopx(64))
        videoRangeSeekBar?.setVideoPath(videoPath,dlg);
    }

    /**
     * Stops and releases the player, cancels running FFmpegKit sessions and disposes the timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view) != null) {
            if (findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view)?.status!!) {
                findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view)?.stop()
                findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view)?.release()
            }
            findViewById<VideoPlayerIJK>(R.id.activity_video_to_gif_video_view).release()
        }
        FFmpegKit.cancel()
        checkDisposable?.dispose()
    }
    /**
     * Probe result for the output's first stream, written on the probe thread and read when
     * message 2 arrives.
     */
    var gifJSONObject: JSONObject? = null
    /**
     * Output file name; set by startZhuanHuan and used by the handler to find the GIF.
     */
    var tempName = ""
    var end = ""
    /**
     * Frame rate from the probe, 25 by default; its text is copied into oldzl.
     */
    var zhenlv = 25

    //转换GIF
    fun startZhuanHuan() {
        // Runs on the worker thread started by goToZhuanHuan and blocks until FFmpeg ends. A range
        // under one second sets failTime and returns with isSuccess unset, which the handler turns
        // into the short-range toast.
        if (MyUtils.formatTurnSecond(selectEndTime) - MyUtils.formatTurnSecond(selectStartTime) < 1) {
            failTime=1
            return
        }
        // The name comes from the current time in milliseconds, so each conversion writes a new
        // file.
        tempName = "${System.currentTimeMillis()}.gif"
        newPath = App.APP_DOWN_PATH + tempName
        MyLogUtils.testLog("newPathnewPath:$newPath")
        // Only logged; the command that runs is built from the same values below. Placing -ss and
        // -to before -i limits the input range, and -r 15 sets the GIF to 15 frames per second.
        var comm = "-ss $selectStartTime -to $selectEndTime -i '$path' -r  15  '$newPath'"
        MyLogUtils.testLog("comm==$comm")
        // Arguments are passed separately so quotes in the path cannot alter the command
        val session = FFmpegKit.executeWithArguments(
            arrayOf("-ss", selectStartTime, "-to", selectEndTime, "-i", path, "-r", "15", newPath)
        )
        // Success sets isSuccess for the handler; a failure only logs FFmpeg's stack trace.
        if (session.returnCode.value == ReturnCode.SUCCESS) {
            isSuccess = true
            // Each GIF a non-VIP user makes counts one free use.
            if ("1" != App.isVip) spUtils.put("youkecishu", spUtils.getInt("youkecishu", 0) + 1)
        } else {
            MyLogUtils.testLog("session失败==" + session.getFailStackTrace());

        }
    }

    /**
     * Shows the dialog first, then runs the conversion on a new thread and posts message 1 whether
     * or not FFmpeg succeeded, leaving the outcome to the handler.
     */
    fun goToZhuanHuan() {
        showDialog()
        object : Thread() {
            override fun run() {
                startZhuanHuan()
                val message = Message()
                message.what = 1
                handler.sendMessage(message)
            }
        }.start()
    }

    override fun onFinish() {
        dismissDialog()
    }

    /**
     * Each frame callback reports progress through MyUtils.getDataJinDu and shows the dialog
     * again.
     */
    override fun onBitMap(bitmap: Bitmap?, nowNumber: Int, allNumber: Int) {
        MyUtils.getDataJinDu(nowNumber, allNumber)
        showDialog()
    }

    /**
     * Analytics session tracking, paired with onPause.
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
     * The back key is ignored because super is not called; only the back image closes the screen.
     */
    override fun onBackPressed() {
    }

}
