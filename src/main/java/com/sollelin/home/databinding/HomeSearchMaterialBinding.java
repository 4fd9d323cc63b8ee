/*
 * Declares the typed binding for the home_search_material layout, with final references to the
 * search bar, the result TabLayout and the ViewPager, plus the SearchViewModel variable.
 * setViewModel and all binding work are left to a concrete subclass. Callers get an instance
 * through inflate or bind, and both use DataBindingUtil's default component.
 */
package com.sollelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sollelin.home.R;

/**
 * Binding for the material search screen: search bar, hot words, result tabs and the no-data state.
 */
public abstract class HomeSearchMaterialBinding extends ViewDataBinding {
  @NonNull
  public final com.sollelin.module.common.view.SearchBar searchBar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabInfo;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected com.sollelin.home.viewmodel.SearchViewModel mViewModel;

  protected HomeSearchMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sollelin.module.common.view.SearchBar searchBar, com.google.android.material.tabs.TabLayout tabInfo, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.tabInfo = tabInfo;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable com.sollelin.home.viewmodel.SearchViewModel viewModel);

  @Nullable
  public com.sollelin.home.viewmodel.SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates home_search_material and returns its binding; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static HomeSearchMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HomeSearchMaterialBinding>inflateInternal(inflater, R.layout.home_search_material, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from home_search_material.
   */
  public static HomeSearchMaterialBinding bind(@NonNull View view) {
    return (HomeSearchMaterialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_search_material);
  }
}
