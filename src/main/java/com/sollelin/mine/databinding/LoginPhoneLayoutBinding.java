/*
 * Exposes the views of login_phone_layout that callers reach by field, together with the
 * LoginViewModel variable that the layout's expressions read. The static inflate and bind methods
 * create or attach a binding through ViewDataBinding using the default binding component.
 * setViewModel is left abstract for the concrete subclass that evaluates the expressions, while
 * getViewModel only reads back the value last stored.
 */
package com.sollelin.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for login_phone_layout: the number (two-way with viewModel.phone) and the consent check.
 */
public abstract class LoginPhoneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvSendCode;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Takes the views already located by the subclass and the count of observable fields that
   * subclass will watch. It keeps the views as final public fields so callers can reach them
   * without findViewById.
   */
  protected LoginPhoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkbox, EditText etPhone, LinearLayout phoneContainer, TextView tvPrivate, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.etPhone = etPhone;
    this.phoneContainer = phoneContainer;
    this.tvPrivate = tvPrivate;
    this.tvSendCode = tvSendCode;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, the returned hierarchy is detached. The caller must
    // then add binding.getRoot() to a parent itself.
    return ViewDataBinding.<LoginPhoneLayoutBinding>inflateInternal(inflater, R.layout.login_phone_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static LoginPhoneLayoutBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from login_phone_layout. The layout id tells
    // the lookup which binding type to build for that view.
    return (LoginPhoneLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_phone_layout);
  }
}
