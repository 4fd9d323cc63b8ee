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

public abstract class ToolVideoAllResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.LinearLayout progressBarContainer;

  @NonNull
  public final android.widget.ProgressBar progressBarPlus;

  @NonNull
  public final android.widget.TextView tvDownloadError;

  @NonNull
  public final android.widget.TextView tvSaveVideo;

  @NonNull
  public final com.sollelin.tool.view.VideoPlayerView videoPlayer;

  @Bindable
  protected com.sollelin.tool.domain.AllVideoBean.AllVideo mDataBean;

  @Bindable
  protected com.sollelin.tool.viewmodel.ResultViewModel mViewModel;

  protected ToolVideoAllResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, android.widget.LinearLayout progressBarContainer, android.widget.ProgressBar progressBarPlus, android.widget.TextView tvDownloadError, android.widget.TextView tvSaveVideo, com.sollelin.tool.view.VideoPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.progressBarPlus = progressBarPlus;
    this.tvDownloadError = tvDownloadError;
    this.tvSaveVideo = tvSaveVideo;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setDataBean(@Nullable com.sollelin.tool.domain.AllVideoBean.AllVideo dataBean);

  @Nullable
  public com.sollelin.tool.domain.AllVideoBean.AllVideo getDataBean() {
    return mDataBean;
  }

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.ResultViewModel viewModel);

  @Nullable
  public com.sollelin.tool.viewmodel.ResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolVideoAllResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolVideoAllResultBinding>inflateInternal(inflater, R.layout.tool_video_all_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolVideoAllResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolVideoAllResultBinding bind(@NonNull View view) {
    return (ToolVideoAllResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_video_all_result);
  }
}
