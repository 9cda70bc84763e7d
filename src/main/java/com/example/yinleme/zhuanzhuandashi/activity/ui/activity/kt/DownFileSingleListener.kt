/*
 * Download callbacks for one item in PiLiangActivity's batch list, holding the item's bean, the
 * server's download info and the item's view. On success the bean gets the saved path, file key,
 * URL and size, is marked status 2, and its row is refreshed; record 3 may be reported, the file
 * is added to the gallery and getGoToFile runs. On error a log is uploaded, record 2 is reported,
 * the failure hint is shown on the view and an analytics event is sent. Both paths cancel
 * activity.downDisposable.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.example.yinleme.zhuanzhuandashi.bean.DownFileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.manager.DownLoadManager
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent

class DownFileSingleListener(
    private val activity: PiLiangActivity,
    private val fileInForBean: FileInForBean,
    private val downFileInForBean: DownFileInForBean,
    private val layout: View
) : DownLoadManager.OnDownStatusListen {
    override fun onSuccess(path: String) {
        activity.cancelDisposable(activity.downDisposable)
        // Progress is set to 360 on the activity and copied into the bean, so the row shows the
        // same value the activity holds.
        activity.progressNumber = 360
        fileInForBean.progress = activity.progressNumber
        fileInForBean.status = 2
        fileInForBean.newFilePath = path
        fileInForBean.filekey = downFileInForBean.data.file_key
        fileInForBean.downUrl = downFileInForBean.data.downloadurl
        fileInForBean.newSize = FileUtils.getFileLength(path)
        MyLogUtils.testLog("index=" + fileInForBean.mindex)
        // Refreshes only this item's row, so mindex must match its adapter position; a null
        // adapter skips the refresh.
        activity.mAdapter?.notifyItemChanged(fileInForBean.mindex)
        activity.start = false
        // upRecord "3" is skipped when FilesImageManager reports title_2/geshi as a folder file.
        // DownFileBatchListener always sends it.
        if (!FilesImageManager.getInstance().isFolderFile(activity.title_2, activity.geshi)) {
            activity.upRecord("3", activity.fileKey)
        }
        MyUtils.updateGallery(activity, path)
        activity.getGoToFile()
    }

    override fun onError(throwable: Throwable) {
        activity.upLog(Gson().toJson(downFileInForBean), "下载文件错误==" + throwable)
        // Reports record status 2 for activity.fileKey, the counterpart of the 3 sent on success.
        activity.upRecord("2", activity.fileKey)
        MyLogUtils.d("tag", "6")
        activity.cancelDisposable(activity.downDisposable)
        activity.failHint(layout, fileInForBean)
        // Analytics payload: an event label, the current epoch millis as a string, and the
        // activity's title_2.
        val map = HashMap<String, String>()
        map["event"] = "下载文件错误"
        map["time"] = System.currentTimeMillis().toString()
        map["title"] = activity.title_2
        MobclickAgent.onEvent(activity, "click_error_event", map)
    }
}
