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

  @Nullable
  public com.sollelin.tool.viewmodel.DocViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolDocImgActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolDocImgActivityBinding>inflateInternal(inflater, R.layout.tool_doc_img_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolDocImgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolDocImgActivityBinding bind(@NonNull View view) {
    return (ToolDocImgActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_doc_img_activity);
  }
}
