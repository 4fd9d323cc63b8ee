/*
 * Declares the views and variables of the home_sucai_pkg_detail_activity3 layout for an
 * implementing subclass. The subclass passes every view into the constructor, which stores it in a
 * final field, and it implements the three abstract setters for the view model, adapter and
 * HomeItemBean. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * bind with this layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollelin.home.R;
import com.sollelin.home.adapter.SuCaiPkgRecommendAdapter;
import com.sollelin.home.viewmodel.SuCaiPkgViewModel;
import com.sollelin.module.common.domain.HomeItemBean;

public abstract class HomeSucaiPkgDetailActivity3Binding extends ViewDataBinding {

  /**
   * Stays null until setViewModel is called; the getter returns whatever value was last stored
   * here.
   */
  @Bindable
  protected SuCaiPkgViewModel mViewModel;

  @Bindable
  protected SuCaiPkgRecommendAdapter mAdapter;

  /**
   * This variable has no counterpart in the Activity2 binding shown above. Its setter is abstract,
   * so its effect on the views is decided by the subclass.
   */
  @Bindable
  protected HomeItemBean mHomeItemBean;

  @NonNull
  public final FrameLayout appbarContainer;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final FrameLayout detailContainer;

  /**
   * The header's own binding, reused from the header2 layout, so its variables are set through it
   * and not through views here.
   */
  @NonNull
  public final HomeSucaiPkgDetailHeader2Binding detailHeader;

  @NonNull
  public final LinearLayout featureContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCover2;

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

  /**
   * _localFieldCount sizes the base class's table of observable registrations. The view arguments
   * are stored exactly as given, so they must arrive in this parameter order.
   */
  protected HomeSucaiPkgDetailActivity3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appbarContainer, FrameLayout back,
      FrameLayout detailContainer, HomeSucaiPkgDetailHeader2Binding detailHeader,
      LinearLayout featureContainer, ImageView ivCover, ImageView ivCover2,
      RecyclerView recommendList, LinearLayout recommendListContainer, NestedScrollView scrollView,
      Button seckillBtn, TextView tabBrief, LinearLayout tabContainer, TextView tabDetail,
      TextView tabRecommend, Button vipFreeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarContainer = appbarContainer;
    this.back = back;
    this.detailContainer = detailContainer;
    this.detailHeader = detailHeader;
    this.featureContainer = featureContainer;
    this.ivCover = ivCover;
    this.ivCover2 = ivCover2;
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

  /**
   * Implementations store the value in mViewModel and mark their flags dirty, so the change
   * appears on the next binding pass.
   */
  public abstract void setViewModel(@Nullable SuCaiPkgViewModel viewModel);

  @Nullable
  public SuCaiPkgViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable SuCaiPkgRecommendAdapter adapter);

  @Nullable
  public SuCaiPkgRecommendAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setHomeItemBean(@Nullable HomeItemBean homeItemBean);

  @Nullable
  public HomeItemBean getHomeItemBean() {
    return mHomeItemBean;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static HomeSucaiPkgDetailActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-supplied component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static HomeSucaiPkgDetailActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSucaiPkgDetailActivity3Binding>inflateInternal(inflater, R.layout.home_sucai_pkg_detail_activity3, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so layout params from a
   * parent are not applied.
   */
  @NonNull
  public static HomeSucaiPkgDetailActivity3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSucaiPkgDetailActivity3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSucaiPkgDetailActivity3Binding>inflateInternal(inflater, R.layout.home_sucai_pkg_detail_activity3, null, false, component);
  }

  /**
   * For a view already inflated from home_sucai_pkg_detail_activity3, this returns a binding for
   * it instead of inflating a new one.
   */
  public static HomeSucaiPkgDetailActivity3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSucaiPkgDetailActivity3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this binding type; the base bind call looks up the
    // binding for that id.
    return (HomeSucaiPkgDetailActivity3Binding)bind(component, view, R.layout.home_sucai_pkg_detail_activity3);
  }
}
