/*
 * Exposes this layout's tvCopy and tvParse as final fields and declares the DocViewModel variable
 * the layout binds. The subclass implements setViewModel to store the model and schedule a rebind.
 */
package com.sollelin.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolDocImgActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCopy;

  @NonNull
  public final android.widget.TextView tvParse;

  @Bindable
  protected com.sollelin.tool.viewmodel.DocViewModel mViewModel;

  protected ToolDocImgActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCopy, android.widget.TextView tvParse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopy = tvCopy;
    this.tvParse = tvParse;
  }

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.DocViewModel viewModel);
}
