/*
 * Declares the views found by id or tag, an EditText (etUrl), a TabLayout and a ViewPager, and
 * stores them unchanged as public final fields. mViewModel holds the VideoViewModel, and
 * subclasses implement setViewModel to store it and schedule a rebind.
 */
package com.sollelin.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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
}
