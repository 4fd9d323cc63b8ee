/*
 * Declares the binding type for the included feature layout. It exposes one TextView and offers
 * factory methods that inflate or bind that layout with the default DataBindingComponent.
 * VipActivityLayoutIncludeBindingImpl, which follows, extends it.
 */
package com.sollelin.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.mine.R;

/**
 * Binding for vip_activity_layout_include, the feature list of vip_activity_layout.
 */
public abstract class VipActivityLayoutIncludeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMaterialPackage;

  /**
   * _localFieldCount is the number of observables a subclass may register; the subclass that
   * follows passes 0.
   */
  protected VipActivityLayoutIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMaterialPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMaterialPackage = tvMaterialPackage;
  }

  @NonNull
  public static VipActivityLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VipActivityLayoutIncludeBinding>inflateInternal(inflater, R.layout.vip_activity_layout_include, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static VipActivityLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static VipActivityLayoutIncludeBinding bind(@NonNull View view) {
    return (VipActivityLayoutIncludeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip_activity_layout_include);
  }
}
