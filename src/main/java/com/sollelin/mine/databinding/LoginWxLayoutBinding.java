/*
 * Exposes the views of login_wx_layout that callers reach by field, plus the LoginViewModel
 * variable its expressions read. The static inflate and bind methods create or attach a binding
 * through ViewDataBinding with the default binding component. The concrete subclass implements
 * setViewModel, while getViewModel returns the value last stored.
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

/**
 * Binding for login_wx_layout: the WeChat login button and the consent check.
 */
public abstract class LoginWxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final LinearLayout wxContainer;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Stores the views the subclass found, in the order checkbox, tvLogin, tvPrivate, wxContainer,
   * together with the subclass's count of watched observable fields.
   */
  protected LoginWxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkbox, TextView tvLogin, TextView tvPrivate, LinearLayout wxContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvLogin = tvLogin;
    this.tvPrivate = tvPrivate;
    this.wxContainer = wxContainer;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginWxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates login_wx_layout and returns its binding. Passing a null root with attachToRoot
    // false leaves the caller to place the root view.
    return ViewDataBinding.<LoginWxLayoutBinding>inflateInternal(inflater, R.layout.login_wx_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginWxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static LoginWxLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated login_wx_layout view. It fails the cast if the view came from
    // another layout.
    return (LoginWxLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_wx_layout);
  }
}
