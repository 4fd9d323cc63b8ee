/*
 * Gives typed entry points for the base_list_filter_view_order layout. Both inflate overloads and
 * bind hand the layout id and the default component to ViewDataBinding, which creates the matching
 * generated subclass. The layout exposes no view fields, so callers use getRoot() to reach its
 * views.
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
 * Binding for R.layout.base_list_filter_view_order; it binds no view of its own.
 */
public abstract class BaseListFilterViewOrderBinding extends ViewDataBinding {
  /**
   * Reached only from the generated subclass, which passes zero observed fields.
   */
  protected BaseListFilterViewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseListFilterViewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root serves as parent for layout params; the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<BaseListFilterViewOrderBinding>inflateInternal(inflater, R.layout.base_list_filter_view_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseListFilterViewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the top element's layout_ attributes are not applied and the
    // view stays unattached.
    return ViewDataBinding.<BaseListFilterViewOrderBinding>inflateInternal(inflater, R.layout.base_list_filter_view_order, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseListFilterViewOrderBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from base_list_filter_view_order.
    return (BaseListFilterViewOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_list_filter_view_order);
  }
}
