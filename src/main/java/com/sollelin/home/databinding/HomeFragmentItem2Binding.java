/*
 * Binding for the home_fragment_item2 list item. It holds the item's ad container, item container,
 * two cover images, title and outer frame. It also takes two bindable inputs, a HomeViewModel and
 * a HomeItemBean. Both setters are abstract, so the concrete binding decides how each value
 * reaches the views and when a rebind is scheduled. Static factories inflate the layout or bind an
 * existing view, with the plain overloads supplying DataBindingUtil's default component.
 */
package com.sollelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.home.R;
import com.sollelin.home.viewmodel.HomeViewModel;
import com.sollelin.module.common.domain.HomeItemBean;
import com.renvarix.library.base.widget.image.RadiusImageView;

public abstract class HomeFragmentItem2Binding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RadiusImageView ivCover2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewContainer;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Item data for this row; it is null until setDataBean is called, and getDataBean then returns
   * that null.
   */
  @Bindable
  protected HomeItemBean mDataBean;

  /**
   * The six views arrive already found and cast. _localFieldCount is the number of observable
   * slots the concrete binding may watch.
   */
  protected HomeFragmentItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adViewContainer, LinearLayout itemContainer, ImageView ivCover,
      RadiusImageView ivCover2, TextView tvTitle, FrameLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.itemContainer = itemContainer;
    this.ivCover = ivCover;
    this.ivCover2 = ivCover2;
    this.tvTitle = tvTitle;
    this.viewContainer = viewContainer;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDataBean(@Nullable HomeItemBean dataBean);

  @Nullable
  public HomeItemBean getDataBean() {
    return mDataBean;
  }

  /**
   * With attachToRoot false the caller must add getRoot() to root itself.
   */
  @NonNull
  public static HomeFragmentItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentItem2Binding>inflateInternal(inflater, R.layout.home_fragment_item2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view's layout params are not resolved against one.
   */
  @NonNull
  public static HomeFragmentItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentItem2Binding>inflateInternal(inflater, R.layout.home_fragment_item2, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_fragment_item2 and casts the result to this type.
   */
  public static HomeFragmentItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentItem2Binding)bind(component, view, R.layout.home_fragment_item2);
  }
}
