/*
 * Abstract binding for the list-end row layout, with no views or variables exposed. inflate and
 * bind create the concrete binding through DataBindingUtil's default component.
 */
package com.sollelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollelin.home.R;

/**
 * Binding for the list end row; it has no variables.
 */
public abstract class HomeFragmentItemBottomBinding extends ViewDataBinding {
  /**
   * The local field count passed by the subclass is 0, since nothing is observed.
   */
  protected HomeFragmentItemBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeFragmentItemBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeFragmentItemBottomBinding>inflateInternal(inflater, R.layout.home_fragment_item_bottom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must come from home_fragment_item_bottom, or the cast fails.
   */
  public static HomeFragmentItemBottomBinding bind(@NonNull View view) {
    return (HomeFragmentItemBottomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_fragment_item_bottom);
  }
}
