/*
 * Declares the views that the concrete binding finds by id (a Banner, an ImageView and a TextView)
 * and keeps the ToolViewModel it binds to. Subclasses pass the found views to the constructor,
 * which stores them unchanged, and they implement setViewModel.
 */
package com.sollelin.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.ImageView ivUrl;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected com.sollelin.tool.viewmodel.ToolViewModel mViewModel;

  protected ToolFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, android.widget.ImageView ivUrl, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivUrl = ivUrl;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.ToolViewModel viewModel);
}
