/*
 * Starts app-wide services when the process is created: module lifecycle hooks, the base config
 * built from BuildConfig, Retrofit, the app context, and a foreground/background listener that
 * reports to this class. The ad SDK starts in onCreate only when the stored "isAgree" flag is
 * true. initConfig is public and holds that start-up logic. Each return to the foreground opens
 * AdActivity, unless isFirstStart is 1.
 */
package com.sollelin.soso;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sollelin.soso.activity.AdActivity;
import com.sollelin.soso.manager.AppFrontBackHelper;
import com.renvarix.library.base.config.AppBaseConfig;
import com.renvarix.library.base.config.ModuleLifecycleConfig;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.utils.AppContext;
import com.renvarix.library.base.utils.KVCache;

import org.litepal.LitePalApplication;

public class SApplication extends LitePalApplication implements AppFrontBackHelper.OnAppStatusListener {

    private Handler mHandler;
    /**
     * Holds the isFirstStart value from the latest onFront call.
     */
    private int mIsFirstStartApp = 0;

    public static boolean sInit = false;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // initModuleAhead runs before initModuleLow, and both run before the base config is
        // initialised.
        ModuleLifecycleConfig.getInstance().initModuleAhead(this);
        ModuleLifecycleConfig.getInstance().initModuleLow(this);
        AppBaseConfig.get().init(this, buildConfig());
        AppBaseConfig.get().loadString("baseUrl");
        RetrofitManager.getInstance().init("https://api.sample-app.example", false);
        RetrofitManager.getInstance().configOssClient("https://api.sample-app.example", false);
        new AppContext(this);
        // This instance is passed as both the context and the listener, so onFront and onBack
        // receive the app's state changes.
        new AppFrontBackHelper().register(this, this);
        initLanSong();
        // Without the consent flag, the ad SDK is left uninitialised here.
        if (KVCache.getBoolean("isAgree")) {
            initConfig(this);
        }
    }

    public void initConfig(Context context) {
        // Success and failure are only logged. A failure does not stop start-up, and the app keeps
        // running without the ad SDK.
        TTAdSdk.init(context, buildChuanConfig(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Log.i("chuanShanJia", "success: ");
            }

            @Override
            public void fail(int code, String msg) {
                Log.i("chuanShanJia", "fail:  code = " + code + " msg = " + msg);
            }
        });
    }

    /**
     * Builds the ad SDK configuration. Debug logging is off, multi-process support and
     * asynchronous init are on, and needClearTaskReset is set.
     */
    private static TTAdConfig buildChuanConfig() {
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName("素材搜搜")
                .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(true)//是否支持多进程
                .asyncInit(true)//异步初始化SDK
                .needClearTaskReset()
                .build();
    }

    private void initLanSong() {
    }

    /**
     * Copies the debug flag, application id, version code, version name and base host from
     * BuildConfig into the base config.
     */
    private AppBaseConfig.Config buildConfig() {
        // 配置APP BASE需要的参数
        AppBaseConfig.Config config = new AppBaseConfig.Config();
        config.setDebug(BuildConfig.DEBUG);
        config.setApplicationId(BuildConfig.APPLICATION_ID);
        config.setVersionCode(BuildConfig.VERSION_CODE);
        config.setVersionName(BuildConfig.VERSION_NAME);
        config.setBaseUrl(BuildConfig.BASE_HOST);
        return config;
    }

    @Override
    public void onFront(int isFirstStart) {
        // The value is stored before the check, so it is recorded even when no ad is shown.
        mIsFirstStartApp = isFirstStart;
        // 首次启动不展示广告页
        if (isFirstStart == 1) {
            return;
        }
        Intent intent = new Intent(this, AdActivity.class);
        // NEW_TASK is required because startActivity is called from an Application context, not
        // from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBack() {

    }
}
