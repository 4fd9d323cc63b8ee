/*
 * Typed handle on the base_bottom_dialog layout, holding its cancel, confirm and content texts.
 * The static factories inflate or bind through DataBindingUtil's default component, which builds
 * the concrete binding class.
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
 * Binding for R.layout.base_bottom_dialog; the fields are its views with ids.
 */
public abstract class BaseBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Subclasses pass the views they found; the fields are final, so they are set only here.
   */
  protected BaseBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
   * added to it.
   */
  @NonNull
  public static BaseBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BaseBottomDialogBinding>inflateInternal(inflater, R.layout.base_bottom_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the root view gets default layout parameters and stays detached.
   */
  @NonNull
  public static BaseBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BaseBottomDialogBinding>inflateInternal(inflater, R.layout.base_bottom_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseBottomDialogBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from base_bottom_dialog.
    return (BaseBottomDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_bottom_dialog);
  }
}
