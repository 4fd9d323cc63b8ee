/*
 * Binding for the document_fragment layout: it exposes the included top-info binding, the tab
 * layout and the view pager, and keeps the DocViewModel variable in mViewModel. setViewModel is
 * left to the subclass, which stores the value and schedules a rebind. getViewModel only returns
 * what was last set, or null before that. The overloads without a component pass DataBindingUtil's
 * default component to their deprecated partners, which inflate R.layout.document_fragment or look
 * up the binding of an inflated root.
 */
package com.sollelin.module.doc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollelin.module.doc.R;
import com.sollelin.module.doc.viewmodel.DocViewModel;

public abstract class DocumentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DocumentHeadTopBinding includeTopInfo;

  @NonNull
  public final TabLayout tabInfo;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected DocViewModel mViewModel;

  protected DocumentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DocumentHeadTopBinding includeTopInfo, TabLayout tabInfo, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTopInfo = includeTopInfo;
    this.tabInfo = tabInfo;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must also mark the view model dirty and request a rebind, or the included
   * binding never sees the new value.
   */
  public abstract void setViewModel(@Nullable DocViewModel viewModel);

  @Nullable
  public DocViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentFragmentBinding>inflateInternal(inflater, R.layout.document_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DocumentFragmentBinding>inflateInternal(inflater, R.layout.document_fragment, null, false, component);
  }

  public static DocumentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DocumentFragmentBinding)bind(component, view, R.layout.document_fragment);
  }
}
