/*
 * Typed handle for the mine_my_material_list_activity layout. It holds one bindable
 * MaterialViewModel and offers static factories that inflate the layout or wrap an existing view,
 * both using the default binding component. The setter is abstract; the subclass marks the view
 * model dirty and schedules a rebind.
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
import com.sollelin.mine.viewmodel.MaterialViewModel;

/**
 * Binding for mine_my_material_list_activity: the list and its empty state.
 */
public abstract class MineMyMaterialListActivityBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel; written only by the subclass setter.
   */
  @Bindable
  protected MaterialViewModel mViewModel;

  protected MineMyMaterialListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MaterialViewModel viewModel);

  @Nullable
  public MaterialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineMyMaterialListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MineMyMaterialListActivityBinding>inflateInternal(inflater, R.layout.mine_my_material_list_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineMyMaterialListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller must attach the returned root view.
    return inflate(inflater, null, false);
  }

  public static MineMyMaterialListActivityBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from mine_my_material_list_activity.
    return (MineMyMaterialListActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_my_material_list_activity);
  }
}
