/*
 * Shows a detail page for one package, identified by id_2, which ARouter fills from the "id"
 * extra. The view model loads the data, and its loading status drives a loading, error or hidden
 * overlay. The page has three tabs: brief, detail and recommend. Clicking a tab scrolls the
 * NestedScrollView so that its section sits just under the app bar. Scrolling by hand runs the
 * same check in reverse and selects the tab whose section has reached the app bar's bottom edge.
 * Selecting a tab also shows or hides the tab bar and switches the status bar colour.
 */
package com.sollelin.home.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.home.BR;
import com.sollelin.home.R;
import com.sollelin.home.adapter.SuCaiPkgRecommendAdapter;
import com.sollelin.home.constants.LoadingStatus;
import com.sollelin.home.databinding.HomeSucaiPkgDetailActivity2Binding;
import com.sollelin.home.viewmodel.SuCaiPkgViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.renvarix.library.base.BaseActivity;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.view.recycleview.HorizontalSpaceItemDecoration;
import com.renvarix.library.base.widget.loadView.ULoadView;

import java.util.Random;

@Route(path = "/home/homeFrag/sucaiPkg/detail2")
public class SuCaiPkgDetailActivity2 extends BaseActivity<HomeSucaiPkgDetailActivity2Binding, SuCaiPkgViewModel> {

    /**
     * -1 means no tab. The field starts at -1, so an early setTabChecked(-1) returns at once and
     * the tab bar keeps the visibility set in the layout.
     */
    private int mCurrentTab = -1;
    /**
     * Both app bar values stay 0 until the runnable posted in initUi runs after layout. A tab tap
     * before then measures offsets from the screen top.
     */
    private int mAppbarHeight;
    private int mAppbarBottom;
    /**
     * Filled by ARouter.inject in initParam. It stays 0 when the Intent has no "id" extra. It is
     * read by initData, the retry handler and the free-claim button.
     */
    @Autowired(name = "id")
    public int id_2;

    private ULoadView mLoadingView;

    /**
     * Picked once in initParam and passed to toBill when the seckill button is clicked.
     */
    private int favorableRate;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_sucai_pkg_detail_activity2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        initImmersionBar();
        // This must run before anything reads id_2, because it is the step that copies the extra
        // into the field.
        ARouter.getInstance().inject(this);

        // nextInt(10) yields 0 to 9, so the rate falls between 90 and 99. For example, a draw of 7
        // gives 97.
        favorableRate = new Random().nextInt(10) + 90; // 低阈值90，高阈值99
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshing on each resume keeps the button label right if VIP status changed while
        // another screen was in front.
        set4ForeverVip();
    }

    private void set4ForeverVip() {
        boolean b = AccountManager.isForeverVip();
        // Forever-VIP users see the "get now" label. Everyone else sees the forever-VIP-free
        // offer.
        mBinding.vipFreeBtn.setText(b ? R.string.sucai_pkg_get_now : R.string.sucai_pkg_forever_vip_free);
    }

    @Override
    public void initUi() {
        mLoadingView = new ULoadView(mBinding.getRoot());

        mBinding.back.setOnClickListener(v -> finish());

        // Observed with the activity as owner, so the label follows later status changes while the
        // page is active.
        AccountManager.foreverVip.observe(this, v -> set4ForeverVip());
        mBinding.vipFreeBtn.setOnClickListener(view -> mViewModel.foreverVipGetSuCaiPkg(view, id_2));
        mBinding.seckillBtn.setOnClickListener(view -> mViewModel.toBill(favorableRate));

        // The original-price view is looked up by id and may be missing from the layout, hence the
        // null check. The strike-through flag is ORed in so the paint's other flags are kept.
        TextView origin = mBinding.getRoot().findViewById(R.id.origin_price);
        if (origin != null) {
            origin.getPaint().setFlags(origin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Success and complete both hide the overlay. A status outside the four cases leaves the
        // overlay as it is.
        mViewModel.getLoadingStatus().observe(this, status -> {
            switch (status) {
                case LoadingStatus.loading:
                    mLoadingView.showLoading(null);
                    break;
                case LoadingStatus.error:
                    // Retry repeats the same detail request for the current id_2.
                    mLoadingView.showError("点击重试", v -> {
                        mViewModel.requestSuCaiDetail(id_2);
                    });
                    break;
                case LoadingStatus.success:
                case LoadingStatus.complete:
                    mLoadingView.hide();
                    break;
            }
        });

        // Posting defers the read until after layout. Before that, the measured height and bottom
        // are still 0.
        mBinding.appbarContainer.post(() -> {
            mAppbarHeight = mBinding.appbarContainer.getMeasuredHeight();
            mAppbarBottom = mBinding.appbarContainer.getBottom();
        });

        // The scroll target is the section top minus the app bar bottom, so the section lands just
        // under the bar. For example, a top of 900 and a bottom of 200 scroll to y=600.
        mBinding.tabBrief.setOnClickListener(v -> {
            int top = mBinding.getRoot().findViewById(R.id.detail_header).getTop();
            int offsetY = top - mAppbarBottom;
            // The scroll listener is detached so the jump cannot select a different tab on the
            // way. It is reattached inside the same posted runnable, after scrollTo. The tab is
            // marked at once, before the scroll runs.
            mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)null);
            mBinding.scrollView.post(() -> {
                mBinding.scrollView.scrollTo(0, offsetY);
                mBinding.scrollView.setOnScrollChangeListener(onScrollChangeListener);
            });
            setTabChecked(0);
        });

        // Same jump as the brief tab, aimed at the detail section and selecting tab 1.
        mBinding.tabDetail.setOnClickListener(v -> {
            int top = mBinding.detailContainer.getTop();
            int offsetY = top - mAppbarBottom;
            mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)null);
            mBinding.scrollView.post(() -> {
                mBinding.scrollView.scrollTo(0, offsetY);
                mBinding.scrollView.setOnScrollChangeListener(onScrollChangeListener);
            });
            setTabChecked(1);
        });

        // Same jump again, aimed at the recommend list and selecting tab 2.
        mBinding.tabRecommend.setOnClickListener(v -> {
            int top = mBinding.recommendListContainer.getTop();
            int offsetY = top - mAppbarBottom;
            mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)null);
            mBinding.scrollView.post(() -> {
                mBinding.scrollView.scrollTo(0, offsetY);
                mBinding.scrollView.setOnScrollChangeListener(onScrollChangeListener);
            });
            setTabChecked(2);
        });

        mBinding.scrollView.setOnScrollChangeListener(onScrollChangeListener);

        mBinding.recommendList.addItemDecoration(new HorizontalSpaceItemDecoration(8, this));
    }

    // Selects the tab whose section has scrolled up under the app bar
    private NestedScrollView.OnScrollChangeListener onScrollChangeListener = (v, sx, sy, ox, oy) -> {
        // The sections are checked from the lowest (recommend) up to the price header. The first
        // one whose on-screen top is at or above the bar line wins. With the bar line at 300, a
        // detail top at 280 and a recommend top at 1200, tab 1 is chosen.
        int[] xy = new int[2];
        mBinding.recommendListContainer.getLocationOnScreen(xy);
        int[] xy1 = new int[2];
        mBinding.appbarContainer.getLocationOnScreen(xy1);
        // The app bar's on-screen top plus its measured height gives the bar's bottom edge on
        // screen.
        int appbarLine = xy1[1] + mAppbarHeight;
        if (xy[1] <= appbarLine) {
            setTabChecked(2);
        } else {
            mBinding.detailContainer.getLocationOnScreen(xy);

            if (xy[1] <= appbarLine) {
                setTabChecked(1);
            } else {
                mBinding.detailHeader.priceHeader.getLocationOnScreen(xy);
                if (xy[1] <= appbarLine) {
                    setTabChecked(0);
                } else {
                    // When no section has reached the bar, the page is at its top area, so -1
                    // hides the tab bar.
                    setTabChecked(-1);
                }
            }
        }
    };

    private void setTabChecked(int tab) {
        // Returning on the same tab keeps scroll events, which fire often, from re-running
        // ImmersionBar on every pixel.
        if (tab == mCurrentTab) return;
        mCurrentTab = tab;
        switch (tab) {
            case 0:
                mBinding.tabBrief.setSelected(true);
                mBinding.tabDetail.setSelected(false);
                mBinding.tabRecommend.setSelected(false);
                // A white status bar goes with a visible tab bar in tabs 0 to 2. Case -1 uses a
                // transparent bar and hides the tabs.
                ImmersionBar.with(this)
                        .statusBarColor(R.color.white)
                        .init();
                mBinding.tabContainer.setVisibility(View.VISIBLE);
                break;
            case 1:
                mBinding.tabBrief.setSelected(false);
                mBinding.tabDetail.setSelected(true);
                mBinding.tabRecommend.setSelected(false);
                ImmersionBar.with(this)
                        .statusBarColor(R.color.white)
                        .init();
                mBinding.tabContainer.setVisibility(View.VISIBLE);
                break;
            case 2:
                mBinding.tabBrief.setSelected(false);
                mBinding.tabDetail.setSelected(false);
                mBinding.tabRecommend.setSelected(true);
                ImmersionBar.with(this)
                        .statusBarColor(R.color.white)
                        .init();
                mBinding.tabContainer.setVisibility(View.VISIBLE);
                break;

            case -1:
                ImmersionBar.with(this)
                        .statusBarColor(R.color.transparent)
                        .init();
                mBinding.tabContainer.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();

        // The recommend adapter is handed to the binding before the request, so the results have
        // an adapter to fill.
        mBinding.setAdapter(new SuCaiPkgRecommendAdapter());

        // Starts the load. Progress arrives through the loading-status observer set up in initUi.
        mViewModel.requestSuCaiDetail(id_2);
    }
}
