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

  @Nullable
  public com.sollelin.tool.viewmodel.VideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolVideoNetDownloadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolVideoNetDownloadActivityBinding>inflateInternal(inflater, R.layout.tool_video_net_download_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolVideoNetDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolVideoNetDownloadActivityBinding bind(@NonNull View view) {
    return (ToolVideoNetDownloadActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_video_net_download_activity);
  }
}
