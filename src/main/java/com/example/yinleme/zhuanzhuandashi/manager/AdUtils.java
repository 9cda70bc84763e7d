/*
 * Holds static ad-unit id strings and switches, and reports which distribution channel or app
 * title the running build has, so callers can decide what to show. Channel checks read
 * App.getApp().getAppChannel() and test it for a substring. Title checks compare the title_name
 * string resource against fixed names. initAdSdk configures and starts the ad SDK, and only on its
 * no-callback path records the init result in initAd1Success for later reads.
 */
package com.example.yinleme.zhuanzhuandashi.manager;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.example.yinleme.zhuanzhuandashi.App;
import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.utils.MyLogUtils;
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils;

public class AdUtils {

    public static String YOULIANGHUI_APP_ID = "YOUR_YOULIANGHUI_APP_ID";

    public static String YOULIANGHUI_KAI_PING_ID = "YOUR_YOULIANGHUI_KAI_PING_ID";

    public static String YOULIANGHUI_CHA_PING_ID = "YOUR_YOULIANGHUI_CHA_PING_ID";

    public static String YOULIANGHUI_JI_LI_ID = "YOUR_YOULIANGHUI_JI_LI_ID";

    public static String YOULIANGHUI_BANNER_ID = "YOUR_YOULIANGHUI_BANNER_ID";

    //穿山甲
    public static String APP_ID = "YOUR_PANGLE_APP_ID";

    //穿山甲
    public static String KAI_PING_ID = "YOUR_PANGLE_KAI_PING_ID";

    public static String XINXI_LIU = "YOUR_PANGLE_XINXI_LIU_ID";

    public static String JI_LI_ID = "YOUR_PANGLE_JI_LI_ID";

    public static String CHA_PING_ID = "YOUR_PANGLE_CHA_PING_ID";

    public static String BANNER_ID = "YOUR_PANGLE_BANNER_ID";

    public static String BANNER_ID2 = "YOUR_PANGLE_BANNER_ID2";

    public static String ANDRIOD_STARTUP_1 = "normal";

    public static String ANDRIOD_MY_1 = "normal";

    public static String ANDRIOD_STARTUP_2 = "normal";

    public static String ANDRIOD_MY_2 = "normal";

    public static String ANDRIOD_CONVERT_1 = "normal";

    public static String ANDRIOD_STIMULATE_1 = "normal";

    public static String ANDRIOD_HOME_BANNER_1 = "normal";

    public static String ANDRIOD_LOGOUT_1 = "normal";

    public static String ANDRIOD_FILE_LIBRARY_1 = "normal";

    public static String ANDRIOD_CONVERT_2 = "normal";

    public static String ANDRIOD_STIMULATE_2 = "normal";

    public static String ANDRIOD_HOME_BANNER_2 = "normal";

    public static String ANDRIOD_LOGOUT_2 = "normal";

    public static String ANDRIOD_FILE_LIBRARY_2 = "normal";

    public static String ANDRIOD_CHOICE_FILE_1 = "normal";

    public static String ANDRIOD_CHOICE_FILE_2 = "normal";

    //是否广告初始化成功
    public static Boolean initAd1Success = false;

    /**
     * Returns false only when App.isVideoOpen is true and isMaJia is false. For example, with
     * isVideoOpen true, channel "other_x" gives true and channel "vivo" gives false.
     */
    public static boolean isNoVideo() {
        if (App.isVideoOpen) {
            if (isMaJia()) {
                return true;
            }
            return false;
        }
        return true;
    }

    //判断是不是码甲
    public static boolean isMaJia() {
        // Substring match, so any channel name containing "other" counts; contains is
        // case-sensitive, so "Other" does not match.
        return App.getApp().getAppChannel().contains("other");
    }

    //360渠道
    public static boolean is360() {
        return App.getApp().getAppChannel().contains("360手机助手");
    }

    //判断是不是码甲渠道
    public static boolean isPDFMaJia(Context context) {
        // Reads title_name again for each comparison and returns true on the first exact match of
        // the four; a title that differs in spacing or case gives false.
        return "PDF转换器".equals(context.getResources().getString(R.string.title_name)) ||
                "PDF转word PDF转换器".equals(context.getResources().getString(R.string.title_name)) ||
                "便捷转PDF".equals(context.getResources().getString(R.string.title_name)) ||
                "手机PDF转换".equals(context.getResources().getString(R.string.title_name));
    }

    public static boolean isCADMaJia(Context context) {
        return "CAD转换器".equals(context.getResources().getString(R.string.title_name)) ||
                "转转大师CAD转换".equals(context.getResources().getString(R.string.title_name));
    }

    public static boolean isZZPDFMaJia(Context context) {
        return "转转大师PDF".equals(context.getResources().getString(R.string.title_name));
    }

    public static boolean isImageGeShiMaJia(Context context) {
        return "照片格式转换".equals(context.getResources().getString(R.string.title_name));
    }

    public static boolean isPhoneImageGeShiMaJia(Context context) {
        return "转转大师图片格式转换".equals(context.getResources().getString(R.string.title_name));
    }

    public static boolean isbqbzzMaJia(Context context) {
        return "GIF表情包制作".equals(context.getResources().getString(R.string.title_name));
    }

    //是不是华为渠道
    public static boolean isHuaWeiChannel() {
        // True for any channel name containing either substring, such as one that contains only
        // "荣耀".
        return App.getApp().getAppChannel().contains("华为") ||
                App.getApp().getAppChannel().contains("荣耀");
    }

    //是不是小米渠道
    public static boolean isXiaoMiChannel() {
        return App.getApp().getAppChannel().contains("小米");
    }

    //是不是Vivo渠道
    public static boolean isViVoChannel() {
        // Case-sensitive, so a channel written "VIVO" would not match; the same holds for the oppo
        // check below.
        return App.getApp().getAppChannel().contains("vivo");
    }

    public static boolean isOppoChannel() {
        return App.getApp().getAppChannel().contains("oppo");
    }

    //判断是不是刺梳渠道
    public static boolean isCiShuChannel() {
        // Fixed at false whatever the channel; isDaSou1Channel below behaves the same way.
        return false;
    }

    /**
     * True only when name is exactly "九宫格切图", isHuaWeiChannel holds, the isVip check passes and
     * the stored int shiGifYongTime is 0. A missing key reads as the default 0, so the first use
     * returns true.
     */
    public static boolean isShiYong(String name) {
        if ("九宫格切图".equals(name)) {
            if (AdUtils.isHuaWeiChannel() && App.isVip == "0") {
                if (SPUtils.getInstance().getInt("shiGifYongTime", 0) == 0) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public static boolean isDaSouChannel() {
        return App.getApp().getAppChannel().contains("大搜");
    }

    //大搜渠道
    public static boolean isDaSou1Channel() {
        return false;
    }

    //当前时间早于截止日期时返回true
    public static boolean checkTestData() {
        // Any exception from the date parse is swallowed, so a parse failure makes this return
        // false rather than throw.
        try {
            if (System.currentTimeMillis() < MyUtils.dateToStamp("2024-05-29")) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    public static void initAdSdk(Context context, TTAdSdk.Callback adCallBack) {
        TTAdConfig.Builder builder = new TTAdConfig.Builder();
        builder.appName("转转大师GIF制作_android");
        // The app id is passed as a literal here, so changing the APP_ID field above does not
        // change what the SDK receives.
        builder.appId("YOUR_PANGLE_APP_ID");
        builder.allowShowNotify(true);
        builder.debug(false);
        builder.directDownloadNetworkType(4);
        // With no callback, the init result is kept in initAd1Success and start gets a callback
        // that only logs. With a callback, the init result is discarded and the caller's callback
        // learns how start went.
        if (adCallBack == null) {
            initAd1Success = TTAdSdk.init(context, builder.build());
            if (initAd1Success) {
                MyLogUtils.testLog("穿山甲SDK初始化成功!");
            }
            // start is called even when init returned false; its outcome is only logged.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    MyLogUtils.testLog("穿山甲SDK启动成功!");
                }

                @Override
                public void fail(int code, String msg) {
                    MyLogUtils.testLog("穿山甲SDK启动失败!");
                }
            });
        } else {
            MyLogUtils.testLog("穿山甲SDKTTAdSdk.start");
            TTAdSdk.init(context, builder.build());
            TTAdSdk.start(adCallBack);
        }

    }
}
