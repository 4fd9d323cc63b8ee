/*
 * Typed access to the about-us layout: its version text and its placeholder view. The static
 * inflate and bind methods create the binding for R.layout.activity_about_us through the default
 * binding component.
 */
package com.sollelin.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.mine.R;

/**
 * Binding for activity_about_us: the version text and the report area.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewPlace;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvVersion, View viewPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
    this.viewPlace = viewPlace;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root stands alone until the caller adds it to
    // a view.
    return inflate(inflater, null, false);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    // The view must come from activity_about_us; the cast relies on the mapper returning this
    // layout's binding.
    return (ActivityAboutUsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about_us);
  }
}
