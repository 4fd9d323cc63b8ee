/*
 * Declares the typed handle for the mine_material_item layout. It holds two bindable variables, a
 * MaterialData record and a MaterialViewModel, and offers static factories that either inflate the
 * layout or attach to a view that is already inflated, both using the default binding component.
 * The setters are abstract, so the concrete subclass decides how a new value marks views for
 * refresh.
 */
package com.sollelin.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.mine.R;
import com.sollelin.mine.domain.MaterialData;
import com.sollelin.mine.viewmodel.MaterialViewModel;

/**
 * Binding for mine_material_item: one bought package.
 */
public abstract class MineMaterialItemBinding extends ViewDataBinding {
  /**
   * Read back by getDataBean; only the subclass setter writes it, since the field is protected.
   */
  @Bindable
  protected MaterialData mDataBean;

  @Bindable
  protected MaterialViewModel mViewModel;

  protected MineMaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataBean(@Nullable MaterialData dataBean);

  @Nullable
  public MaterialData getDataBean() {
    return mDataBean;
  }

  public abstract void setViewModel(@Nullable MaterialViewModel viewModel);

  @Nullable
  public MaterialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, as the one-argument overload passes, the result is
    // a detached view that the caller must add itself.
    return ViewDataBinding.<MineMaterialItemBinding>inflateInternal(inflater, R.layout.mine_material_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineMaterialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MineMaterialItemBinding bind(@NonNull View view) {
    // Reuses an existing view instead of inflating one; the cast assumes that view was inflated
    // from mine_material_item.
    return (MineMaterialItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_material_item);
  }
}
