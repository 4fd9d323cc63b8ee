/*
 * Binds the home_fragment_item_layout views: final fields hold the image holder, the RecyclerView
 * and the SmartRefreshLayout, and two bindable fields hold the view model and a string. A concrete
 * subclass turns these into view updates. Callers get an instance from inflate, which builds the
 * tree from R.layout.home_fragment_item_layout, or from bind, which wraps a view already inflated
 * from that layout. Both routes go through ViewDataBinding, which picks the concrete binding for
 * the layout.
 */
package com.sollelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollelin.home.R;
import com.sollelin.home.viewmodel.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout imageHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected String mDataBean;

  /**
   * Backing field for getViewModel. The subclass reads it on every binding pass to fetch the
   * adapter, the item binding, the items and the first-load flag.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * slots the subclass watches: two, for the loading flag and the item list.
   */
  protected HomeFragmentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout imageHolder, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHolder = imageHolder;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setDataBean(@Nullable String dataBean);

  @Nullable
  public String getDataBean() {
    return mDataBean;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static HomeFragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentItemLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static HomeFragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentItemLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_item_layout, null, false, component);
  }

  /**
   * The view must have been inflated from home_fragment_item_layout.
   */
  public static HomeFragmentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentItemLayoutBinding)bind(component, view, R.layout.home_fragment_item_layout);
  }
}
