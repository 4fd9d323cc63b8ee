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

public abstract class ToolVideoDownloadActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPlatform;

  @NonNull
  public final android.widget.TextView tvLink;

  @NonNull
  public final android.widget.TextView tvRemoveWater;

  @Bindable
  protected com.sollelin.tool.viewmodel.VideoViewModel mViewModel;

  protected ToolVideoDownloadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPlatform, android.widget.TextView tvLink, android.widget.TextView tvRemoveWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlatform = ivPlatform;
    this.tvLink = tvLink;
    this.tvRemoveWater = tvRemoveWater;
  }

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.VideoViewModel viewModel);

  @Nullable
  public com.sollelin.tool.viewmodel.VideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolVideoDownloadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolVideoDownloadActivityBinding>inflateInternal(inflater, R.layout.tool_video_download_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolVideoDownloadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolVideoDownloadActivityBinding bind(@NonNull View view) {
    return (ToolVideoDownloadActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_video_download_activity);
  }
}
