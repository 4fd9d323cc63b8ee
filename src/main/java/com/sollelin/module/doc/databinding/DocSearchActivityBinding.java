/*
 * Binding for the doc_search_activity layout, holding its search bar and container views by id.
 * Each inflate or bind overload without a component passes DataBindingUtil's default component to
 * its deprecated partner, which does the work. inflateInternal inflates the layout and returns its
 * binding, and bind looks up the binding for an already inflated root view.
 */
package com.sollelin.module.doc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.module.common.view.SearchBar;
import com.sollelin.module.doc.R;

public abstract class DocSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SearchBar docSearchBar;

  protected DocSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, SearchBar docSearchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.docSearchBar = docSearchBar;
  }

  @NonNull
  public static DocSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocSearchActivityBinding>inflateInternal(inflater, R.layout.doc_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DocSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back unattached and without parent layout params.
    return ViewDataBinding.<DocSearchActivityBinding>inflateInternal(inflater, R.layout.doc_search_activity, null, false, component);
  }

  public static DocSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the layout id picks the mapper entry that checks
    // its tag.
    return (DocSearchActivityBinding)bind(component, view, R.layout.doc_search_activity);
  }
}
