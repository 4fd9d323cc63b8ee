/*
 * Declares the typed view fields and bindable variables of the home_sucai_pkg_detail_header2
 * layout, along with static methods to inflate or bind it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. Subclasses implement the two
 * setters, and the getters return whatever those setters last stored.
 */
package com.sollelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.home.R;
import com.sollelin.home.domain.SuCaiPkgDetail;
import com.sollelin.home.viewmodel.SuCaiPkgViewModel;

public abstract class HomeSucaiPkgDetailHeader2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final ConstraintLayout priceHeader;

  @NonNull
  public final TextView sellCount;

  @NonNull
  public final TextView sucaiTitle;

  @Bindable
  protected SuCaiPkgViewModel mViewModel;

  @Bindable
  protected SuCaiPkgDetail mSucaiDetail;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the four views are
   * fixed once here as final fields.
   */
  protected HomeSucaiPkgDetailHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout priceContainer, ConstraintLayout priceHeader, TextView sellCount,
      TextView sucaiTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceContainer = priceContainer;
    this.priceHeader = priceHeader;
    this.sellCount = sellCount;
    this.sucaiTitle = sucaiTitle;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind, so the views
   * change on the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable SuCaiPkgViewModel viewModel);

  @Nullable
  public SuCaiPkgViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSucaiDetail(@Nullable SuCaiPkgDetail sucaiDetail);

  @Nullable
  public SuCaiPkgDetail getSucaiDetail() {
    return mSucaiDetail;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static HomeSucaiPkgDetailHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSucaiPkgDetailHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSucaiPkgDetailHeader2Binding>inflateInternal(inflater, R.layout.home_sucai_pkg_detail_header2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout gets no parent layout parameters.
   */
  @NonNull
  public static HomeSucaiPkgDetailHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeSucaiPkgDetailHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSucaiPkgDetailHeader2Binding>inflateInternal(inflater, R.layout.home_sucai_pkg_detail_header2, null, false, component);
  }

  /**
   * view must be the root of a home_sucai_pkg_detail_header2 layout; the result is cast to this
   * type.
   */
  public static HomeSucaiPkgDetailHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSucaiPkgDetailHeader2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeSucaiPkgDetailHeader2Binding)bind(component, view, R.layout.home_sucai_pkg_detail_header2);
  }
}
