/*
 * Declares typed references to the batch download screen's refresh layout, link text and parse
 * text, plus a VideoViewModel slot. The subclass fills them from the inflated layout and
 * implements setViewModel, which stores the model and schedules a rebind.
 */
package com.sollelin.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolVideoAllDownloadActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshView;

  @NonNull
  public final android.widget.TextView tvLink;

  @NonNull
  public final android.widget.TextView tvParse;

  /**
   * Written by setViewModel and read when views are bound or clicks are handled.
   */
  @Bindable
  protected com.sollelin.tool.viewmodel.VideoViewModel mViewModel;

  protected ToolVideoAllDownloadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshView, android.widget.TextView tvLink, android.widget.TextView tvParse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
    this.tvLink = tvLink;
    this.tvParse = tvParse;
  }

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.VideoViewModel viewModel);
}
