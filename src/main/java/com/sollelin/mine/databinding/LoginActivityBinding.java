/*
 * Abstract binding for the login screen that exposes the layout's id'd views together with the
 * nested bindings of its WeChat and phone panel layouts, and holds the LoginViewModel the subclass
 * binds. The subclass finds every view, passes them all into the constructor, and forwards the
 * model into both nested bindings.
 */
package com.sollelin.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.mine.R;
import com.sollelin.mine.viewmodel.LoginViewModel;
import com.sollelin.mine.widget.VerifyCodeView;

/**
 * Binding for login_activity with its WeChat and phone panels (login_wx_layout, login_phone_layout).
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout authCodeContainer;

  /**
   * Custom code-entry view from the module's widget package; this binding only holds it.
   */
  @NonNull
  public final VerifyCodeView inputView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final TextView loginPhone;

  /**
   * Nested binding of the included phone panel. The subclass passes the model into it and runs its
   * bindings together with its own.
   */
  @NonNull
  public final LoginPhoneLayoutBinding loginPhoneInclude;

  @NonNull
  public final TextView loginSim;

  @NonNull
  public final TextView loginWx;

  /**
   * Nested binding of the included WeChat panel, driven the same way as loginPhoneInclude.
   */
  @NonNull
  public final LoginWxLayoutBinding loginWxInclude;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPhonePrompt;

  /**
   * The subclass writes viewModel.authCodeText into this view.
   */
  @NonNull
  public final TextView tvReSendCode;

  /**
   * Read by the subclass's executeBindings, which hands it to both nested bindings.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The twelve views and nested bindings come already resolved from the subclass's bindings array;
   * the base class only stores them.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout authCodeContainer, VerifyCodeView inputView, ImageView ivBack, LinearLayout loginContainer, TextView loginPhone, LoginPhoneLayoutBinding loginPhoneInclude, TextView loginSim, TextView loginWx, LoginWxLayoutBinding loginWxInclude, TextView tvChange, TextView tvPhonePrompt, TextView tvReSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authCodeContainer = authCodeContainer;
    this.inputView = inputView;
    this.ivBack = ivBack;
    this.loginContainer = loginContainer;
    this.loginPhone = loginPhone;
    this.loginPhoneInclude = loginPhoneInclude;
    this.loginSim = loginSim;
    this.loginWx = loginWx;
    this.loginWxInclude = loginWxInclude;
    this.tvChange = tvChange;
    this.tvPhonePrompt = tvPhonePrompt;
    this.tvReSendCode = tvReSendCode;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.login_activity with the default DataBindingComponent, with its two
    // included panel layouts inside it.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return (LoginActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_activity);
  }
}
