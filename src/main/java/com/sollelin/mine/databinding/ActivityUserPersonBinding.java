/*
 * Abstract binding for the user person layout that holds a PersonViewModel and offers static
 * inflate and bind entry points; the concrete subclass does the view updates.
 */
package com.sollelin.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.mine.R;
import com.sollelin.mine.viewmodel.PersonViewModel;

/**
 * Binding for activity_user_person: avatar and name of the account, and viewModel.materialCount.
 */
public abstract class ActivityUserPersonBinding extends ViewDataBinding {
  /**
   * The model read by the subclass's executeBindings; the subclass's setViewModel writes it and
   * flags a rebind.
   */
  @Bindable
  protected PersonViewModel mViewModel;

  protected ActivityUserPersonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PersonViewModel viewModel);

  @Nullable
  public PersonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_user_person with the default DataBindingComponent; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ActivityUserPersonBinding>inflateInternal(inflater, R.layout.activity_user_person, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserPersonBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_user_person; the cast assumes the view came from
    // that layout.
    return (ActivityUserPersonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_person);
  }
}
