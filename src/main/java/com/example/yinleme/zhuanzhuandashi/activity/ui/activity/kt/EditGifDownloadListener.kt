/*
 * Drives the UI for one FileDownloader task in EditGifActivity. connected sets the bar's range to
 * the byte total, progress moves the bar and passes the byte counts to upDataJinDu, and completed
 * marks item pos as selected and downloaded and deselects the rest. It then refreshes the adapter
 * and applies filepath through modifyZiTi. Completion and error both close downDialog, while
 * pending, paused, warn, retry and blockComplete do nothing.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.widget.ProgressBar
import android.widget.TextView
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener

class EditGifDownloadListener(
    private val progressBar: ProgressBar?,
    private val activity: EditGifActivity,
    private val jinduText: TextView?,
    private val filepath: String,
    private val progressText: TextView?,
    private val pos: Int
) : FileDownloadListener() {

    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
    }

    override fun connected(
        task: BaseDownloadTask?,
        etag: String?,
        isContinue: Boolean,
        soFarBytes: Int,
        totalBytes: Int
    ) {
        progressBar!!.max = totalBytes
    }

    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        progressBar!!.progress = soFarBytes
        activity.upDataJinDu(jinduText!!, soFarBytes, totalBytes)
    }

    override fun completed(task: BaseDownloadTask?) {
        // Forced to 100 of 100 so the bar shows full even if the byte counts never reached the
        // earlier max.
        progressBar!!.max = 100
        progressBar.progress = 100
        for ((index, ele) in activity.ztBeanList.withIndex()) {
            // Only pos gets isDown; the other items keep their isDown flags, so earlier downloads
            // stay marked.
            if (index == pos) {
                ele.isSelect = true
                ele.isDown = true
            } else {
                ele.isSelect = false
            }
        }
        activity.mAdapter!!.notifyDataSetChanged()
        // selectZtFilePath is set before modifyZiTi, the same order the adapter uses for items
        // already downloaded.
        activity.selectZtFilePath = filepath
        activity.modifyZiTi(filepath)
        progressText!!.text = "下载完成!"
        activity.downDialog?.dismiss()
    }

    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {

    }

    /**
     * Only a toast and a dismiss: no item flags change, so the item still counts as not
     * downloaded.
     */
    override fun error(task: BaseDownloadTask?, e: Throwable?) {
        MyToastUtils.showToast("下载出错!")
        MyLogUtils.d("下载字体错误", "" + e)
        activity.downDialog?.dismiss()
    }

    override fun warn(task: BaseDownloadTask?) {
    }

    override fun retry(
        task: BaseDownloadTask?,
        ex: Throwable?,
        retryingTimes: Int,
        soFarBytes: Int
    ) {
    }

    override fun blockComplete(task: BaseDownloadTask?) {
    }
}
