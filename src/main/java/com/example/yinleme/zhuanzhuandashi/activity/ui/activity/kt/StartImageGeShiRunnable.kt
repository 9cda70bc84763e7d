/*
 * Runs one image format conversion off the main thread, then notifies the activity through its
 * handler. A PNG source with a jpg or jpeg target goes through a bitmap load and
 * activity.pngTojpg. Any other pairing runs FFmpegKit from bean.path to activity.savePath and
 * stores whether it returned success.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Message
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils

//线程：图片格式转换
class StartImageGeShiRunnable(private val fileEnd: String,private val activity: PiLiangActivity,private val bean: FileInForBean?)
    :Runnable {
    override fun run() {
        // fileEnd is compared case-insensitively but geshi exactly, e.g. .PNG with geshi jpeg
        // takes the bitmap path, while .png with geshi webp goes to FFmpeg.
        val isPngToJpg = fileEnd.lowercase() == ".png" && (activity.geshi == "jpg" || activity.geshi == "jpeg")
        if (isPngToJpg) {
            // bean and its path must be non-null, otherwise the !! throws inside the worker thread
            // and no message is sent.
            activity.filebm = MyUtils.loadBitmap(bean?.path!!, false)
            activity.pngTojpg(activity.filebm!!)
        } else {
            val path = bean?.path!!
            // This quoted string is only logged; the command actually run is the argument array
            // below.
            val comm = "-i '" + path + "' -y '" + activity.savePath + "'"
            MyLogUtils.testLog("comm==$comm")
            // 以参数数组执行，避免路径中的引号破坏命令
            val session = FFmpegKit.executeWithArguments(arrayOf("-i", path, "-y", activity.savePath))
            activity.success = session.returnCode.value == ReturnCode.SUCCESS
        }
        // A message with what 1 carrying the bean is sent after either branch, so the handler
        // hears back even when FFmpeg did not succeed.
        val msg = Message()
        msg.what = 1
        msg.obj = bean
        activity.handler.sendMessage(msg)
    }
}
