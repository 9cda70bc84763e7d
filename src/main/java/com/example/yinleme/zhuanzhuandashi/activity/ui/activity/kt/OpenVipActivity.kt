/*
 * Runs the membership purchase screen: it loads plans from the server, lets the user pick a plan
 * (or, on the CiShu channel, a per-use count) and a WeChat or Alipay payment, then places an order
 * and passes the returned payment data to the matching SDK. The current choice lives in packId,
 * paytype1, isrenew, exptime_text, taocanName and xuFeiBean, and is copied into App's static goods
 * fields, which the Alipay success handler later posts in events. Auto-renew plans go through two
 * bottom dialogs before ordering: showXuFeiDialog, then getReNewTime, then showDingYueDialog,
 * whose confirm button calls getBuyInFor. On the DaSou1 channel, leaving without a login and
 * membership opens a discount dialog with a 30-minute countdown whose start time is kept in
 * spUtils. A login finished elsewhere arrives as an OpenVipEvent, which resumes the purchase
 * according to dialogtag and the current plan.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.PackageListBean.Data
import com.example.yinleme.zhuanzhuandashi.bean.PingJiaBean
import com.example.yinleme.zhuanzhuandashi.bean.WechatBackInForBean
import com.example.yinleme.zhuanzhuandashi.event.MainEvent
import com.example.yinleme.zhuanzhuandashi.event.MyEvent
import com.example.yinleme.zhuanzhuandashi.event.OpenVipEvent
import com.example.yinleme.zhuanzhuandashi.event.OrderRecordEvent
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.manager.CountDownManager
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.example.yinleme.zhuanzhuandashi.utils.PayResult
import com.example.yinleme.zhuanzhuandashi.widget.MyRecyclerViewDivider
import com.example.yinleme.zhuanzhuandashi.widget.RecordClickSpan
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.umeng.analytics.MobclickAgent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OpenVipActivity : BaseActivity<BasePresent>() {

    var vipTime: String = ""//vip到期時間
    var name = ""
    var isVip: String = "0" //0代表普通用戶 1代表vip用戶
    var vipTimeText: String = "您尚不是会员"
    var head = ""
    /**
     * Unit price of the per-use package, filled by getSinglePack and cleared when switching back
     * to plans. While it is empty, the count watcher updates only the count label and leaves the
     * total and App.payMoney unchanged.
     */
    var singlePrice = ""
    /**
     * Plans from the last successful getPackageList response, replaced on each load. The plan
     * list's selection works by clearing ischeck on every entry here and then marking the chosen
     * one.
     */
    var packList: MutableList<Data> = ArrayList()
    /**
     * Gets every plan appended during each getPackageList call whose type is not "1", and is never
     * cleared in this class.
     */
    var packList2: MutableList<Data> = ArrayList()
    /**
     * Id of the chosen plan or per-use package. An empty value makes both the pay button and the
     * post-login purchase stop with a toast asking to pick a plan.
     */
    var packId = ""
    /**
     * Payment type chosen inside the coupon dialog, kept apart from paytype1 so the discount order
     * uses the dialog's own choice. It is reset to "wechat" each time the dialog opens, which
     * matches that dialog's default.
     */
    var paytypeCouponDialog = "wechat"
    /**
     * Created lazily on first use and then reused for every later showing of the coupon dialog.
     */
    var couponDialog: AlertDialog? = null
    /**
     * Payment type for the main screen, "wechat" or "alipay". The pay-type radio listener sets it,
     * and the renewal flows force it to "alipay".
     */
    var paytype1 = "wechat"

    /**
     * Loaded once in onCreate. The pay-type listener swaps the selected and unselected marks onto
     * the right of the two payment buttons, next to their brand icons.
     */
    var drawableRightSelect: Drawable? = null
    var drawableRightNoSelect: Drawable? = null
    var wechatDrawable: Drawable? = null
    var aliDrawable: Drawable? = null
    /**
     * Uses the plain BasePresent; all network calls here go directly through ApiManage.
     */
    override fun createPresenter(): BasePresent {
        return BasePresent()
    }

    var mAdapter: BaseQuickAdapter<Data, BaseViewHolder>? = null
    /**
     * The four lists below are parallel: index i of each one makes one review card. The loop in
     * onCreate walks nameList's indices, so the other three must be at least as long.
     */
    var nameList:MutableList<String> = mutableListOf("小雨","青柠","13*******88","Maple","KK-","星河湾")
    var tagList:MutableList<String> = mutableListOf("在校学生","白领","设计工程师","程序员","大学老师","房产中介")
    var contentList:MutableList<String> = mutableListOf("APP支持的功能都是办公常见的功能，几乎所有格式都能转！建议后面可以加入PS等功能，让这款APP更加完美！","之前一直都是在电脑上进行文件格式转换，现在一想到文件格式转换就拿起手机用这款APP，推荐推荐~","不仅功能齐全操作还简单，外出也能转换文件格式，帮我节约了不少工作时间。","这款APP既能实现文件格式之间的转换，还能将多个文件合并成1份，真是太赞了！","非常给力的一款文档格式转换APP，转换迅速，大大的提升了我的办公效率。","文件格式互转可以在手机在实现了！终于不用局限在电脑上转换文件，手机转换更方便。")
    var headList:MutableList<Int> = mutableListOf(R.drawable.head6,R.drawable.head1,R.drawable.head2,R.drawable.head3,R.drawable.head4,R.drawable.head5)
    /**
     * Review cards built once in onCreate from the four parallel lists and shown in the review
     * list.
     */
    var pingjiaList: MutableList<PingJiaBean> = ArrayList()

    /**
     * Sets up every view and listener first, then starts the first plan load. showDialog runs
     * before each request because the request handlers are what dismiss the loading dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_open_vip)
        // Starts with no super pack. Only a recommended plan with the id checked in getPackageList
        // sets this back to true.
        App.isSuperPack = false
        // Sizes the spacer view to the status bar height so the content starts below it.
        findViewById<View>(R.id.layout_status_height).layoutParams.height =
            MyUtils.getStatusBarHeight(this)
        drawableRightSelect = ContextCompat.getDrawable(this, R.drawable.yuan_select_red_15)
        drawableRightNoSelect = ContextCompat.getDrawable(this, R.drawable.yuan_noselect_15)
        wechatDrawable = ContextCompat.getDrawable(this, R.drawable.open_vip_weixin3)
        aliDrawable = ContextCompat.getDrawable(this, R.drawable.open_vip_alipy3)

        // This channel check only retitles one plan heading; the plan data itself still comes from
        // the server.
        if (AdUtils.isZZPDFMaJia(this)) {
            findViewById<TextView>(R.id.activity_open_vip_weektitle).text = "月度会员"
        }

        // The back arrow follows the same rule as the hardware back key in onKeyDown.
        findViewById<ImageView>(R.id.activity_open_vip_back).setOnClickListener {
            if (AdUtils.isDaSou1Channel()) {
                // A user counts as logged in only with a non-empty token and a stored isVip other
                // than "0". Anyone else sees the coupon dialog instead of leaving.
                val isLogin: Boolean = mApp.token.isNotEmpty() && spUtils.getString("isVip") != "0"
                if (isLogin) {
                    finish()
                } else {
                    showCouponDialog1()
                }
            } else {
                finish()
            }
        }
        // 评价列表不单独纵向滚动
        val pingjiaLayoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The plan/per-use switch and the per-use option are shown only on the CiShu channel.
        // Elsewhere only plan purchase is offered.
        if (AdUtils.isCiShuChannel()) {
            findViewById<RadioGroup>(R.id.activity_open_vip_radiogroup).visibility = View.VISIBLE
            findViewById<RadioButton>(R.id.activity_open_vip_radiocishu).visibility = View.VISIBLE
        } else {
            findViewById<RadioGroup>(R.id.activity_open_vip_radiogroup).visibility = View.GONE
            findViewById<RadioButton>(R.id.activity_open_vip_radiocishu).visibility = View.GONE
        }
        findViewById<RecyclerView>(R.id.activity_open_vip_pingjia_rv).layoutManager =
            pingjiaLayoutManager
        findViewById<RecyclerView>(R.id.activity_open_vip_pingjia_rv).addItemDecoration(
            MyRecyclerViewDivider(
                this,
                LinearLayoutManager.HORIZONTAL,
                ConvertUtils.dp2px(1f),
                ContextCompat.getColor(this, R.color.theme_bg)
            )
        )
        // Plans are laid out in one horizontal row, with white 8dp dividers between cards.
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.activity_open_vip_rv).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.activity_open_vip_rv).addItemDecoration(
            MyRecyclerViewDivider(
                this,
                LinearLayoutManager.VERTICAL,
                ConvertUtils.dp2px(8f),
                ContextCompat.getColor(this, R.color.white)
            )
        )
        // Builds one PingJiaBean per index, pairing name, tag, review text and avatar drawable
        // from the same position in each list.
        for (i in nameList.indices){
            val pingJiaBean = PingJiaBean()
            pingJiaBean.name = nameList[i]
            pingJiaBean.tag = tagList[i]
            pingJiaBean.content = contentList[i]
            pingJiaBean.url = headList[i]
            pingjiaList.add(pingJiaBean)
        }
        findViewById<RecyclerView>(R.id.activity_open_vip_pingjia_rv).adapter =
            object : BaseQuickAdapter<PingJiaBean, BaseViewHolder>(R.layout.item_open_vip_pingjia, pingjiaList) {
                override fun convert(helper: BaseViewHolder, item: PingJiaBean) {
                    helper.setImageResource(R.id.item_pingjia_head, item.url)
                    helper.setText(R.id.item_pingjia_name, item.name)
                    helper.setText(R.id.item_pingjia_tag, item.tag)
                    helper.setText(R.id.item_pingjia_content, item.content)
                }
            }

        // Lowers the count by one but never below 1; at 1 a toast explains the minimum. An empty
        // field is reset to "1". Setting the text fires the watcher below, so the total is
        // recalculated, and the cursor is moved to the end.
        findViewById<TextView>(R.id.activity_open_vip_cishu_minus).setOnClickListener {
            val editText = findViewById<EditText>(R.id.activity_open_vip_cishu_number)
            if (editText.text.toString().isNotEmpty()) {
                if (editText.text.toString().toInt() > 1) {
                    editText.setText((editText.text.toString().toInt() - 1).toString())
                    editText.setSelection(editText.text.toString().length)
                } else {
                    MyToastUtils.showLongToast("最少购买一次!")
                }
            } else {
                editText.setText("1")
                editText.setSelection(editText.text.toString().length)
            }

        }
        // Raises the count by one up to 999; at 999 a toast explains the maximum. An empty field
        // is reset to "1", as with the minus button.
        findViewById<TextView>(R.id.activity_open_vip_cishu_add).setOnClickListener {
            val editText = findViewById<EditText>(R.id.activity_open_vip_cishu_number)
            if (editText.text.toString().isNotEmpty()) {
                if (editText.text.toString().toInt() < 999) {
                    editText.setText((editText.text.toString().toInt() + 1).toString())
                    editText.setSelection(editText.text.toString().length)
                } else {
                    MyToastUtils.showLongToast("一次最多购买999份!")
                }

            } else {
                editText.setText("1")
                editText.setSelection(editText.text.toString().length)
            }
        }

        findViewById<EditText>(R.id.activity_open_vip_cishu_number).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Recalculates the total as count times singlePrice using BigDecimal. For example,
                // count "3" and price "9.90" give 29.70. The count and total are stored in App for
                // the payment events. Clearing the field blanks both labels and leaves App
                // unchanged.
                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.activity_open_vip_buy_alltime).text =
                            Html.fromHtml("可使用共<font color=\"#FA991B\">${s?.toString()}份</font>")
                        if (singlePrice.isNotEmpty()) {
                            val decimal = BigDecimal(singlePrice)
                            val decimal1 = BigDecimal(s?.toString())
                            App.goodsNumber = s.toString().toInt()
                            App.payMoney = decimal1.multiply(decimal)
                            findViewById<TextView>(R.id.activity_open_vip_buy_allmoney).text =
                                App.payMoney.toString()
                        }

                    } else {
                        findViewById<TextView>(R.id.activity_open_vip_buy_alltime).text = ""
                        findViewById<TextView>(R.id.activity_open_vip_buy_allmoney).text = ""
                    }
                }
            })


        // Switches between per-use buying and plan buying. Each branch clears the totals and
        // packId, so nothing can be paid until the matching request has filled them again.
        findViewById<RadioGroup>(R.id.activity_open_vip_radiogroup).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // packId stays empty until getSinglePack returns and sets it to the per-use
                // package id. Setting the count to "1" fires the watcher before the new price
                // arrives.
                R.id.activity_open_vip_radiocishu ->{
                    packId = ""
                    App.isSuperPack = false
                    findViewById<TextView>(R.id.activity_open_vip_buy_allmoney).text = ""
                    findViewById<TextView>(R.id.activity_open_vip_buy_alltime).text = ""
                    findViewById<EditText>(R.id.activity_open_vip_cishu_number).setText("1")
                    findViewById<LinearLayout>(R.id.activity_open_vip_rv_layout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.activity_open_vip_cishu_layout).visibility = View.VISIBLE
                    showDialog()
                    getSinglePack()
                    val map = HashMap<String, String>()
                    map["page"] = "按次数购买"
                    // Reports entering per-use mode to the analytics SDK, with the page name as a
                    // parameter.
                    MobclickAgent.onEvent(this, "page_vip_number", map)
                }
                // Clears singlePrice and packId so the pay button refuses until
                // getPackageList("0") selects the recommended plan again.
                R.id.activity_open_vip_radiotc->{
                    App.isSuperPack = false
                    findViewById<LinearLayout>(R.id.activity_open_vip_rv_layout).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.activity_open_vip_cishu_layout).visibility = View.GONE
                    findViewById<TextView>(R.id.activity_open_vip_buy_allmoney).text =""
                    findViewById<TextView>(R.id.activity_open_vip_buy_alltime).text = ""
                    singlePrice = ""
                    packId = ""
                    hidden()
                    showDialog()
                    getPackageList("0")
                }
            }

        }

        // Keeps paytype1 and the check marks in step: the chosen button gets the selected drawable
        // and the other gets the unselected one. The same handler runs when code calls setChecked,
        // as getPackageList does for auto-renew plans.
        findViewById<RadioGroup>(R.id.activity_open_vip_typegroup).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.activity_open_vip_weixin -> {
                    paytype1 = "wechat"
                    MyUtils.setTextDrawable(
                        findViewById(R.id.activity_open_vip_weixin),
                        wechatDrawable,
                        drawableRightSelect
                    )
                    MyUtils.setTextDrawable(
                        findViewById(R.id.activity_open_vip_alipay),
                        aliDrawable,
                        drawableRightNoSelect
                    )
                }
                R.id.activity_open_vip_alipay -> {
                    paytype1 = "alipay"
                    MyUtils.setTextDrawable(
                        findViewById(R.id.activity_open_vip_weixin),
                        wechatDrawable,
                        drawableRightNoSelect
                    )
                    MyUtils.setTextDrawable(
                        findViewById(R.id.activity_open_vip_alipay),
                        aliDrawable,
                        drawableRightSelect
                    )
                }
            }
        }


        // Checks login, then plan, then payment type, in that order. The visible layout decides
        // the mode: if the count layout is hidden, a plan is bought with count "1"; otherwise the
        // typed count is sent. Auto-renew plans (isrenew 1) open the renewal dialog chain instead
        // of ordering directly.
        findViewById<TextView>(R.id.activity_open_vip_ok).setOnClickListener {
            MobclickAgent.onEvent(this@OpenVipActivity, "click_member_pay")
            if (mApp.token.isNotEmpty()) {
                when {
                    packId.isEmpty() -> {
                        MyToastUtils.showToast("请先选择购买的套餐!")
                    }
                    paytype1.isEmpty() -> {
                        MyToastUtils.showToast("请选择支付方式!")
                    }
                    else -> {
                        if (findViewById<LinearLayout>(R.id.activity_open_vip_cishu_layout).visibility == View.GONE) {
                            //套餐购买
                            if (isrenew == 1) {
                                showXuFeiDialog()
                            } else {
                                showDialog()
                                getBuyInFor("1", 0, packId, paytype1)
                            }

                        } else {
                            if (findViewById<EditText>(R.id.activity_open_vip_cishu_number).text.toString().isEmpty()) {
                                MyToastUtils.showToast("请填写购买份数!")
                            } else {
                                //按次数购买
                                showDialog()
                                getBuyInFor(
                                    findViewById<EditText>(R.id.activity_open_vip_cishu_number).text.toString(),
                                    0, packId, paytype1
                                )
                            }

                        }

                    }

                }
            } else {
                // dialogtag 0 tells mainEvent that this login started from the main pay button, so
                // after login it resumes the normal plan flow rather than the coupon order.
                dialogtag = 0
                showloginDialog()
            }
        }
        // Both agreement links open the same text screen; only the title extra decides which text
        // it shows.
        findViewById<TextView>(R.id.activity_open_vip_tiaokuan).setOnClickListener {
            val intent = Intent(this@OpenVipActivity, LookTextActivity::class.java)
            intent.putExtra("title", "用户协议")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.activity_open_vip_xufei).setOnClickListener {
            val intent = Intent(this@OpenVipActivity, LookTextActivity::class.java)
            intent.putExtra("title", "续费协议")
            startActivity(intent)
        }

        // Fills the three payment, cancellation and renewal notices with a dark label at the start
        // of each.
        findViewById<TextView>(R.id.activity_open_vip_hint1).text = Html.fromHtml("<font color=\"#1D2129\">付款：</font>部分商品为自动续费套餐，确定购买后，会从您的账户中扣费。")
        findViewById<TextView>(R.id.activity_open_vip_hint2).text = Html.fromHtml("<font color=\"#1D2129\">取消续订：</font>如需取消续订，请在当前订阅周期到期24小时前进行关闭操作，关闭后不再续费。")
        findViewById<TextView>(R.id.activity_open_vip_hint3).text = Html.fromHtml("<font color=\"#1D2129\">续费会员：</font>账户会在会员到期前24小时内扣费，扣费成功后会员有效期自动顺延一个周期。")

        // On the Huawei channel the three notices are hidden entirely.
        if (AdUtils.isHuaWeiChannel()) {
            findViewById<TextView>(R.id.activity_open_vip_hint1).visibility = View.GONE
            findViewById<TextView>(R.id.activity_open_vip_hint2).visibility = View.GONE
            findViewById<TextView>(R.id.activity_open_vip_hint3).visibility = View.GONE
        }

        // Initial load with type "0": the recommended plan becomes the default selection and fills
        // the price, expiry and button labels.
        showDialog()
        getPackageList("0")
    }


    fun modifiy(name: String) {
        if (name.contains("周")) {

        } else if (name.contains("月")) {

        } else if (name.contains("年")) {

        } else if (name.contains("超级")) {

        }

    }

    //0 正常文字 1表示走续费流程
    fun getPackageList(type: String) {
        // Loads the plans and acts on them by type. Type "3" checks whether packId is still
        // offered. Type "1" re-marks the current packId without touching totals or App fields. Any
        // other value, such as the initial "0", picks the recommended plan and fills every screen
        // field from it.
        val packageName = AppUtils.getAppPackageName()
        ApiManage.getApi().getPackageList(mApp.token, mApp.appChannel, packageName, "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                null
            }
            .doOnNext { bean ->
                dismissDialog()
                // A null body falls through to the service-error toast after the let block. A
                // non-1 code shows the server's message.
                bean?.let {
                    if (it.code == 1) {
                        // A success code with no plans only shows a toast; the old list and
                        // adapter stay in place.
                        if (it.data == null || it.data.size <= 0) {
                            MyToastUtils.showToast("没有获取到套餐信息!")
                        } else {
                            packList = it.data
                            MyLogUtils.testLog("packListpackList:${Gson().toJson(packList)}")
                            // When an entry's id equals packId, the flag is set true, getInfor
                            // continues toward the renewal dialog, and return@doOnNext skips the
                            // rest of this handler. The flag ends false only when no entry
                            // matches.
                            if (type=="3"){
                                packList.forEach {
                                    if (it.id==packId){
                                        isMainfeiPackage = true
                                        getInfor()
                                        return@doOnNext
                                    }
                                    isMainfeiPackage = false
                                }
                            }
                            for (i in packList.indices) {
                                // Renewal refresh: only the entry matching packId is marked
                                // checked, and its expiry text and name are copied for mainEvent's
                                // trial check.
                                if (type == "1") {
                                    if (packId == packList[i].id) {
                                        MyLogUtils.testLog("进来了44444444444")
                                        packList[i].ischeck = true
                                        packId = packList[i].id
                                        exptime_text = packList[i].exptime_text
                                        taocanName = packList[i].name
                                    }
                                } else {
                                    packList2.add(packList[i])
                                    // The recommended plan becomes the default. It is checked, its
                                    // id and price go into packId, the total label and the App
                                    // goods fields, and the button text is chosen from it. If
                                    // several are flagged, the last one's values remain in these
                                    // fields.
                                    if (packList[i].recommend == "1") {
                                        packList[i].ischeck = true
                                        packId = packList[i].id
                                        findViewById<TextView>(R.id.activity_open_vip_buy_allmoney).text = packList[i].money
                                        App.payMoney = BigDecimal(packList[i].money)
                                        App.goodsId = packList[i].id
                                        App.goodsName = packList[i].name
                                        if(packList[i].id=="13"){
                                            App.isSuperPack = true
                                        }
                                        // A plan always counts as one unit. The per-use count only
                                        // changes App.goodsNumber through the count watcher.
                                        App.goodsNumber = 1
                                        isrenew = packList[i].isrenew
                                        exptime_text = packList[i].exptime_text
                                        taocanName = packList[i].name
                                        // Button text: an expiry text mentioning 3 days, or a name
                                        // containing the trial word, gives a claim-trial label and
                                        // the auto-renew note. Any other plan gets the plain
                                        // confirm text and the no-refund note.
                                        if (packList[i].exptime_text.contains("3天")) {
                                            findViewById<TextView>(R.id.activity_open_vip_ok).text ="领取3天试用体验"
                                            findViewById<TextView>(R.id.activity_open_vip_cishu_hint).text ="到期自动续费,可随时取消"
                                        } else if (packList[i].name.contains("体验")) {
                                            findViewById<TextView>(R.id.activity_open_vip_ok).text ="领取${packList[i].exptime_text}试用体验"
                                            findViewById<TextView>(R.id.activity_open_vip_cishu_hint).text ="到期自动续费,可随时取消"
                                        } else {
                                            findViewById<TextView>(R.id.activity_open_vip_ok).text ="确认支付"
                                            findViewById<TextView>(R.id.activity_open_vip_cishu_hint).text ="注：购买后不支持7天无理由退换"
                                        }

                                        // Auto-renew plans hide the WeChat option and check
                                        // Alipay, which through the type listener also sets
                                        // paytype1 to "alipay". They also show the renewal
                                        // agreement link and its hint.
                                        if (packList[i].isrenew == 1) {
                                            findViewById<RadioButton>(R.id.activity_open_vip_weixin).visibility =View.GONE
                                            findViewById<RadioButton>(R.id.activity_open_vip_alipay).isChecked = true
                                            findViewById<TextView>(R.id.activity_open_vip_xufei).visibility = View.VISIBLE
                                            findViewById<TextView>(R.id.activity_open_vip_xufei_hint).visibility = View.VISIBLE
                                        }
                                        // Shows the date the membership would run until, taken
                                        // from the plan's expdate, in the highlight colour.
                                        findViewById<TextView>(R.id.activity_open_vip_buy_alltime).text = Html.fromHtml("购买至<font color=\"#FA991B\">${packList[i].expdate}</font>")
                                        // Kept so showDingYueDialog can build its price lines from
                                        // this plan.
                                        xuFeiBean = packList[i]
                                    }
                                }

                            }
                            // isMainfeiPackage changes only during type "3" loads; otherwise it
                            // keeps its last value, starting from true.
                            if (!isMainfeiPackage){
                                findViewById<TextView>(R.id.activity_open_vip_ok).text ="立即购买"
                                MyToastUtils.showToast("已经购买过该套餐，无法重复购买。")
                            }
                            mAdapter = object : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_open_vip, packList) {
                                override fun convert(helper: BaseViewHolder, item: Data) {
                                    helper.setText(R.id.item_open_vip_name, item.name)
                                    helper.setText(R.id.item_open_vip_money, item.money)
                                    helper.setText(R.id.item_open_vip_time, item.exptime_text)
                                    helper.itemView.isSelected = item.ischeck
                                    helper.itemView.setOnClickListener {
                                        packList.forEach { data -> data.ischeck = false }
                                        item.ischeck = true
                                        packId = item.id
                                        isrenew = item.isrenew
                                        exptime_text = item.exptime_text
                                        taocanName = item.name
                                        xuFeiBean = item
                                        App.payMoney = BigDecimal(item.money)
                                        App.goodsId = item.id
                                        App.goodsName = item.name
                                        App.goodsNumber = 1
                                        this@OpenVipActivity.findViewById<TextView>(R.id.activity_open_vip_buy_allmoney).text = item.money
                                        notifyDataSetChanged()
                                    }
                                }
                            }


                            // The plan row is rebound to a new PackListAdapter over packList on
                            // every successful load, replacing the previous adapter.
                            findViewById<RecyclerView>(R.id.activity_open_vip_rv).adapter = PackListAdapter(this, packList)

                        }
                    } else {
                        MyToastUtils.showToast(it.msg)
                    }

                } ?: MyToastUtils.showToast("服务异常!")
            }
            .doOnError {
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }
            .subscribe()
    }

    /**
     * Fetches the per-use package (argument 2) and makes it the current purchase. Its price
     * becomes singlePrice and the shown total, its id becomes packId, and the App goods fields are
     * set for a count of 1.
     */
    fun getSinglePack() {
        val packageName = AppUtils.getAppPackageName()
        ApiManage.getApi().getSinglePackage(mApp.token, packageName, 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                null
            }
            .doOnNext { bean ->
                dismissDialog()
                bean?.let {
                    if (it.code == 1) {
                        if (it.data == null) {
                            MyToastUtils.showToast("没有获取到套餐信息!")
                        } else {
                            // With singlePrice set, later edits to the count field recalculate the
                            // total from this unit price.
                            singlePrice = it.data.price
                            findViewById<TextView>(R.id.activity_open_vip_buy_allmoney).text = singlePrice
                            App.payMoney = BigDecimal(singlePrice)
                            App.goodsId = it.data.id
                            App.goodsName = it.data.name
                            App.goodsNumber = 1
                            packId = it.data.id
                        }
                    } else {
                        MyToastUtils.showToast(it.msg)
                    }
                } ?: MyToastUtils.showToast("服务异常!")
            }
            .doOnError {
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }
            .subscribe()
    }

    //下单并调起支付
    fun getBuyInFor(num: String, discounts: Int, packIdd: String, paytypee: String) {
        // The package name is sent empty when the app's title string equals that fixed name, and
        // the real package name otherwise.
        val packageName = if ("转转大师PDF转换器" == resources.getString(R.string.title_name)) "" else {
            AppUtils.getAppPackageName()
        }
        // buyPack receives plan id, count, payment type, channel, package name, discount and
        // token. num is "1" for plans and the typed count for per-use, and discounts is non-zero
        // only on the coupon path.
        ApiManage.getApi().buyPack(packIdd, num, paytypee, mApp.appChannel, packageName, discounts, mApp.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                null
            }
            .doOnNext { bean ->
                dismissDialog()
                bean?.let {
                    if (it.code == 1) {
                        if (it.data != null) {
                            // For WeChat, the data's text is parsed with Gson into
                            // WechatBackInForBean, whose fields fill a PayReq sent through the
                            // shared IWXAPI. The payment result is delivered outside this class.
                            // Install and version checks come first, each with its own toast.
                            if (paytypee == "wechat") {
                                if (MyUtils.isWXAppInstalled()) {
                                    if (MyUtils.isWXSupport()) {
                                        val wechatBackInForBean = Gson().fromJson(
                                            bean.data.toString(),
                                            WechatBackInForBean::class.java
                                        )
                                        val api: IWXAPI = mApp.msgApi
                                        val req = PayReq()
                                        req.appId = wechatBackInForBean.appid
                                        req.partnerId = wechatBackInForBean.partnerid
                                        req.prepayId = wechatBackInForBean.prepayid
                                        req.packageValue = wechatBackInForBean.getmPackage()
                                        req.nonceStr = wechatBackInForBean.noncestr
                                        req.timeStamp = wechatBackInForBean.timestamp
                                        req.sign = wechatBackInForBean.sign
                                        api.sendReq(req)
                                    } else {
                                        MyToastUtils.showToast("当前微信版本不支持支付功能,请升级!")
                                    }
                                } else {
                                    MyToastUtils.showToast("该设备没有安装微信!")

                                }
                            } else {
                                // Any type other than "wechat" is paid through Alipay, using the
                                // data's text as the order string.
                                zhifubaoPay(it.data.toString())
                            }
                        } else {
                            MyToastUtils.showToast("获取支付信息失败!")
                        }

                    } else {
                        MyToastUtils.showToast(bean.msg)
                    }
                } ?: MyToastUtils.showToast("服务异常!")
            }
            .doOnError {
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }
            .subscribe()

    }

    /**
     * Receives the Alipay result posted from zhifubaoPay's worker thread, so the UI work below
     * runs on the thread that created this activity. Status "9000" counts as success: it marks
     * App.isVip, posts MainEvent, OrderRecordEvent and MyEvent built from the App goods fields,
     * and closes the screen. Any other status shows the result memo.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override// 支付宝返回支付结果
        fun handleMessage(msg: Message) {
            val result = PayResult(msg.obj as Map<String, String>)
            if (TextUtils.equals(result.resultStatus, "9000")) {
                MyToastUtils.showToast("支付成功")
                App.isVip = "1"
                // MainEvent carries the total, an Alipay marker, goods id, name and count. These
                // come from the App fields set when the plan or count was chosen.
                EventBus.getDefault().post(
                    MainEvent(
                        "updata",
                        App.payMoney.toString(),
                        "alibaba",
                        App.goodsId,
                        App.goodsName,
                        App.goodsNumber
                    )
                )
                EventBus.getDefault().post(OrderRecordEvent("pay"))
                EventBus.getDefault().post(MyEvent("pay", App.goodsName))
                finish()
            } else {
                MyToastUtils.showToast(result.memo)
            }
        }
    }

    // 调起支付宝支付
    fun zhifubaoPay(orderInfo: String) {
        // payV2 waits until the Alipay flow ends, so it runs on a new thread. The result map is
        // passed back through mHandler with what = 1.
        Thread(Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(this@OpenVipActivity)
            // 调用支付接口
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = 1
            msg.obj = result
            mHandler.sendMessage(msg)
        }).start()
    }

    /**
     * Handles OpenVipEvent on the main thread. "exit" closes the screen; "login" resumes the
     * purchase that was waiting for login, with the same plan and payment checks as the pay
     * button. Other types do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(mainEvent: OpenVipEvent) {
        if (mainEvent.type == "exit") {
            finish()
        } else if (mainEvent.type == "login") {
            when {
                packId.isEmpty() -> {
                    MyToastUtils.showToast("请先选择购买的套餐!")
                }
                paytype1.isEmpty() -> {
                    MyToastUtils.showToast("请选择支付方式!")
                }
                else -> {
                    if (findViewById<LinearLayout>(R.id.activity_open_vip_cishu_layout).visibility == View.GONE) {
                        showDialog()
                        // dialogtag 1 means login started from the coupon dialog. Members then
                        // close that dialog and buy the normal plan; non-members on the DaSou1
                        // channel buy the discounted package with the coupon dialog's payment
                        // type.
                        if (dialogtag == 1) {
                            dialogtag = 0
                            if (App.isVip == "1") {
                                couponDialog?.dismiss()
                                getBuyInFor("1", 0, packId, paytype1)

                            } else {
                                if (AdUtils.isDaSou1Channel()) {
                                    getBuyInFor("1", App.discounts, App.disMealPackId, paytypeCouponDialog)
                                } else {
                                    getBuyInFor("1", 0, packId, paytype1)
                                }
                            }
                        } else {
                            // Trial-style renew plans reload with type "3", which confirms the
                            // plan is still offered before getInfor opens the renewal dialog.
                            // Other renew plans force Alipay, reload with "1" and open the renewal
                            // dialog at once.
                            if (isrenew == 1) {
                                if (exptime_text.contains("3天") || taocanName.contains("体验")) {
                                    getPackageList("3")
                                } else {
                                    paytype1 = "alipay"
                                    getPackageList("1")
                                    showXuFeiDialog()
                                }

                            } else {
                                // Non-renew plans reload with "1" and order right away. The order
                                // uses packId as it is now, because the reload's result arrives
                                // later.
                                getPackageList("1")
                                getBuyInFor("1", 0, packId, paytype1)
                            }
                        }


                    } else {
                        // Per-use purchase after login sends the typed count with the current
                        // packId, once the count field has been checked as non-empty.
                        if (findViewById<EditText>(R.id.activity_open_vip_cishu_number).text.toString().isEmpty()) {
                            MyToastUtils.showToast("请填写购买份数!")
                        } else {
                            //按次数购买
                            showDialog()
                            if (dialogtag == 1) {
                                getBuyInFor(
                                    findViewById<EditText>(R.id.activity_open_vip_cishu_number).text.toString(),
                                    0, packId, paytype1
                                )
                            } else {
                                getBuyInFor(
                                    findViewById<EditText>(R.id.activity_open_vip_cishu_number).text.toString(),
                                    0, packId, paytype1
                                )
                            }

                        }
                    }

                }




            }
        }
    }

    /**
     * 0 when login started from the main pay button, 1 when it started from the coupon dialog.
     * mainEvent reads it and resets it, and the coupon dialog resets it when closed or dismissed.
     */
    var dialogtag = 0
    /**
     * Countdown ticker. It is disposed when times reaches 0 or when the coupon dialog is
     * dismissed.
     */
    var subscribe: Disposable? = null
    /**
     * Shows the discount offer. The price shown is App.disMeaPacklPrice as an Int minus
     * App.discounts; for example, 68 and 20 show 48. Each call reapplies the layout and listeners
     * to the one reused dialog.
     */
    fun showCouponDialog1() {
        paytypeCouponDialog = "wechat"
        if (couponDialog == null) {
            couponDialog = AlertDialog.Builder(this).create()
        }
        // The dialog is shown first and its window content is replaced afterwards, so every view
        // lookup below must come after setContentView.
        couponDialog!!.show()
        couponDialog!!.setCanceledOnTouchOutside(false)
        couponDialog!!.window?.setContentView(R.layout.dialog_coupon)
        couponDialog!!.window?.setGravity(Gravity.CENTER)
        couponDialog!!.window?.decorView?.setPadding(0, 0, 0, 0)
        couponDialog!!.window?.setWindowAnimations(R.style.dialogWindowAnim)
        val attributes = couponDialog!!.window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.horizontalMargin = 0f
        couponDialog!!.window?.attributes = attributes
        couponDialog!!.window?.setBackgroundDrawableResource(R.color.transparency) // 设置窗口背景
        // Clearing these flags lets the dialog window take focus and input.
        couponDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)


        val mClose = couponDialog!!.window?.findViewById<ImageView>(R.id.dialog_coupon_close)
        val mPay = couponDialog!!.window?.findViewById<LinearLayout>(R.id.dialog_coupon_pay)
        val mMinute = couponDialog!!.window?.findViewById<TextView>(R.id.dialog_coupon_minute)
        val mSecond = couponDialog!!.window?.findViewById<TextView>(R.id.dialog_coupon_second)
        val mYear = couponDialog!!.window?.findViewById<TextView>(R.id.dialog_coupon_year_time)
        val mMoney = couponDialog!!.window?.findViewById<TextView>(R.id.dialog_coupon_year_money)
        val mRadioGroup = couponDialog!!.window?.findViewById<RadioGroup>(R.id.dialog_coupon_typegroup)
        mYear!!.text = "/" + App.disMealPackTime
        val current: Int = (App.disMeaPacklPrice.toInt() - App.discounts)
        mMoney!!.text = "" + current
        CountDownManager.getInstance().time
        // 根据首次关闭弹框的时间计算剩余倒计时秒数
        times = 1800
        // Seconds since the first close was saved. More than 1800 (30 minutes) restarts a full
        // countdown and resets the close counter to 0. For example, a close 600 s ago gives times
        // 1200, which ticks down from 19:59.
        val time: Int = getTimeDifference(spUtils.getLong("countDownFirstTime"))
        if (time > 1800) {
            times = 1800
            spUtils.put("countTimecishu", 0)
        } else {
            times = 1800 - time
        }
        CountDownManager.getInstance().startCountDown()
        // When times is 0 no ticker starts, so the minute and second views keep their layout text.
        if (times != 0) {
            val observable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            subscribe = observable.subscribe {
                // Each tick subtracts one second and shows minutes and seconds with a leading
                // zero; for example, 605 shows 10 and 05. Hours are only logged, which is enough
                // because times never exceeds 1800 here.
                times--
                if (times > 0) {
                    val h = times / 60 / 60 //时
                    val m = times / 60 % 60 //分
                    val s = times % 60 //秒
                    if (s < 10) {
                        mSecond!!.text = "0$s"
                    } else {
                        mSecond!!.text = s.toString() + ""
                    }
                    if (m < 10) {
                        mMinute!!.text = "0$m"
                    } else {
                        mMinute!!.text = "$m" + ""
                    }
                    Log.d("TAG", "==倒计时" + h + "小时" + m + "分" + s + "秒")
                } else {
                    subscribe?.dispose() //取消订阅
                }
            }
        }

        // Only the coupon dialog's own payment type changes here; paytype1 on the main screen is
        // left alone.
        mRadioGroup!!.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.dialog_coupon_weixin -> {
                    paytypeCouponDialog = "wechat"
                }
                R.id.dialog_coupon_alipay -> {
                    paytypeCouponDialog = "alipay"
                }
            }
        }
        // Logged-in users order the discounted package with App.discounts and the dialog's payment
        // type, then the countdown stops and the dialog closes. Otherwise dialogtag 1 marks that
        // mainEvent should finish the discount order after login.
        mPay!!.setOnClickListener {
            if (mApp.token.isNotEmpty()) {
                if (App.disMealPackId.isEmpty()) {
                    MyToastUtils.showToast("请先选择购买的套餐!")
                } else if (paytypeCouponDialog.isEmpty()) {
                    MyToastUtils.showToast("请选择支付方式!")
                } else {
                    showDialog()
                    getBuyInFor("1", App.discounts, App.disMealPackId, paytypeCouponDialog)
                    CountDownManager.getInstance().stopCountDown()
                    couponDialog!!.dismiss()
                }
            } else {
                dialogtag = 1
                showloginDialog()
            }
        }
        // Only the first close (counter 0 or -1) saves the time the countdown is measured from and
        // sets the counter to 1, so later closes keep the original start. Closing also leaves the
        // screen.
        mClose!!.setOnClickListener {
            val currentTimeCountTime = Date(System.currentTimeMillis()).time
            val countTimecishu = spUtils.getInt("countTimecishu", 0)
            if (countTimecishu == -1 || countTimecishu == 0) {
                spUtils.put("countTimecishu", 1)
                spUtils.put("countDownFirstTime", currentTimeCountTime)
            }
            dialogtag = 0
            CountDownManager.getInstance().stopCountDown()
            couponDialog!!.dismiss()
            finish()
        }
        // Runs for every way the dialog closes, so the countdown manager and the ticker are always
        // stopped together with it.
        couponDialog!!.setOnDismissListener {
            dialogtag = 0
            CountDownManager.getInstance().stopCountDown()
            if (subscribe != null) {
                if (!subscribe!!.isDisposed) {
                    subscribe?.dispose() //取消订阅
                }
            }
        }
    }


    /**
     * Returns whole seconds elapsed since the given epoch-millisecond time, converted to Int. For
     * example, a time 90 500 ms ago gives 90.
     */
    fun getTimeDifference(time: Long): Int {
        val format = "yyyy-MM-dd HH:mm:ss"
        val dateFormat = SimpleDateFormat(format)
        val currentTime =
            (Date(System.currentTimeMillis()).time - time) / 1000 //除以1000是为了转换成秒
        val between: Int = currentTime.toInt()
        val minute = between / 60
        return between //转换成秒
    }

    /**
     * Resets the shared total so it no longer holds this screen's amount after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        App.payMoney = BigDecimal(0)
    }

    /**
     * Seconds left on the coupon countdown. showCouponDialog1 sets it to at most 1800 before the
     * ticker reads it.
     */
    var times = 1800000

    /**
     * Starts and ends the analytics SDK's page session together with this activity's resume and
     * pause.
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
     * Set only by type "3" plan loads. False shows the already-bought toast and the buy-now text
     * after the load.
     */
    var isMainfeiPackage = true

    //    重写返回键 ,可以控制点击返回键后完成的事件
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (AdUtils.isDaSou1Channel()) {
                val isLogin: Boolean = mApp.token.isNotEmpty() && spUtils.getString("isVip") != "0"
                if (isLogin) {
                    finish()
                } else {
                    showCouponDialog1()
                }
            } else {
                finish()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The plan whose prices the subscription dialog shows. It is set when a recommended plan loads
     * or when a plan is selected, and showDingYueDialog requires it to be non-null.
     */
    var xuFeiBean: Data? = null
    /**
     * Created lazily and reused; showXuFeiDialog reapplies its layout on every call.
     */
    var xufeiDialog: AlertDialog? = null
    /**
     * 1 marks an auto-renew plan. It sends the pay button and the post-login flow into the renewal
     * dialog chain instead of ordering directly.
     */
    var isrenew = 0
    /**
     * Expiry text and name of the current plan. mainEvent checks them for trial wording to choose
     * the type "3" reload.
     */
    var exptime_text = ""
    var taocanName = ""

    //获取我的信息
    fun getInfor() {
        // Fetches the user's profile and, on success, reloads plans with "1", forces Alipay and
        // opens the renewal dialog. A 401 code shows no toast, and a success code with null data
        // only shows the failure toast.
        ApiManage.getApi().getMy(mApp.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                null
            }
            .doOnNext { bean ->
                bean?.let {
                    when (it.code) {
                        1 -> {
                            if (it.data==null){
                                MyToastUtils.showToast("获取我的信息失败!")
                            }else{
                                getPackageList("1")
                                dismissDialog()
                                paytype1 = "alipay"
                                showXuFeiDialog()
                            }

                        }
                        else -> {
                            if (it.code != 401) {
                                MyToastUtils.showToast(bean.msg)
                            }
                        }
                    }
                } ?: MyToastUtils.showToast("获取我的信息失败!")
            }
            .doOnError {
                dismissDialog()
                MyToastUtils.showToast("获取我的信息失败!")
            }
            .subscribe()
    }

    /**
     * Bottom sheet asking the user to accept the auto-renewal terms. Confirming forces Alipay and
     * calls getReNewTime, which leads to showDingYueDialog; closing just dismisses it.
     */
    fun showXuFeiDialog() {
        if (xufeiDialog == null) {
            xufeiDialog = AlertDialog.Builder(this).create()
        }
        xufeiDialog?.show()
        xufeiDialog?.setCanceledOnTouchOutside(true)
        xufeiDialog?.setCancelable(true)
        xufeiDialog?.window?.setContentView(R.layout.dialog_xufei)
        xufeiDialog?.window?.setGravity(Gravity.BOTTOM)
        xufeiDialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        xufeiDialog?.window?.setWindowAnimations(R.style.dialogWindowAnim)
        val attributes = xufeiDialog?.window?.attributes
        attributes?.dimAmount = 0.2f
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.horizontalMargin = 0f
        xufeiDialog?.window?.attributes = attributes
        xufeiDialog?.window?.setBackgroundDrawableResource(R.color.transparency) // 设置窗口背景
        xufeiDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        val okView = xufeiDialog?.window?.findViewById<TextView>(R.id.dialog_xuefei_ok)
        val xufeiText = xufeiDialog!!.window?.findViewById<TextView>(R.id.dialog_xufei_xufei)
        val closeView = xufeiDialog!!.window?.findViewById<ImageView>(R.id.dialog_xuefei_close)
        xufeiText!!.setTextColor(Color.parseColor("#1D2129"))
        // The two agreement titles become clickable spans appended to the layout's text. The span
        // ends 10 and 6 are the character lengths of the two titles. setContentView above inflates
        // a fresh layout on each call, so the appended text does not pile up across showings.
        val mSpan1 = SpannableString( "《自动续费服务协议》")
        val mSpan2 = SpannableString( "《会员协议》")
        val span1: RecordClickSpan = object : RecordClickSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@OpenVipActivity, LookTextActivity::class.java)
                intent.putExtra("title", "续费协议")
                startActivity(intent)
            }
        }
        val span2: RecordClickSpan = object : RecordClickSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@OpenVipActivity, LookTextActivity::class.java)
                intent.putExtra("title", "用户协议")
                startActivity(intent)
            }
        }
        mSpan1.setSpan(span1, 0, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mSpan2.setSpan(span2, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        xufeiText.append(mSpan1)
        xufeiText.append("和")
        xufeiText.append(mSpan2)
        // Without LinkMovementMethod the text view would not pass taps to the clickable spans.
        xufeiText.movementMethod = LinkMovementMethod.getInstance()
        // Confirming forces Alipay before fetching the renewal dates, so the later order always
        // uses Alipay.
        okView!!.setOnClickListener {
            paytype1 = "alipay"
            getReNewTime()
            xufeiDialog?.dismiss()
        }
        closeView!!.setOnClickListener {
            xufeiDialog?.dismiss()
        }
    }

    //获取获取下次续费时间
    fun getReNewTime() {
        // Asks the server for the renewal dates of packId. On success the list goes to
        // showDingYueDialog, which reads its first two entries.
        ApiManage.getApi().getReNewTime(packId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                null
            }
            .doOnNext { bean ->
                bean?.let {
                    when (it.code) {
                        1 -> {
                            if (it.data==null){
                                MyToastUtils.showToast("获取数据失败!")
                            }else{
                                MyLogUtils.testLog("reNewTimeBeanreNewTimeBean:${Gson().toJson(bean)}")
                                showDingYueDialog(bean.data)
                            }

                        }
                        else -> {
                            if (it.code != 401) {
                                MyToastUtils.showToast(bean.msg)
                            }
                        }
                    }
                } ?: MyToastUtils.showToast("获取数据失败!")
            }
            .doOnError {
                dismissDialog()
                MyToastUtils.showToast("获取数据失败!")
            }
            .subscribe()
    }

    var dingYueDialog: AlertDialog? = null

    /**
     * Shows the subscription schedule: today's date, then data[0] and data[1] from getReNewTime,
     * with price lines built from xuFeiBean. data needs at least two entries and xuFeiBean must be
     * set.
     */
    fun showDingYueDialog(data: List<String>) {
        if (dingYueDialog == null) {
            dingYueDialog = AlertDialog.Builder(this).create()
        }
        dingYueDialog?.show()
        dingYueDialog?.setCanceledOnTouchOutside(true)
        dingYueDialog?.setCancelable(true)
        dingYueDialog?.window?.setContentView(R.layout.dialog_dingyue)
        dingYueDialog?.window?.setGravity(Gravity.BOTTOM)
        dingYueDialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        dingYueDialog?.window?.setWindowAnimations(R.style.dialogWindowAnim)
        val attributes = dingYueDialog?.window?.attributes
        attributes?.dimAmount = 0.2f
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.horizontalMargin = 0f
        dingYueDialog?.window?.attributes = attributes
        dingYueDialog?.window?.setBackgroundDrawableResource(R.color.transparency) // 设置窗口背景
        dingYueDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        val okView = dingYueDialog!!.window?.findViewById<TextView>(R.id.dialog_dingyue_ok)
        val closeView = dingYueDialog!!.window?.findViewById<ImageView>(R.id.dialog_dingyue_close)
        val time1View = dingYueDialog!!.window?.findViewById<TextView>(R.id.dialog_dingyue_time1)
        val time2View = dingYueDialog!!.window?.findViewById<TextView>(R.id.dialog_dingyue_time2)
        val time3View = dingYueDialog!!.window?.findViewById<TextView>(R.id.dialog_dingyue_time3)
        val price3View = dingYueDialog!!.window?.findViewById<TextView>(R.id.dialog_dingyue_price3)
        val price1View = dingYueDialog!!.window?.findViewById<TextView>(R.id.dialog_dingyue_price1)
        val currentTime = System.currentTimeMillis()
        val format = "yyyy-MM-dd"
        val dateFormat = SimpleDateFormat(format)
        // Today's date is formatted as year-month-day, the same style as the dates placed in the
        // next two rows.
        val currentDate = dateFormat.format(Date(currentTime))
        time1View!!.text = currentDate
        time2View!!.text = data[0]
        time3View!!.text = data[1]
        MyLogUtils.testLog("xuFeiBeanxuFeiBean:${Gson().toJson(xuFeiBean)}")
        // Price lines by case. A 3-day expiry uses the plan's memo and a fixed 3-day trial line. A
        // trial name uses the memo and name:money/expiry. Any other plan shows money per expiry
        // period in both lines; for example, money 30 shows 30 yuan followed by the period text.
        if (xuFeiBean!!.exptime_text.contains("3天")) {
            price3View!!.text = xuFeiBean!!.memo
            price1View!!.text = "1元畅享3天会员"
        } else if (xuFeiBean!!.name.contains("体验")) {
            price3View!!.text = xuFeiBean!!.memo
            price1View!!.text = "${xuFeiBean!!.name}:${xuFeiBean!!.money}元/${xuFeiBean!!.exptime_text}"
        } else {
            price3View!!.text = "续费价格为${xuFeiBean!!.money}元/${xuFeiBean!!.exptime_text}"
            price1View!!.text = "${xuFeiBean!!.name}:${xuFeiBean!!.money}元/${xuFeiBean!!.exptime_text}"
        }
        // Confirming orders the current packId with count "1", no discount and paytype1, which the
        // earlier steps set to "alipay".
        okView!!.setOnClickListener {
            showDialog()
            getBuyInFor("1", 0, packId, paytype1)
            dingYueDialog?.dismiss()
        }
        closeView!!.setOnClickListener {
            dingYueDialog?.dismiss()
        }
    }


}
