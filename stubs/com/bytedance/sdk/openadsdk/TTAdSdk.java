// Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk (Pangle ad SDK, not on Maven Central): init accepts a config with
// an app id and start reports success on the main thread once init has run. No ads are ever loaded or shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TTAdSdk {
    private static volatile boolean sInitialized;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean init(Context context, TTAdConfig config) {
        sInitialized = context != null && config != null && config.getAppId() != null;
        Log.i("TTAdSdk", "init " + (config == null ? null : config.getAppName()) + ": " + sInitialized);
        return sInitialized;
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sInitialized) {
                callback.success();
            } else {
                callback.fail(4000, "sdk not initialized");
            }
        });
    }
}
