/*
 * Drives the tool home screen. Two fetches deliver banner items and a config to ToolFragment
 * through callbacks, and a set of click handlers route to each tool screen. Every click handler
 * first checks AccountManager.isLogin and sends logged-out users to the login route, returning
 * before the tool route opens. The two text-extraction entries share one route and differ only in
 * the int extra type, 0 or 1.
 */
package com.sollelin.tool.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.tool.api.ToolApi;
import com.sollelin.tool.domain.BannerBean;
import com.sollelin.tool.domain.Config;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.interfaces.DataResponseListener;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.observer.ResponseObserver;
import com.renvarix.library.base.utils.RxUtils;

import java.util.List;

public class ToolViewModel extends AndroidViewModel {

    public ToolViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取banner
     *
     */
    public void getBannerData(DataResponseListener<List<BannerBean>> listener){
        // Only onSuccess is overridden, so a failed request never reaches the listener and the
        // banner stays empty; ResponseObserver's own error handling applies instead.
        RetrofitManager.create(ToolApi.class)
                .getBannerData()
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<List<BannerBean>>() {
                    @Override
                    public void onSuccess(List<BannerBean> data) {
                        listener.onResponse(data);
                    }
                });
    }

    //获取配置
    public void getConfig(DataResponseListener<Config> listener){
        // Same pattern as getBannerData: the listener hears only about a successful Config, so
        // ToolFragment's icon and name stay unset on error.
        RetrofitManager.create(ToolApi.class)
                .getToolConfig()
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<Config>() {
                    @Override
                    public void onSuccess(Config data) {
                       listener.onResponse(data);
                    }
                });

    }

    /**
     * Md5修改
     *
     */
    public void onClickMd5() {
        // A logged-out user lands on the login route and the tool screen is not opened, so the tap
        // has to be repeated after logging in.
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
            return;
        }
        ARouter.getInstance().build("/tool/createFrag/video/md5/activity").navigation();
    }

    /**
     * 图集提取
     *
     */
    public void onClickImgDoc() {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
            return;
        }
        ARouter.getInstance().build("/tool/createFrag/video/doc/img").navigation();
    }

    /**
     * 提取文案
     *
     */
    public void onClickVideoDoc() {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
            return;
        }
        // Opens the shared doc route with type 0. onClickVideoDoc2 opens the same route with type
        // 1, so the screen behind it has to handle both values.
        ARouter.getInstance().build("/tool/createFrag/video/doc")
                .withInt("type", 0).navigation();
    }

    //提取声音
    public void onClickVideoDoc2() {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
            return;
        }
        ARouter.getInstance().build("/tool/createFrag/video/doc")
                .withInt("type", 1).navigation();
    }

    /**
     * 封面制作提取
     *
     */
    public void onClickCreateImg() {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
            return;
        }
        ARouter.getInstance().build("/tool/createFrag/imageCreate").navigation();
    }

    /**
     * 去除视频水印
     *
     */
    public void onClickVideoWaterRemove() {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
            return;
        }
        ARouter.getInstance().build("/tool/createFrag/videoDownload").navigation();
    }

    /**
     * 高级下载
     *
     */
    public void onClickVideoDownloadAll() {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
            return;
        }

        // The three download routes share the videoDownload prefix but are separate paths: this
        // one ends in /all and the network download ends in /net.
        ARouter.getInstance().build("/tool/createFrag/videoDownload/all").navigation();
    }

    /**
     * 网络视频下载
     *
     */
    public void onClickVideoDownloadNet() {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
            return;
        }

        ARouter.getInstance().build("/tool/createFrag/videoDownload/net").navigation();
    }

    /**
     * 换背景
     *
     */
    public void onClickChangeImage() {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
            return;
        }
        ARouter.getInstance().build("/tool/createFrag/imageChange").navigation();
    }

}
