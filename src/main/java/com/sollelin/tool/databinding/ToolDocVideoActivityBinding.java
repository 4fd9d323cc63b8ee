package com.sollelin.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.tool.R;

public abstract class ToolDocVideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabInfo;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ToolDocVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabInfo, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabInfo = tabInfo;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ToolDocVideoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolDocVideoActivityBinding>inflateInternal(inflater, R.layout.tool_doc_video_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolDocVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolDocVideoActivityBinding bind(@NonNull View view) {
    return (ToolDocVideoActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_doc_video_activity);
  }
}
