/*
 * Abstract binding for the home_sucai_pkg_detail_activity layout. It holds final references to the
 * layout's views, the bindable viewModel and adapter slots, and static inflate and bind factories.
 * Each factory gets the concrete binding from ViewDataBinding for this layout and casts it to this
 * type; the overloads without a component use DataBindingUtil's default component. A subclass
 * builds the instance by passing each view into the constructor and supplies the two setters.
 */
package com.sollelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollelin.home.R;
import com.sollelin.home.adapter.SuCaiPkgRecommendAdapter;
import com.sollelin.home.viewmodel.SuCaiPkgViewModel;

public abstract class HomeSucaiPkgDetailActivityBinding extends ViewDataBinding {



    /**
     * Read through getViewModel and written only by the subclass's setViewModel, which also
     * schedules the views to refresh.
     */
    @Bindable
    protected SuCaiPkgViewModel mViewModel;
    @Bindable
    protected SuCaiPkgRecommendAdapter mAdapter;

    /**
     * Only stores the views; _localFieldCount tells the base class how many observable slots the
     * subclass will track.
     */
    protected HomeSucaiPkgDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout appbarContainer, FrameLayout back, LinearLayout bottomCountdown
        , LinearLayout bottomPrice, LinearLayout detailContainer, HomeSucaiPkgDetailHeaderBinding detailHeader
        , RecyclerView detailList, ImageView headerImg, RecyclerView recommendList
        , LinearLayout recommendListContainer, NestedScrollView scrollView, Button seckillBtn
        , TextView tabBrief, LinearLayout tabContainer, TextView tabDetail
        , TextView tabRecommend, Button vipFreeBtn, Button vipFreeBtn2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarContainer = appbarContainer;
        this.back = back;
        this.bottomCountdown = bottomCountdown;
        this.bottomPrice = bottomPrice;
        this.detailContainer = detailContainer;
        this.detailHeader = detailHeader;
        this.detailList = detailList;
        this.headerImg = headerImg;
        this.recommendList = recommendList;
        this.recommendListContainer = recommendListContainer;
        this.scrollView = scrollView;
        this.seckillBtn = seckillBtn;
        this.tabBrief = tabBrief;
        this.tabContainer = tabContainer;
        this.tabDetail = tabDetail;
        this.tabRecommend = tabRecommend;
        this.vipFreeBtn = vipFreeBtn;
        this.vipFreeBtn2 = vipFreeBtn2;
    }

    /**
     * Left abstract so the subclass can both store the value and mark its dirty state; assigning
     * mViewModel directly would not refresh any view.
     */
    public abstract void setViewModel(@Nullable SuCaiPkgViewModel ViewModel);
    @Nullable
    public SuCaiPkgViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable SuCaiPkgRecommendAdapter Adapter);
    @Nullable
    public SuCaiPkgRecommendAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * With attachToRoot true the new tree is added to root at once; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static HomeSucaiPkgDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeSucaiPkgDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeSucaiPkgDetailActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_sucai_pkg_detail_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attach, so the caller must add binding.getRoot() to a
     * container itself.
     */
    @NonNull
    public static HomeSucaiPkgDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeSucaiPkgDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HomeSucaiPkgDetailActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_sucai_pkg_detail_activity, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout rather than inflating a new one, using the
     * default binding component.
     */
    public static HomeSucaiPkgDetailActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeSucaiPkgDetailActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HomeSucaiPkgDetailActivityBinding)bind(bindingComponent, view, R.layout.home_sucai_pkg_detail_activity);
    }
    @NonNull
    public final FrameLayout appbarContainer;

    @NonNull
    public final FrameLayout back;

    @NonNull
    public final LinearLayout bottomCountdown;

    @NonNull
    public final LinearLayout bottomPrice;

    @NonNull
    public final LinearLayout detailContainer;

    /**
     * A nested binding for the included header, whose views are reached through this object and
     * not as direct fields.
     */
    @NonNull
    public final HomeSucaiPkgDetailHeaderBinding detailHeader;

    @NonNull
    public final RecyclerView detailList;

    @NonNull
    public final ImageView headerImg;

    /**
     * Fed by the subclass through its adapter and view model, not filled by hand.
     */
    @NonNull
    public final RecyclerView recommendList;

    @NonNull
    public final LinearLayout recommendListContainer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Button seckillBtn;

    @NonNull
    public final TextView tabBrief;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TextView tabDetail;

    @NonNull
    public final TextView tabRecommend;

    @NonNull
    public final Button vipFreeBtn;

    @NonNull
    public final Button vipFreeBtn2;
}
