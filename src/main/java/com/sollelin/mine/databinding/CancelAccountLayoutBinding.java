/*
 * Abstract binding for the cancel-account layout. It exposes the two TextViews tvCancel and
 * tvInfo, has no bindable variables, and offers static inflate and bind entry points.
 */
package com.sollelin.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.mine.R;

/**
 * Binding for cancel_account_layout.
 */
public abstract class CancelAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInfo;

  /**
   * The two views arrive from the subclass, which finds them by id.
   */
  protected CancelAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static CancelAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.cancel_account_layout with the default DataBindingComponent; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<CancelAccountLayoutBinding>inflateInternal(inflater, R.layout.cancel_account_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CancelAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CancelAccountLayoutBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from cancel_account_layout.
    return (CancelAccountLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cancel_account_layout);
  }
}
