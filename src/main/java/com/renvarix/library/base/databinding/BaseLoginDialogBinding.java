/*
 * Gives typed access to the base_login_dialog layout and its two TextViews with ids. The inflate
 * overloads and bind call ViewDataBinding with the default binding component. It creates the
 * generated subclass, which pulls tvCancel and tvLogin out of the inflated tree during
 * construction.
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
 * Binding for R.layout.base_login_dialog; the fields are its views with ids.
 */
public abstract class BaseLoginDialogBinding extends ViewDataBinding {
  /**
   * This is the TextView with id tv_cancel, supplied by the generated subclass.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * This is the TextView with id tv_login. It is final and set once in the constructor.
   */
  @NonNull
  public final TextView tvLogin;

  /**
   * The subclass passes the mapped views in slot order: bindings[1] becomes tvCancel and
   * bindings[2] becomes tvLogin.
   */
  protected BaseLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static BaseLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root only provides layout params for the inflated top element.
    return ViewDataBinding.<BaseLoginDialogBinding>inflateInternal(inflater, R.layout.base_login_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top element's layout_ attributes are dropped and nothing is
    // attached.
    return ViewDataBinding.<BaseLoginDialogBinding>inflateInternal(inflater, R.layout.base_login_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseLoginDialogBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from base_login_dialog.
    return (BaseLoginDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_login_dialog);
  }
}
