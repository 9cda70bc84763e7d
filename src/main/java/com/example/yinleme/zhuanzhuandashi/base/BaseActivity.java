/*
 * Sets up every screen in onCreate: the app and preferences, the presenter, a see-through status
 * bar, the loading dialog and, only for classes that declare @Subscribe methods, EventBus
 * registration; onDestroy undoes the last two. The loading dialog is built in onCreate, so
 * showDialog, dismissDialog and the progress setters must not be called before it. Phone login
 * runs sendCode, then login, which stores the token, then getMy, which fills App's static user
 * fields and posts the login events. The VIP hint dialogs lead to the membership page or back to
 * login when no token is held.
 */
package com.example.yinleme.zhuanzhuandashi.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.LookTextActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.OpenVipActivity;
import com.example.yinleme.zhuanzhuandashi.bean.MyBean;
import com.example.yinleme.zhuanzhuandashi.event.MyEvent;
import com.example.yinleme.zhuanzhuandashi.event.OpenVipEvent;
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage;
import com.example.yinleme.zhuanzhuandashi.utils.KeyboardUtils;
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils;
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of every screen: the app, the preferences, the loading dialog and EventBus registration for
 * screens that subscribe to events.
 */
public abstract class BaseActivity<P extends BasePresent> extends Activity {

    protected App mApp;
    protected SPUtils spUtils;
    protected P presenter;
    /**
     * Null until onCreate builds it; every dialog method and onDestroy dereference it.
     */
    public Dialog dlg;
    /**
     * Reset to "加载中..." by dismissDialog.
     */
    private TextView dlgText;
    /**
     * Hidden until setDialogProgressBar and hidden again by dismissDialog.
     */
    private TextView dlgProgress;

    public String[] permissionsCAMERA = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public String[] permissionsCAMERA1 = {Manifest.permission.CAMERA};
    /**
     * READ_MEDIA_IMAGES is the media permission of Android 13 and later, where it replaces the
     * storage permissions of the first set.
     */
    public String[] permissionsREADNewCAMERA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};

    /**
     * Called once, at the start of onCreate, and its result is kept in presenter.
     */
    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApp = App.getApp();
        spUtils = SPUtils.getInstance();
        presenter = createPresenter();
        // 内容画到透明状态栏下面，各页面用 layout_status_height 留出状态栏高度
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Layout runs under the status bar, and the light flag gives dark status icons for a light
        // background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Built before registration, since register can deliver sticky events at once and a
        // handler may use the dialog.
        dlg = createLoadingDialog();
        // EventBus.register throws when the class has no @Subscribe method, so screens without one
        // skip it.
        if (hasSubscriber()) {
            EventBus.getDefault().register(this);
        }
    }

    private boolean hasSubscriber() {
        // getDeclaredMethods sees only the class itself, not its parents, so a screen whose
        // @Subscribe methods are all inherited is not registered.
        for (Method method : getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    private Dialog createLoadingDialog() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 20 dp, e.g. 60 px at density 3.
        int padding = dpTopx(20);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(this));
        dlgProgress = new TextView(this);
        dlgProgress.setVisibility(View.GONE);
        layout.addView(dlgProgress);
        dlgText = new TextView(this);
        dlgText.setText("加载中...");
        layout.addView(dlgText);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).create();
        // A tap outside does not close it; the back key still cancels it, since the dialog stays
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public Dialog getDlg() {
        return dlg;
    }

    public void showDialog() {
        // Skips the show while the activity is finishing, when its window may already be going
        // away.
        if (!dlg.isShowing() && !isFinishing()) {
            dlg.show();
        }
    }

    public void dismissDialog() {
        if (dlg.isShowing()) {
            dlg.dismiss();
        }
        // Resets even when the dialog was not showing, so the next showDialog starts without
        // progress and with the default text.
        dlgProgress.setVisibility(View.GONE);
        dlgText.setText("加载中...");
    }

    /** Shows a progress text such as "37%" in the loading dialog. */
    public void setDialogProgressBar(String progress) {
        dlgProgress.setVisibility(View.VISIBLE);
        dlgProgress.setText(progress);
    }

    public void setDialogProgressText(String text) {
        dlgText.setText(text);
    }

    public int dpTopx(int dp) {
        // The +0.5 rounds to the nearest pixel: 15 dp at density 1.5 is 22.5, which becomes 23.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * At most one login dialog is kept; a new one replaces the field once the last is closed.
     */
    private AlertDialog loginDialog;
    /**
     * Shared by the code button and the dismiss listener, which cancels it when the dialog closes.
     */
    private CountDownTimer codeTimer;

    /** Login by phone and text-message code. On success the token is kept and the user loaded. */
    public void showloginDialog() {
        // A second call while the dialog is up does nothing.
        if (loginDialog != null && loginDialog.isShowing()) {
            return;
        }
        loginDialog = new AlertDialog.Builder(this).create();
        // Shown before the content is set, since AlertDialog installs its own content when first
        // shown and would replace a view set earlier.
        loginDialog.show();
        Window window = loginDialog.getWindow();
        window.setContentView(R.layout.dialog_login);
        // AlertDialog sets these flags when it holds no text field of its own, which stops the
        // soft keyboard; clearing them lets the phone and code fields type.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        final AlertDialog dialog = loginDialog;
        final EditText phoneView = window.findViewById(R.id.dialog_login_phonelogin_phone);
        final EditText codeView = window.findViewById(R.id.dialog_login_phonelogin_code_text);
        final TextView getCodeView = window.findViewById(R.id.dialog_login_phonelogin_getcode);
        final CheckBox agreeView = window.findViewById(R.id.dialog_login_phonelogin_xieyi_ok);
        // Only phone login has a sign-in service; the WeChat login is not offered.
        window.findViewById(R.id.dialog_login_weixinlogin).setVisibility(View.GONE);
        window.findViewById(R.id.dialog_login_exit).setOnClickListener(v -> dialog.dismiss());
        window.findViewById(R.id.dialog_login_phonelogin_xieyi).setOnClickListener(v -> lookText("用户协议"));
        window.findViewById(R.id.dialog_login_phonelogin_zhengce).setOnClickListener(v -> lookText("隐私政策"));
        getCodeView.setOnClickListener(v -> {
            String phone = phoneView.getText().toString().trim();
            // Accepts exactly 11 digits beginning with 1; a 10-digit entry or one with a country
            // prefix fails.
            if (!phone.matches("1\\d{10}")) {
                MyToastUtils.showToast("请输入正确的手机号");
                return;
            }
            // Disabled so repeated taps send no second request; it comes back on failure or when
            // the countdown ends.
            getCodeView.setEnabled(false);
            ApiManage.getApi().sendCode(phone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        MyToastUtils.showToast(bean.msg);
                        // code 1 is success; any other code shows the server's message and allows
                        // another try.
                        if (bean.code == 1) {
                            startCodeTimer(getCodeView);
                        } else {
                            getCodeView.setEnabled(true);
                        }
                    }, e -> {
                        getCodeView.setEnabled(true);
                        MyToastUtils.showToast("验证码发送失败，请检查网络");
                    });
        });
        window.findViewById(R.id.dialog_login_phonelogin_ok).setOnClickListener(v -> {
            String phone = phoneView.getText().toString().trim();
            String code = codeView.getText().toString().trim();
            // Checks run in this order, agreement, phone, code, and only the first failing one is
            // shown.
            if (!agreeView.isChecked()) {
                MyToastUtils.showToast("请先阅读并同意《用户协议》和《隐私政策》");
            } else if (!phone.matches("1\\d{10}")) {
                MyToastUtils.showToast("请输入正确的手机号");
            } else if (code.isEmpty()) {
                MyToastUtils.showToast("请输入验证码");
            } else {
                login(dialog, phone, code);
            }
        });
        // Cancelling stops a countdown from writing into the views of a closed dialog.
        dialog.setOnDismissListener(d -> {
            if (codeTimer != null) {
                codeTimer.cancel();
            }
        });
    }

    protected void lookText(String title) {
        startActivity(new Intent(this, LookTextActivity.class).putExtra("title", title));
    }

    private void startCodeTimer(final TextView getCodeView) {
        // Sixty seconds with a tick each second; 42300 ms left shows "42s后重新获取", since the
        // division drops the fraction.
        codeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeView.setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                getCodeView.setText("获取验证码");
                getCodeView.setEnabled(true);
            }
        }.start();
    }

    private void login(final AlertDialog dialog, String phone, String code) {
        // The loading dialog stays up through login and loadLoginUser; each branch of both closes
        // it.
        showDialog();
        ApiManage.getApi().login(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The token is stored before getMy because loadLoginUser reads it back from
                    // App.
                    if (bean.code == 1 && bean.data != null) {
                        mApp.setToken(bean.data.token);
                        loadLoginUser(dialog);
                    } else {
                        dismissDialog();
                        MyToastUtils.showToast(bean.msg);
                    }
                }, e -> {
                    dismissDialog();
                    MyToastUtils.showToast("登录失败，请检查网络");
                });
    }

    /** Loads the user who just logged in into App, then tells the screens. */
    private void loadLoginUser(final AlertDialog dialog) {
        ApiManage.getApi().getMy(mApp.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissDialog();
                    if (bean.code == 1 && bean.data != null) {
                        // App is filled before the events are posted, so subscribers read the new
                        // user.
                        saveUser(bean.data);
                        dialog.dismiss();
                        MyToastUtils.showToast("登录成功");
                        EventBus.getDefault().post(new MyEvent("login", App.name));
                        EventBus.getDefault().post(new OpenVipEvent("login"));
                    } else {
                        MyToastUtils.showToast("获取我的信息失败!");
                    }
                }, e -> {
                    dismissDialog();
                    MyToastUtils.showToast("获取我的信息失败!");
                });
    }

    private void saveUser(MyBean.Data data) {
        // These static App fields are the in-memory user state other screens read.
        App.isVip = data.isvip;
        App.vip_type = data.vip_type;
        App.vip_times = data.gif_vip_times;
        App.free_times = data.free_times;
        mApp.setUserId(data.user_id);
        App.name = data.nickname;
        App.head = data.avatar;
        App.mobile = data.mobile;
        App.buySingPack = data.have_singleday_package;
        // Only the VIP flag is written to the preferences.
        spUtils.put("isVip", App.isVip);
        // Package details change only for a VIP with a vip object; otherwise App keeps the values
        // it held before this login.
        if ("1".equals(data.isvip) && data.vip != null) {
            if (data.vip.package_auth != null) {
                // A non-numeric or null string throws NumberFormatException; RxJava passes it to
                // the error handler, so the login dialog stays open and the toast reads
                // "获取我的信息失败!" while the token is already stored.
                App.Viplimit = Integer.parseInt(data.vip.package_auth.file_maxsize);
                App.VipDayCiShu = Integer.parseInt(data.vip.package_auth.file_limit_num);
                App.VipShuiYin = Integer.parseInt(data.vip.package_auth.have_watermark);
                App.VipHeBing = Integer.parseInt(data.vip.package_auth.table_merge);
                App.VipPiLiang = Integer.parseInt(data.vip.package_auth.batch_process);
            }
            // Type "1" means an expiry date: seconds times 1000 gives milliseconds, formatted as
            // yyyy-MM-dd in the device's zone.
            if ("1".equals(App.vip_type)) {
                App.vipTime = data.vip.exptime;
                App.vipTimeText = TimeUtils.millis2String(Long.parseLong(data.vip.exptime) * 1000,
                        new SimpleDateFormat("yyyy-MM-dd")) + "到期";
            } else {
                // Other types show the remaining use count as HTML markup with a red font.
                App.vipTimeText = "会员：<font color=\"#FB4F4B\">剩余" + App.vip_times + "次</font>";
            }
            App.goodsName = data.vip.name;
        }
    }

    private void openVip() {
        startActivity(new Intent(this, OpenVipActivity.class));
    }

    /** Offered when the free uses of a tool (type, e.g. "imagetogif") are used up. */
    public void showVipHintDialog(String type) {
        MyLogUtils.testLog("showVipHintDialog:" + type);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Shown before setContentView, as with the login dialog.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_vip_hint);
        ((TextView) window.findViewById(R.id.dialog_vip_hint_title)).setText("今日免费次数已用完");
        ((TextView) window.findViewById(R.id.dialog_vip_hint_text)).setText("开通会员，畅享全部功能");
        // The week row is filled only when a week price is known; otherwise the layout's own text
        // stays.
        if (!App.WeekPrice.isEmpty()) {
            ((TextView) window.findViewById(R.id.dialog_vip_hint_week_name)).setText("周会员 " + App.WeekPrice + "元");
            ((TextView) window.findViewById(R.id.dialog_vip_hint_week_number)).setText(App.WeekNumber);
            ((TextView) window.findViewById(R.id.dialog_vip_hint_week_size)).setText(App.WeekSize + "M");
        }
        // The year size is written only for a positive limit.
        if (App.HintViplimit > 0) {
            ((TextView) window.findViewById(R.id.dialog_vip_hint_year_size)).setText(App.HintViplimit + "M");
        }
        bindVipHint(dialog, window, R.id.dialog_vip_hint_exit, R.id.dialog_vip_hint_open);
    }

    /** Offered when the free video-to-GIF uses are used up. */
    public void showVipHintDialog1() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_vip_hint1);
        ((TextView) window.findViewById(R.id.dialog_vip_hint_title)).setText("免费次数已用完");
        ((TextView) window.findViewById(R.id.dialog_vip_hint_free)).setText("免费用户可使用" + App.youkecishu + "次");
        ((TextView) window.findViewById(R.id.dialog_vip_hint1_shuiyin)).setText("会员导出无水印");
        bindVipHint(dialog, window, R.id.dialog_vip_hint_exit1, R.id.dialog_vip_hint_open1);
    }

    /** Exit and open buttons, and the login row shown while logged out. */
    private void bindVipHint(final AlertDialog dialog, Window window, int exitId, int openId) {
        window.findViewById(exitId).setOnClickListener(v -> dialog.dismiss());
        window.findViewById(openId).setOnClickListener(v -> {
            dialog.dismiss();
            openVip();
        });
        View loginLayout = window.findViewById(R.id.dialog_vip_hint_login_layout);
        // The login row shows only while no token is held; getToken must not return null here.
        loginLayout.setVisibility(mApp.getToken().isEmpty() ? View.VISIBLE : View.GONE);
        window.findViewById(R.id.dialog_vip_hint_login).setOnClickListener(v -> {
            dialog.dismiss();
            // The hint is closed first, so the login dialog is the only one up.
            showloginDialog();
        });
    }

    /** Explains why storage access is needed, then opens the app's settings (result 10036). */
    public void showPermissionDialog() {
        // The settings page is started for result with code 10036, which a screen can catch in
        // onActivityResult.
        new AlertDialog.Builder(this)
                .setTitle("需要存储权限")
                .setMessage("请在设置中允许" + getString(R.string.title_name) + "访问设备上的图片和视频，才能选择要处理的文件。")
                .setPositiveButton("去设置", (d, w) -> startActivityForResult(new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null)), 10036))
                .setNegativeButton("取消", null)
                .show();
    }

    /** Tells that a file was saved, and where. */
    public void showZhOkDialog(String tag, Activity activity, String path) {
        MyLogUtils.testLog("showZhOkDialog:" + tag);
        // The dialog is built on the passed activity, not on this one; tag is used only in the
        // log.
        new AlertDialog.Builder(activity)
                .setTitle("保存成功")
                .setMessage("文件已保存到：" + path)
                .setPositiveButton("确定", null)
                .show();
    }

    /** Hides the soft keyboard. */
    public void hidden() {
        KeyboardUtils.hintKeyBoards(getCurrentFocus());
    }

    @Override
    protected void onDestroy() {
        // Checked because only screens with @Subscribe methods were registered in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Closed before super.onDestroy so no dialog window outlives the activity.
        if (dlg.isShowing()) {
            dlg.dismiss();
        }
        super.onDestroy();
    }
}
