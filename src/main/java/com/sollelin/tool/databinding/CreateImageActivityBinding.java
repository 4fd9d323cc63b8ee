/*
 * Holds the views of this layout as final fields: two ImageViews (ivBefore, ivAfter), a plain View
 * named ivBackgroundAlpha, a SliderView, a bottom LinearLayout and two TextViews. It declares no
 * bindable variables, so the fields exist only to give callers typed access to views. The
 * constructor receives them already resolved and stores each one once.
 */
package com.sollelin.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CreateImageActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomView;

  @NonNull
  public final android.widget.ImageView ivAfter;

  @NonNull
  public final android.view.View ivBackgroundAlpha;

  @NonNull
  public final android.widget.ImageView ivBefore;

  @NonNull
  public final com.sollelin.tool.view.SliderView sliderView;

  @NonNull
  public final android.widget.TextView tvOpen;

  @NonNull
  public final android.widget.TextView tvStart;

  protected CreateImageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomView, android.widget.ImageView ivAfter, android.view.View ivBackgroundAlpha, android.widget.ImageView ivBefore, com.sollelin.tool.view.SliderView sliderView, android.widget.TextView tvOpen, android.widget.TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivAfter = ivAfter;
    this.ivBackgroundAlpha = ivBackgroundAlpha;
    this.ivBefore = ivBefore;
    this.sliderView = sliderView;
    this.tvOpen = tvOpen;
    this.tvStart = tvStart;
  }
}
