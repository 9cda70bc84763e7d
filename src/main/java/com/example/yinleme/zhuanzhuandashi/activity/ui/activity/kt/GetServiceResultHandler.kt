/*
 * Only a non-null response with code 1 and non-null data starts the upload. That path marks the
 * bean status 1, refreshes its row, and passes the address, bean, password and view to
 * activity.upFile. Every other case, whether a null response, another code or missing data, ends
 * in failHint for this file's view.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.view.View
import com.example.yinleme.zhuanzhuandashi.bean.FileInForBean
import com.example.yinleme.zhuanzhuandashi.bean.ServiceAddressBean
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils

//获取服务地址后上传文件，失败时提示
class GetServiceResultHandler(
    private val fileBean: FileInForBean,
    private val activity: PiLiangActivity,
    private val pwd: String,
    private val layout: View
) : Function1<ServiceAddressBean?, Unit> {
    override fun invoke(bean: ServiceAddressBean?) {
        if (bean != null) {
            if (bean.code == 1) {
                if (bean.data != null) {
                    fileBean.status = 1
                    MyLogUtils.testLog("getService index=" + fileBean.mindex)
                    activity.mAdapter?.notifyItemChanged(fileBean.mindex)
                    activity.upFile(bean, fileBean, pwd, layout)
                } else {
                    activity.failHint(layout, fileBean)
                }
            } else {
                activity.failHint(layout, fileBean)
            }
        } else {
            activity.failHint(layout, fileBean)
        }
    }
}
