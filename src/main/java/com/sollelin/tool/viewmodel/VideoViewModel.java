/*
 * Holds the state of a video link screen: the link typed into parseUrl is checked, then sent to a
 * result page, parsed by the server as one video, or parsed as a share link into a paged list. A
 * single parse goes through getParseVideoUrl, and the result is posted on EventBus. The list flow
 * uses getParseAllVideoUrl to fill allVideoList from the first page. loadMoreData then appends
 * later pages, sending back the paging cursor the server returned. Each request's subscription
 * joins compositeDisposable, which onCleared disposes.
 */
package com.sollelin.tool.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.tool.BR;
import com.sollelin.tool.R;
import com.sollelin.tool.api.ToolApi;
import com.sollelin.tool.domain.AllVideoBean;
import com.sollelin.tool.domain.VideoData;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.exception.ApiException;
import com.renvarix.library.base.interfaces.DataResponseListener;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.observer.ResponseObserver;
import com.renvarix.library.base.utils.RouterUtils;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;

public class VideoViewModel extends AndroidViewModel {

    /**
     * Cursor for the list flow. It starts at -1 and is replaced by the server's value after each
     * page. loadMoreData sends -1 if it runs before getParseAllVideoUrl has succeeded.
     */
    public long paging = -1;

    public int pageSize = 20;

    /**
     * Chooses the event onClickParse posts: false gives REFRESH_INIT_FRAGMENT_NOTIFY, true gives
     * REFRESH_MATERIAL_DATA. No shown code here sets it.
     */
    public boolean isInitLoad = false;

    //链接
    public ObservableField<String> parseUrl = new ObservableField<>();

    //解析loading
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Set true after every load more response (data, null or error), so the list can end its
     * loading footer.
     */
    public final MutableLiveData<Boolean> loadEnd = new MutableLiveData<>();

    /**
     * Only getParseAllVideoUrl sets this, on failure, always with ResponseObserver.NETWORK_ERROR.
     */
    public final MutableLiveData<ApiException> error = new MutableLiveData<>();

    /**
     * True after a first page loads. False after an empty page, a null response or a load more
     * error.
     */
    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();


    /*所有视频*/
    public ObservableArrayList<AllVideoBean.AllVideo> allVideoList = new ObservableArrayList<>();
    /**
     * Each row binds its item as dataBean and this view model as viewModel, so the row layout can
     * call onClickResult.
     */
    public ItemBinding<AllVideoBean.AllVideo> allVideoBinding =
            ItemBinding.<AllVideoBean.AllVideo>of(BR.dataBean, R.layout.tool_video_all_item)
                    .bindExtra(BR.viewModel, this);


    public VideoViewModel(@NonNull Application application) {
        super(application);
    }

    /*教程*/
    public void onClickUrl() {
        ARouter.getInstance()
                .build("/common/webView")
                .withString("title", "使用教程")
                .withString("url", "https://guide.example/pages/sucaiss/waterGuide")
                .navigation();
    }

    /*教程*/
    public void onClickAllUrl() {
        ARouter.getInstance()
                .build("/common/webView")
                .withString("title", "使用教程")
                .withString("url", "https://guide.example/pages/sucaiss/downloadGuide")
                .navigation();
    }

    /*网址*/
    public void onClickNetUrl() {
        // Opens the same guide page as onClickUrl.
        onClickUrl();
    }

    /*删除*/
    public void onClickClear() {
        // Sets an empty string, not null; the link checks treat both as empty.
        parseUrl.set("");
    }


    /**
     * The item goes as a Serializable extra under "videoData", so AllVideo must be Serializable.
     */
    public void onClickResult(AllVideoBean.AllVideo data) {
        ARouter.getInstance().build("/tool/createFrag/videoDownload/all/result")
                .withSerializable("videoData", data)
                .navigation();

    }

    /**
     * 去水印
     */
    public void onClickRemove() {
        if (StringUtils.isEmpty(parseUrl.get()) || !parseUrl.get().contains("http")) {
            ToastUtil.Short("非法链接");
            return;
        }
        // The link is checked before VIP status, so a bad link shows the toast even to non-VIP
        // users.
        if (!AccountManager.isVip) {
            RouterUtils.toVipView();
            return;
        }
        ARouter.getInstance()
                .build("/tool/createFrag/material/result")
                .withString("url", parseUrl.get())
                .navigation();

    }

    /**
     * 解析
     */
    public void onClickParse() {
        if (StringUtils.isEmpty(parseUrl.get()) || !parseUrl.get().contains("http")) {
            ToastUtil.Short("非法链接");
            return;
        }
        // Cleared in the callback on both outcomes, because getParseVideoUrl reports failure as
        // null instead of skipping the listener.
        loading.setValue(true);
        getParseVideoUrl(parseUrl.get(), data -> {
            loading.setValue(false);
            // A null here means either a failed request or a null body; the two can't be told
            // apart.
            if (data != null) {
                if (!isInitLoad) {
                    BaseSimpleEvent<VideoData> simpleEvent =
                            new BaseSimpleEvent<>("REFRESH_INIT_FRAGMENT_NOTIFY");
                    simpleEvent.setEventData(data);
                    EventBus.getDefault().post(simpleEvent);
                } else {
                    BaseSimpleEvent<VideoData> simpleEvent =
                            new BaseSimpleEvent<>("REFRESH_MATERIAL_DATA");
                    simpleEvent.setEventData(data);
                    EventBus.getDefault().post(simpleEvent);
                }

            } else {
                ToastUtil.Short("无法解析，请检查是否是单个视频");
            }
        });

    }

    /**
     * Calls the listener once, with the data or with null on error. Callers that use
     * LiveData.setValue in the listener depend on schedulersTransformer delivering on the main
     * thread.
     */
    public void getParseVideoUrl(String url, DataResponseListener<VideoData> listener) {
        RetrofitManager.create(ToolApi.class)
                .getParseVideoData(url)
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this::addDisposable)
                .subscribe(new ResponseObserver<VideoData>() {

                    @Override
                    public void onSuccess(VideoData data) {
                        listener.onResponse(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        listener.onResponse(null);
                    }
                });
    }

    /**
     * Sends no paging key, so the server returns the first page. Callers are expected to set
     * loading to true beforehand; both outcomes reset it.
     */
    public void getParseAllVideoUrl() {
        Map<String, Object> map = new HashMap<>();
        map.put("shareUrl", parseUrl.get());

        RetrofitManager.create(ToolApi.class)
                .getParseAllVideoData(map)
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this::addDisposable)
                .subscribe(new ResponseObserver<AllVideoBean>() {
                    @Override
                    public void onSuccess(AllVideoBean allVideoBean) {
                        paging = allVideoBean.paging;
                        // Clear before add, so a new link replaces the previous results rather
                        // than appending to them.
                        allVideoList.clear();
                        allVideoList.addAll(allVideoBean.videos);
                        // Re-enables load more even if an earlier link had reached its end.
                        enableLoadMore.setValue(true);
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        loading.setValue(false);
                        ToastUtil.Short("解析失败，请检查是否是主页视频");
                        error.setValue(new ApiException(ResponseObserver.NETWORK_ERROR, "解析失败，请检查是否是主页视频"));
                    }
                });
    }

    /**
     * 加载更多
     */
    public void loadMoreData() {
        Map<String, Object> map = new HashMap<>();
        // The cursor from the last response goes back with the same shareUrl. Changing parseUrl
        // between pages would pair one link's cursor with another link.
        map.put("paging", paging);
        map.put("shareUrl", parseUrl.get());
        RetrofitManager.create(ToolApi.class)
                .getParseAllVideoData(map)
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this::addDisposable)
                .doOnTerminate(() -> {
                    // doOnTerminate runs on success and on error alike, so loading is cleared on
                    // either path.
                    loading.setValue(false);
                })
                .subscribe(new ResponseObserver<AllVideoBean>() {
                    @Override
                    public void onSuccess(AllVideoBean allVideoBean) {
                        // A null response is treated as the end of the list.
                        if (allVideoBean != null) {
                            paging = allVideoBean.paging;
                            loadEnd.setValue(true);
                            // An empty page is the end: the list stops offering load more.
                            if (allVideoBean.videos.size() == 0) {
                                enableLoadMore.setValue(false);
                            }
                            // Appended after the empty check; an empty page adds nothing but still
                            // ends paging.
                            allVideoList.addAll(allVideoBean.videos);
                        } else {
                            loadEnd.setValue(true);
                            enableLoadMore.setValue(false);
                        }

                    }

                    // Any failure ends paging, and the cursor is kept as it was.
                    @Override
                    public void onError(String code, String msg) {
                        loadEnd.setValue(true);
                        enableLoadMore.setValue(false);
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing first cancels pending requests, so their callbacks don't touch the fields
        // nulled below.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        parseUrl = null;
        loading = null;
    }

    /**
     * Every request in this class adds its subscription here through doOnSubscribe.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }
}
