package com.example.yinleme.zhuanzhuandashi.base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.App;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of every screen: the app, the preferences, the loading dialog and EventBus registration for
 * screens that subscribe to events.
 */
public abstract class BaseActivity<P extends BasePresent> extends Activity {

    protected App mApp;
    protected SPUtils spUtils;
    protected P presenter;
    public Dialog dlg;
    private TextView dlgText;
    private TextView dlgProgress;

    public String[] permissionsCAMERA = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public String[] permissionsCAMERA1 = {Manifest.permission.CAMERA};
    public String[] permissionsREADNewCAMERA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};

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
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        dlg = createLoadingDialog();
        if (hasSubscriber()) {
            EventBus.getDefault().register(this);
        }
    }

    private boolean hasSubscriber() {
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
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public Dialog getDlg() {
        return dlg;
    }

    public void showDialog() {
        if (!dlg.isShowing() && !isFinishing()) {
            dlg.show();
        }
    }

    public void dismissDialog() {
        if (dlg.isShowing()) {
            dlg.dismiss();
        }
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
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (dlg.isShowing()) {
            dlg.dismiss();
        }
        super.onDestroy();
    }
}
