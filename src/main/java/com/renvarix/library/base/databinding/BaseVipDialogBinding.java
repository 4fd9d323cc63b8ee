/*
 * Abstract binding type for the base_vip_dialog layout. Its factory methods either inflate the
 * layout or attach to an already inflated view, and return the binding the data-binding runtime
 * creates for it. Inflation goes through the default DataBindingComponent, and the constructor
 * passes the root and field count straight to ViewDataBinding.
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
 * Binding for R.layout.base_vip_dialog; it binds no view of its own.
 */
public abstract class BaseVipDialogBinding extends ViewDataBinding {
  protected BaseVipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseVipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only to resolve layout params, and the returned
    // binding's root is not added to it.
    return ViewDataBinding.<BaseVipDialogBinding>inflateInternal(inflater, R.layout.base_vip_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the XML root are not resolved against any
    // container.
    return ViewDataBinding.<BaseVipDialogBinding>inflateInternal(inflater, R.layout.base_vip_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseVipDialogBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from base_vip_dialog.
    return (BaseVipDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_vip_dialog);
  }
}
