/*
 * Declares the typed binding for the bill screen's header layout, which takes two variables. A
 * SuCaiPkgDetail supplies the package summary, and a SuCaiPkgBillViewModel supplies the countdown
 * text that the subclass observes. Each variable can be set on its own, and each refreshes only
 * its own views.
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
 * Binding for the package summary and offer countdown of the bill screen.
 */
public abstract class SucaiPkgBillHeaderLayoutBinding extends ViewDataBinding {
  /**
   * The package shown in the header. Only cover, name and sellPrice are read from it.
   */
  @Bindable
  protected com.sollelin.home.domain.SuCaiPkgDetail mSuCaiPkgDetail;

  /**
   * The source of the countdown text. The subclass listens to its countdownDisplayTime field, so
   * later changes to that field rebind without calling setViewModel again.
   */
  @Bindable
  protected com.sollelin.home.viewmodel.SuCaiPkgBillViewModel mViewModel;

  protected SucaiPkgBillHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSuCaiPkgDetail(@Nullable com.sollelin.home.domain.SuCaiPkgDetail suCaiPkgDetail);

  @Nullable
  public com.sollelin.home.domain.SuCaiPkgDetail getSuCaiPkgDetail() {
    return mSuCaiPkgDetail;
  }

  public abstract void setViewModel(@Nullable com.sollelin.home.viewmodel.SuCaiPkgBillViewModel viewModel);

  @Nullable
  public com.sollelin.home.viewmodel.SuCaiPkgBillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SucaiPkgBillHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SucaiPkgBillHeaderLayoutBinding>inflateInternal(inflater, R.layout.sucai_pkg_bill_header_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SucaiPkgBillHeaderLayoutBinding bind(@NonNull View view) {
    return (SucaiPkgBillHeaderLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sucai_pkg_bill_header_layout);
  }
}
