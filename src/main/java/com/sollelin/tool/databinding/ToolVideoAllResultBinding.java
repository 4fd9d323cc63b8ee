/*
 * Declares the result view's binding: typed references to the video player, both progress bars and
 * their container, the save text and the download-error text, plus item and ResultViewModel slots.
 * The subclass fills these from the layout and implements both setters; only its setViewModel
 * triggers a rebind.
 */
package com.sollelin.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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

  /**
   * Bound to no expression; exposed only as a typed reference.
   */
  @NonNull
  public final com.sollelin.tool.view.VideoPlayerView videoPlayer;

  @Bindable
  protected com.sollelin.tool.domain.AllVideoBean.AllVideo mDataBean;

  /**
   * Provides the observable title and download progress shown in two texts and handles all three
   * click callbacks.
   */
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

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.ResultViewModel viewModel);
}
