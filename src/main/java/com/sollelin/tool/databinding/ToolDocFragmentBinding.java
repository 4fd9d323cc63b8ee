/*
 * Exposes this layout's linkView, resultView and tvPick as final fields, and declares the
 * DocViewModel variable the layout binds to. The subclass must supply setViewModel, which stores
 * the model and schedules a rebind.
 */
package com.sollelin.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolDocFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linkView;

  @NonNull
  public final android.widget.LinearLayout resultView;

  @NonNull
  public final android.widget.TextView tvPick;

  @Bindable
  protected com.sollelin.tool.viewmodel.DocViewModel mViewModel;

  protected ToolDocFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linkView, android.widget.LinearLayout resultView, android.widget.TextView tvPick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkView = linkView;
    this.resultView = resultView;
    this.tvPick = tvPick;
  }

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.DocViewModel viewModel);
}
