/*
 * Drives the home material list and the material search page, and starts paid orders. The paged
 * feed goes through the BaseListViewModel hooks: getRequest builds the index-list call from
 * categoryId and the inherited params, and getPageListData ends the first-loading state.
 * requestSearch runs its own paging over the same items, loading, error and enableLoadMore state,
 * and posts EventBus notices tagged with position. Ordering is a chain in which createOrder passes
 * the order number to commitProduct, whose result reaches the view through goPay. Click handlers
 * route through ARouter and send users who are not logged in to the login page first.
 */
package com.sollelin.home.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.home.BR;
import com.sollelin.home.R;
import com.sollelin.home.adapter.ItemAdapter;
import com.sollelin.home.api.HomeApi;
import com.sollelin.home.constants.MaterialType;
import com.sollelin.module.common.domain.HomeItemBean;
import com.sollelin.module.common.domain.VipOldData;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.entity.BaseResponse;
import com.renvarix.library.base.entity.IndexType;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.exception.ApiException;
import com.renvarix.library.base.interfaces.DataResponseListener;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.observer.ResponseObserver;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.ToastUtil;
import com.renvarix.library.base.viewmodel.BaseListViewModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.greenrobot.eventbus.EventBus;

public class HomeViewModel extends BaseListViewModel<HomeItemBean> {
    /**
     * Sent as event data with each search result notice, so listeners can tell which page posted
     * it.
     */
    public int position;
    public ObservableField<String> materialCount = new ObservableField<>();
    public ObservableBoolean homeSearch = new ObservableBoolean(false);
    /**
     * When true, onClickItem takes each item's own type, since search results can mix types.
     */
    public ObservableBoolean isSearch = new ObservableBoolean(false);
    /**
     * Starts true and is cleared once the first page of the feed or a fresh search arrives, or
     * when a search fails.
     */
    public ObservableBoolean isFirstLoading = new ObservableBoolean(true);
    public ObservableBoolean isLoadError = new ObservableBoolean(false);
    /**
     * Skeleton placeholder flag; getIndexTypeData hides it on both success and failure.
     */
    public ObservableBoolean showBone = new ObservableBoolean(false);
    public ObservableBoolean isMaterialPackage = new ObservableBoolean(false);

    public String searchWord;
    public int categoryId;
    /**
     * Zero makes requestSearch query all types; MaterialType.sucaiPkg sends item clicks to the
     * package detail pages.
     */
    public int materialType;

    /**
     * Receives the payment data from commitProduct for the view to start payment.
     */
    public final MutableLiveData<String> goPay = new MutableLiveData<>();

    public ItemAdapter itemAdapter = new ItemAdapter();
    /**
     * Row layout for every list item, picked once in the constructor.
     */
    private int resId;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        resId = R.layout.home_fragment_item;
        // One specific channel gets the alternative row layout; every other channel uses
        // home_fragment_item.
        if ("toutiao_sub01".equals(AccountManager.channel)) {
            resId = R.layout.home_fragment_item2;
        }
    }

    /**
     * The listener is called only for non-null data on success; errors are dropped without any
     * callback.
     */
    public void getVipOldData(DataResponseListener<VipOldData> listener) {
        RetrofitManager.create(HomeApi.class).getVipOldData()
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<VipOldData>() {
                    @Override
                    public void onSuccess(VipOldData data) {
                        if (data != null)
                            listener.onResponse(data);
                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                });
    }

    /**
     * Sets loading, then on a non-empty order number chains into commitProduct; a failure clears
     * loading.
     */
    public void createOrder(int productId) {
        loading.setValue(true);
        RetrofitManager.create(HomeApi.class).createOrder(productId)
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String orderNo) {
                        // An empty order number ends the chain without committing.
                        if (!StringUtils.isEmpty(orderNo)) {
                            commitProduct(orderNo);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        loading.setValue(false);
                    }
                });
    }

    public void commitProduct(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // The payment type is fixed here, unlike the bill screen, which sends the selected one.
        params.put("paymentType", 13);
        // No responseTransformer here, so the observer receives the whole BaseResponse and passes
        // its data field on to goPay.
        RetrofitManager.create(HomeApi.class).commitOrder(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> data) {
                        goPay.setValue(data.getData());
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Shows the server message as a short toast; goPay is not updated.
                        ToastUtil.Short(msg);
                    }
                });
    }

    public void onClickSearch() {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
        } else {
            ARouter.getInstance().build("/home/homeFrag/search/material").navigation();
        }
    }

    public void onClickHomeTutor() {
        ARouter.getInstance().build("/common/webView").withString("title", "使用教程").withString("url", "https://app.example/pages/sucaiss/homeGuide").navigation();
    }

    public void onClickMoreTool() {
        EventBus.getDefault().post(new BaseSimpleEvent<String>("MAIN_TO_CHANGE_TOOL_NOTIFY"));
    }

    /**
     * Three routes: an item with a nonzero sellPrice opens the detail3 page; otherwise, in package
     * mode, the channel picks between the detail and detail3 pages; any other item opens the
     * material detail page.
     */
    public void onClickItem(final HomeItemBean item) {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
        } else {
            if (item != null && item.sellPrice != 0) {
                ARouter.getInstance().build("/home/homeFrag/sucaiPkg/detail3")
                        .withInt("id", item.id)
                        .withSerializable("homeItemBean", item)
                        .navigation();
            } else {
                if (materialType == MaterialType.sucaiPkg) {
                    if ("toutiao_main01".equals(AccountManager.channel)) {
                        ARouter.getInstance().build("/home/homeFrag/sucaiPkg/detail").withInt("id", item.id).navigation();
                    } else {
                        ARouter.getInstance().build("/home/homeFrag/sucaiPkg/detail3")
                                .withSerializable("homeItemBean", item)
                                .withInt("id", item.id)
                                .navigation();
                    }
                } else {
                    // Outside search mode the page's materialType is used for every item.
                    int type = isSearch.get() ? item.type : materialType;
                    ARouter.getInstance().build("/home/homeFrag/material/detail").withSerializable("material", item).withInt("type", type).navigation();
                }
            }
        }
    }

    @Override
    protected OnItemBind<HomeItemBean> getItemBinding() {
        // Binds each row's dataBean to resId and passes this view model as the viewModel extra,
        // which lets row layouts call onClickItem.
        return (itemBinding, positionInList, item) -> itemBinding.set(BR.dataBean, resId).bindExtra(BR.viewModel, HomeViewModel.this);
    }

    @Override
    protected Observable<List<HomeItemBean>> getRequest() {
        // Refreshes the inherited params before they are sent together with categoryId.
        initParams();
        return RetrofitManager.create(HomeApi.class).getIndexList(categoryId, params).compose(RxUtils.responseTransformer());
    }

    @Override
    protected List<HomeItemBean> getPageListData(List<HomeItemBean> data, int pageIndex) {
        // Reads the field rather than the pageIndex argument to tell whether the first page has
        // loaded.
        if (this.pageIndex == 1) {
            isFirstLoading.set(false);
        }
        return data;
    }

    public void getMaterialCount() {
        RetrofitManager.create(HomeApi.class).materialCount().compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Wraps the count returned by the server in the display sentence.
                        materialCount.set("今日新增素材" + s + "个");
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }

    public void getIndexTypeData(String type, DataResponseListener<List<IndexType>> listener) {
        RetrofitManager.create(HomeApi.class).getIndexType(type)
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<List<IndexType>>() {
                    @Override
                    public void onSuccess(List<IndexType> indexTypes) {
                        // Both outcomes hide the skeleton; only success clears the error flag and
                        // calls the listener.
                        showBone.set(false);
                        isLoadError.set(false);
                        listener.onResponse(indexTypes);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        showBone.set(false);
                        isLoadError.set(true);
                    }
                });
    }

    /**
     * The page number moves before the request and is moved back when a load-more returns nothing
     * or any request fails, so the next attempt asks for the same page. Example: at pageIndex 3 a
     * load-more asks for page 4; if it comes back empty, pageIndex returns to 3 and load-more is
     * turned off.
     */
    public void requestSearch(final boolean isLoadMore) {
        if (isLoadMore) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", searchWord);
        params.put("pageIndex", pageIndex);
        // A materialType of 0 sends the string "1,2,3"; any other value is sent as the number
        // itself.
        params.put("types", (materialType == 0 ? "1,2,3" : materialType));
        RetrofitManager.create(HomeApi.class).getSearchData(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(new ResponseObserver<List<HomeItemBean>>() {
                    @Override
                    public void onSuccess(List<HomeItemBean> data) {
                        // A fresh search replaces the list, while a load-more appends to it.
                        if (!isLoadMore) {
                            items.clear();
                            isFirstLoading.set(false);
                        }
                        loading.setValue(false);
                        if (data != null && data.size() > 0) {
                            items.addAll(data);
                            if (items.size() != 0) {
                                // Clears any earlier empty or error state now that rows exist.
                                error.setValue(null);
                            }
                            // Tells listeners that results arrived for this position.
                            BaseSimpleEvent event = new BaseSimpleEvent<Integer>("DATA_RESULT_LIST_NOTIFY");
                            event.setEventData(position);
                            EventBus.getDefault().post(event);

                            enableLoadMore.setValue(true);
                        } else {
                            if (!isLoadMore) {
                                // An empty fresh search shows the no-data state through error and
                                // stops further paging.
                                error.setValue(new ApiException("E1003", "暂无数据"));
                                enableLoadMore.setValue(false);
                                // The empty notice is posted only in search mode.
                                if (isSearch.get()) {
                                    BaseSimpleEvent event = new BaseSimpleEvent<Integer>("DATA_RESULT_LIST_EMPTY_NOTIFY");
                                    event.setEventData(position);
                                    EventBus.getDefault().post(event);
                                }
                            } else {
                                if (isLoadMore) {
                                    enableLoadMore.setValue(false);
                                    pageIndex--;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // A failure also ends the first-loading state, shows the error and, for a
                        // load-more, rolls pageIndex back.
                        super.onError(code, msg);
                        isFirstLoading.set(false);
                        loading.setValue(false);
                        error.setValue(new ApiException(code, msg));
                        if (isLoadMore) {
                            pageIndex--;
                        }
                        // This error code additionally posts HOME_SEARCH_VIP_NOTIFY.
                        if ("1030".equals(code)) {
                            EventBus.getDefault().post(new BaseSimpleEvent<String>("HOME_SEARCH_VIP_NOTIFY"));
                        }
                    }
                });
    }

    /**
     * The View argument lets layouts bind this directly as a click handler and is not read; it
     * uses the same login check as the other handlers.
     */
    public void onClickImageChange(View view) {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
        } else {
            ARouter.getInstance().build("/tool/createFrag/imageChange").navigation();
        }
    }

    public void onClickAllDownload(View view) {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
        } else {
            ARouter.getInstance().build("/tool/createFrag/videoDownload/all").navigation();
        }
    }

    public void onClickDocExtract(View view) {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
        } else {
            ARouter.getInstance().build("/tool/createFrag/video/doc").withInt("type", 0).navigation();
        }
    }

    public void onClickMd5Edit(View view) {
        if (!AccountManager.isLogin()) {
            ARouter.getInstance().build("/mine/mineFrag/loginByToken").navigation();
        } else {
            ARouter.getInstance().build("/tool/createFrag/imageCreate").navigation();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Empties the list when the view model is destroyed.
        if (items != null) {
            items.clear();
        }
    }
}
