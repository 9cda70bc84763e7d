/*
 * Each test starts a StubServer and writes its URL into ApiManage.BASE_URL, so every API call made
 * by the screens reaches it. Screens are opened through start, which records their controllers so
 * stopServer can destroy them. waitFor drives the main looper while answers arrive on other
 * threads. logIn gets a token by requesting a code, reading it back from the server and logging
 * in, all before a screen opens. The paid test swaps PayTask for ShadowPaidPayTask and collects
 * the resulting EventBus events with a Recorder.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yinleme.zhuanzhuandashi.bean.PackageListBean;
import com.example.yinleme.zhuanzhuandashi.event.MainEvent;
import com.example.yinleme.zhuanzhuandashi.event.MyEvent;
import com.example.yinleme.zhuanzhuandashi.event.OrderRecordEvent;
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The membership page against the stand-in server: packages, choice, unpaid purchases, login first. */
@RunWith(RobolectricTestRunner.class)
public class OpenVipActivityTest {

    /**
     * The same number is used for the code request and the login, so codeFor can look up the code
     * sent to it.
     */
    private static final String PHONE = "13800005678";
    private StubServer server;
    /** Started screens, destroyed after each test so that none stays subscribed to EventBus. */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // A fresh server is started per test. The static token and member flag on App are reset so
        // that nothing from an earlier test carries over.
        server = new StubServer(0);
        server.start();
        ApiManage.BASE_URL = server.url();
        App.getApp().setToken("");
        App.isVip = "0";
    }

    @After
    public void stopServer() {
        // Screens are destroyed before the server stops. isVip is reset again because the paid
        // test sets it to 1.
        for (ActivityController<?> controller : started) {
            controller.destroy();
        }
        server.stop();
        App.isVip = "0";
    }

    /**
     * Polls the condition for up to 10 seconds, idling the main looper and sleeping 20 ms between
     * checks. On timeout, the failure message carries the latest toast, so an error the screen
     * showed instead of the expected result is visible.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + ", last toast: " + toast());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(OpenVipActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private <T extends android.app.Activity> T start(Class<T> type) {
        // setup() takes the activity through create, start, resume and visible before its
        // controller is recorded.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        started.add(controller);
        return controller.get();
    }

    private OpenVipActivity openWithPackages() throws InterruptedException {
        OpenVipActivity activity = start(OpenVipActivity.class);
        RecyclerView list = activity.findViewById(R.id.activity_open_vip_rv);
        // The packages arrive from the server asynchronously, so the test waits until the list
        // uses PackListAdapter and has four rows laid out.
        waitFor("the packages", () -> list.getAdapter() instanceof PackListAdapter && list.getChildCount() == 4);
        return activity;
    }

    private void logIn() {
        // Blocking calls make the login synchronous. The code is requested, read back from the
        // server for the same number, and exchanged for a token that is stored on App.
        ApiManage.getApi().sendCode(PHONE).blockingFirst();
        App.getApp().setToken(ApiManage.getApi().login(PHONE, server.codeFor(PHONE)).blockingFirst().data.token);
    }

    @Test
    public void recommendedPackIsPreselectedAndATapMovesTheCheckAndPrice() throws Exception {
        OpenVipActivity activity = openWithPackages();
        // The pack at index 1 starts checked, with id 12, a total of 28.00 and its own button
        // text. A tap on row 0 moves the check, the id and the total to pack 0 and changes the
        // button text.
        List<PackageListBean.Data> packs = activity.getPackList();
        assertEquals("月会员", packs.get(1).name);
        assertTrue(packs.get(1).isIscheck());
        assertEquals("12", activity.getPackId());
        assertEquals("28.00", text(activity, R.id.activity_open_vip_buy_allmoney));
        assertEquals("确认支付", text(activity, R.id.activity_open_vip_ok));
        // PackListAdapter fills App's week fields from the week pack
        assertEquals("12.00", App.WeekPrice);

        RecyclerView list = activity.findViewById(R.id.activity_open_vip_rv);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(packs.get(0).isIscheck());
        assertFalse(packs.get(1).isIscheck());
        assertEquals("11", activity.getPackId());
        assertEquals("12.00", text(activity, R.id.activity_open_vip_buy_allmoney));
        assertEquals("立即购买", text(activity, R.id.activity_open_vip_ok));

        // the renewing pack takes Alipay only
        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("19.90", text(activity, R.id.activity_open_vip_buy_allmoney));
        assertTrue(((RadioButton) activity.findViewById(R.id.activity_open_vip_alipay)).isChecked());
        // After a tap on row 2, the Alipay option is checked and the WeChat option is hidden
        // entirely (GONE, not just unchecked).
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.activity_open_vip_weixin).getVisibility());

        // a pack without renewal offers WeChat again, checked
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isShown also requires every parent to be visible, so this checks that the option is
        // really back on screen.
        assertTrue(activity.findViewById(R.id.activity_open_vip_weixin).isShown());
        assertTrue(((RadioButton) activity.findViewById(R.id.activity_open_vip_weixin)).isChecked());
    }

    @Test
    public void alipayPurchaseEndsUnpaidWithTheMemo() throws Exception {
        logIn();
        OpenVipActivity activity = openWithPackages();
        ((RadioButton) activity.findViewById(R.id.activity_open_vip_alipay)).setChecked(true);
        // With a token set, the click goes straight to payment. Without the shadow used in the
        // paid test, PayTask's answer ends in the failure toast, and the member flag and the
        // screen stay as they were.
        activity.findViewById(R.id.activity_open_vip_ok).performClick();
        waitFor("the Alipay answer", () -> "订单支付失败".equals(toast()));
        assertEquals("0", App.isVip);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loggedOutPurchaseAsksToLogInThenResumesWithWechat() throws Exception {
        OpenVipActivity activity = openWithPackages();
        // No token is set here, so the purchase click opens the login dialog instead of paying,
        // with dialogtag left at 0.
        activity.findViewById(R.id.activity_open_vip_ok).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        Window window = dialog.getWindow();
        assertNotNull(window.findViewById(R.id.dialog_login_phonelogin_phone));
        assertEquals(0, activity.getDialogtag());

        ((EditText) window.findViewById(R.id.dialog_login_phonelogin_phone)).setText(PHONE);
        window.findViewById(R.id.dialog_login_phonelogin_getcode).performClick();
        // The code request goes through the server, which records the code for the number. The
        // test then types that code and ticks the agreement box before confirming.
        waitFor("the code", () -> server.codeFor(PHONE) != null);
        ((EditText) window.findViewById(R.id.dialog_login_phonelogin_code_text)).setText(server.codeFor(PHONE));
        ((CheckBox) window.findViewById(R.id.dialog_login_phonelogin_xieyi_ok)).setChecked(true);
        window.findViewById(R.id.dialog_login_phonelogin_ok).performClick();
        // OpenVipEvent("login") resumes the purchase with the preselected WeChat pay
        waitFor("the WeChat answer", () -> "该设备没有安装微信!".equals(toast()));
        // The resumed WeChat purchase ends at that toast without any payment, so the member flag
        // stays 0.
        assertEquals("0", App.isVip);
    }

    /** Answers as a completed Alipay payment would: only this test may reach the paid path. */
    @Implements(PayTask.class)
    public static class ShadowPaidPayTask {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("memo", "");
            return result;
        }
    }

    /**
     * Subscriber that appends every MainEvent, OrderRecordEvent and MyEvent to one list in arrival
     * order, so the test can check both the events and their sequence.
     */
    public static class Recorder {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void main(MainEvent e) {
            events.add(e);
        }

        @Subscribe
        public void order(OrderRecordEvent e) {
            events.add(e);
        }

        @Subscribe
        public void my(MyEvent e) {
            events.add(e);
        }
    }

    @Test
    @Config(shadows = ShadowPaidPayTask.class)
    public void paidAlipayResultPostsTheThreeEventsAndTheMyTabShowsAMember() throws Exception {
        logIn();
        // MainActivity is opened through start, so it stays alive during the purchase and is
        // destroyed afterwards. The my tab is selected, and the test waits for the logged-in
        // user's name before reading the member button.
        SPUtils.getInstance().put("isAgreeYinsi", true);
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.main_tab_my).performClick();
        TextView nameView = main.findViewById(R.id.fragment_my_name1);
        waitFor("the my tab's user", () -> "用户5678".equals(nameView.getText().toString()));
        TextView vipButton = main.findViewById(R.id.fragment_my_vip1);
        assertEquals("开通会员", vipButton.getText().toString());
        Recorder recorder = new Recorder();
        // The recorder is registered only for the purchase. The finally block unregisters it even
        // when an assertion fails, so it cannot collect events in later tests.
        EventBus.getDefault().register(recorder);
        try {
            OpenVipActivity activity = openWithPackages();
            ((RadioButton) activity.findViewById(R.id.activity_open_vip_alipay)).setChecked(true);
            activity.findViewById(R.id.activity_open_vip_ok).performClick();
            // Three events are expected in order: a MainEvent with the pack's id and total, an
            // OrderRecordEvent of type pay, and a MyEvent with the pack's name.
            waitFor("the payment", () -> recorder.events.size() == 3);
            MainEvent paid = (MainEvent) recorder.events.get(0);
            assertEquals("updata", paid.type);
            assertEquals("12", paid.goodsId);
            assertEquals("28.00", paid.money);
            assertEquals("pay", ((OrderRecordEvent) recorder.events.get(1)).type);
            assertEquals("月会员", ((MyEvent) recorder.events.get(2)).getName());
            // After payment the member flag is 1, a toast is shown and the screen finishes. The
            // still-running MainActivity's my tab then shows the changed member button text and
            // the pack name.
            assertEquals("1", App.isVip);
            assertEquals("支付成功", toast());
            assertTrue(activity.isFinishing());
            assertEquals("续费会员", vipButton.getText().toString());
            assertEquals("月会员", ((TextView) main.findViewById(R.id.fragment_my_tag1)).getText().toString());
        } finally {
            EventBus.getDefault().unregister(recorder);
        }
    }
}
