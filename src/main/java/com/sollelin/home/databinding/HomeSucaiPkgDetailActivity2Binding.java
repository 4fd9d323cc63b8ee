/*
 * Declares the typed binding for the second package detail screen. It holds final references to
 * the screen's bars, buttons, tab labels, scroll view and two RecyclerViews, plus a nested binding
 * for the included header2 layout. It keeps two bindable variables, a SuCaiPkgRecommendAdapter and
 * a SuCaiPkgViewModel, whose setters are abstract. Instances come from inflate or bind using the
 * default binding component.
 */
package com.sollelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollelin.home.R;

/**
 * Binding for the package detail screen, variant 2 (header2, snapshots, recommendations).
 */
public abstract class HomeSucaiPkgDetailActivity2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout appbarContainer;

  @NonNull
  public final android.widget.FrameLayout back;

  @NonNull
  public final android.widget.LinearLayout detailContainer;

  /**
   * Binding of the included header2 layout; its views and variables are reached through this
   * object.
   */
  @NonNull
  public final HomeSucaiPkgDetailHeader2Binding detailHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView detailList;

  @NonNull
  public final android.widget.ImageView headerImg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recommendList;

  @NonNull
  public final android.widget.LinearLayout recommendListContainer;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.Button seckillBtn;

  @NonNull
  public final android.widget.TextView tabBrief;

  @NonNull
  public final android.widget.LinearLayout tabContainer;

  @NonNull
  public final android.widget.TextView tabDetail;

  @NonNull
  public final android.widget.TextView tabRecommend;

  @NonNull
  public final android.widget.Button vipFreeBtn;

  /**
   * Adapter for the recommendation list; it is null until setAdapter is called.
   */
  @Bindable
  protected com.sollelin.home.adapter.SuCaiPkgRecommendAdapter mAdapter;

  /**
   * View model for the screen; it is null until setViewModel is called.
   */
  @Bindable
  protected com.sollelin.home.viewmodel.SuCaiPkgViewModel mViewModel;

  /**
   * Each argument is stored once in the final field of the same name.
   */
  protected HomeSucaiPkgDetailActivity2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout appbarContainer, android.widget.FrameLayout back, android.widget.LinearLayout detailContainer, HomeSucaiPkgDetailHeader2Binding detailHeader, androidx.recyclerview.widget.RecyclerView detailList, android.widget.ImageView headerImg, androidx.recyclerview.widget.RecyclerView recommendList, android.widget.LinearLayout recommendListContainer, androidx.core.widget.NestedScrollView scrollView, android.widget.Button seckillBtn, android.widget.TextView tabBrief, android.widget.LinearLayout tabContainer, android.widget.TextView tabDetail, android.widget.TextView tabRecommend, android.widget.Button vipFreeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarContainer = appbarContainer;
    this.back = back;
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
  }

  public abstract void setAdapter(@Nullable com.sollelin.home.adapter.SuCaiPkgRecommendAdapter adapter);

  @Nullable
  public com.sollelin.home.adapter.SuCaiPkgRecommendAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable com.sollelin.home.viewmodel.SuCaiPkgViewModel viewModel);

  @Nullable
  public com.sollelin.home.viewmodel.SuCaiPkgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeSucaiPkgDetailActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates home_sucai_pkg_detail_activity2; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<HomeSucaiPkgDetailActivity2Binding>inflateInternal(inflater, R.layout.home_sucai_pkg_detail_activity2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from home_sucai_pkg_detail_activity2.
   */
  public static HomeSucaiPkgDetailActivity2Binding bind(@NonNull View view) {
    return (HomeSucaiPkgDetailActivity2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_sucai_pkg_detail_activity2);
  }
}
