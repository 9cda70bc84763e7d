/*
 * Shows a contact screen with four actions: back, a phone call, an online chat handoff to QQ, and
 * a dialog with a QR image that can be saved. The online path first checks for the QQ client and
 * shows the base activity's progress dialog. It then loads a page in an off-screen WebView whose
 * client intercepts every navigation, and any URL starting with mqqwpa is handed to the system as
 * an ACTION_VIEW intent. The dialog closes on that handoff, on a load error, on an exception, or
 * five seconds after any page finishes.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.manager.PhoneManager
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import java.io.File

class CustomerServiceActivity : BaseActivity<BasePresent>() {
    // 微信二维码dialog
    var weiXinDialog: AlertDialog? = null
    /**
     * Null until a gotoQQ call gets past the QQ check; each later call destroys and replaces it
     * rather than reusing it.
     */
    var qqWebView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_service)
        // Gives the layout_status_height view the status bar's height, so what follows sits below
        // the bar.
        findViewById<View>(R.id.layout_status_height).layoutParams.height = MyUtils.getStatusBarHeight(this)
        findViewById<ImageView>(R.id.activity_customer_service_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.activity_customer_service_phone).setOnClickListener {
            // Dialing is left to PhoneManager, and the number is fixed in code.
            PhoneManager.getInstance().callPhone("10000000000")
        }
        findViewById<TextView>(R.id.activity_customer_service_online).setOnClickListener {
            gotoQQ()
        }
        findViewById<TextView>(R.id.activity_customer_service_weixin).setOnClickListener {
            showWeiXinDialog()
        }
    }

    /**
     * Returns at once; the outcome arrives later through the WebViewClient callbacks below.
     */
    fun gotoQQ() {
        // When the check fails, nothing is loaded and no dialog is shown; the user only gets a
        // toast.
        if (!MyUtils.isQQClientAvailable(this)) {
            MyToastUtils.showToast("您还没有安装QQ!")
            return
        }
        try {
            // Shown before any loading starts, so it covers the wait until the handoff or the page
            // finishes.
            showDialog()
            setDialogProgressText("正在跳转中...")
            // This WebView is not added to any layout here. It only follows the page's redirects
            // until a mqqwpa link turns up. The one of an earlier tap is done with.
            qqWebView?.destroy()
            var webView = WebView(this)
            qqWebView = webView
            val webSettings = webView.settings
            //设置WebView属性，能够执行Javascript脚本
            webSettings.javaScriptEnabled = true
            //单列排版
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webSettings.setSupportZoom(false) // 不支持缩放
            webSettings.useWideViewPort = false // 不使用宽视口
            webSettings.builtInZoomControls = false // 不显示缩放按钮
            // The redirect chain only ends when an mqqwpa URL turns up or loading fails.
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
                    return super.shouldOverrideKeyEvent(view, event)
                }

                // This overload is also called for failed subresources, not just the main page, so
                // any such failure closes the dialog while loading goes on.
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    MyLogUtils.testLog("error===" + error)
                    dismissDialog()
                    super.onReceivedError(view, request, error)
                }

                // Returning true for every URL means the WebView never navigates on its own: plain
                // links are loaded again by hand, and mqqwpa links leave the WebView.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // mqqwpa is not a web scheme, so instead of being loaded it goes to whatever
                    // app the system resolves for the intent.
                    if (url?.startsWith("mqqwpa")!!) {
                        MyLogUtils.testLog("url===" + url)
                        val uri = Uri.parse(url)
                        var intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.action = Intent.ACTION_VIEW
                        startActivity(intent)
                        dismissDialog()
                    } else {
                        // Loading by hand keeps each redirect step inside this client, so the next
                        // hop is checked again.
                        view?.loadUrl(url!!)
                    }
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    //页面加载完成后延迟关闭加载框
                    Handler().postDelayed({
                        dismissDialog()
                    }, 5000)
                    super.onPageFinished(view, url)
                }

                // Returning null lets the WebView fetch every resource itself; nothing is served
                // from here.
                override fun shouldInterceptRequest(
                    view: WebView?,
                    url: String?
                ): WebResourceResponse? {
                    return null
                }
            }
            // Starts the chain; everything after this happens in the callbacks above.
            webView.loadUrl("https://wpa1.qq.com/YOUR_WPA_ID?_type=wpa&qidian=true")
        } catch (e: Exception) {
            // Any exception while building or loading the WebView is printed and the dialog
            // closed, so the spinner is not left up.
            e.printStackTrace()
            dismissDialog()
        }
    }

    /**
     * 微信二维码弹框
     */
    fun showWeiXinDialog() {
        // The dialog is built once and reused; each later call shows it again and sets its content
        // and listeners anew.
        if (weiXinDialog == null) {
            weiXinDialog = AlertDialog.Builder(this).create()
        }
        // show() comes before the window calls, because content set on an AlertDialog window
        // before show is replaced by the dialog's own layout.
        weiXinDialog?.show()
        weiXinDialog?.setCanceledOnTouchOutside(true)
        weiXinDialog?.setCancelable(true)
        val window = weiXinDialog?.window
        window!!.setContentView(R.layout.dialog_weixin)
        window.setBackgroundDrawableResource(R.color.transparency)
        // Clearing both flags makes the window focusable and able to take the input method.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        val cancelBtn = window.findViewById<ImageView>(R.id.dialog_weixin_cancel)
        val codeImage = window.findViewById<ImageView>(R.id.dialog_weixin_image)


        cancelBtn.setOnClickListener {
            weiXinDialog?.dismiss()
        }
        // A long press saves the bundled R.drawable.erweima image as a JPEG to the same path every
        // time.
        codeImage.setOnLongClickListener {
            // Plain concatenation, so the path from getSaveImagePath must end with a separator for
            // the file to land inside that folder.
            val svBitmap = MyUtils.getSaveImagePath() + "zzdscode.jpg"
            // use closes the raw stream once BitmapDrawable has decoded it in its constructor.
            val bitmapDrawable = resources.openRawResource(R.drawable.erweima).use { BitmapDrawable(resources, it) }
            // The last argument recycles the freshly decoded bitmap after writing; the listener
            // returns true on both branches, consuming the long press.
            if (!ImageUtils.save(bitmapDrawable.bitmap, svBitmap, Bitmap.CompressFormat.JPEG, true)) {
                MyToastUtils.showToast("保存失败!")
                return@setOnLongClickListener true
            }
            val file = File(svBitmap)
            // 最后通知图库更新
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(file.path))))
            MyUtils.updateGallery(this, file.path)

            MyToastUtils.showToast("保存成功!")
            weiXinDialog?.dismiss()
            true
        }
    }


    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also stops a WebView that is still following redirects when the screen closes; its
        // callbacks would otherwise keep acting on this activity.
        qqWebView?.destroy()
    }
}
