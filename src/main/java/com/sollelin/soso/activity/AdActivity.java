/*
 * Shows one full-screen splash ad and closes itself when the ad ends or fails. onCreate sets the
 * layout, finds the ad containers, starts the ad SDK and requests a splash ad at once, without
 * waiting for the SDK to confirm it has started. When the ad loads, its view goes into the
 * full-size or half-size container, and the other container is hidden. The ad, its view and the
 * window's decor view are also handed to a click-eye listener and a shared manager. A load error,
 * timeout, skip or countdown end each call finish().
 */
package com.sollelin.soso.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.sollelin.soso.R;
import com.sollelin.soso.SplashActivity;
import com.sollelin.soso.databinding.AdViewBinding;
import com.sollelin.soso.manager.SplashClickEyeManager;
import com.gyf.immersionbar.ImmersionBar;

public class AdActivity extends Activity {

    /**
     * Tag for every log call in this class.
     */
    private String TAG = "SplashActivityTag";

    /**
     * Passed as the last argument of loadSplashAd; if no ad arrives within it, onTimeout finishes
     * the activity.
     */
    private static final int AD_TIME_OUT = 3000;
    private AdViewBinding mBinding;
    private TTSplashAd mSplashAd;
    private FrameLayout mSplashContainer;
    private LinearLayout mSplashHalfSizeLayout;
    private FrameLayout mSplashContainerHalfSize;
    /**
     * Picks the container branch in onSplashAdLoad; nothing in this class assigns it, so the
     * full-size container is used as initialized.
     */
    private boolean mIsHalfSize = false;
    private SplashActivity.SplashClickEyeListener mSplashClickEyeListener;
    /**
     * Copied by value into the listener when it is built, so later changes to this field do not
     * reach that listener.
     */
    private boolean mIsSplashClickEye = false;
    /**
     * Singleton obtained in initSplashClickEyeData and given the ad, its view and the decor view.
     */
    private SplashClickEyeManager mSplashClickEyeManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    private void initView() {

        // Inflated with no parent and then made the content view, which is what lets the
        // findViewById calls below find the containers.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.ad_view, null, false);
        setContentView(mBinding.getRoot());

        // Any id missing from the layout leaves its field null; onSplashAdLoad checks the
        // container it uses and finishes instead of adding the ad.
        mSplashContainer = findViewById(R.id.splash_container);
        mSplashHalfSizeLayout = findViewById(R.id.splash_half_size_layout);
        mSplashContainerHalfSize = findViewById(R.id.splash_container_half_size);

        // 请求广告
        initChuan(this);
        // Runs right after init returns, not from the success callback; init is configured as
        // asynchronous.
        requestAd();
    }

    private void initChuan(Context context) {
        // Both callbacks only log, so a failed init does not stop the ad request.
        TTAdSdk.init(context, buildChuanConfig(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Log.i(TAG, "success: ");
            }

            @Override
            public void fail(int code, String s) {
                Log.i(TAG, "fail:  code = " + code + " msg = " + s);
            }
        });
    }

    /**
     * 穿山甲SDK初始化配置
     */
    private static TTAdConfig buildChuanConfig() {
        // Builds the SDK config: SurfaceView playback, notifications allowed, debug logging off,
        // single-process, asynchronous init.
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName("素材搜搜")
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false) //测试阶段打开，可以通过日志排查问题
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .asyncInit(true)
                .needClearTaskReset()
                .build();
    }

    private void requestAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CODE_ID")
                .setImageAcceptedSize(1080, 1920)
                .build();

        // The ad loader is created for this activity; the annotations below mark each callback as
        // running on the main thread.
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int i, String s) {
                Log.d(TAG, String.valueOf(s));
                // A load error closes the screen at once, with nothing shown.
                finish();
            }

            @MainThread
            @Override
            public void onTimeout() {
                finish();
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                Log.d(TAG, "开屏广告请求成功");
                // A null ad returns without showing anything and without calling finish().
                if (ttSplashAd == null) {
                    return;
                }
                mSplashAd = ttSplashAd;
                View view = ttSplashAd.getSplashView();
                // Runs before the view is attached; it returns early if the ad has no view.
                initSplashClickEyeData(mSplashAd, view);

                if (mIsHalfSize) {
                    if (view != null && mSplashContainerHalfSize != null && !isFinishing()) {
                        mSplashHalfSizeLayout.setVisibility(View.VISIBLE);
                        mSplashContainerHalfSize.setVisibility(View.VISIBLE);
                        if (mSplashContainer != null)
                            mSplashContainer.setVisibility(View.GONE);

                        // Clearing first keeps exactly one ad view in the container if a load is
                        // delivered again.
                        mSplashContainerHalfSize.removeAllViews();
                        mSplashContainerHalfSize.addView(view);
                    } else {
                        finish();
                    }
                } else {
                    // The activity finishes if there is no view, no container, or finishing has
                    // already started.
                    if (view != null && mSplashContainer != null && !isFinishing()) {
                        mSplashContainer.setVisibility(View.VISIBLE);
                        if (mSplashHalfSizeLayout != null)
                            mSplashHalfSizeLayout.setVisibility(View.GONE);

                        mSplashContainer.removeAllViews();
                        mSplashContainer.addView(view);
                    } else {
                        finish();
                    }
                }

                // Only skip and countdown end close the screen; clicks and impressions are just
                // logged.
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d(TAG, "onAdSkip");
                        finish();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d(TAG, "onAdTimeOver");
                        finish();
                    }

                });
                // The download listener is registered only when the interaction type equals 4; of
                // its callbacks, only onDownloadActive changes state, setting hasShow on its first
                // call.
                if (ttSplashAd.getInteractionType() == 4) {
                    ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }

            }
        }, AD_TIME_OUT);
    }

    /**
     * Does nothing unless both the ad and its view exist; otherwise it builds the click-eye
     * listener and registers the ad with the shared manager.
     */
    private void initSplashClickEyeData(TTSplashAd ttSplashAd, View splashView) {
        if (ttSplashAd == null || splashView == null) {
            return;
        }
        // Always given the full-size container, even when the half-size branch shows the ad.
        mSplashClickEyeListener = new SplashActivity.SplashClickEyeListener(this, ttSplashAd, mSplashContainer, mIsSplashClickEye);
        ttSplashAd.setSplashClickEyeListener(mSplashClickEyeListener); //设置开屏可点睛的监听器
        mSplashClickEyeManager = SplashClickEyeManager.getInstance();
        mSplashClickEyeManager.setSplashInfo(ttSplashAd, splashView, getWindow().getDecorView());
    }
}
