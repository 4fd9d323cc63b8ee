/*
 * Typed handle for the vip_activity_layout2 layout. It exposes each view that has an id as a
 * public final field and holds two bindable variables, a PayAdapter2 and a VipViewModel2. The
 * subclass constructor passes every view in, in parameter order, so each field stays fixed for the
 * life of the binding. Both setters are abstract, and the static inflate and bind factories use
 * the default binding component.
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
import com.sollelin.mine.adapter.PayAdapter2;
import com.sollelin.mine.viewmodel.VipViewModel2;

/**
 * Base binding for vip_activity_layout2: its views with ids, the product adapter and the view model.
 */
public abstract class VipActivityLayout2Binding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and are marked NonNull, so callers can
   * use them without null checks.
   */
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

  /**
   * This layout has two RecyclerViews, recyclerView and vipFeature; code that touches them must
   * pick the right field.
   */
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

  @NonNull
  public final RecyclerView vipFeature;

  @NonNull
  public final ConstraintLayout wxContainer;

  /**
   * Protected so the subclass setter can store it; getAdapter only reads it back and triggers
   * nothing.
   */
  @Bindable
  protected PayAdapter2 mAdapter;

  /**
   * Stored by the subclass setter and returned unchanged by getViewModel.
   */
  @Bindable
  protected VipViewModel2 mViewModel;

  /**
   * Views are taken by position, and many share a type. Swapping two arguments of the same type
   * would still compile but would assign the wrong views to the fields.
   */
  protected VipActivityLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout aliContainer, ConstraintLayout bottomContainer, NestedScrollView centerContainer, ImageView iv01, ImageView iv02, ImageView ivAliCheck, ImageView ivBack, ImageView ivWxCheck, RecyclerView recyclerView, ConstraintLayout title01, FrameLayout titleContainer, TextView tv01, TextView tv04, TextView tvAli02, TextView tvFixPrice, TextView tvPay, TextView tvPrice, TextView tvTitle, TextView tvTitle02, TextView tvWx03, RecyclerView vipFeature, ConstraintLayout wxContainer) {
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

  /**
   * Abstract: the subclass stores the adapter and decides which dirty bit and rebind follow.
   */
  public abstract void setAdapter(@Nullable PayAdapter2 adapter);

  @Nullable
  public PayAdapter2 getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable VipViewModel2 viewModel);

  @Nullable
  public VipViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VipActivityLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates from the layout resource and returns the concrete binding made through the default
    // component.
    return ViewDataBinding.<VipActivityLayout2Binding>inflateInternal(inflater, R.layout.vip_activity_layout2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipActivityLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller must attach the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static VipActivityLayout2Binding bind(@NonNull View view) {
    // The cast assumes the view was inflated from vip_activity_layout2.
    return (VipActivityLayout2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip_activity_layout2);
  }
}
