/*
 * Declares the typed binding for the pay type layout. It exposes the two selectable rows,
 * alipayView and wechatPayView, and takes a SuCaiPkgBillViewModel whose paytype value the subclass
 * uses to choose the selected row.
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
 * Binding for the pay type choice; the chosen row is selected.
 */
public abstract class SucaiPkgBillPaytypeLayoutBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the row directly. The subclass only changes its selected state.
   */
  @NonNull
  public final android.widget.LinearLayout alipayView;

  @NonNull
  public final android.widget.LinearLayout wechatPayView;

  /**
   * The source of paytype. The subclass observes that field, so later set calls on it move the
   * selection without a new setViewModel.
   */
  @Bindable
  protected com.sollelin.home.viewmodel.SuCaiPkgBillViewModel mViewModel;

  protected SucaiPkgBillPaytypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout alipayView, android.widget.LinearLayout wechatPayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayView = alipayView;
    this.wechatPayView = wechatPayView;
  }

  public abstract void setViewModel(@Nullable com.sollelin.home.viewmodel.SuCaiPkgBillViewModel viewModel);

  @Nullable
  public com.sollelin.home.viewmodel.SuCaiPkgBillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SucaiPkgBillPaytypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.sucai_pkg_bill_paytype_layout with the default binding component.
    return ViewDataBinding.<SucaiPkgBillPaytypeLayoutBinding>inflateInternal(inflater, R.layout.sucai_pkg_bill_paytype_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SucaiPkgBillPaytypeLayoutBinding bind(@NonNull View view) {
    return (SucaiPkgBillPaytypeLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sucai_pkg_bill_paytype_layout);
  }
}
