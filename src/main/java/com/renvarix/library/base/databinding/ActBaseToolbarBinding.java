/*
 * Typed handle on the act_base_toolbar layout, holding its content frame, back button and title
 * text; BaseToolBarActivity puts each screen's own layout into the frame. The static factories
 * inflate or bind through DataBindingUtil's default component, which builds the concrete binding
 * class.
 */
package com.renvarix.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvarix.library.base.R;

/**
 * Binding for R.layout.act_base_toolbar; the fields are its views with ids.
 */
public abstract class ActBaseToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flToolbarContent;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Subclasses pass the views they found; the fields are final, so they are set only here.
   */
  protected ActBaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flToolbarContent,
      ImageView ivToolbarBack,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flToolbarContent = flToolbarContent;
    this.ivToolbarBack = ivToolbarBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
   * added to it.
   */
  @NonNull
  public static ActBaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActBaseToolbarBinding>inflateInternal(inflater, R.layout.act_base_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the root view gets default layout parameters and stays detached.
   */
  @NonNull
  public static ActBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActBaseToolbarBinding>inflateInternal(inflater, R.layout.act_base_toolbar, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActBaseToolbarBinding bind(@NonNull View view) {
    // The cast holds only if the view was inflated from act_base_toolbar.
    return (ActBaseToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_base_toolbar);
  }
}
