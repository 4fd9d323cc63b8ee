/*
 * Gives typed entry points for the base_envelope_dialog layout. Each inflate overload and bind
 * passes the layout id and the default binding component to ViewDataBinding, which creates the
 * generated subclass for this layout. There are no view fields, so the views are reached through
 * getRoot().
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
 * Binding for R.layout.base_envelope_dialog; it binds no view of its own.
 */
public abstract class BaseEnvelopeDialogBinding extends ViewDataBinding {
  /**
   * The generated subclass calls this with zero observed fields.
   */
  protected BaseEnvelopeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseEnvelopeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only to build layout params for the inflated top
    // element.
    return ViewDataBinding.<BaseEnvelopeDialogBinding>inflateInternal(inflater, R.layout.base_envelope_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseEnvelopeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is not attached, and its top element's layout_ attributes are not applied, because
    // there is no parent.
    return ViewDataBinding.<BaseEnvelopeDialogBinding>inflateInternal(inflater, R.layout.base_envelope_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseEnvelopeDialogBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from base_envelope_dialog.
    return (BaseEnvelopeDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_envelope_dialog);
  }
}
