/*
 * Typed handle on the base_data_list_filter_view layout, with no view fields; the static factories
 * inflate or bind it through DataBindingUtil's default component, which builds the concrete
 * binding class.
 */
package com.renvarix.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvarix.library.base.R;

/**
 * Binding for R.layout.base_data_list_filter_view; it binds no view of its own.
 */
public abstract class BaseDataListFilterViewBinding extends ViewDataBinding {
  /**
   * Takes no views, only the root and the count of observed fields.
   */
  protected BaseDataListFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
   * added to it.
   */
  @NonNull
  public static BaseDataListFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseDataListFilterViewBinding>inflateInternal(inflater, R.layout.base_data_list_filter_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the root view gets default layout parameters and stays detached.
   */
  @NonNull
  public static BaseDataListFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseDataListFilterViewBinding>inflateInternal(inflater, R.layout.base_data_list_filter_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseDataListFilterViewBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from base_data_list_filter_view.
    return (BaseDataListFilterViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_data_list_filter_view);
  }
}
