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

public abstract class CreateChangeItemBinding extends ViewDataBinding {
  @Bindable
  protected com.sollelin.tool.domain.BackgroundBean mDataBean;

  @Bindable
  protected com.renvarix.library.base.interfaces.DataResponseListener<com.sollelin.tool.domain.BackgroundBean> mListener;

  @Bindable
  protected com.sollelin.tool.viewmodel.ImageViewModel mViewModel;

  protected CreateChangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataBean(@Nullable com.sollelin.tool.domain.BackgroundBean dataBean);

  @Nullable
  public com.sollelin.tool.domain.BackgroundBean getDataBean() {
    return mDataBean;
  }

  public abstract void setListener(@Nullable com.renvarix.library.base.interfaces.DataResponseListener<com.sollelin.tool.domain.BackgroundBean> listener);

  @Nullable
  public com.renvarix.library.base.interfaces.DataResponseListener<com.sollelin.tool.domain.BackgroundBean> getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.ImageViewModel viewModel);

  @Nullable
  public com.sollelin.tool.viewmodel.ImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreateChangeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CreateChangeItemBinding>inflateInternal(inflater, R.layout.create_change_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CreateChangeItemBinding bind(@NonNull View view) {
    return (CreateChangeItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_change_item);
  }
}
