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

public abstract class ToolMaterialResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etUrl;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabInfo;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @Bindable
  protected com.sollelin.tool.viewmodel.VideoViewModel mViewModel;

  protected ToolMaterialResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etUrl, com.google.android.material.tabs.TabLayout tabInfo, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUrl = etUrl;
    this.tabInfo = tabInfo;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.VideoViewModel viewModel);

  @Nullable
  public com.sollelin.tool.viewmodel.VideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolMaterialResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolMaterialResultActivityBinding>inflateInternal(inflater, R.layout.tool_material_result_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolMaterialResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolMaterialResultActivityBinding bind(@NonNull View view) {
    return (ToolMaterialResultActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_material_result_activity);
  }
}
