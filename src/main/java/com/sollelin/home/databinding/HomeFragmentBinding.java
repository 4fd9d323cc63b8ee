/*
 * Binding for the home_fragment layout. It holds references to the layout's views, the binding of
 * the included header, and a bindable HomeViewModel. The views are fixed in the constructor. The
 * view model is set later through the abstract setViewModel, whose concrete version schedules a
 * rebind. Static inflate and bind overloads create the binding from the layout id or from an
 * inflated view, with the plain overloads filling in DataBindingUtil's default component.
 */
package com.sollelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sollelin.home.R;
import com.sollelin.home.viewmodel.HomeViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renvarix.library.base.widget.BoneView;

public abstract class HomeFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final BoneView boneView;

  @NonNull
  public final CoordinatorLayout clDetail;

  @NonNull
  public final LinearLayout errorContainer;

  /**
   * The included header is its own ViewDataBinding, so its views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final HomeHeaderTopBinding includeTopInfo;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView loadViewIcon;

  @NonNull
  public final TextView loadViewMessage;

  @NonNull
  public final TextView loadViewTips;

  @NonNull
  public final TabLayout tabInfo;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding may watch. The views
   * arrive already found and cast.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout body, BoneView boneView,
      CoordinatorLayout clDetail, LinearLayout errorContainer,
      HomeHeaderTopBinding includeTopInfo, ImageView ivTag, ImageView loadViewIcon,
      TextView loadViewMessage, TextView loadViewTips, TabLayout tabInfo, TextView tvMaterial,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.body = body;
    this.boneView = boneView;
    this.clDetail = clDetail;
    this.errorContainer = errorContainer;
    this.includeTopInfo = includeTopInfo;
    this.ivTag = ivTag;
    this.loadViewIcon = loadViewIcon;
    this.loadViewMessage = loadViewMessage;
    this.loadViewTips = loadViewTips;
    this.tabInfo = tabInfo;
    this.tvMaterial = tvMaterial;
    this.viewPager = viewPager;
  }

  /**
   * The concrete version stores the model and requests a rebind so the layout's expressions read
   * it.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the caller must add getRoot() to root itself.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_fragment and casts the result to this type.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
