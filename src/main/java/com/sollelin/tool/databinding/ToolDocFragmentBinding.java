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

  @Nullable
  public com.sollelin.tool.viewmodel.DocViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolDocFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolDocFragmentBinding>inflateInternal(inflater, R.layout.tool_doc_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolDocFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolDocFragmentBinding bind(@NonNull View view) {
    return (ToolDocFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_doc_fragment);
  }
}
