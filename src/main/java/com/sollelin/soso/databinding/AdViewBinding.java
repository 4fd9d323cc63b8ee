/*
 * Gives typed access to the views of the ad_view layout, either by inflating that layout or by
 * attaching to a view already inflated from it. Every inflate overload ends in inflateInternal
 * with R.layout.ad_view, and both bind overloads end in the base bind. The concrete object
 * returned therefore depends on the layout, not on which overload is called. The public fields are
 * set once in the constructor and never reassigned.
 */
package com.sollelin.soso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.soso.R;

public abstract class AdViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final FrameLayout splashContainerHalfSize;

  @NonNull
  public final LinearLayout splashHalfSizeLayout;

  protected AdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout splashContainer, FrameLayout splashContainerHalfSize,
      LinearLayout splashHalfSizeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashContainer = splashContainer;
    this.splashContainerHalfSize = splashContainerHalfSize;
    this.splashHalfSizeLayout = splashHalfSizeLayout;
  }

  /**
   * Passes the default binding component. When attachToRoot is true the new root is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdViewBinding>inflateInternal(inflater, R.layout.ad_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    return ViewDataBinding.<AdViewBinding>inflateInternal(inflater, R.layout.ad_view, null, false, component);
  }

  /**
   * The view must be the root of an ad_view layout; the result of the base bind is cast to
   * AdViewBinding.
   */
  public static AdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdViewBinding)bind(component, view, R.layout.ad_view);
  }
}
