/*
 * Gives typed access to the base_vip_dialog3 layout and its three views with ids: an ImageView and
 * two TextViews. The inflate overloads and bind pass the layout id and the default binding
 * component to ViewDataBinding, which creates the generated subclass. That subclass supplies the
 * views found in the inflated tree to the constructor.
 */
package com.renvarix.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvarix.library.base.R;

/**
 * Binding for R.layout.base_vip_dialog3; the fields are its views with ids.
 */
public abstract class BaseVipDialog3Binding extends ViewDataBinding {
  /**
   * This is the ImageView with id iv_close, set once by the constructor.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * This is the TextView with id tv_go_vip.
   */
  @NonNull
  public final TextView tvGoVip;

  /**
   * This is the TextView with id tv_time.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * The subclass passes the mapped views in the order ivClose, tvGoVip, tvTime.
   */
  protected BaseVipDialog3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      TextView tvGoVip,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvGoVip = tvGoVip;
    this.tvTime = tvTime;
  }

  @NonNull
  public static BaseVipDialog3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<BaseVipDialog3Binding>inflateInternal(inflater, R.layout.base_vip_dialog3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseVipDialog3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the top element's layout_ attributes are not applied, and the view is
    // returned unattached.
    return ViewDataBinding.<BaseVipDialog3Binding>inflateInternal(inflater, R.layout.base_vip_dialog3, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseVipDialog3Binding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from base_vip_dialog3.
    return (BaseVipDialog3Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_vip_dialog3);
  }
}
