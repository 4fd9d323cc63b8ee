/*
 * Declares the typed binding for the bill screen's package-content layout. It exposes the
 * gotoBuyVip text view directly and takes a SuCaiPkgDetail through setSuCaiPkgDetail for the
 * subclass to render.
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
 * Binding for the package content block of the bill screen.
 */
public abstract class SucaiPkgBillDetailBinding extends ViewDataBinding {
  /**
   * Public reference to the view with id goto_buy_vip. No binding expression writes to it, so its
   * content and behaviour are left to callers.
   */
  @NonNull
  public final android.widget.TextView gotoBuyVip;

  /**
   * Holds the current detail, null until setSuCaiPkgDetail is called. The subclass reads only
   * leftPack from it.
   */
  @Bindable
  protected com.sollelin.home.domain.SuCaiPkgDetail mSuCaiPkgDetail;

  protected SucaiPkgBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView gotoBuyVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoBuyVip = gotoBuyVip;
  }

  public abstract void setSuCaiPkgDetail(@Nullable com.sollelin.home.domain.SuCaiPkgDetail suCaiPkgDetail);

  @Nullable
  public com.sollelin.home.domain.SuCaiPkgDetail getSuCaiPkgDetail() {
    return mSuCaiPkgDetail;
  }

  @NonNull
  public static SucaiPkgBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SucaiPkgBillDetailBinding>inflateInternal(inflater, R.layout.sucai_pkg_bill_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SucaiPkgBillDetailBinding bind(@NonNull View view) {
    return (SucaiPkgBillDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sucai_pkg_bill_detail);
  }
}
