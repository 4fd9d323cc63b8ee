/*
 * Holds typed references to the views of the main_act_webview layout, plus the NoViewModel
 * variable bound to it. The static inflate and bind factories hand the layout id to the data
 * binding runtime, which builds the concrete subclass and fills the final view fields through the
 * constructor. setViewModel is left to that subclass.
 */
package com.sollelin.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.module.common.R;
import com.renvarix.library.base.viewmodel.NoViewModel;

public abstract class MainActWebviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReload;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Root LinearLayout of the layout, supplied as the first mapped view; the subclass clears its
   * tag and then tags the root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final FrameLayout webViewBack;

  @NonNull
  public final FrameLayout webViewClose;

  @NonNull
  public final LinearLayout webViewLayout;

  @NonNull
  public final TextView webViewTitle;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected NoViewModel mViewModel;

  protected MainActWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReload, ImageView ivBack, LinearLayout llNetError, ProgressBar progressBar,
      LinearLayout rootView, RelativeLayout titleContainer, FrameLayout webViewBack,
      FrameLayout webViewClose, LinearLayout webViewLayout, TextView webViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReload = btnReload;
    this.ivBack = ivBack;
    this.llNetError = llNetError;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.webViewBack = webViewBack;
    this.webViewClose = webViewClose;
    this.webViewLayout = webViewLayout;
    this.webViewTitle = webViewTitle;
  }

  /**
   * The subclass implements this by only storing the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, and attachToRoot decides whether the inflated tree is
   * added to root, as with LayoutInflater.
   */
  @NonNull
  public static MainActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActWebviewBinding>inflateInternal(inflater, R.layout.main_act_webview, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any container and the
   * caller must add it.
   */
  @NonNull
  public static MainActWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActWebviewBinding>inflateInternal(inflater, R.layout.main_act_webview, null, false, component);
  }

  /**
   * Binds a view already inflated from main_act_webview, again with the default component.
   */
  public static MainActWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActWebviewBinding)bind(component, view, R.layout.main_act_webview);
  }
}
