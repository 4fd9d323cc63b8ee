/*
 * Typed access to the settings layout: the cancel-account and logout texts, the clear-cache row,
 * and the viewModel variable. The concrete binding supplies setViewModel; mViewModel is kept here
 * so getViewModel works for every subclass.
 */
package com.sollelin.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.mine.R;
import com.sollelin.mine.viewmodel.SettingsViewModel;

/**
 * Binding for activity_more_setting; the cache size text shows viewModel.size.
 */
public abstract class ActivityMoreSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelContainer;

  @NonNull
  public final TextView logoutContainer;

  @NonNull
  public final LinearLayout removeGarbage;

  @Bindable
  protected SettingsViewModel mViewModel;

  protected ActivityMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelContainer, TextView logoutContainer, LinearLayout removeGarbage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelContainer = cancelContainer;
    this.logoutContainer = logoutContainer;
    this.removeGarbage = removeGarbage;
  }

  /**
   * The concrete binding stores the value in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMoreSettingBinding>inflateInternal(inflater, R.layout.activity_more_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root stands alone until the caller adds it to
    // a view.
    return inflate(inflater, null, false);
  }

  public static ActivityMoreSettingBinding bind(@NonNull View view) {
    // The view must come from activity_more_setting; the cast relies on the mapper returning this
    // layout's binding.
    return (ActivityMoreSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_more_setting);
  }
}
