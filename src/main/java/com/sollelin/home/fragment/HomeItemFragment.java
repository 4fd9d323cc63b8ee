/*
 * One list page of the home pager or of search results. ARouter fills the autowired arguments in
 * initParam, and initData copies them into the view model. Observers on view model LiveData then
 * drive the loading animation, load-more state and error view. Normal pages fetch at once, while
 * search pages wait for a HOME_SEARCH_DATA event on EventBus; the fragment registers in initParam
 * and unregisters in onDestroy. After data loads, one native express ad is requested and inserted
 * into the item list, and a dislike event removes it again.
 */
package com.sollelin.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.sollelin.home.BR;
import com.sollelin.home.R;
import com.sollelin.home.constants.MaterialType;
import com.sollelin.home.databinding.HomeFragmentItemLayoutBinding;
import com.sollelin.home.viewmodel.HomeViewModel;
import com.sollelin.module.common.domain.HomeItemBean;
import com.renvarix.library.base.BaseFragment;
import com.renvarix.library.base.entity.IndexType;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.utils.KLog;
import com.renvarix.library.base.utils.ScreenUtils;
import com.renvarix.library.base.widget.loadView.ULoadView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/home/homeFrag/item")
public class HomeItemFragment extends BaseFragment<HomeFragmentItemLayoutBinding, HomeViewModel> {

    /**
     * Filled by ARouter.inject from the extras; HomeFragment passes "indexType" and "position".
     * isSearch and searchTitle keep their defaults when not supplied.
     */
    @Autowired
    public IndexType indexType;

    @Autowired
    public boolean isSearch;

    @Autowired
    public String searchTitle;

    @Autowired
    public int position;

    private ULoadView loadView;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_fragment_item_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Injection must happen here, before initData reads indexType; without it, indexType is
        // null and indexType.id throws.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        initView();

        mViewModel.position = this.position;
        mViewModel.isSearch.set(this.isSearch);
        mViewModel.categoryId = indexType.id;
        mViewModel.materialType = indexType.type;
        mViewModel.itemAdapter.materialType = mViewModel.materialType;
        mViewModel.itemAdapter.activity = getActivity();
        // The view model's isMaterialPackage flag is set only when the tab's type equals
        // MaterialType.sucaiPkg.
        mViewModel.isMaterialPackage.set(indexType.type == MaterialType.sucaiPkg);
        mBinding.setViewModel(mViewModel);

        // Search pages skip the initial fetch and load only when searchData receives a search
        // word.
        if (!isSearch) {
            mViewModel.refreshFetchData(false);
        }

    }

    private void initView() {
        loadView = new ULoadView(mBinding.recyclerView);

        // An empty search page starts with load-more off, since there is nothing yet to page.
        if (isSearch && mViewModel.items.size() == 0) {
            mBinding.refreshLayout.setEnableLoadMore(false);
        }

        // Pull-to-refresh stays off, so paging happens only through load-more.
        mBinding.refreshLayout.setEnableRefresh(false);
        mViewModel.fetching.observe(this, param -> {
            if (param) {
                loadView.showOnlyLoadingGif();
            } else {
                loadView.hideGif();
            }
        });

        mViewModel.enableLoadMore.observe(this, param -> {
            if (param != null) {
                mBinding.refreshLayout.setEnableLoadMore(param);
            }
        });

        // Uses search paging when this is a search page or the view model's homeSearch flag is
        // set, and normal paging otherwise.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (isSearch || mViewModel.homeSearch.get()) {
                mViewModel.requestSearch(true);
            } else {
                mViewModel.loadMoreData();
            }
        });

        mViewModel.loading.observe(this, param -> {
            if (!param) {
                mBinding.refreshLayout.finishLoadMore();
                // Each finished non-search load with items asks for one more ad, inserted with
                // isLoadMore true, four rows before the end.
                if (!isSearch && mViewModel.items.size() != 0) requestAdData(true);
            }
        });

        mViewModel.error.observe(this, item -> {
            if (item != null) {
                // The retry reruns the first-page request of the same kind, search or normal, that
                // the load-more listener would choose. A null error hides the error view.
                loadView.showError(item.getMsg(), v -> {
                    if (isSearch || mViewModel.homeSearch.get()) {
                        mViewModel.requestSearch(false);
                    } else {
                        mViewModel.refreshFetchData(false);
                    }
                });
            } else {
                loadView.hideErrorView();
            }
        });

        if (!isSearch) {
            // 2 s after setup, if the first page has items, one ad is placed at index 3 (or at the
            // end of a shorter list).
            mBinding.refreshLayout.postDelayed(() -> {
                if (mViewModel.items.size() != 0) {
                    requestAdData(false);
                }
            }, 2000);
        }
    }

    @Subscribe
    public void searchData(BaseSimpleEvent<String> event) {
        // Every registered page receives this event, but only search pages act. They store the
        // word and run a search from the first page.
        if (event != null && "HOME_SEARCH_DATA".equals(event.getEventId())) {
            if (isSearch) {
                mViewModel.searchWord = event.getEventData();
                mViewModel.requestSearch(false);
            }
        }
    }

    /**
     * The event data is the disliked ad. Every tab gets the event; only the one whose list holds
     * that ad removes its row.
     */
    @Subscribe
    public void removeDislikedAd(BaseSimpleEvent<TTNativeExpressAd> event) {
        if (event != null && "DISLIKE_REMOVE_AD_DATA".equals(event.getEventId())) {
            for (HomeItemBean bean : mViewModel.items) {
                // Ads are matched by reference to the disliked ad object. Breaking right after the
                // remove stops the loop from continuing over a list it has just changed.
                if (bean.ttNativeExpressAd == event.getEventData()) {
                    mViewModel.items.remove(bean);
                    break;
                }
            }
        }
    }

    private void requestAdData(boolean isLoadMore) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getContext());
        // Half the screen width in dp, minus 30. For example, a 1080 px screen at density 3 gives
        // 540 px, which is 180 dp, so the width is 150.
        int expressViewWidth = ScreenUtils.px2dp(ScreenUtils.getScreenWidth()/2.0F)-30;
        int bannerViewHeight = 0;
        mTTAdNative.loadNativeExpressAd(new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth,bannerViewHeight)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                KLog.v("HomeItemFragmentAd,msg:"+msg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                KLog.v("HomeItemFragmentAd,data:"+list);
                // Acts only when exactly one ad arrives, matching setAdCount(1). A first-page ad
                // targets index 3.
                if (list.size() == 1) {
                    addAdData(list.get(0), 3, isLoadMore);
                }
            }
        });
    }

    private void addAdData(TTNativeExpressAd ad, int index, boolean isLoadMore) {
        // The ad arrives asynchronously, so the list is checked again when the ad is inserted.
        if (mViewModel.items.size() == 0) return;
        HomeItemBean bean = new HomeItemBean();
        // Placeholder cover, price and name fill the bean; the row is identified by its
        // ttNativeExpressAd.
        bean.cover = "";
        bean.sellPrice = 59.99;
        bean.name = "";
        bean.ttNativeExpressAd = ad;
        // Kept within the list, so a list of fewer than four items, or one shorter than index,
        // takes the ad at its start or end.
        int adIndex = isLoadMore ? Math.max(mViewModel.items.size() - 4, 0) : Math.min(index, mViewModel.items.size());
        // With 10 items, a load-more ad goes to index 6 and a first-page ad to 3. With 2 items,
        // they go to 0 and 2.
        mViewModel.items.add(adIndex, bean);
    }

    private void initChuan(Context context) {
        // Starts the ad SDK with buildChuanConfig, logging success or the failure code and
        // message.
        TTAdSdk.init(context, buildChuanConfig(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Log.i("HomeItemFragmentAd", "init success: ");
            }

            @Override
            public void fail(int code, String msg) {
                Log.i("HomeItemFragmentAd", "init fail:  code = " + code + " msg = " + msg);
            }
        });
    }

    private static TTAdConfig buildChuanConfig() {
        // Configures the ad SDK with the app id and name, SurfaceView rendering, notifications
        // allowed, a single process and asynchronous initialization.
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName("素材搜搜")
                .useTextureView(false)
                .allowShowNotify(true)
                .debug(false)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .asyncInit(true)
                .needClearTaskReset()
                .build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initParam. Without it, the bus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

}
