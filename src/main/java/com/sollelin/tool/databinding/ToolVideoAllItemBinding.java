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

public abstract class ToolVideoAllItemBinding extends ViewDataBinding {
  @Bindable
  protected com.sollelin.tool.domain.AllVideoBean.AllVideo mDataBean;

  @Bindable
  protected com.sollelin.tool.viewmodel.VideoViewModel mViewModel;

  protected ToolVideoAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataBean(@Nullable com.sollelin.tool.domain.AllVideoBean.AllVideo dataBean);

  @Nullable
  public com.sollelin.tool.domain.AllVideoBean.AllVideo getDataBean() {
    return mDataBean;
  }

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.VideoViewModel viewModel);

  @Nullable
  public com.sollelin.tool.viewmodel.VideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolVideoAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolVideoAllItemBinding>inflateInternal(inflater, R.layout.tool_video_all_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolVideoAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolVideoAllItemBinding bind(@NonNull View view) {
    return (ToolVideoAllItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_video_all_item);
  }
}
