/*
 * Detail screen for the package whose id ARouter injects in initParam; initData and the retry and
 * VIP buttons all pass that id to SuCaiPkgViewModel. The view model's loading status drives the
 * ULoadView overlay. Visibility of the VIP buttons is re-read on every resume and whenever
 * AccountManager.foreverVip changes. The tab strip has two inputs, tab taps through
 * scrollToSection and scrolling through onScrollChangeListener, and both go through setTabChecked,
 * which keeps mCurrentTab and the strip in step.
 */
package com.sollelin.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.home.BR;
import com.sollelin.home.R;
import com.sollelin.home.adapter.SuCaiPkgRecommendAdapter;
import com.sollelin.home.constants.LoadingStatus;
import com.sollelin.home.databinding.HomeSucaiPkgDetailActivityBinding;
import com.sollelin.home.viewmodel.SuCaiPkgViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.renvarix.library.base.BaseActivity;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.view.recycleview.HorizontalSpaceItemDecoration;
import com.renvarix.library.base.widget.loadView.ULoadView;

import java.util.Random;

/**
 * Package detail with the price and countdown in the bottom bar; its tab strip (brief, detail,
 * recommend) follows the scroll position and scrolls to a section when tapped.
 */
@Route(path = "/home/homeFrag/sucaiPkg/detail")
public class SuCaiPkgDetailActivity extends BaseActivity<HomeSucaiPkgDetailActivityBinding, SuCaiPkgViewModel> {

    /**
     * Public, because the injector assigns it directly; it stays 0 when the intent has no "id"
     * extra.
     */
    @Autowired
    public int id;

    private ULoadView mLoadingView;
    private int favorableRate;
    /**
     * -1 means no section is reached, which hides the strip and makes the status bar transparent.
     */
    private int mCurrentTab = -1;
    /**
     * Both values are set by the post in initUi after layout; scroll math done earlier uses 0.
     */
    private int mAppbarHeight;
    private int mAppbarBottom;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_sucai_pkg_detail_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        initImmersionBar();
        // Must run before anything reads id.
        ARouter.getInstance().inject(this);
        // 90..99, shown by the bill's give-up dialog
        favorableRate = new Random().nextInt(10) + 90;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading on resume keeps the buttons in line with the account state when the screen
        // returns.
        set4ForeverVip();
    }

    /**
     * A forever VIP sees the get-now button, everyone else the forever-VIP-free one.
     */
    private void set4ForeverVip() {
        boolean foreverVip = AccountManager.isForeverVip();
        mBinding.vipFreeBtn.setVisibility(foreverVip ? View.GONE : View.VISIBLE);
        mBinding.vipFreeBtn2.setVisibility(foreverVip ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initUi() {
        mLoadingView = new ULoadView(mBinding.getRoot());
        mBinding.back.setOnClickListener(v -> finish());
        // Also updates the buttons live while the screen is showing.
        AccountManager.foreverVip.observe(this, v -> set4ForeverVip());
        // Only one of the two buttons is visible at a time, and both trigger the same action with
        // the same id.
        mBinding.vipFreeBtn.setOnClickListener(v -> mViewModel.foreverVipGetSuCaiPkg(v, id));
        mBinding.vipFreeBtn2.setOnClickListener(v -> mViewModel.foreverVipGetSuCaiPkg(v, id));
        // The random rate chosen in initParam stays fixed for this screen, so every bill opened
        // here gets the same value.
        mBinding.seckillBtn.setOnClickListener(v -> mViewModel.toBill(favorableRate));
        // Status values not listed leave the overlay as it is.
        mViewModel.getLoadingStatus().observe(this, status -> {
            switch (status) {
                case LoadingStatus.loading:
                    mLoadingView.showLoading(null);
                    break;
                case LoadingStatus.error:
                    // Retrying requests the same id again.
                    mLoadingView.showError("点击重试", v -> mViewModel.requestSuCaiDetail(id));
                    break;
                case LoadingStatus.success:
                case LoadingStatus.complete:
                    mLoadingView.hide();
                    break;
            }
        });
        // Posting waits until the app bar has been laid out, so its measured height and bottom are
        // real.
        mBinding.appbarContainer.post(() -> {
            mAppbarHeight = mBinding.appbarContainer.getMeasuredHeight();
            mAppbarBottom = mBinding.appbarContainer.getBottom();
        });
        // The brief tab scrolls to the header root, while the scroll listener tracks
        // detailHeader.priceHeader instead.
        mBinding.tabBrief.setOnClickListener(v -> scrollToSection(mBinding.detailHeader.getRoot(), 0));
        mBinding.tabDetail.setOnClickListener(v -> scrollToSection(mBinding.detailContainer, 1));
        mBinding.tabRecommend.setOnClickListener(v -> scrollToSection(mBinding.recommendListContainer, 2));
        mBinding.scrollView.setOnScrollChangeListener(onScrollChangeListener);
        mBinding.recommendList.addItemDecoration(new HorizontalSpaceItemDecoration(8, this));
    }

    /**
     * Puts the section's top just under the app bar; the scroll listener is off meanwhile so the
     * jump does not pick another tab.
     */
    private void scrollToSection(View section, int tab) {
        // For example, a section top of 1200 with an app bar bottom of 200 scrolls to y = 1000.
        int offsetY = section.getTop() - mAppbarBottom;
        // The cast picks the NestedScrollView listener overload for null.
        mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        // Posting restores the listener only after the jump has been applied, so the jump's own
        // scroll events are not seen.
        mBinding.scrollView.post(() -> {
            mBinding.scrollView.scrollTo(0, offsetY);
            mBinding.scrollView.setOnScrollChangeListener(onScrollChangeListener);
        });
        // The tab is set directly here, since the listener is off during the jump.
        setTabChecked(tab);
    }

    /**
     * The lowest section whose top has reached the app bar's lower edge picks the tab; none hides
     * the strip.
     */
    private final NestedScrollView.OnScrollChangeListener onScrollChangeListener = (v, sx, sy, ox, oy) -> {
        // Example: the app bar is at screen y 60 with height 140, so the line is 200; sections at
        // 150, 180 and 900 give tab 1, because the loop keeps the last section at or above the
        // line.
        int[] xy = new int[2];
        mBinding.appbarContainer.getLocationOnScreen(xy);
        int appbarLine = xy[1] + mAppbarHeight;
        View[] sections = {mBinding.detailHeader.priceHeader, mBinding.detailContainer, mBinding.recommendListContainer};
        int tab = -1;
        for (int i = 0; i < sections.length; i++) {
            sections[i].getLocationOnScreen(xy);
            if (xy[1] <= appbarLine) {
                tab = i;
            }
        }
        setTabChecked(tab);
    };

    /**
     * The early return avoids re-applying ImmersionBar on every scroll event when the tab has not
     * changed.
     */
    private void setTabChecked(int tab) {
        if (tab == mCurrentTab) {
            return;
        }
        mCurrentTab = tab;
        mBinding.tabBrief.setSelected(tab == 0);
        mBinding.tabDetail.setSelected(tab == 1);
        mBinding.tabRecommend.setSelected(tab == 2);
        ImmersionBar.with(this).statusBarColor(tab == -1 ? R.color.transparent : R.color.white).init();
        mBinding.tabContainer.setVisibility(tab == -1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {
        // The adapter is bound before the request, so the list already has it when data arrives.
        mBinding.setAdapter(new SuCaiPkgRecommendAdapter());
        mViewModel.requestSuCaiDetail(id);
    }
}
