/*
 * Declares typed references to the single-link download screen's platform image, link text and
 * remove-watermark text, plus a VideoViewModel slot. The subclass maps the layout into them and
 * implements setViewModel with a rebind request.
 */
package com.sollelin.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolVideoDownloadActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPlatform;

  @NonNull
  public final android.widget.TextView tvLink;

  @NonNull
  public final android.widget.TextView tvRemoveWater;

  /**
   * Read at bind and click time by the subclass; written only through setViewModel.
   */
  @Bindable
  protected com.sollelin.tool.viewmodel.VideoViewModel mViewModel;

  protected ToolVideoDownloadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPlatform, android.widget.TextView tvLink, android.widget.TextView tvRemoveWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlatform = ivPlatform;
    this.tvLink = tvLink;
    this.tvRemoveWater = tvRemoveWater;
  }

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.VideoViewModel viewModel);
}
