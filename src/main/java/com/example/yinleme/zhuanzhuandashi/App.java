/*
 * Starts the process-wide state that the screens read. onCreate sets the instance that getApp
 * returns, sends RxJava errors to the log, and restores the login token from the "token"
 * preference. It then reads the install channel from the manifest, builds and creates the three
 * folders, registers the WX API and starts the ad SDK. The public static fields are plain mutable
 * globals with no locking, shared by all screens. The folder paths stay null until onCreate has
 * run. setToken writes through to preferences, so the token outlives a restart.
 */
package com.example.yinleme.zhuanzhuandashi;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.example.yinleme.zhuanzhuandashi.manager.AdUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * The Application. Holds the login state and the static user, package and purchase fields that the
 * screens share, and creates the app's folders at start.
 */
public class App extends Application {

    /**
     * createWXAPI and registerApp both read this in onCreate, so changing it later has no effect
     * on the msgApi already built.
     */
    public static String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Each of the three paths ends with "/", so callers append a file or folder name directly, as
     * NinePictureActivity does with APP_DOWN_PATH.
     */
    public static String APP_DOWN_PATH;
    public static String APP_Image_CaChe;
    public static String ZT_DOWN_PATH;

    public static int DrawableRight = 2;
    public static int MY_PERMISSION_REQUEST_CODE = 10000;

    /**
     * Callers compare this to the string "1", as NinePictureActivity does; any other value counts
     * as not VIP.
     */
    public static String isVip = "0";
    public static String vip_type = "";
    /**
     * The picture tools send a server file record only while this is above 0.
     */
    public static int vip_times = 0;
    public static String free_times = "";
    public static String name = "";
    public static String head = "";
    public static String mobile = "";
    public static String buySingPack = "";
    public static int Viplimit = 0;
    public static int VipDayCiShu = 0;
    public static int VipShuiYin = 0;
    public static int VipHeBing = 0;
    public static int VipPiLiang = 0;
    public static String vipTime = "";
    public static String vipTimeText = "";
    //登录用户每天免费次数
    public static int usercishu = 3;
    public static int mianfeiwenjian = 0;
    //游客免费次数
    public static int youkecishu = 3;
    public static int HintViplimit = 0;
    public static String WeekPrice = "";
    public static String WeekNumber = "";
    public static String WeekSize = "";
    public static BigDecimal payMoney = new BigDecimal(0);
    public static boolean isSuperPack = false;
    public static String goodsId = "";
    public static String goodsName = "";
    public static int goodsNumber = 1;
    public static int discounts = 0;
    public static String disMealPackId = "";
    public static String disMealPackTime = "";
    public static String disMeaPacklPrice = "0";
    public static boolean isVideoOpen = false;
    public static ArrayList<Bitmap> bitmapList = new ArrayList<>();
    public static ArrayList<String> bitmapList3 = new ArrayList<>();

    /**
     * Null until onCreate runs; getApp returns it from then on.
     */
    private static App app;

    private String token = "";
    private String appChannel = "";
    /** The user's id; a field, as Context already has a hidden int getUserId(). */
    public String userId = "";
    private IWXAPI msgApi;

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Requests end with onErrorReturn { null }, which RxJava reports here: log it, don't crash.
        RxJavaPlugins.setErrorHandler(e -> MyLogUtils.testLog("RxJava: " + e));
        Utils.init(this);
        // Reads the same key that setToken writes, with "" when nothing is stored, so a fresh
        // install starts logged out.
        token = SPUtils.getInstance().getString("token", "");
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // If the manifest has no meta-data, metaData is null and this line throws; the catch
            // logs it and appChannel stays "".
            appChannel = info.metaData.getString("UMENG_CHANNEL", "");
        } catch (Exception e) {
            MyLogUtils.testLog("渠道读取失败:" + e);
        }
        // The app's own external files directory, so the folders need no storage permission and
        // are removed on uninstall.
        String root = getExternalFilesDir(null).getAbsolutePath();
        APP_DOWN_PATH = root + "/GIF/";
        APP_Image_CaChe = root + "/ImageCache/";
        ZT_DOWN_PATH = root + "/ZiTi/";
        // mkdirs returns false when a folder already exists; the result is ignored, so later
        // starts go on as normal.
        new File(APP_DOWN_PATH).mkdirs();
        new File(APP_Image_CaChe).mkdirs();
        new File(ZT_DOWN_PATH).mkdirs();
        msgApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        msgApi.registerApp(WX_APP_ID);
        AdUtils.initAdSdk(this, null);
    }

    public String getToken() {
        return token;
    }

    /** Keeps the login token; "" logs out. */
    public void setToken(String token) {
        // null is stored as "", so getToken never returns null. For example, setToken(null) saves
        // "" and the next start restores "".
        this.token = token == null ? "" : token;
        SPUtils.getInstance().put("token", this.token);
    }

    public String getAppChannel() {
        return appChannel;
    }

    public IWXAPI getMsgApi() {
        return msgApi;
    }

    /**
     * Unlike setToken, this writes nothing to preferences, so the id is "" again after a restart
     * until it is set once more.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
