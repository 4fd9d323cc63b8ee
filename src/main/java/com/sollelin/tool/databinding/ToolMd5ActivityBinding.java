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

public abstract class ToolMd5ActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout editView;

  @NonNull
  public final android.widget.LinearLayout newMd5View;

  @NonNull
  public final android.widget.TextView tvPick;

  @NonNull
  public final android.widget.TextView tvSave;

  @Bindable
  protected com.sollelin.tool.viewmodel.Md5ViewModel mViewModel;

  protected ToolMd5ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout editView, android.widget.LinearLayout newMd5View, android.widget.TextView tvPick, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
    this.newMd5View = newMd5View;
    this.tvPick = tvPick;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.Md5ViewModel viewModel);

  @Nullable
  public com.sollelin.tool.viewmodel.Md5ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolMd5ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolMd5ActivityBinding>inflateInternal(inflater, R.layout.tool_md5_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolMd5ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolMd5ActivityBinding bind(@NonNull View view) {
    return (ToolMd5ActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_md5_activity);
  }
}
