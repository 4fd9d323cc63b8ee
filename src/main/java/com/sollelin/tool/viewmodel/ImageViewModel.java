/*
 * Supplies a paged list of background images and a cut-out request that turns an image URL into
 * the URL of the extracted person. The list machinery lives in BaseListViewModel; this class
 * provides the request, the item layout and the page data. Each item is bound with the item click
 * listener and with this model, so item layouts can call back into either. Two observable flags
 * drive parts of the screen, and a failed cut-out call is reported as an empty string.
 */
package com.sollelin.tool.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.sollelin.tool.BR;
import com.sollelin.tool.R;
import com.sollelin.tool.adapter.ImageAdapter;
import com.sollelin.tool.api.ToolApi;
import com.sollelin.tool.domain.BackgroundBean;
import com.renvarix.library.base.interfaces.DataResponseListener;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.observer.ResponseObserver;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.viewmodel.BaseListViewModel;

import io.reactivex.Observable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ImageViewModel extends BaseListViewModel<BackgroundBean>{
    public ObservableBoolean isShowChangeBg = new ObservableBoolean(true); //切换背景时的背景色
    public ObservableBoolean showAddImg = new ObservableBoolean(true); //显示添加图片本地的按钮
    public ImageAdapter imageAdapter = new ImageAdapter();

    /**
     * getItemBinding reads this field each time an item binds, so a listener set through the
     * setter still reaches items bound afterwards.
     */
    public DataResponseListener<BackgroundBean> onClickItemListener;

    public void setOnClickItemListener(DataResponseListener<BackgroundBean> onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public ImageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected OnItemBind<BackgroundBean> getItemBinding() {
        // Every item uses create_change_item with the bean as dataBean; position is not used.
        return (itemBinding, position, bean) -> {
            itemBinding.set(BR.dataBean, R.layout.create_change_item)
                    .bindExtra(BR.listener, onClickItemListener)
                    .bindExtra(BR.viewModel, this);
        };
    }

    @Override
    protected Observable<List<BackgroundBean>> getRequest() {
        // initParams runs first so the inherited params map is prepared before it is passed to
        // getBackgroundList.
        initParams();
        return RetrofitManager.create(ToolApi.class)
                .getBackgroundList(params)
                .compose(RxUtils.responseTransformer());

    }

    @Override
    protected List<BackgroundBean> getPageListData(List<BackgroundBean> data, int totalPage) {
        // Returns the page exactly as received; totalPage is not used here.
        return data;
    }

    //获取抠图链接
    public void getKouImage(String imgUrl, DataResponseListener<String> listener) {
        RetrofitManager.create(ToolApi.class)
                .getExtractPerson(imgUrl)
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<String>() {
                    // A failure reaches the listener as an empty URL, the callers' failure signal.
                    @Override
                    public void onSuccess(String data) {
                        listener.onResponse(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs before the listener is told.
                        super.onError(e);
                        listener.onResponse("");
                    }
                });
    }
}
