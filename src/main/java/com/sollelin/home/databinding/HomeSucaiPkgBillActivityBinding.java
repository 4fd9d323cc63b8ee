/*
 * Declares the typed binding for the package bill screen, with final references to the back
 * button, the buy button and the center container. It also holds three nested bindings for the
 * included summary header, package detail and pay-type blocks. Two bindable variables, a
 * SuCaiPkgDetail and a SuCaiPkgBillViewModel, have abstract setters that a concrete subclass
 * implements. Instances come from inflate or bind using the default binding component.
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
 * Binding for the package bill screen: summary, package content, pay type and the buy button.
 */
public abstract class HomeSucaiPkgBillActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout back;

  /**
   * Binding of an included layout; its own views and variables are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final SucaiPkgBillDetailBinding billContainer;

  @NonNull
  public final SucaiPkgBillHeaderLayoutBinding billHeader;

  @NonNull
  public final android.widget.Button buyBtn;

  @NonNull
  public final android.widget.LinearLayout centerContainer;

  @NonNull
  public final SucaiPkgBillPaytypeLayoutBinding paytypeContainer;

  /**
   * The package shown on the bill; it is null until setSuCaiPkgDetail is called.
   */
  @Bindable
  protected com.sollelin.home.domain.SuCaiPkgDetail mSuCaiPkgDetail;

  /**
   * The bill view model; it is null until setViewModel is called.
   */
  @Bindable
  protected com.sollelin.home.viewmodel.SuCaiPkgBillViewModel mViewModel;

  protected HomeSucaiPkgBillActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout back, SucaiPkgBillDetailBinding billContainer, SucaiPkgBillHeaderLayoutBinding billHeader, android.widget.Button buyBtn, android.widget.LinearLayout centerContainer, SucaiPkgBillPaytypeLayoutBinding paytypeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.billContainer = billContainer;
    this.billHeader = billHeader;
    this.buyBtn = buyBtn;
    this.centerContainer = centerContainer;
    this.paytypeContainer = paytypeContainer;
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
  public static HomeSucaiPkgBillActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates home_sucai_pkg_bill_activity; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<HomeSucaiPkgBillActivityBinding>inflateInternal(inflater, R.layout.home_sucai_pkg_bill_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from home_sucai_pkg_bill_activity.
   */
  public static HomeSucaiPkgBillActivityBinding bind(@NonNull View view) {
    return (HomeSucaiPkgBillActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_sucai_pkg_bill_activity);
  }
}
