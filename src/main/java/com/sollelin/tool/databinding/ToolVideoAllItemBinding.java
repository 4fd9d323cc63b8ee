/*
 * Declares the binding for one row of the batch list, holding a row item (dataBean) and the shared
 * VideoViewModel. Storing these and binding the views is left to the concrete subclass.
 */
package com.sollelin.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolVideoAllItemBinding extends ViewDataBinding {
  @Bindable
  protected com.sollelin.tool.domain.AllVideoBean.AllVideo mDataBean;

  /**
   * Used for the row's click, not for any displayed value.
   */
  @Bindable
  protected com.sollelin.tool.viewmodel.VideoViewModel mViewModel;

  protected ToolVideoAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataBean(@Nullable com.sollelin.tool.domain.AllVideoBean.AllVideo dataBean);

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.VideoViewModel viewModel);
}
