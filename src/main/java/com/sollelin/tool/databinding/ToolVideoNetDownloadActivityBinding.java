/*
 * Declares the binding handle for the video-link download screen. It exposes the two text views
 * the layout binds to and holds the VideoViewModel the bindings read.
 * ToolVideoNetDownloadActivityBindingImpl fills these fields and implements setViewModel.
 */
package com.sollelin.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolVideoNetDownloadActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLink;

  @NonNull
  public final android.widget.TextView tvParse;

  @Bindable
  protected com.sollelin.tool.viewmodel.VideoViewModel mViewModel;

  protected ToolVideoNetDownloadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvLink, android.widget.TextView tvParse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLink = tvLink;
    this.tvParse = tvParse;
  }

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.VideoViewModel viewModel);
}
