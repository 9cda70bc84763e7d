/*
 * Builds the tab screen and gates first use on consent. onCreate creates the three fragments,
 * makes each tab call showTab with its index and opens tab 0. If the "isAgreeYinsi" preference
 * isn't true, it also opens the consent dialog. showTab does all switching in one synchronous
 * transaction and keeps current in step with the visible fragment and the selected tab.
 * checkVersion is public and takes a type string from its callers. It compares the server's
 * version_code with the installed one and either offers showUpdateDialog or, for a manual check
 * only, shows a toast.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt.FilesFragment;
import com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt.HomeFragment;
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt.MyFragment;
import com.example.yinleme.zhuanzhuandashi.base.BasePresent;
import com.example.yinleme.zhuanzhuandashi.bean.UpDataBean;
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage;
import com.example.yinleme.zhuanzhuandashi.utils.MyToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The launcher: three tabs (home, files, my) kept alive and switched by show/hide, so a tab sees
 * onHiddenChanged when it comes back.
 */
public class MainActivity extends BaseActivity<BasePresent> {

    /**
     * Indexed the same way as tabs: 0 home, 1 files, 2 my. showTab uses one index for both arrays,
     * so the two must keep the same order.
     */
    private final Fragment[] fragments = new Fragment[3];
    private TextView[] tabs;
    /**
     * -1 means no tab is shown yet, so the first showTab hides nothing.
     */
    private int current = -1;

    @Override
    protected BasePresent createPresenter() {
        return new BasePresent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fragments[0] = new HomeFragment();
        fragments[1] = new FilesFragment();
        fragments[2] = new MyFragment();
        tabs = new TextView[]{findViewById(R.id.main_tab_home), findViewById(R.id.main_tab_files),
                findViewById(R.id.main_tab_my)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        // The home tab is shown first so it sits under the consent dialog.
        showTab(0);
        // SPUtils gives false for a missing key, so the dialog opens on first launch and after
        // CheHuiActivity removes the key.
        if (!spUtils.getBoolean("isAgreeYinsi")) {
            showYinsiDialog();
        }
    }

    /** Asks for consent to the user agreement and the privacy policy; without it the app closes. */
    private void showYinsiDialog() {
        // Not cancelable, so back and outside taps do nothing; only the two buttons close it.
        final AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(false).create();
        dialog.show();
        Window window = dialog.getWindow();
        // The custom layout is set after show(), because AlertDialog installs its own content when
        // first shown and would replace a layout set earlier.
        window.setContentView(R.layout.dialog_yinsi_zhengce);
        SpannableString text = new SpannableString("欢迎使用" + getString(R.string.title_name)
                + "！请您仔细阅读《用户协议》和《隐私政策》，了解我们如何收集、使用和保护您的信息。点击同意即表示您已阅读并同意以上条款。");
        linkText(text, "用户协议");
        linkText(text, "隐私政策");
        TextView textView = window.findViewById(R.id.dialog_yinsi_selecttext);
        textView.setText(text);
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        window.findViewById(R.id.dialog_yinsi_ok).setOnClickListener(v -> {
            // Once saved, the check in onCreate skips the dialog on later starts.
            spUtils.put("isAgreeYinsi", true);
            dialog.dismiss();
        });
        window.findViewById(R.id.dialog_yinsi_nook).setOnClickListener(v -> {
            dialog.dismiss();
            // Declining closes this activity; the dialog is dismissed first so its window isn't
            // left on a finishing activity.
            finish();
        });
    }

    /** Makes 《title》 in text open that text. */
    private void linkText(SpannableString text, final String title) {
        // The span covers the title plus both brackets. For "用户协议" it runs from start to start + 4
        // + 2, six characters. indexOf finds the first match, and the sentence holds each title
        // once.
        int start = text.toString().indexOf("《" + title + "》");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                lookText(title);
            }
        }, start, start + title.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void showTab(int index) {
        // Tapping the selected tab again starts no transaction.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            tabs[current].setSelected(false);
        }
        // A first visit adds the fragment and a return shows it, so each fragment is added only
        // once.
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.main_content, fragments[index]);
        }
        // commitNow runs at once, so isAdded is already true on the next tap; with a deferred
        // commit, a quick second tap could add the same fragment twice.
        transaction.commitNow();
        tabs[index].setSelected(true);
        current = index;
    }

    /** Asks the server for the newest version; "2" is the user's own check, which also tells when up to date. */
    public void checkVersion(String type) {
        // Any other type is a silent check: nothing is shown unless an update exists.
        final boolean manual = "2".equals(type);
        ApiManage.getApi().checkVersion(mApp.getAppChannel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.code == 1 && bean.data != null) {
                        // For example, a server version_code of 12 against an installed 11 opens
                        // the dialog; 11 against 11 shows "up to date" only when manual.
                        if (bean.data.version_code > AppUtils.getAppVersionCode()) {
                            showUpdateDialog(bean.data);
                        } else if (manual) {
                            MyToastUtils.showToast("当前为最新版本");
                        }
                    } else if (manual) {
                        // The server's own msg is shown when code isn't 1 or data is missing.
                        MyToastUtils.showToast(bean.msg);
                    }
                }, e -> {
                    // This handler keeps network errors out of RxJava's global error handler; a
                    // silent check drops them.
                    if (manual) {
                        MyToastUtils.showToast("检查更新失败，请检查网络");
                    }
                });
    }

    private void showUpdateDialog(UpDataBean.Data data) {
        new AlertDialog.Builder(this)
                .setTitle("发现新版本" + data.version_name)
                .setMessage("新版本已发布，是否前往应用市场更新？")
                .setPositiveButton("去更新", (d, w) -> {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        MyToastUtils.showToast("没有找到应用市场");
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}
