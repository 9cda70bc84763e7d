// Stand-in for com.bytedance.sdk.openadsdk.TTAdConfig (Pangle ad SDK, not on Maven Central): holds the settings the
// app builds; the TTAdSdk stand-in shows no ads.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String mAppId;
    private final String mAppName;

    /**
     * Only the app id and name reach the config in this stub; the notify, debug and network-type
     * Builder settings are dropped, unlike Pangle's TTAdConfig, which keeps them.
     */
    private TTAdConfig(Builder builder) {
        mAppId = builder.mAppId;
        mAppName = builder.mAppName;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppName() {
        return mAppName;
    }

    public static class Builder {
        private String mAppId;
        private String mAppName;
        private boolean mAllowShowNotify;
        private boolean mDebug;
        private int[] mDirectDownloadNetworkType = new int[0];

        public Builder appId(String appId) {
            mAppId = appId;
            return this;
        }

        public Builder appName(String appName) {
            mAppName = appName;
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            mAllowShowNotify = allowShowNotify;
            return this;
        }

        public Builder debug(boolean debug) {
            mDebug = debug;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            mDirectDownloadNetworkType = types;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
