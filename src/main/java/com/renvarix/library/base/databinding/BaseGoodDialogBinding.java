/*
 * Gives typed access to the base_good_dialog layout and to its two TextViews with ids. The inflate
 * overloads and bind route through ViewDataBinding with the default binding component. That yields
 * the generated subclass, which fills tvGood and tvRefuse from the inflated tree.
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
 * Binding for R.layout.base_good_dialog; the fields are its views with ids.
 */
public abstract class BaseGoodDialogBinding extends ViewDataBinding {
  /**
   * This is the TextView with id tv_good, found by mapBindings at construction.
   */
  @NonNull
  public final TextView tvGood;

  /**
   * This is the TextView with id tv_refuse. It is final, so it is fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final TextView tvRefuse;

  /**
   * The subclass passes the views it pulled from its bindings array, in the order tvGood, then
   * tvRefuse.
   */
  protected BaseGoodDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGood,
      TextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGood = tvGood;
    this.tvRefuse = tvRefuse;
  }

  @NonNull
  public static BaseGoodDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view becomes a child of root; otherwise root only
    // shapes layout params.
    return ViewDataBinding.<BaseGoodDialogBinding>inflateInternal(inflater, R.layout.base_good_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseGoodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the top element's layout_ attributes are dropped.
    return ViewDataBinding.<BaseGoodDialogBinding>inflateInternal(inflater, R.layout.base_good_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseGoodDialogBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from base_good_dialog.
    return (BaseGoodDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_good_dialog);
  }
}
