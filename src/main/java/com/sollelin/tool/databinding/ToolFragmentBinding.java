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

public abstract class ToolFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.widget.ImageView ivUrl;

  @NonNull
  public final android.widget.TextView tvName;

  @Bindable
  protected com.sollelin.tool.viewmodel.ToolViewModel mViewModel;

  protected ToolFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, android.widget.ImageView ivUrl, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivUrl = ivUrl;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.ToolViewModel viewModel);

  @Nullable
  public com.sollelin.tool.viewmodel.ToolViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolFragmentBinding>inflateInternal(inflater, R.layout.tool_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolFragmentBinding bind(@NonNull View view) {
    return (ToolFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment);
  }
}
