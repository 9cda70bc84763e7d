/*
 * Handles the end of one download in the batch flow for PiLiangActivity. On success it writes the
 * path, server keys and size into the item's bean and redraws its row. It then clears the
 * activity's start flag, adds the file to the gallery, records "3" and calls getGoToFile. On
 * failure it logs the server reply, records "2", cancels the download, shows failHint on the
 * item's layout and sends an analytics event. Both paths work on the activity's shared fields, so
 * they run in the order the activity expects for its next step.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.example.yinleme.zhuanzhuandashi.bean.DownFileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.manager.DownLoadManager
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent

/**
 * One instance serves one item: fileInForBean is the list entry it writes to, downFileInForBean is
 * the server reply it reads, and layout is the view given to failHint.
 */
class DownFileBatchListener(
    private val activity: PiLiangActivity,
    private val fileInForBean: FileInForBean,
    private val downFileInForBean: DownFileInForBean,
    private val layout: View
) : DownLoadManager.OnDownStatusListen {
    /**
     * This matches DownFileSingleListener on success, except that upRecord "3" is sent for every
     * file, after the gallery update.
     */
    override fun onSuccess(path: String) {
        activity.cancelDisposable(activity.downDisposable)
        // The activity's progress value is set first and then copied into the bean, so both hold
        // the same number.
        activity.progressNumber = 360
        fileInForBean.progress = activity.progressNumber
        fileInForBean.status = 2
        fileInForBean.newFilePath = path
        // The key and the URL come from the server reply's data, so the finished item keeps what
        // is needed to fetch it again.
        fileInForBean.filekey = downFileInForBean.data.file_key
        fileInForBean.downUrl = downFileInForBean.data.downloadurl
        // The new size is read from the saved file at path, not taken from the server.
        fileInForBean.newSize = FileUtils.getFileLength(path)
        MyLogUtils.testLog("index=" + fileInForBean.mindex)
        // The row at mindex is redrawn only if mAdapter exists. The bean is updated either way.
        activity.mAdapter?.notifyItemChanged(fileInForBean.mindex)
        // start goes back to false before the record and the next step, so the activity sees this
        // download as finished.
        activity.start = false
        MyUtils.updateGallery(activity, path)
        // The record uses the activity's fileKey, not the filekey just stored in the bean.
        activity.upRecord("3", activity.fileKey)
        MyLogUtils.testLog("fileInForBean.mindex:" + fileInForBean.mindex + "-----:" + (activity.fileList.size - 1))
        // This is the last call, after the bean, the row, the gallery and the record are all
        // updated.
        activity.getGoToFile()
    }

    /**
     * The error path matches DownFileSingleListener apart from the debug tag "11".
     */
    override fun onError(throwable: Throwable) {
        // The whole server reply is turned into JSON so the log shows what the failed download was
        // given.
        activity.upLog(Gson().toJson(downFileInForBean), "下载文件错误==" + throwable)
        activity.upRecord("2", activity.fileKey)
        MyLogUtils.d("tag", "11")
        // The running download is cancelled before failHint changes the item's view.
        activity.cancelDisposable(activity.downDisposable)
        activity.failHint(layout, fileInForBean)
        val map = HashMap<String, String>()
        map["event"] = "下载文件错误"
        map["time"] = System.currentTimeMillis().toString()
        // title_2 tags the event with the activity's feature title.
        map["title"] = activity.title_2
        MobclickAgent.onEvent(activity, "click_error_event", map)
    }
}
