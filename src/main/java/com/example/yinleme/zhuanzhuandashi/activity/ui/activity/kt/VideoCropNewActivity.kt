/*
 * Lets the user pick a time range of a video and saves that range as a GIF. onCreate probes the
 * file with FFprobe for display size, bitrate and frame rate, then wires an IJK player view to a
 * new SurfaceView and builds a range seek bar. Once the player is prepared, the surface is sized
 * to fit, the whole clip is selected, and a 10 ms polling loop keeps playback inside the chosen
 * range. The save button checks the free-use count, then goToZhuanHuan runs FFmpeg on a worker
 * thread, and the handler's messages 1 and 2 probe the output and open the success screen. The
 * handle fractions, range times and selected time strings are shared by all of these steps.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.ActionBar
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFprobeKit
import com.arthenica.ffmpegkit.MediaInformationSession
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

import java.io.File
import java.util.concurrent.TimeUnit

import org.json.JSONObject

import tv.danmaku.ijk.media.player.IMediaPlayer

/**
 * Also receives VideoImageCallBack events, which show or hide the progress dialog.
 */
class VideoCropNewActivity:BaseActivity<BasePresent>(), VideoImageCallBack{
    var player1: MediaPlayer? = null
    var surfaceHolder1: SurfaceHolder? = null

    var mVideoWidth = 0
    var mVideoHeight = 0
    /**
     * Handle positions as fractions of the clip from 0 to 1; the right handle starts at 1, so the
     * full clip is selected until a handle moves.
     */
    var startJinDu = 0f
    var endjinDu = 1f

    var surfaceView1: SurfaceView? = null
    var checkDisposable: Disposable? = null
    /**
     * Range bounds and clip length in units 1000 times the player's duration value, so dividing by
     * 1000 gives a position to pass to seekTo.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    var allTime: Long = 0

    var tag = ""
    var path = ""
    var videoHeight = 0
    var videoWidth =0
    var sulu = 24
    var maxHeight =1280
    var maxWidth =1280
    var startStr = ""
    var endStr = ""
    var tempName = ""
    var end = ""
    var selectStartTime = ""
    var selectEndTime = ""
    var chazhi = 0.0
    /**
     * Duration as read from the player in onPrepared; allTime is 1000 times this value.
     */
    var maxJinDu = 0
    var isCompletion = true
    /**
     * Toggled by onPrepared, which therefore does its sizing and setup only on alternate prepare
     * events, starting with the first.
     */
    var isFrish = true;
    var type = "videoformat"
    var newPath = ""
    var saveName = ""
    var endName = ""
    var oldfbl = ""
    var oldzl = ""
    var size = ""
    var sMalv = ""
    /**
     * Bitrate in bits per second taken from the probe; 0 means none was found.
     */
    var malv:Long = 0
    var isSuccess = false
    /**
     * Frame rate from avg_frame_rate, falling back to 25 when the rate is missing or not positive.
     */
    var zhenlv = 25
    /**
     * Set to 1 when the selected range is under one second, so the handler shows the too-short
     * message instead of the general failure message.
     */
    var failTime = 0
    var firshBitmap: Bitmap? = null
    /**
     * Output GIF size read back from the probe of the saved file, used in the saved-file record.
     */
    var saveWidth = 0
    var saveHeight = 0
    /**
     * Written on the probe thread before message 2 is sent, and read by the handler when it
     * handles message 2.
     */
    var gifJSONObject: JSONObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_crop_new)
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_video_crop_back).setOnClickListener {
            finish()
        }
        // An absent extra reads as an empty string.
        path = intent.getStringExtra("path").orEmpty()
        // Sets the activity title from the extra.
        title = intent.getStringExtra("title").orEmpty()
        type = intent.getStringExtra("type").orEmpty()
        end = intent.getStringExtra("end").orEmpty()



        // Any failure while probing, such as missing streams or a non-numeric width, is only
        // logged; the size fields then keep their defaults of 0 and playback setup still runs.
        try {
            var data = FFprobeKit.getMediaInformation(path).mediaInformation
            val array = data.allProperties.optJSONArray("streams")
            JniManager.getVideoCover(path)
            MyLogUtils.testLog("data0==" + data.getStringProperty("bit_rate"))
            MyLogUtils.testLog("data1==" + data.allProperties)
            MyLogUtils.testLog("data==" + array)
            // The codec of stream 0 decides the branch: if it is an audio codec, the size is read
            // from stream 1, otherwise from stream 0.
            val codecName = array.getJSONObject(0).optString("codec_name")
            MyLogUtils.testLog("codec_name:$codecName")
            val isAudio = FilesImageManager.getInstance().isAudio(codecName)
            var json: JSONObject
            if (!isAudio) {
                var side_data_list_rotation = "0"
                MyLogUtils.testLog("进来了getJSONObject(0)：" + array.getJSONObject(0))
                json = array.getJSONObject(0)
                MyLogUtils.testLog("zhenlv:" + json.optString("bit_rate"))
                // A Display Matrix entry carries the rotation; with ±90 or ±270 the stored width
                // and height swap, so a 1920 x 1080 stream with rotation -90 gives videoWidth 1080
                // and videoHeight 1920.
                if (array.getJSONObject(0).has("side_data_list")) {
                    val side_data_list = array.getJSONObject(0).getJSONArray("side_data_list") //数组
                    for (j in 0 until side_data_list.length()) {
                        if ("Display Matrix" == side_data_list.getJSONObject(j).getString("side_data_type")) {
                            side_data_list_rotation = side_data_list.getJSONObject(j).optString("rotation")
                            break
                        }
                    }
                    // optString yields an empty string when the entry lacks a rotation key; if no
                    // Display Matrix entry exists the value stays "0", which does not swap.
                    if (side_data_list_rotation.length == 0) {
                        videoWidth = json.optString("width").toInt()
                        videoHeight = json.optString("height").toInt()
                    } else {
                        val rotationInt = side_data_list_rotation.toInt()
                        if (rotationInt > 0 && (rotationInt == 90 || rotationInt == 270)
                            || rotationInt < 0 && (rotationInt == -90 || rotationInt == -270)
                        ) {
                            videoWidth = json.optString("height").toInt()
                            videoHeight = json.optString("width").toInt()
                        } else {
                            videoWidth = json.optString("width").toInt()
                            videoHeight = json.optString("height").toInt()
                        }
                    }
                } else {
                    videoWidth = json.optString("width").toInt()
                    videoHeight = json.optString("height").toInt()
                }
            } else {
                MyLogUtils.testLog("进来了getJSONObject(1)：" + array.getJSONObject(1))
                json = array.getJSONObject(1)
                val audioIsGif = array.getJSONObject(1).optString("codec_name") == "pcm_u8"
                videoWidth = json.optString("width").toInt()
                videoHeight = json.optString("height").toInt()
            }
            // WMV files use the container's bit_rate first and fall back to the stream's; other
            // files read only the stream's value.
            if (path.endsWith(".wmv") || path.endsWith(".WMV")) {
                MyLogUtils.testLog("进来了malvmalv11")
                malv = if (data.getStringProperty("bit_rate") == null) {
                    0
                } else {
                    data.getStringProperty("bit_rate").toLong()
                }
                if (malv == 0L) {
                    malv = if (json.optString("bit_rate").length == 0) {
                        0
                    } else {
                        json.optString("bit_rate").toLong()
                    }
                }
            } else {
                MyLogUtils.testLog("进来了malvmalv")
                malv = if (json.optString("bit_rate").length == 0) {
                    0
                } else {
                    json.optString("bit_rate").toLong()
                }
            }
            // The check is strictly greater than 1000: 2500000 gives "2500k", exactly 1000 gives
            // "1000b", and 0 gives "N/A".
            if (malv > 1000) {
                sMalv = (malv / 1000).toString() + "k"
                MyLogUtils.testLog("进来了malvmalv：$sMalv")
            } else if (malv == 0L) {
                sMalv = "N/A"
            } else {
                sMalv = malv.toString() + "b"
            }
            // Uses integer division, so "30000/1001" gives 29; "0/0" or a value without a slash
            // gives 25.
            val avgFrameRate = json.optString("avg_frame_rate")
            val parts = avgFrameRate.split("/").toTypedArray()
            if (parts.size > 1) {
                if (parts[0].toLong() > 0 && parts[1].toLong() > 0) {
                    zhenlv = (parts[0].toLong() / parts[1].toLong()).toInt()
                } else {
                    zhenlv = 25
                }
            } else {
                zhenlv = 25
            }
            oldzl = zhenlv.toString()
            // Joined with a capital X, for example "1920X1080".
            size = videoWidth.toString() + "X" + videoHeight
            MyLogUtils.testLog("sMalv:$sMalv")
            MyLogUtils.testLog("videoWidth:$videoWidth---:$videoHeight")
        } catch (e: Exception) {
            MyLogUtils.testLog("e===$e")
        }
        // Built before the player so the seek bar exists when onPrepared sets up the range; it
        // returns early on an empty path.
        initVideoView(path);
        surfaceView1 = SurfaceView(this)
        val params1: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        surfaceView1?.layoutParams = params1
        val holder = surfaceView1?.holder
        // The player loads only once the surface exists, so playback cannot start before there is
        // something to draw on.
        holder!!.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                findViewById<VideoPlayerIJK>(R.id.video_view).load()
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                MyLogUtils.testLog("VideoPlayerListener surfaceChanged");
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
            }
        })
        findViewById<VideoPlayerIJK>(R.id.video_view).setListener(object : VideoPlayerListener() {
            override fun onBufferingUpdate(iMediaPlayer: IMediaPlayer?, percent: Int) {
                MyLogUtils.testLog("VideoPlayerListener onBufferingUpdate");
            }

            // Reaching the clip end restarts playback at the range start, so the selection loops.
            override fun onCompletion(iMediaPlayer: IMediaPlayer?) {
                findViewById<VideoPlayerIJK>(R.id.video_view).seekTo(startTime / 1000)
                findViewById<VideoPlayerIJK>(R.id.video_view).start()
            }

            override fun onPrepared(iMediaPlayer: IMediaPlayer?) {
                if (!isFrish) {
                    isFrish = true;
                } else {
                    MyLogUtils.testLog("VideoPlayerListener onPrepared");
                    isFrish = false;
                    mVideoWidth = iMediaPlayer!!.getVideoWidth()
                    mVideoHeight = iMediaPlayer.getVideoHeight()
                    MyLogUtils.testLog(
                        "videoWidth==" + mVideoWidth + " /videoHeight==" + mVideoHeight
                    )
                    // Only one rule applies: too tall scales down, else too wide scales to the
                    // width, else too short scales up; tall or short, the scale stops at the
                    // surface's height or width, whichever is reached first. For example,
                    // 1920 x 1080 in a 1080 x 1600 surface is too wide, so factor 0.5625 gives
                    // 1080 x 607.
                    if (mVideoHeight > surfaceView1!!.getHeight()) {
                        val fbl = Math.min(surfaceView1!!.getHeight().toFloat() / mVideoHeight, surfaceView1!!.getWidth().toFloat() / mVideoWidth)
                        mVideoHeight = (mVideoHeight * fbl).toInt()
                        mVideoWidth = (mVideoWidth * fbl).toInt()
                    } else if (mVideoWidth > surfaceView1!!.getWidth()) {
                        val fbl = surfaceView1!!.getWidth().toFloat() / mVideoWidth
                        mVideoWidth = surfaceView1!!.getWidth()
                        mVideoHeight = (mVideoHeight * fbl).toInt()
                    } else if (mVideoHeight < surfaceView1!!.getHeight()) {
                        val fbl = Math.min(surfaceView1!!.getHeight().toFloat() / mVideoHeight, surfaceView1!!.getWidth().toFloat() / mVideoWidth)
                        mVideoHeight = (mVideoHeight * fbl).toInt()
                        mVideoWidth = (mVideoWidth * fbl).toInt()
                    }
                    // The computed size is applied to the surface's layout, which keeps the
                    // video's aspect ratio inside the surface's original bounds.
                    val params1: FrameLayout.LayoutParams =
                        surfaceView1?.getLayoutParams() as FrameLayout.LayoutParams
                    params1.height = mVideoHeight
                    params1.width = mVideoWidth
                    surfaceView1?.setLayoutParams(params1)
                    MyLogUtils.testLog("mVideoWidth==" + mVideoWidth + "---mVideoHeight：" + mVideoHeight);
                    // Reading the duration here, after prepare, ensures the player already knows
                    // it.
                    maxJinDu =
                        findViewById<VideoPlayerIJK>(R.id.video_view).getDuration().toInt()
                    MyLogUtils.testLog("maxJinDu==$maxJinDu");


                    // Shows the pause icon, since playback is running, and starts the range
                    // polling loop.
                    modifyBtn(0)
                    startCheck()
                    // The full clip becomes the initial range: start 0 and end at allTime, with
                    // matching time strings.
                    allTime = 1000L * maxJinDu
                    endTime = allTime
                    isCompletion = false
                    selectStartTime = "00:00:00"
                    selectEndTime = MyUtils.stringForTime3(allTime / 1000)
                }
            }

            override fun onInfo(iMediaPlayer: IMediaPlayer?, what: Int, extra: Int): Boolean {
                MyLogUtils.testLog("VideoPlayerListener onInfo");
                return false;
            }

            override fun onError(iMediaPlayer: IMediaPlayer?, what: Int, extra: Int): Boolean {
                MyLogUtils.testLog("VideoPlayerListener onError");
                // Shows the play icon after a playback error.
                modifyBtn(1)
                isCompletion = true
                return false
            }

            override fun onVideoSizeChanged(
                iMediaPlayer: IMediaPlayer?,
                width: Int,
                height: Int,
                sar_num: Int,
                sar_den: Int
            ) {
                MyLogUtils.testLog("VideoPlayerListener onVideoSizeChanged");
            }

            override fun onSeekComplete(iMediaPlayer: IMediaPlayer?) {
                MyLogUtils.testLog("VideoPlayerListener onSeekComplete");
            }
        })
        // Passes the surface to the player together with the path; load() in surfaceCreated
        // depends on this call.
        findViewById<VideoPlayerIJK>(R.id.video_view).setVideoPath(path, surfaceView1);



        findViewById<ImageView>(R.id.activity_video_crop_btn).setOnClickListener {
            // getStatus true is treated as playing: a stopped player is started and a playing one
            // is paused. A new polling loop starts only when none has been created.
            if (!findViewById<VideoPlayerIJK>(R.id.video_view).getStatus()) {
                findViewById<VideoPlayerIJK>(R.id.video_view).start();

                modifyBtn(0)
                if (checkDisposable == null) {
                    startCheck()
                }
            } else {
                findViewById<VideoPlayerIJK>(R.id.video_view).pause();
                modifyBtn(1)
            }
        }
        findViewById<TextView>(R.id.activity_video_crop_ok).setOnClickListener {
            // A non-VIP user whose stored count has reached App.youkecishu is shown the VIP dialog
            // instead of converting.
            if ("1" != App.isVip && spUtils.getInt(
                    "youkecishu",
                    0
                ) >= App.youkecishu
            ) {
                showVipHintDialog1()
            } else {
                MobclickAgent.onEvent(this, "click_video_to_gif_save")
                goToZhuanHuan()
            }


        }
    }


    /**
     * Created on the main thread, so messages are handled there and UI work is safe; message 1
     * comes from the conversion thread and message 2 from the probe thread.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // After a successful conversion, the output file is probed on another thread so
                // the blocking FFprobe call stays off the main thread; stream 0 of the GIF
                // supplies its size.
                1 -> if (isSuccess) {
                    Thread{
                        val ffmpegSession: MediaInformationSession =
                            FFprobeKit.getMediaInformation(MyUtils.getSaveImagePath() + tempName);
                         val data = ffmpegSession.mediaInformation
                         val array = data.allProperties.optJSONArray("streams")
                        gifJSONObject = array.getJSONObject(0)
                        var msg1 = Message();
                        msg1.what = 2;
                         sendMessage(msg1);
                    }.start()
                } else {
                    // With no success, failTime picks between the too-short message and the
                    // general failure message, and the dialog closes.
                    if (failTime == 1) {
                        MyToastUtils.showToast("裁剪秒数不能少于1秒!")
                    } else {
                        MyToastUtils.showToast("转换失败!")
                    }
                    dismissDialog()
                }
                // Finishes the save: opens the success screen with the GIF path, records the file
                // with its time and size, asks the media scanner and gallery to index it, then
                // closes this screen.
                2 ->{
                    saveWidth = gifJSONObject!!.optString("width").toInt();
                    saveHeight = gifJSONObject!!.optString("height").toInt();
                    MyLogUtils.testLog("saveWidth=="+ saveWidth + "---saveHeight：" + saveHeight);
                    val intent = Intent(this@VideoCropNewActivity, CompressSuccessActivity::class.java)
                    intent.putExtra("path", MyUtils.getSaveImagePath() + tempName)
                    intent.putExtra("type", "video")
                    startActivity(intent)
                    MyUtils.saveData(tempName, System.currentTimeMillis(), "$saveWidth x $saveHeight" + "px")
                    MyToastUtils.showToast("已保存至" + MyUtils.getSaveImagePath() + tempName)
                    sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(File(MyUtils.getSaveImagePath() + tempName))
                        )
                    )
                    MyUtils.updateGallery(
                        this@VideoCropNewActivity,
                        MyUtils.getSaveImagePath() + tempName
                    )
                    finish()
                    dismissDialog()
                }
            }
        }
    }

    /**
     * Message 1 is sent even when startZhuanHuan returns early, so the handler always runs and
     * relies on isSuccess and failTime to decide what to show.
     */
    fun goToZhuanHuan() {
        showDialog()
        Thread {
            startZhuanHuan()
            val msg = Message()
            msg.what = 1
            handler.sendMessage(msg)
        }.start()
    }
    fun startZhuanHuan() {
        val ss = if (sMalv == "N/A") {
            "' -b:v $sMalv"
        } else {
            "' -b:v $sMalv"
        }
       // Range length in formatTurnSecond units; under 1 it sets failTime and returns before
       // FFmpeg runs or tempName is set.
       val time =  MyUtils.formatTurnSecond(selectEndTime) -MyUtils.formatTurnSecond(selectStartTime)
        MyLogUtils.testLog("timeend:"+time)
        if(time<1){
            failTime = 1;
            return
        }
        // The output name is the current time in milliseconds plus ".gif", in the save image
        // folder.
        tempName = System.currentTimeMillis().toString() + ".gif"
        endName = MyUtils.getFileType(path)
        newPath = MyUtils.getSaveImagePath() + tempName + ".gif"
        // Both -ss and -to come before -i, so they cut the source between the two selected
        // positions; scale=iw/2:-1 halves the width and keeps the aspect ratio, so 1920 x 1080
        // becomes 960 x 540.
        val comm =
                    "-ss " + selectStartTime + " -to " + selectEndTime +
                " -i '" + path + "'" +
                " -vf scale=iw/2:-1:flags=lanczos"+
                " '" + MyUtils.getSaveImagePath() + tempName + "'"
        // Passed as separate arguments so quotes or spaces in the path cannot alter the command
        val args = arrayOf(
            "-ss", selectStartTime, "-to", selectEndTime,
            "-i", path,
            "-vf", "scale=iw/2:-1:flags=lanczos",
            MyUtils.getSaveImagePath() + tempName
        )
        MyLogUtils.testLog("newPathnewPath:$newPath")
        MyLogUtils.testLog("comm==$comm")
        // Runs FFmpeg synchronously on the calling thread, which is the worker started by
        // goToZhuanHuan.
        val ffmpegSession = FFmpegKit.executeWithArguments(args)
        if (ReturnCode.SUCCESS == ffmpegSession.returnCode.value) {
            isSuccess = true
            // Each GIF a non-VIP user makes counts one free use.
            if ("1" != App.isVip) spUtils.put("youkecishu", spUtils.getInt("youkecishu", 0) + 1)
        } else {
            MyLogUtils.testLog("session失败==" + ffmpegSession.failStackTrace)
        }
    }
    /**
     * Created once by initVideoView and added under activity_test_view_layout with a height of 64
     * dp.
     */
    private var videoRangeSeekBar: VideoRangeSeekBar? = null
    /**
     * 初始化视频裁减区域数据
     *
     * @param videoPath
     * 视频路径
     */
    private fun initVideoView(videoPath: String) {
        if (TextUtils.isEmpty(videoPath) || videoRangeSeekBar != null) {
            return
        }
        videoRangeSeekBar = VideoRangeSeekBar(this)
        videoRangeSeekBar!!.setOnVideoRangeSeekBarListener(object :
            VideoRangeSeekBar.VideoRangeSeekBarListener {
            override fun onPlayProgressChanged(progress: Float) {
            }

            // The fraction maps to a time string: with allTime 60000 and progress 0.25, 15000 /
            // 1000 = 15 is passed to stringForTime3.
            override fun onLeftProgressChanged(progress: Float) {
                startJinDu = progress
                MobclickAgent.onEvent(this@VideoCropNewActivity, "click_video_to_gif_jq")
                selectStartTime = MyUtils.stringForTime3((allTime * startJinDu).toLong() / 1000)
                MyLogUtils.testLog("selectStartTime:$selectStartTime")
            }

            override fun onRightProgressChanged(progress: Float) {
                endjinDu = progress
                MobclickAgent.onEvent(this@VideoCropNewActivity, "click_video_to_gif_jq")
                selectEndTime = MyUtils.stringForTime3((allTime * endjinDu).toLong() / 1000)
            }

            override fun didStartDragging() {}
            // On release, the handle fractions become range bounds, playback jumps to the new
            // start, and the polling loop restarts with the new endTime. failTime is cleared for
            // the next attempt.
            override fun didStopDragging() {
                failTime = 0
                startTime = (allTime * startJinDu).toLong()
                endTime = (allTime * endjinDu).toLong()
                modifyPalyJinDu1();
                findViewById<VideoPlayerIJK>(R.id.video_view).start()
                modifyBtn(0)
                startCheck()
            }
        })
        findViewById<LinearLayout>(R.id.activity_test_view_layout).addView(
            videoRangeSeekBar,
            ActionBar.LayoutParams.MATCH_PARENT,
            dpTopx(64)
        )
        videoRangeSeekBar?.setVideoPath(videoPath,dlg)
    }

    /**
     * 修改播放器播放进度
     */
    fun modifyPalyJinDu1() {
        // Both branches seek to the same position and differ only in what they log; playback then
        // resumes from the range start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MyLogUtils.testLog("modifyPalyJinDu>26==$startTime");
            MyLogUtils.testLog("currentPosition==" + findViewById<VideoPlayerIJK>(R.id.video_view).getCurrentPosition());
            findViewById<VideoPlayerIJK>(R.id.video_view).seekTo(startTime / 1000)
        } else {
            MyLogUtils.testLog("modifyPalyJinDu<26==$startTime");
            findViewById<VideoPlayerIJK>(R.id.video_view).seekTo(startTime / 1000)
        }
        findViewById<VideoPlayerIJK>(R.id.video_view).start()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    /**
     * 开始一个循环，避免选中之后可以一直播放 起始点到结束点
     */
    fun startCheck() {
        // Ending the previous loop first means that at most one loop from this method runs at a
        // time.
        checkDisposable?.dispose()
        // Ticks every 10 ms and is handled on the main thread; when playback is running and the
        // position reaches endTime / 1000, it jumps back to the range start.
        Observable.interval(10, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Only the latest subscription is kept; startCheck ends the one before.
                    checkDisposable = d
                }

                override fun onNext(aLong: Long) {
                    if (findViewById<VideoPlayerIJK>(R.id.video_view).getStatus()  && findViewById<VideoPlayerIJK>(R.id.video_view).getCurrentPosition()>=endTime/1000) {
                        modifyPalyJinDu1()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * A playing player is stopped and released, then released again in every case; all FFmpegKit
     * sessions are cancelled and the polling loop is disposed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (findViewById<VideoPlayerIJK>(R.id.video_view) != null) {
            if (findViewById<VideoPlayerIJK>(R.id.video_view).getStatus()) {
                findViewById<VideoPlayerIJK>(R.id.video_view)?.stop();
                findViewById<VideoPlayerIJK>(R.id.video_view)?.release();
            }
            findViewById<VideoPlayerIJK>(R.id.video_view).release();
        }
        FFmpegKit.cancel()
        checkDisposable?.dispose()
    }

    /**
     * @param type
     * 0是暂停，1是播放
     */
    fun modifyBtn(type: Int) {
        // Type 1 shows the play icon, used when playback is paused or has failed; any other value
        // shows the pause icon, used while playing.
        if (type == 1) {
            findViewById<ImageView>(R.id.activity_video_crop_btn).setImageDrawable(
                ActivityCompat.getDrawable(
                    this,
                    R.drawable.play_icon2
                )
            );
        } else {
            findViewById<ImageView>(R.id.activity_video_crop_btn).setImageDrawable(
                ActivityCompat.getDrawable(
                    this,
                    R.drawable.pause_icon
                )
            );
        }
    }

    /**
     * The callbacks show the progress dialog on each bitmap and dismiss it when the callback
     * reports it has finished.
     */
    override fun onFinish() {
        dismissDialog()
    }

    override fun onBitMap(bitmap: Bitmap?, nowNumber: Int, allNumber: Int) {
        showDialog()
    }

    override fun onResume() {
        super.onResume()
        // Reports the page's visible time to the analytics library, paired with onPause.
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    /**
     * Back presses are consumed without closing the screen; only the back icon calls finish.
     */
    override fun onBackPressed() {

    }
}
