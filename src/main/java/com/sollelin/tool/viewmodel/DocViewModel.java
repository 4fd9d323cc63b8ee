/*
 * Backs a screen that pulls text out of a shared video link. The user enters a link, the model
 * resolves it to a video address, and the server then transcribes that video into copyable text.
 * parseUrl is the input and parseContent the output, while loading and isResult are LiveData the
 * view observes for progress and result. Copy and extract are gated on AccountManager.isVip and
 * send other users to the VIP screen; the class also parses image sets and uploads one file
 * through OSSClient, reporting the uploaded URL through a callback.
 */
package com.sollelin.tool.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.tool.api.ToolApi;
import com.sollelin.tool.domain.VideoData;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.interfaces.DataResponseListener;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.observer.ResponseObserver;
import com.renvarix.library.base.oss.OSSClient;
import com.renvarix.library.base.utils.RouterUtils;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocViewModel extends AndroidViewModel {
    public ObservableBoolean isUrl = new ObservableBoolean(); //是否是一个链接
    public ObservableField<String> parseUrl = new ObservableField<>(); //链接地址
    public ObservableField<String> parseContent = new ObservableField<>(); //返回信息
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(); //是否在加载
    public MutableLiveData<Boolean> isResult = new MutableLiveData<>(); //是否返回结果

    public DocViewModel(@NonNull Application application) {
        super(application);
    }

    public void onClickCopy(View view) {
        if (!AccountManager.isVip) {
            RouterUtils.toVipView();
            return;
        }

        // The success toast shows only when copyStr returns true.
        if (StringUtils.copyStr(view.getContext(), parseContent.get()))
            ToastUtil.Short("复制成功");
    }

    public void onClickHelpText() {
        ARouter.getInstance().build("/common/webView")
                .withString("title", "使用教程")
                .withString("url", "https://app.example/pages/sucaiss/downloadGuide")
                .navigation();
    }

    public void onClickClear() {
        parseUrl.set("");
    }

    /**
     * 提取文案
     *
     */
    public void onClickExtract() {
        // The link check is a substring test only. Text like "see http here" passes, while empty
        // or non-http input shows the invalid-link toast before any network call is made.
        if (StringUtils.isEmpty(parseUrl.get()) || !parseUrl.get().contains("http")) {
            ToastUtil.Short("非法链接");
            return;
        }
        //只有会员能操作
        if (!AccountManager.isVip) {
            ToastUtil.Long("会员专享");
            RouterUtils.toVipView();
            return;
        }
        // loading is set once before the two chained requests. It is cleared by the step that ends
        // the chain: the parse error, or the transcript success or error.
        loading.setValue(true);
        getParseVideoUrl(data -> {
            // A null VideoData stops the chain here. When the parse step failed, its onError has
            // already cleared loading.
            if (data != null) {
                getExtractDoc(data.videoUrl);
            }
        });
    }

    /**
     * 提取文案
     *
     */
    public void getExtractDoc(String videoUrl) {
        // The request body gives the media format as mp4 and the resolved video address as
        // resourceUrl.
        Map<String, Object> params = new HashMap<>();
        params.put("format", "mp4");
        params.put("resourceUrl", videoUrl);

        RetrofitManager.create(ToolApi.class)
                .getParseVideoDoc(params)
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String content) {
                        // An empty transcript and a request error show the same toast. Both clear
                        // loading without setting isResult, so the view keeps its earlier state.
                        if (StringUtils.isEmpty(content)) {
                            ToastUtil.Short("音/视频文件过大");
                            loading.setValue(false);
                            return;
                        }
                        loading.setValue(false);
                        // isResult becomes true only for a non-empty transcript, and parseContent
                        // then holds the text that onClickCopy copies.
                        isResult.setValue(true);
                        parseContent.set(content);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.Short("音/视频文件过大");
                        loading.setValue(false);
                    }
                });
    }

    /**
     * 获取视频地址和视频封面
     *
     */
    public void getParseVideoUrl(DataResponseListener<VideoData> listener) {
        // parseUrl is read when this is called, so the link must already be set. On success the
        // VideoData goes to the listener; on failure the user gets a toast, the listener receives
        // null, and loading is cleared.
        RetrofitManager.create(ToolApi.class)
                .getParseVideoData(parseUrl.get())
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<VideoData>() {
                    @Override
                    public void onSuccess(VideoData data) {
                        listener.onResponse(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.Long("请检查是否是单个视频分享链接");
                        listener.onResponse(null);
                        loading.setValue(false);
                    }
                });
    }

    /**
     * 获取图集链接
     *
     */
    public void getParseImgUrl() {
        // The result string replaces parseContent. On error parseContent keeps its old value and
        // only loading is cleared.
        RetrofitManager.create(ToolApi.class)
                .getParseImageData(parseUrl.get())
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String content) {
                        parseContent.set(content);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        loading.setValue(false);
                    }
                });
    }

    public void uploadMedia(String path, DataResponseListener<String> listener) {
        // The single path is wrapped in a list because OSSClient takes a batch, and the completion
        // list is cut back to its first entry.
        List<String> list = new ArrayList<>();
        list.add(path);
        OSSClient ossClient = new OSSClient(list, "");
        ossClient.setApplyId("1");
        ossClient.setUploadListener(new OSSClient.UploadListener() {
            @Override
            public void onStart(Disposable disposable) {

            }

            @Override
            public void onProgress(int index,int count) {

            }

            @Override
            public void onComplete(List<String> data) {
                // Hands on the uploaded file's URL; null when nothing came back.
                listener.onResponse(data != null && data.size() > 0 ? data.get(0) : null);
            }

            @Override
            public void onError(Throwable e) {
                // Upload errors also report null, so the listener gets null both on failure and
                // when the upload returns no URL.
                listener.onResponse(null);
            }
        });
        ossClient.uploadImage();
    }
}
