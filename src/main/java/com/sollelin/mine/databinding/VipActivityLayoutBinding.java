/*
 * Declares the view fields and the two bindable variables for the vip_activity_layout screen, and
 * provides the static inflate and bind factories that produce a binding for that layout. The
 * constructor only stores views that its subclass has already found. setViewModel and setAdapter
 * are abstract, so the concrete binding decides how a new PayAdapter or VipViewModel leads to a
 * rebind, while the getters return whatever was last stored in mAdapter and mViewModel.
 */
package com.sollelin.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollelin.mine.R;
import com.sollelin.mine.adapter.PayAdapter;
import com.sollelin.mine.viewmodel.VipViewModel;

public abstract class VipActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aliContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final NestedScrollView centerContainer;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView ivAliCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWxCheck;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout title01;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvAli02;

  @NonNull
  public final TextView tvFixPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle02;

  @NonNull
  public final TextView tvWx03;

  /**
   * vipFeature is the binding of an included layout rather than a plain view, so the views inside
   * it are reached through that binding.
   */
  @NonNull
  public final VipActivityLayoutIncludeBinding vipFeature;

  @NonNull
  public final ConstraintLayout wxContainer;

  @Bindable
  protected PayAdapter mAdapter;

  @Bindable
  protected VipViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size the listener slots for the observables
   * the subclass registers. The views arrive already found, in this parameter order.
   */
  protected VipActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aliContainer, ConstraintLayout bottomContainer,
      NestedScrollView centerContainer, ImageView iv01, ImageView iv02, ImageView ivAliCheck,
      ImageView ivBack, ImageView ivWxCheck, RecyclerView recyclerView,
      ConstraintLayout title01, FrameLayout titleContainer, TextView tv01, TextView tv04,
      TextView tvAli02, TextView tvFixPrice, TextView tvPay, TextView tvPrice, TextView tvTitle,
      TextView tvTitle02, TextView tvWx03, VipActivityLayoutIncludeBinding vipFeature,
      ConstraintLayout wxContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliContainer = aliContainer;
    this.bottomContainer = bottomContainer;
    this.centerContainer = centerContainer;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.ivAliCheck = ivAliCheck;
    this.ivBack = ivBack;
    this.ivWxCheck = ivWxCheck;
    this.recyclerView = recyclerView;
    this.title01 = title01;
    this.titleContainer = titleContainer;
    this.tv01 = tv01;
    this.tv04 = tv04;
    this.tvAli02 = tvAli02;
    this.tvFixPrice = tvFixPrice;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitle02 = tvTitle02;
    this.tvWx03 = tvWx03;
    this.vipFeature = vipFeature;
    this.wxContainer = wxContainer;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable PayAdapter adapter);

  @Nullable
  public PayAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static VipActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot follows LayoutInflater: when it is true,
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.vip_activity_layout and returns its binding, typed through
    // the generic argument.
    return ViewDataBinding.<VipActivityLayoutBinding>inflateInternal(inflater, R.layout.vip_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VipActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VipActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated detached.
    return ViewDataBinding.<VipActivityLayoutBinding>inflateInternal(inflater, R.layout.vip_activity_layout, null, false, component);
  }

  public static VipActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from vip_activity_layout; the cast relies on the view
    // having come from that layout.
    return (VipActivityLayoutBinding)bind(component, view, R.layout.vip_activity_layout);
  }
}
