/*
 * Abstract binding for the home_fragment_item layout. It holds the cover and title views and the
 * two bindable variables; the subclass implements the setters and their dirty tracking. inflate
 * and bind both go through DataBindingUtil's default component, so callers receive the concrete
 * binding typed as this class.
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
 * Binding for one home list row: the cover (loaded by ItemAdapter) and the title.
 */
public abstract class HomeFragmentItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views.
   */
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.sollelin.home.viewmodel.HomeViewModel mViewModel;

  @Bindable
  protected com.sollelin.module.common.domain.HomeItemBean mDataBean;

  protected HomeFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable com.sollelin.home.viewmodel.HomeViewModel viewModel);

  @Nullable
  public com.sollelin.home.viewmodel.HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDataBean(@Nullable com.sollelin.module.common.domain.HomeItemBean dataBean);

  @Nullable
  public com.sollelin.module.common.domain.HomeItemBean getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static HomeFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the usual LayoutInflater parent and attach rules.
    return ViewDataBinding.<HomeFragmentItemBinding>inflateInternal(inflater, R.layout.home_fragment_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must come from home_fragment_item, or the cast fails.
   */
  public static HomeFragmentItemBinding bind(@NonNull View view) {
    return (HomeFragmentItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_fragment_item);
  }
}
