package com.sollelin.soso.manager;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Holds the splash ad and its views between the splash screen and the screen it shrinks into.
 */
public class SplashClickEyeManager {

    private static final SplashClickEyeManager INSTANCE = new SplashClickEyeManager();

    private TTSplashAd mSplashAd;
    private View mSplashView;
    private View mDecorView;

    public static SplashClickEyeManager getInstance() {
        return INSTANCE;
    }

    public void setSplashInfo(TTSplashAd splashAd, View splashView, View decorView) {
        mSplashAd = splashAd;
        mSplashView = splashView;
        mDecorView = decorView;
    }
}
