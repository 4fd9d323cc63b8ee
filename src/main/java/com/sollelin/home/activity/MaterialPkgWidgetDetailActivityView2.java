/*
 * Shows the detail page of a material package that is opened through ARouter with an id and a
 * HomeItemBean. The injected bean feeds the bound header and the intro rows, and the id drives the
 * detail request in initData and its retry. A favorable rate is chosen at random once and handed
 * to the view model when the seckill button opens the bill. The three tabs and the scroll view
 * keep each other in step: clicking a tab scrolls to its section, and scrolling selects the tab
 * whose section has passed under the app bar. The VIP button label follows AccountManager's
 * forever-VIP state, both on resume and on every change.
 */
package com.sollelin.home.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.home.BR;
import com.sollelin.home.R;
import com.sollelin.home.adapter.SuCaiPkgRecommendAdapter;
import com.sollelin.home.constants.LoadingStatus;
import com.sollelin.home.databinding.HomeSucaiPkgDetailActivity3Binding;
import com.sollelin.home.viewmodel.SuCaiPkgViewModel;
import com.sollelin.module.common.domain.HomeItemBean;
import com.gyf.immersionbar.ImmersionBar;
import com.renvarix.library.base.BaseActivity;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.Utils;
import com.renvarix.library.base.view.recycleview.HorizontalSpaceItemDecoration;
import com.renvarix.library.base.widget.loadView.ULoadView;

import java.util.Random;

@Route(path = "/home/homeFrag/sucaiPkg/detail3")
public class MaterialPkgWidgetDetailActivityView2 extends BaseActivity<HomeSucaiPkgDetailActivity3Binding, SuCaiPkgViewModel> {

    @Autowired(name = "id")
    public int id_2;

    @Autowired
    public HomeItemBean homeItemBean;

    /**
     * Rating percentage picked once per activity instance in initParam and passed to toBill when
     * the seckill button is clicked.
     */
    private int favorableRate;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_sucai_pkg_detail_activity3;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        initImmersionBar();
        // id_2 and homeItemBean are assigned only by this injection, so every later read of them
        // depends on this call having run.
        ARouter.getInstance().inject(this);

        // nextInt(10) yields 0 to 9, so the rate is always between 90 and 99; for example, a draw
        // of 4 gives 94.
        favorableRate = new Random().nextInt(10) + 90;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the VIP state each time the page comes back to the foreground, in addition to
        // the foreverVip observer registered in initUi.
        set4ForeverVip();
    }

    private void set4ForeverVip() {
        boolean foreverVip = AccountManager.isForeverVip();
        // Forever-VIP users see the get-now label and other users see the forever-VIP-free label.
        // The same click handler serves both.
        mBinding.vipFreeBtn.setText(foreverVip ? R.string.sucai_pkg_get_now : R.string.sucai_pkg_forever_vip_free);
    }

    private ULoadView mLoadingView;

    @Override
    public void initUi() {
        mLoadingView = new ULoadView(mBinding.getRoot());
        mBinding.setHomeItemBean(homeItemBean);
        // Posting runs the intro rows on a later pass of the main-thread queue instead of inside
        // initUi. addIntroInfo reads homeItemBean.intro.
        mBinding.back.post(()->{
            addIntroInfo();
        });
        mBinding.back.setOnClickListener((v) -> {
            finish();
        });
        AccountManager.foreverVip.observe(this, foreverVip -> {
            set4ForeverVip();
        });
        mBinding.vipFreeBtn.setOnClickListener(v -> {
            mViewModel.foreverVipGetSuCaiPkg(v, id_2);
        });
        mBinding.seckillBtn.setOnClickListener(v -> mViewModel.toBill(favorableRate));

        TextView originPrice = mBinding.getRoot().findViewById(R.id.origin_price);
        if (originPrice != null) {
            // ORs strike-through into the existing paint flags so the other flags are kept. The
            // null check covers layouts that have no origin_price view.
            originPrice.getPaint().setFlags(originPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // 0: loading, 1: error, 2/3: hide
        mViewModel.getLoadingStatus().observe(this, loadingStatus -> {
            switch (loadingStatus) {
                case LoadingStatus.loading:
                    mLoadingView.showLoading(null);
                    break;
                case LoadingStatus.error:
                    // The retry action reissues the same detail request with id_2.
                    mLoadingView.showError("点击重试", v -> mViewModel.requestSuCaiDetail(id_2));
                    break;
                case LoadingStatus.success:
                case LoadingStatus.complete:
                    mLoadingView.hide();
                    break;
            }
        });

        // Height and bottom are only meaningful after layout, so they are captured in a posted
        // runnable. Until it runs, both stay 0: tab jumps then scroll to the raw section top, and
        // the scroll threshold uses the app bar's top edge.
        mBinding.appbarContainer.post(() -> {
            mAppbarHeight = mBinding.appbarContainer.getMeasuredHeight();
            mAppbarBottom = mBinding.appbarContainer.getBottom();
        });
        mBinding.tabBrief.setOnClickListener(v -> {
            // The target scroll position is the section top minus the app bar bottom. For example,
            // a top of 1200 and a bottom of 200 scroll to 1000.
            int top = mBinding.getRoot().findViewById(R.id.detail_header).getTop();
            int offsetY = top - mAppbarBottom;
            // The listener is detached during the programmatic scroll so it cannot recompute the
            // tab from the new position and override the clicked one. It is reattached right after
            // scrollTo runs.
            mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
            mBinding.scrollView.post(() -> {
                mBinding.scrollView.scrollTo(0, offsetY);
                mBinding.scrollView.setOnScrollChangeListener(onScrollChangeListener);
            });
            // The selection is set immediately by the click rather than by the scroll listener,
            // which is still detached at this point.
            setTabChecked(0);
        });
        mBinding.tabDetail.setOnClickListener(v -> {
            // Same jump as the brief tab, but aimed at detailContainer.
            int top = mBinding.detailContainer.getTop();
            int offsetY = top - mAppbarBottom;
            mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
            mBinding.scrollView.post(() -> {
                mBinding.scrollView.scrollTo(0, offsetY);
                mBinding.scrollView.setOnScrollChangeListener(onScrollChangeListener);
            });
            setTabChecked(1);
        });
        mBinding.tabRecommend.setOnClickListener(v -> {
            // Same jump as the brief tab, but aimed at the recommend list container.
            int top = mBinding.recommendListContainer.getTop();
            int offsetY = top - mAppbarBottom;
            mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
            mBinding.scrollView.post(() -> {
                mBinding.scrollView.scrollTo(0, offsetY);
                mBinding.scrollView.setOnScrollChangeListener(onScrollChangeListener);
            });
            setTabChecked(2);
        });
        mBinding.scrollView.setOnScrollChangeListener(onScrollChangeListener);
        // Adds a spacing of 8 between items of the recommend list.
        mBinding.recommendList.addItemDecoration(new HorizontalSpaceItemDecoration(8, this));
    }

    private void addIntroInfo() {
        // An empty intro adds no rows to featureContainer.
        if (StringUtils.isEmpty(homeItemBean.intro) ) {
            return;
        }
        String [] intros = homeItemBean.intro.split(",");
        // Items are placed two per row, so the row count rounds up. For example, 5 items give 5/2
        // + 5%2 = 3 rows, holding items 0-1, 2-3 and 4.
        int count = intros.length / 2 + intros.length % 2;
        for (int i = 0; i < count; i++) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setPadding(0, Utils.dp2px(this, 10), 0, Utils.dp2px(this, 10));
            mBinding.featureContainer.addView(linearLayout);

            TextView textView = new TextView(this);
            textView.setTextColor(ContextCompat.getColor(this, R.color.theme_down));
            textView.setTextSize(18);
            textView.setText(intros[2 * i] + "\u3000");
            textView.setCompoundDrawablePadding(30);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_intro,0,0,0);
            linearLayout.addView(textView);

            // On the last row of an odd count, index 2*i+1 is past the end of the array. The
            // exception is swallowed and that row keeps only its first item; with 5 items, row 2
            // reads index 5 and stops there.
            try {
                TextView textView2 = new TextView(this);
                textView2.setTextColor(ContextCompat.getColor(this, R.color.theme_down));
                textView2.setTextSize(18);
                textView2.setText(intros[2 * i + 1]);
                textView2.setCompoundDrawablePadding(30);
                textView2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_intro,0,0,0);
                linearLayout.addView(textView2);
            } catch (Exception ignore) {

            }
        }
    }

    /**
     * Starts at -1, so a first call with -1 is skipped and the tab bar and status bar stay as they
     * were. Any other first tab is applied.
     */
    private int mCurrentTab = -1;
    private void setTabChecked(int tab) {
        // Returning on a repeated tab avoids re-initialising ImmersionBar and the tab views on
        // every scroll event.
        if (tab == mCurrentTab) {
            return;
        }
        mCurrentTab = tab;
        switch (tab) {
            // -1 means no section has reached the app bar: the tab bar is hidden and the status
            // bar is made transparent.
            case -1:
                ImmersionBar.with(this)
                        .statusBarColor(R.color.transparent)
                        .init();
                mBinding.tabContainer.setVisibility(View.GONE);
                break;
            // Tabs 0 to 2 each select exactly one tab view, turn the status bar white and show the
            // tab bar.
            case 0:
                mBinding.tabBrief.setSelected(true);
                mBinding.tabDetail.setSelected(false);
                mBinding.tabRecommend.setSelected(false);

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
        }
    }

    /**
     * Sections are tested from the bottom up (recommend, then detail, then price header). The
     * first one whose on-screen top is at or above the app bar's lower edge decides the tab. For
     * example, a bar at y 50 with height 150 gives a line of 200; with recommend at 600 and detail
     * at 180, tab 1 is selected.
     */
    private NestedScrollView.OnScrollChangeListener onScrollChangeListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        int[] location = new int[2];
        mBinding.recommendListContainer.getLocationOnScreen(location);

        int[] location2 = new int[2];
        mBinding.appbarContainer.getLocationOnScreen(location2);
        int appbarLine = location2[1] + this.mAppbarHeight;

        int top = location[1];
        if (top <= appbarLine) {
            setTabChecked(2);
            return;
        }

        // The same location array is reused; each getLocationOnScreen call overwrites both
        // entries.
        mBinding.detailContainer.getLocationOnScreen(location);
        top = location[1];
        if (top <= appbarLine) {
            setTabChecked(1);
            return;
        }

        mBinding.detailHeader.priceHeader.getLocationOnScreen(location);
        top = location[1];
        if (top <= appbarLine) {
            setTabChecked(0);
            return;
        }

        setTabChecked(-1);
    };
    /**
     * Both values are set by the runnable posted in initUi and are read by the scroll listener and
     * the tab click handlers.
     */
    private int mAppbarHeight;
    private int mAppbarBottom;

    @Override
    public void initData() {
        super.initData();
        mBinding.setAdapter(new SuCaiPkgRecommendAdapter());

        // Requests the package detail for id_2, which is 0 if no "id" extra was given. Loading
        // changes are reported through the loading-status observer set up in initUi.
        mViewModel.requestSuCaiDetail(id_2);
    }
}
