// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): the SDK settings.
package com.bytedance.sdk.openadsdk;

/**
 * Each builder setting is only stored here, since this stub offers no getter to read it back,
 * unlike the SDK's TTAdConfig, which has getters such as getAppId.
 */
public class TTAdConfig {
    private String mAppId;
    private String mAppName;
    private boolean mUseTextureView;
    private boolean mAllowShowNotify;
    private boolean mDebug;
    private int[] mDirectDownloadNetworkType;
    private boolean mSupportMultiProcess;
    private boolean mAsyncInit;
    private String[] mNeedClearTaskReset;

    public static class Builder {
        private final TTAdConfig mConfig = new TTAdConfig();

        public Builder appId(String appId) {
            mConfig.mAppId = appId;
            return this;
        }

        public Builder appName(String appName) {
            mConfig.mAppName = appName;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            mConfig.mUseTextureView = useTextureView;
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            mConfig.mAllowShowNotify = allowShowNotify;
            return this;
        }

        public Builder debug(boolean debug) {
            mConfig.mDebug = debug;
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            mConfig.mDirectDownloadNetworkType = types;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            mConfig.mSupportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder asyncInit(boolean asyncInit) {
            mConfig.mAsyncInit = asyncInit;
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            mConfig.mNeedClearTaskReset = activities;
            return this;
        }

        public TTAdConfig build() {
            return mConfig;
        }
    }
}
