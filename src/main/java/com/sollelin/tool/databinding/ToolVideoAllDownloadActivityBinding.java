package com.sollelin.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.tool.R;

public abstract class ToolVideoAllDownloadActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshView;

  @NonNull
  public final android.widget.TextView tvLink;

  @NonNull
  public final android.widget.TextView tvParse;

  @Bindable
  protected com.sollelin.tool.viewmodel.VideoViewModel mViewModel;

  protected ToolVideoAllDownloadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshView, android.widget.TextView tvLink, android.widget.TextView tvParse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshView = refreshView;
    this.tvLink = tvLink;
    this.tvParse = tvParse;
  }

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.VideoViewModel viewModel);

  @Nullable
  public com.sollelin.tool.viewmodel.VideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolVideoAllDownloadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolVideoAllDownloadActivityBinding>inflateInternal(inflater, R.layout.tool_video_all_download_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolVideoAllDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolVideoAllDownloadActivityBinding bind(@NonNull View view) {
    return (ToolVideoAllDownloadActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_video_all_download_activity);
  }
}
