/*
 * Decides the app's first screen. If the stored isAgree flag is set, it opens the main route and
 * closes itself; otherwise it starts PrivacyActivity and waits for the result. An agreeing result
 * stores the flag, runs the application's initConfig, then opens the main route. Any other result,
 * or a result with no data, finishes this screen without opening the main one.
 */
package com.sollelin.soso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.renvarix.library.base.router.RouterPath;
import com.renvarix.library.base.utils.KVCache;
import com.sollelin.soso.activity.PrivacyActivity;

/**
 * Launcher. The first launch asks for consent through PrivacyActivity; later launches go straight to the main screen.
 */
public class SplashActivity extends Activity {

    /**
     * Matches onActivityResult to the privacy request.
     */
    private static final int REQUEST_CODE_PRIVACY = 100;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (KVCache.getBoolean("isAgree")) {
            toMain();
        } else {
            startActivityForResult(new Intent(this, PrivacyActivity.class), REQUEST_CODE_PRIVACY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from any other request are ignored.
        if (requestCode != REQUEST_CODE_PRIVACY) {
            return;
        }
        // A missing intent counts as refusal, the same as a false or absent ACTIVITY_PRIVACY_AGREE
        // extra.
        if (data != null && data.getBooleanExtra("ACTIVITY_PRIVACY_AGREE", false)) {
            // Stored first, so later launches take the direct branch in onCreate.
            KVCache.putBoolean("isAgree", true);
            ((SApplication) getApplication()).initConfig(this);
            // initConfig runs here only on the agreement path; onCreate's branch reaches toMain
            // without calling it.
            toMain();
        } else {
            finish();
        }
    }

    private void toMain() {
        // finish removes the splash from the back stack, so Back from the main screen does not
        // return here.
        ARouter.getInstance().build(RouterPath.Main.ROUTE_MAIN_PATH).navigation(this);
        finish();
    }

    /**
     * Keeps what the splash ad's click-eye needs when the ad shrinks into a corner of the next screen.
     */
    public static class SplashClickEyeListener implements ISplashClickEyeListener {

        private final Activity mActivity;
        private final TTSplashAd mSplashAd;
        private final View mSplashContainer;
        private final boolean mIsFromSplashClickEye;

        public SplashClickEyeListener(Activity activity, TTSplashAd splashAd, View splashContainer, boolean isFromSplashClickEye) {
            mActivity = activity;
            mSplashAd = splashAd;
            mSplashContainer = splashContainer;
            mIsFromSplashClickEye = isFromSplashClickEye;
        }
    }
}
