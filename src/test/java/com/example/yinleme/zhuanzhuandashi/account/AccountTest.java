/*
 * Drives the account features of MainActivity and several account screens against a StubServer
 * started fresh for each test, checking toasts, the stored token and the static App fields.
 * Answers arrive on other threads, so tests poll with waitFor, which keeps idling the main looper
 * until a condition holds or ten seconds pass. loginThroughDialog logs in through the real dialog
 * using the code the server issued. Other tests log in directly through ApiManage with blocking
 * calls.
 */
package com.example.yinleme.zhuanzhuandashi.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.MainActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.LookTextActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.OrderRecordActivity;
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.PersonalInforActivity;
import com.example.yinleme.zhuanzhuandashi.event.MyEvent;
import com.example.yinleme.zhuanzhuandashi.retrofitService.ApiManage;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The account against the stand-in server: login dialog, version check, orders, logout, texts. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Its last four digits reappear in the user name the login test expects.
     */
    private static final String PHONE = "13800001234";
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(0);
        server.start();
        ApiManage.BASE_URL = server.url();
        // utilcode keeps its preferences across tests: start logged out
        App.getApp().setToken("");
        App.name = "";
        // Marks consent as given so MainActivity starts without the consent dialog, which would
        // otherwise be the latest dialog these tests fetch.
        SPUtils.getInstance().put("isAgreeYinsi", true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (requests finish on io threads). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before each idle, so one that already holds returns at once.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives the io threads time to finish before the looper is idled
            // again.
            Thread.sleep(20);
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through MainActivity's login dialog with the code the server issued. */
    static void loginThroughDialog(MainActivity activity, StubServer server) throws InterruptedException {
        activity.showloginDialog();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        Window window = dialog.getWindow();
        ((EditText) window.findViewById(R.id.dialog_login_phonelogin_phone)).setText(PHONE);
        window.findViewById(R.id.dialog_login_phonelogin_getcode).performClick();
        // Written as literal.equals(toast()) so a null result yields false instead of an
        // exception.
        waitFor("the code", () -> "验证码已发送".equals(toast()));
        ((EditText) window.findViewById(R.id.dialog_login_phonelogin_code_text)).setText(server.codeFor(PHONE));
        View ok = window.findViewById(R.id.dialog_login_phonelogin_ok);
        ok.performClick();
        // Checked without waiting: with the agreement box still unticked, the refusal toast must
        // appear during the click itself.
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toast());
        ((CheckBox) window.findViewById(R.id.dialog_login_phonelogin_xieyi_ok)).setChecked(true);
        ok.performClick();
        // The dialog closing is the sign that the login answer has been handled.
        waitFor("the login", () -> !dialog.isShowing());
    }

    @Test
    public void loginDialogKeepsTheTokenAndLoadsTheUser() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        loginThroughDialog(activity, server);
        assertEquals("登录成功", toast());
        // startServer cleared the token, so a non-empty one here came from this login.
        assertFalse(App.getApp().getToken().isEmpty());
        assertEquals("用户1234", App.name);
        assertEquals(PHONE, App.mobile);
        assertEquals("0", App.isVip);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void myTabShowsTheLoggedInUserAndResetsOnLogout() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_tab_my).performClick();
        loginThroughDialog(activity, server);
        // Lets the main looper apply the loaded profile to the my tab before its labels are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("用户1234", text(activity, R.id.fragment_my_name1));
        assertEquals("普通用户", text(activity, R.id.fragment_my_tag1));
        assertEquals("开通会员权益", text(activity, R.id.fragment_my_time1));

        // The labels are read right after post with no idling, so the test requires the logout
        // subscriber to update the views during the post call.
        EventBus.getDefault().post(new MyEvent("logout", ""));
        assertEquals("立即登录", text(activity, R.id.fragment_my_name1));
        assertEquals("登录后畅享更多功能", text(activity, R.id.fragment_my_tag1));
    }

    @Test
    public void myTabAsksToLogInAgainOnA401() throws Exception {
        // A token the server does not know; the test waits for the toast shown on its 401 answer.
        App.getApp().setToken("expired");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_tab_my).performClick();
        waitFor("the 401 answer", () -> "请重新登录!".equals(toast()));
    }

    @Test
    public void myTabClosedBeforeItsAnswersArriveLetsThemPass() throws Exception {
        ApiManage.getApi().sendCode(PHONE).blockingFirst();
        // These direct blocking calls run before the scheduler handler is installed, so the
        // TestScheduler does not hold them back.
        App.getApp().setToken(ApiManage.getApi().login(PHONE, server.codeFor(PHONE)).blockingFirst().data.token);
        TestScheduler io = new TestScheduler();
        List<Throwable> errors = new ArrayList<>();
        // From here every io-scheduled task waits in the TestScheduler until triggerActions, so
        // the activity can be destroyed while its requests are still pending.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        // Errors RxJava cannot deliver to a subscriber go to this handler instead of the default
        // one, so the test can assert on them.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            main.get().findViewById(R.id.main_tab_my).performClick();
            main.pause().stop().destroy();
            // The version and the profile are answered only now.
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            // Comparing to an empty list makes a failure print the collected errors.
            assertEquals(new ArrayList<Throwable>(), errors);
        } finally {
            // Restores the default schedulers and error handler so later tests are not affected.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.showloginDialog();
        Window window = ShadowAlertDialog.getLatestDialog().getWindow();
        ((EditText) window.findViewById(R.id.dialog_login_phonelogin_phone)).setText(PHONE);
        ((EditText) window.findViewById(R.id.dialog_login_phonelogin_code_text)).setText("abcd");
        ((CheckBox) window.findViewById(R.id.dialog_login_phonelogin_xieyi_ok)).setChecked(true);
        // The code "abcd" was never requested, and the box is ticked so the agreement check does
        // not stop the click; the test then waits for the refusal toast.
        window.findViewById(R.id.dialog_login_phonelogin_ok).performClick();
        waitFor("the refusal", () -> "验证码错误".equals(toast()));
        // startServer left the token empty, and the refused login must not set one.
        assertTrue(App.getApp().getToken().isEmpty());
    }

    @Test
    public void checkVersionOffersANewerVersionOrSaysUpToDate() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the server's default version the title must name 1.1.0; after setVersion the same
        // call must end in the up-to-date toast.
        activity.checkVersion("2");
        waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("发现新版本1.1.0",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        server.setVersion(1, "1.0");
        activity.checkVersion("2");
        waitFor("the up-to-date toast", () -> "当前为最新版本".equals(toast()));
    }

    @Test
    public void ordersAreListedUnpaidAndAnUnknownTokenMustLogInAgain() throws Exception {
        ApiManage.getApi().sendCode(PHONE).blockingFirst();
        String token = ApiManage.getApi().login(PHONE, server.codeFor(PHONE)).blockingFirst().data.token;
        // Creates one order for this user on the server before the activity loads the list.
        ApiManage.getApi().buyPack("12", "1", "alipay", "other", "pkg", 5, token).blockingFirst();
        App.getApp().setToken(token);
        OrderRecordActivity orders = Robolectric.buildActivity(OrderRecordActivity.class).setup().get();
        LinearLayout list = orders.findViewById(R.id.activity_order_record_list);
        // The list is filled asynchronously, so its single row exists only after polling.
        waitFor("the orders", () -> list.getChildCount() == 1);
        assertEquals("¥23.00", ((TextView) list.findViewById(R.id.item_order_record_money)).getText().toString());
        assertEquals("未支付", ((TextView) list.findViewById(R.id.item_order_record_status)).getText().toString());

        App.getApp().setToken("expired");
        // A second screen with a token the server does not know must lead to the 401 toast.
        Robolectric.buildActivity(OrderRecordActivity.class).setup();
        waitFor("the 401 answer", () -> "请重新登录!".equals(toast()));
    }

    @Test
    public void logoutForgetsTheUser() {
        // Token and name are set locally so the test can see logout clear them.
        App.getApp().setToken("t");
        App.name = "用户1234";
        PersonalInforActivity activity = Robolectric.buildActivity(PersonalInforActivity.class,
                new Intent().putExtra("name", "用户1234").putExtra("isVip", "0")).setup().get();
        assertEquals("普通用户", ((TextView) activity.findViewById(R.id.activity_personal_infor_vip)).getText().toString());
        activity.findViewById(R.id.activity_personal_infor_logout).performClick();
        // Logout asks for confirmation; the positive button confirms it, and the idle runs
        // whatever that posted before the assertions.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", App.getApp().getToken());
        assertEquals("", App.name);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lookTextShowsTheNamedText() {
        // The title extra selects which text is shown; the content must start with that text's
        // heading.
        LookTextActivity activity = Robolectric.buildActivity(LookTextActivity.class,
                new Intent().putExtra("title", "续费协议")).setup().get();
        assertTrue(((TextView) activity.findViewById(R.id.activity_look_text_content)).getText().toString()
                .startsWith("自动续费服务协议"));
    }
}
