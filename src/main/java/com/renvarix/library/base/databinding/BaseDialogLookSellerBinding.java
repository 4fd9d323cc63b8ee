/*
 * Gives typed entry points for the base_dialog_look_seller layout. Both inflate overloads and bind
 * pass the layout id and the default binding component to ViewDataBinding, which builds this
 * layout's generated subclass and returns it as this type. There are no view fields, so callers
 * reach the views through getRoot().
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
 * Binding for R.layout.base_dialog_look_seller; it binds no view of its own.
 */
public abstract class BaseDialogLookSellerBinding extends ViewDataBinding {
  /**
   * Only the generated subclass calls this, and it passes zero observed fields.
   */
  protected BaseDialogLookSellerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseDialogLookSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the new view is added to root; if false, root only supplies layout
    // params for the top element.
    return ViewDataBinding.<BaseDialogLookSellerBinding>inflateInternal(inflater, R.layout.base_dialog_look_seller, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDialogLookSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top element's layout_ attributes have nothing to resolve against, and
    // the view is returned unattached.
    return ViewDataBinding.<BaseDialogLookSellerBinding>inflateInternal(inflater, R.layout.base_dialog_look_seller, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseDialogLookSellerBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from base_dialog_look_seller.
    return (BaseDialogLookSellerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_dialog_look_seller);
  }
}
