/*
 * Declares the bindable state of one background row: the bean it shows, a listener that receives
 * that bean, and an ImageViewModel. A subclass must implement the three setters. The constructor
 * passes the binding component, root view and count of observed local fields to ViewDataBinding.
 */
package com.sollelin.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CreateChangeItemBinding extends ViewDataBinding {
  @Bindable
  protected com.sollelin.tool.domain.BackgroundBean mDataBean;

  @Bindable
  protected com.renvarix.library.base.interfaces.DataResponseListener<com.sollelin.tool.domain.BackgroundBean> mListener;

  @Bindable
  protected com.sollelin.tool.viewmodel.ImageViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass registers;
   * CreateChangeItemBindingImpl passes 0.
   */
  protected CreateChangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataBean(@Nullable com.sollelin.tool.domain.BackgroundBean dataBean);

  public abstract void setListener(@Nullable com.renvarix.library.base.interfaces.DataResponseListener<com.sollelin.tool.domain.BackgroundBean> listener);

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.ImageViewModel viewModel);
}
