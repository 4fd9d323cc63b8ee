// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): no ads are served here. Init succeeds; every ad
// load ends, on the main looper, in the listener's onError.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    /** Answer of a load that finds no ad. */
    static final int NO_AD = 20001;

    private static final TTAdManager MANAGER = context -> new TTAdNative() {
        @Override
        public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
            post(() -> listener.onError(NO_AD, "no ad for code " + adSlot.getCodeId()));
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            post(() -> listener.onError(NO_AD, "no ad for code " + adSlot.getCodeId()));
        }
    };

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
