/*
 * Abstract data-binding class for the vip_activity_layout_item layout. It exposes the icon
 * container and the title text view as final fields, and it holds two bindable variables: a
 * VipViewModel2 and a VipData.Benefit. Their setters are abstract, so a concrete subclass decides
 * what setting them triggers. The static inflate and bind factories pass this layout id to
 * ViewDataBinding, using the default binding component unless a caller supplies one. Callers
 * either inflate a new view tree or bind to a view already inflated from this layout.
 */
package com.sollelin.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.mine.R;
import com.sollelin.mine.domain.VipData;
import com.sollelin.mine.viewmodel.VipViewModel2;

public abstract class VipActivityLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout iconView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected VipViewModel2 mViewModel;

  @Bindable
  protected VipData.Benefit mDataBean;

  /**
   * The subclass finds the views from the inflated tree and passes them in, while _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected VipActivityLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout iconView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.tvTitle = tvTitle;
  }

  /**
   * Only the subclass knows whether setting this variable marks anything dirty or schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable VipViewModel2 viewModel);

  @Nullable
  public VipViewModel2 getViewModel() {
    return mViewModel;
  }

  public abstract void setDataBean(@Nullable VipData.Benefit dataBean);

  @Nullable
  public VipData.Benefit getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static VipActivityLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipActivityLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipActivityLayoutItemBinding>inflateInternal(inflater, R.layout.vip_activity_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static VipActivityLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipActivityLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot of false leave the root detached, with no parent layout
    // params applied.
    return ViewDataBinding.<VipActivityLayoutItemBinding>inflateInternal(inflater, R.layout.vip_activity_layout_item, null, false, component);
  }

  public static VipActivityLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipActivityLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipActivityLayoutItemBinding)bind(component, view, R.layout.vip_activity_layout_item);
  }
}
