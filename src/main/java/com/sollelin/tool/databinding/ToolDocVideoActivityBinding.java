/*
 * Holds the layout's TabLayout and ViewPager as final fields, set once by the constructor from
 * already resolved views. It declares no bindable variables, so callers use it only to reach those
 * two views.
 */
package com.sollelin.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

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
}
