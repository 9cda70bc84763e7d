/*
 * Shows the user's profile tab. On view creation it attaches click handlers that open the profile,
 * order, policy, support and purchase screens, then starts the version, profile and discount
 * requests. The profile answer in getInfor fills this fragment's own fields and the global App
 * state, and checkVipName then picks the membership labels from a package name. EventBus events
 * redraw the view from App state, refetch after a payment, or reset to the signed-out look. The
 * EventBus registration in onViewCreated is paired with the unregister in onDestroyView, where
 * tracked requests and handler posts are also dropped.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.yinleme.zhuanzhuandashi.App
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.AboutActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.CheHuiActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.CustomerServiceActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.InforErrorMapper
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.LookTextActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.OpenVipActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.OrderRecordActivity
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PersonalInforActivity
import com.example.yinleme.zhuanzhuandashi.base.BaseFragment
import com.example.yinleme.zhuanzhuandashi.bean.DiscountsBean
import com.example.yinleme.zhuanzhuandashi.bean.MyBean
import com.example.yinleme.zhuanzhuandashi.bean.UpDataBean
import com.example.yinleme.zhuanzhuandashi.event.MyEvent
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import com.umeng.analytics.MobclickAgent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFragment : BaseFragment() {
    var mainActivity: MainActivity? = null
    /**
     * Cached profile values, passed as extras to PersonalInforActivity and OrderRecordActivity.
     * The initial values are the signed-out state that mainEvent restores on logout.
     */
    var name: String = ""
    /**
     * Kept as a string and compared against "1" elsewhere; the default "0" means not a member.
     */
    var isVip: String = "0"
    var vipTime: String = ""
    /**
     * Label text for the membership line. getInfor overwrites it with an expiry date or a
     * remaining-count text.
     */
    var vipTimeText: String = "开通会员权益"
    var head: String = ""
    var phone: String = ""
    /**
     * Last package name handed to checkVipName, forwarded as an extra so the next screens can show
     * the same package.
     */
    var packName: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host is any activity other than MainActivity, so this fragment
        // can only live inside it. The later null checks on mainActivity never see null after this
        // line succeeds.
        mainActivity = getActivity() as MainActivity
        // Sizes the spacer view to the status bar height so the header content starts below the
        // system bar.
        val layoutParams: ViewGroup.LayoutParams = requireView().findViewById<View>(R.id.layout_status_height)
            .getLayoutParams()
        val statusBarHeight: Int =
            MyUtils.getStatusBarHeight(getActivity())
        layoutParams.height = statusBarHeight
        //get started EventBus
        EventBus.getDefault().register(this)
        // Analytics event recorded once each time the view is created.
        MobclickAgent.onEvent(getActivity(), "get_into_my")
        requireView().findViewById<LinearLayout>(R.id.fragment_my_guanyu)
            .setOnClickListener(OnClickListener {
                startActivity(
                    Intent(
                        getActivity(),
                        AboutActivity::class.java
                    )
                )
            })

        requireView().findViewById<LinearLayout>(R.id.fragment_my_head_layout1)
            .setOnClickListener(OnClickListener {
                // An empty token means signed out; the click then shows the login dialog instead
                // of opening the profile screen.
                val token = mApp.getToken()
                if (token.isEmpty()) {
                    MobclickAgent.onEvent(getActivity(), "click_my_login")
                    if (mainActivity != null) {
                        mainActivity!!.showloginDialog()
                    }
                } else {
                    val intent: Intent = Intent(getActivity(), PersonalInforActivity::class.java)
                    if (name.isEmpty()) {
                        name = ""
                    }
                    intent.putExtra("name", name)
                    intent.putExtra("isVip", isVip)
                    intent.putExtra("vipTime", vipTime)
                    intent.putExtra("vipTimeText", vipTimeText)
                    intent.putExtra("head", head)
                    // The phone extra is read from App.mobile, not from the phone field; getInfor
                    // sets both to the same value.
                    intent.putExtra("phone", App.mobile)
                    intent.putExtra("packName", packName)
                    startActivity(intent)
                }
            })
        // Page-view event for creation; onHiddenChanged sends the same event each time the tab is
        // shown again.
        val map: HashMap<String, String> = HashMap()
        map.put("page", "我的")
        MobclickAgent.onEvent(getActivity(), "page_my", map)
        // Same behaviour as the head-layout handler above, except that no login-click analytics
        // event is sent.
        requireView().findViewById<ImageView>(R.id.fragment_my_head1)
            .setOnClickListener(OnClickListener {
                val token = mApp.getToken()
                if (token.isEmpty()) {
                    if (mainActivity != null) {
                        mainActivity!!.showloginDialog()
                    }
                } else {
                    val intent: Intent = Intent(getActivity(), PersonalInforActivity::class.java)
                    if (name.isEmpty()) {
                        name = ""
                    }
                    intent.putExtra("name", name)
                    intent.putExtra("isVip", isVip)
                    intent.putExtra("vipTime", vipTime)
                    intent.putExtra("vipTimeText", vipTimeText)
                    intent.putExtra("head", head)
                    intent.putExtra("phone", App.mobile)
                    intent.putExtra("packName", packName)
                    startActivity(intent)
                }
            })

        requireView().findViewById<TextView>(R.id.fragment_my_vip1)
            .setOnClickListener(OnClickListener {
                MobclickAgent.onEvent(getActivity(), "click_my_kthy")
                val map: HashMap<String, String> = HashMap()
                map.put("page", "我的进购买会员页")
                MobclickAgent.onEvent(getActivity(), "page_my_vip", map)
                val intent: Intent = Intent(getActivity(), OpenVipActivity::class.java)
                startActivity(intent)
            })
        requireView().findViewById<LinearLayout>(R.id.fragment_my_yinsi)
            .setOnClickListener(OnClickListener {
                val intent: Intent = Intent(getActivity(), LookTextActivity::class.java)
                intent.putExtra("title", "隐私政策")
                startActivity(intent)
            })
        requireView().findViewById<LinearLayout>(R.id.fragment_my_xieyi)
            .setOnClickListener(OnClickListener {
                val intent: Intent = Intent(getActivity(), LookTextActivity::class.java)
                intent.putExtra("title", "用户协议")
                startActivity(intent)
            })
        requireView().findViewById<LinearLayout>(R.id.fragment_my_kefu)
            .setOnClickListener(OnClickListener {
                startActivity(
                    Intent(
                        getActivity(),
                        CustomerServiceActivity::class.java
                    )
                )
            })
        requireView().findViewById<LinearLayout>(R.id.fragment_updata)
            .setOnClickListener(OnClickListener {
                // The manual update check is delegated to MainActivity; this fragment's own
                // checkVersion only updates the hint labels.
                if (mainActivity != null) {
                    mainActivity!!.checkVersion("2")
                }
            })
        // Runs on every view creation, whether or not the user is signed in.
        checkVersion()
        requireView().findViewById<LinearLayout>(R.id.fragment_my_dingdan)
            .setOnClickListener(OnClickListener {
                val token = mApp.getToken()
                // Order history needs a signed-in user; without a token the login dialog is shown
                // instead.
                if (token.length > 0) {
                    val intent: Intent =
                        Intent(getActivity(), OrderRecordActivity::class.java)
                    intent.putExtra("name", name)
                    intent.putExtra("isVip", isVip)
                    intent.putExtra("vipTime", vipTime)
                    intent.putExtra("vipTimeText", vipTimeText)
                    intent.putExtra("head", head)
                    intent.putExtra("packName", packName)
                    startActivity(intent)
                } else {
                    if (mainActivity != null) {
                        mainActivity!!.showloginDialog()
                    }
                }
            })
        // The profile is fetched only when a token exists, while discounts are fetched in both
        // cases.
        val token = mApp.getToken()
        if (token.length > 0) {
            getInfor()
        }
        getDiscounts()

        //小米渠道才显示
        if (AdUtils.isXiaoMiChannel()) {
            // The entry is made visible only for that channel; the click handler is attached
            // regardless.
            requireView().findViewById<LinearLayout>(R.id.fragment_my_chehui)
                .setVisibility(View.VISIBLE)
        }
        requireView().findViewById<LinearLayout>(R.id.fragment_my_chehui)
            .setOnClickListener(OnClickListener {
                startActivity(
                    Intent(
                        getActivity(),
                        CheHuiActivity::class.java
                    )
                )
            })

    }

    //网络请求
    fun checkVersion() {
        // The channel is sent with the request. Any failure becomes a default UpDataBean, and the
        // labels change only when the answer has code 1 and data. The subscription goes into
        // requests so onDestroyView can drop it.
        val channel = mApp.getAppChannel()
        ApiManage.getApi().checkVersion(channel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { UpDataBean() }
            .doOnNext { bean ->
                if (bean != null && bean.code == 1 && bean.data != null) {
                    // Compares the server's version_code with the installed one. For example,
                    // server 12 against installed 11 shows "发现新版本" plus the version name and
                    // reveals the second hint. Equal or lower shows "当前为最新版本" and hides that hint.
                    if (bean.data.version_code > AppUtils.getAppVersionCode()) {
                        requireView().findViewById<TextView>(R.id.fragment_updata_hint)
                            .setText(
                                "发现新版本" + bean.data.version_name
                            )
                        requireView().findViewById<TextView>(R.id.fragment_updata_hint2)
                            .setVisibility(View.VISIBLE)
                    } else {
                        requireView().findViewById<TextView>(R.id.fragment_updata_hint)
                            .setText("当前为最新版本")
                        requireView().findViewById<TextView>(R.id.fragment_updata_hint2)
                            .setVisibility(View.GONE)
                    }
                }
            }
            .doOnError { e: Throwable? -> }
            .subscribe().also { requests.add(it) }
    }


    //网络请求
    fun getInfor() {
        // Sends the current token. Errors are turned into a bean by InforErrorMapper, so doOnNext
        // handles both outcomes. dismissDialog is called first because onHiddenChanged and the pay
        // event call showDialog before this request.
        ApiManage.getApi().getMy(mApp.getToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { InforErrorMapper(it) }
            .doOnNext { bean ->
                dismissDialog()
                if (bean != null) {
                    if (bean.code == 1) {
                        if (bean.data != null) {
                            // The user id also goes to App, next to the fields stored below.
                            App.getApp().setUserId(bean.data.user_id)
                            name = bean.data.nickname
                            isVip = bean.data.isvip
                            requireView().findViewById<TextView>(R.id.fragment_my_name1)
                                .setText(name)

                            head = bean.data.avatar
                            phone = bean.data.mobile
                            ImageLoadUtils.loadCircleCropImage(
                                bean.data.avatar,
                                requireView().findViewById(R.id.fragment_my_head1),
                                R.drawable.head_icon
                            )

                            // These App globals are what updataView later reads back. A login or
                            // update event therefore redraws with whatever the last fetch stored
                            // here.
                            App.isVip = bean.data.isvip
                            App.vip_type = bean.data.vip_type
                            App.vip_times = bean.data.gif_vip_times
                            App.free_times = bean.data.free_times
                            App.buySingPack = bean.data.have_singleday_package
                            App.name = name
                            App.head = head
                            App.mobile = phone

                            // Persists the member flag through spUtils in addition to the
                            // in-memory App.isVip.
                            spUtils.put("isVip", App.isVip)
                            // "1" marks a member, whose ad container is hidden.
                            if (bean.data.isvip == "1") {
                                requireView()
                                    .findViewById<LinearLayout>(R.id.fragment_my_ad)
                                    .setVisibility(View.GONE)
                                if (bean.data.vip != null) {
                                    if (bean.data.vip.package_auth != null) {
                                        // Each package_auth field is parsed with toInt, so the
                                        // server must send a plain integer string for each one.
                                        App.Viplimit = bean.data.vip.package_auth.file_maxsize.toInt()
                                        App.VipDayCiShu = bean.data.vip.package_auth.file_limit_num.toInt()
                                        App.VipShuiYin = bean.data.vip.package_auth.have_watermark.toInt()
                                        App.VipHeBing = bean.data.vip.package_auth.table_merge.toInt()
                                        App.VipPiLiang = bean.data.vip.package_auth.batch_process.toInt()
                                    }
                                }
                                if (bean.data.vip != null) {
                                    // vip_type "1" is time-based. exptime is in seconds, so it is
                                    // multiplied by 1000 to get milliseconds and formatted as
                                    // yyyy-MM-dd with "到期" appended. Other types show a remaining
                                    // count instead, e.g. vip_times 5 gives "会员：剩余5次".
                                    if (App.vip_type == "1") {
                                        val formatter:SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                                        val time:String? = TimeUtils.millis2String(bean.data.vip.exptime.toLong()*1000, formatter)
                                        vipTime = bean.data.vip.exptime
                                        vipTimeText = "$time" + "到期"
                                        App.vipTime = vipTime
                                    } else {
                                        vipTimeText = "会员：剩余" + App.vip_times + "次"
                                    }
                                    App.vipTimeText = vipTimeText
                                    // The text goes through Html.fromHtml, so any markup in it is
                                    // rendered rather than shown literally.
                                    requireView()
                                        .findViewById<TextView>(R.id.fragment_my_time1)
                                        .setText(Html.fromHtml(vipTimeText))
                                    checkVipName(bean.data.vip.name)
                                } else {
                                    // A member without a vip object gets the count text and the
                                    // fixed package name "按次购买".
                                    vipTimeText = "会员：剩余" + App.vip_times + "次"
                                    App.vipTimeText = vipTimeText
                                    requireView()
                                        .findViewById<TextView>(R.id.fragment_my_time1)
                                        .setText(Html.fromHtml(vipTimeText))
                                    checkVipName("按次购买")
                                }
                            } else {
                                // Non-members still get App.vipTimeText set to the count text.
                                // checkVipName("") then shows that text when vip_times is not 0,
                                // and otherwise "开通会员权益".
                                requireView()
                                    .findViewById<TextView>(R.id.fragment_my_time1)
                                    .setText("开通会员权益")
                                App.vipTimeText = "会员：剩余" + App.vip_times + "次"
                                checkVipName("")
                            }
                        } else {
                            MyToastUtils.showToast("获取我的信息失败!")
                        }
                    } else if (bean.code == 401) {
                        MyToastUtils.showToast("请重新登录!")
                    } else {
                        MyToastUtils.showToast(bean.msg)
                    }
                } else {
                    MyToastUtils.showToast("获取我的信息失败!")
                }
            }
            .doOnError { e: Throwable? ->
                dismissDialog()
                MyToastUtils.showToast("获取我的信息失败!")
            }
            .subscribe().also { requests.add(it) }
    }

    /**
     * Stores the name in packName, then chooses the labels by substring. A name containing "会员"
     * gives the renew button and uses the name as the tag. A name containing "登录" gives the
     * signed-out labels. Anything else, including "", is an ordinary user.
     */
    fun checkVipName(name: String) {
        packName = name
        if (name.contains("会员")) {
            requireView().findViewById<TextView>(R.id.fragment_my_vip1).setText(
                "续费会员"
            )
            requireView().findViewById<TextView>(R.id.fragment_my_tag1).setText(
                name
            )
        } else {
            if (name.contains("登录")) {
                requireView().findViewById<TextView>(R.id.fragment_my_vip1).setText(
                    "开通会员"
                )
                requireView().findViewById<TextView>(R.id.fragment_my_time1).setText(
                    "开通会员权益"
                )
                requireView().findViewById<TextView>(R.id.fragment_my_tag1).setText(
                    "登录后畅享更多功能"
                )
            } else {
                requireView().findViewById<TextView>(R.id.fragment_my_vip1).setText(
                    "开通会员"
                )
                // For an ordinary user, a zero vip_times shows the default offer text; otherwise
                // it shows App.vipTimeText, which getInfor fills with the remaining count.
                if (App.vip_times == 0) {
                    requireView().findViewById<TextView>(R.id.fragment_my_time1).setText(
                        "开通会员权益"
                    )
                } else {
                    requireView().findViewById<TextView>(R.id.fragment_my_time1).setText(
                        App.vipTimeText
                    )
                }
                requireView().findViewById<TextView>(R.id.fragment_my_tag1).setText(
                    "普通用户"
                )
            }
        }
    }

    /**
     * Runs when the fragment is hidden or shown through a transaction, not on first creation. Each
     * time it becomes visible while signed in, the dialog is shown and the profile is refetched;
     * getInfor dismisses the dialog in both outcomes.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            val token = mApp.getToken()
            if (token.length > 0) {
                showDialog()
                getInfor()
            }
            val map: HashMap<String, String> = HashMap()
            map.put("page", "我的")
            MobclickAgent.onEvent(getActivity(), "page_my", map)
        }
    }

    //订阅事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainEvent(mainEvent: MyEvent) {
        // "login" and "updata" redraw from App state without a network call.
        if (mainEvent.getType() == "login" || mainEvent.getType() == "updata") {
            updataView()
        } else {
            // After "pay", the view is switched to member state at once using the event's name.
            // The refetch below then replaces it with server data.
            if (mainEvent.getType() == "pay") {
                isVip = "1"
                requireView().findViewById<LinearLayout>(R.id.fragment_my_ad).removeAllViews()
                requireView().findViewById<LinearLayout>(R.id.fragment_my_ad).setVisibility(View.GONE)
                checkVipName(mainEvent.getName())
                showDialog()
                // The profile is refetched 500 ms after payment, on the main looper (the event is
                // delivered on ThreadMode.MAIN); the view's end drops a refetch still pending.
                handler.postDelayed(
                    Runnable {
                        getInfor()
                    },
                    500
                ) //延时重新请求用户信息
            } else {
                // This text is overwritten by checkVipName("立即登录") below. That name contains "登录",
                // so the time line ends as "开通会员权益" and the tag as "登录后畅享更多功能".
                requireView().findViewById<TextView>(R.id.fragment_my_time1).setText(
                    "登录后畅享更多功能"
                )
                requireView().findViewById<TextView>(R.id.fragment_my_name1).setText(
                    "立即登录"
                )
                ImageLoadUtils.loadCircleCropImage(
                    R.drawable.head_icon,
                    requireView().findViewById(R.id.fragment_my_head1),
                    R.drawable.head_icon
                )
                checkVipName("立即登录")
                // Any other event type counts as logout, and the cached fields go back to their
                // initial values; phone is not touched.
                name = ""
                isVip = "0"
                vipTime = ""
                vipTimeText = "开通会员权益"
                head = ""
            }
        }
    }

    /**
     * Copies profile values from the App globals into this fragment's fields and views, so its
     * result depends on what getInfor or another screen last stored there.
     */
    fun updataView() {
        name = App.name
        isVip = App.isVip
        requireView().findViewById<TextView>(R.id.fragment_my_name1).setText(name)
        head = App.head
        phone = App.mobile
        ImageLoadUtils.loadCircleCropImage(
            head,
            requireView().findViewById(R.id.fragment_my_head1),
            R.drawable.head_icon
        )
        if (App.isVip == "1") {
            requireView().findViewById<LinearLayout>(R.id.fragment_my_ad).removeAllViews()
            requireView().findViewById<LinearLayout>(R.id.fragment_my_ad).setVisibility(View.GONE)
            vipTime = App.vipTime
            vipTimeText = App.vipTimeText
            requireView()
                .findViewById<TextView>(R.id.fragment_my_time1)
                .setText(Html.fromHtml(App.vipTimeText))
            // A member's labels come from App.goodsName, so checkVipName shows the renew texts
            // only if that name contains "会员".
            val goodsName = App.goodsName
            checkVipName(goodsName)
        } else {
            requireView().findViewById<TextView>(R.id.fragment_my_time1).setText(
                "开通会员权益"
            )
            // "" matches neither substring, so a non-member gets the ordinary-user labels.
            checkVipName("")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //反绑定EventBus
        EventBus.getDefault().unregister(this)
        // Answers still on their way and a pending refetch would reach a view that is gone.
        requests.clear()
        // Passing null removes every callback and message still queued on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    var subscribe: Disposable? = null
    /**
     * Holds the subscriptions of checkVersion and getInfor; clearing it disposes each one.
     */
    val requests = CompositeDisposable()
    /**
     * The no-argument constructor binds to the looper of the thread that constructs the fragment.
     */
    val handler = Handler()
    var mHasShowDownloadActive: Boolean = false
    var isAdShow: Boolean = false
    var couponDialog: AlertDialog? = null
    var startTime: Long = 0
    /**
     * 1000*60*30 ms is 1,800,000 ms, that is 30 minutes.
     */
    var times: Int = 1000*60*30
    var paytype: String = "wechat"

    /**
     * Returns fixed 344 by 68 dp banner dimensions, converted to pixels with ConvertUtils.
     */
    private fun getUnifiedBannerLayoutParams(): LinearLayout.LayoutParams {
        val screenSize = Point()
        activity!!.windowManager.defaultDisplay.getSize(screenSize)
        return LinearLayout.LayoutParams(
            ConvertUtils.dp2px(344F),
            ConvertUtils.dp2px(68F)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    //网络请求
    fun getDiscounts() {
        // Stores the discount data in App.discounts only when code is 1. Any other code keeps the
        // previous value, and errors become a default DiscountsBean.
        ApiManage.getApi().discounts
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { DiscountsBean() }
            .doOnNext { bean ->
                dismissDialog()
                if (bean != null) {
                    if (bean.code == 1) {
                        App.discounts = bean.data
                    }
                } else {
                    MyToastUtils.showToast("服务异常!")
                }
            }
            .doOnError { e: Throwable? ->
                dismissDialog()
                MyToastUtils.showToast("服务异常!")
            }
            .subscribe()
    }
}
