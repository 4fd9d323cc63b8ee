/*
 * Gives typed access to the base_vip_dialog2 layout and its seven views with ids: a FrameLayout,
 * an ImageView, four TextViews and a LinearLayout. The inflate overloads and bind pass the layout
 * id and the default component to ViewDataBinding, which creates the generated subclass. That
 * subclass hands the seven mapped views to this constructor.
 */
package com.renvarix.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvarix.library.base.R;

/**
 * Binding for R.layout.base_vip_dialog2; the fields are its views with ids.
 */
public abstract class BaseVipDialog2Binding extends ViewDataBinding {
  /**
   * This is the FrameLayout with id bottomView, taken from slot 1 of the mapped views.
   */
  @NonNull
  public final FrameLayout bottomView;

  /**
   * This is the ImageView with id iv_close.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * This is the TextView with id tv_go_vip.
   */
  @NonNull
  public final TextView tvGoVip;

  /**
   * This TextView and the next two carry the ids tv_hour, tv_minute and tv_second. They fill slots
   * 4 to 6.
   */
  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  /**
   * This is the LinearLayout with id viewContent, the last slot, 7. It is separate from the root
   * LinearLayout, which the subclass keeps privately.
   */
  @NonNull
  public final LinearLayout viewContent;

  /**
   * The arguments must come in the slot order given by the subclass's id map, from bottomView at 1
   * through viewContent at 7.
   */
  protected BaseVipDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomView,
      ImageView ivClose,
      TextView tvGoVip,
      TextView tvHour,
      TextView tvMinute,
      TextView tvSecond,
      LinearLayout viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivClose = ivClose;
    this.tvGoVip = tvGoVip;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.viewContent = viewContent;
  }

  @NonNull
  public static BaseVipDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only shapes the layout params of the inflated top element.
    return ViewDataBinding.<BaseVipDialog2Binding>inflateInternal(inflater, R.layout.base_vip_dialog2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseVipDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the top element's layout_ attributes are dropped and the
    // view stays detached.
    return ViewDataBinding.<BaseVipDialog2Binding>inflateInternal(inflater, R.layout.base_vip_dialog2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BaseVipDialog2Binding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from base_vip_dialog2.
    return (BaseVipDialog2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_vip_dialog2);
  }
}
