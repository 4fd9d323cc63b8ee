/*
 * Gives typed access to six views of the app_dialog_privacy_full layout: one LinearLayout, one
 * ImageView and four TextViews. Objects come from the inflate overloads, which all reach
 * inflateInternal with that layout. They can also come from bind on a view already inflated from
 * it. The fields are assigned once in the constructor and stay fixed.
 */
package com.sollelin.soso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.soso.R;

public abstract class AppDialogPrivacyFullBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSpace;

  @NonNull
  public final TextView tvUnAgree;

  protected AppDialogPrivacyFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, ImageView iv02, TextView tvAgree, TextView tvContent,
      TextView tvSpace, TextView tvUnAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.iv02 = iv02;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvSpace = tvSpace;
    this.tvUnAgree = tvUnAgree;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller attaches the view.
   */
  @NonNull
  public static AppDialogPrivacyFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppDialogPrivacyFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppDialogPrivacyFullBinding>inflateInternal(inflater, R.layout.app_dialog_privacy_full, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not added anywhere.
   */
  @NonNull
  public static AppDialogPrivacyFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppDialogPrivacyFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppDialogPrivacyFullBinding>inflateInternal(inflater, R.layout.app_dialog_privacy_full, null, false, component);
  }

  /**
   * The view must have been inflated from app_dialog_privacy_full; the result of the base bind is
   * cast to this type.
   */
  public static AppDialogPrivacyFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppDialogPrivacyFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppDialogPrivacyFullBinding)bind(component, view, R.layout.app_dialog_privacy_full);
  }
}
