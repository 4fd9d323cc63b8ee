/*
 * Gives typed access to the base_vip_confirm_dialog layout and its one TextView with an id. The
 * inflate overloads and bind go through ViewDataBinding with the default component to get the
 * generated subclass. That subclass supplies tvKnown from the inflated tree.
 */
package com.renvarix.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvarix.library.base.R;

/**
 * Binding for R.layout.base_vip_confirm_dialog; the fields are its views with ids.
 */
public abstract class BaseVipConfirmDialogBinding extends ViewDataBinding {
  /**
   * This is the TextView with id tv_known, taken from slot 1 of the mapped views.
   */
  @NonNull
  public final TextView tvKnown;

  /**
   * The single view argument is the one child view with an id in this layout.
   */
  protected BaseVipConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKnown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKnown = tvKnown;
  }

  @NonNull
  public static BaseVipConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view joins root only when attachToRoot is true; root still supplies the layout params
    // either way.
    return ViewDataBinding.<BaseVipConfirmDialogBinding>inflateInternal(inflater, R.layout.base_vip_confirm_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseVipConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This has no parent, so the top element's layout_ attributes are not applied.
    return ViewDataBinding.<BaseVipConfirmDialogBinding>inflateInternal(inflater, R.layout.base_vip_confirm_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseVipConfirmDialogBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from base_vip_confirm_dialog.
    return (BaseVipConfirmDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_vip_confirm_dialog);
  }
}
