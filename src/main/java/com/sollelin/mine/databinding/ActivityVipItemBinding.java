/*
 * Abstract binding for a single VIP product item. It exposes the fixed-price TextView, the price
 * tag TextView and the container LinearLayout, and holds the VipData.ProductsBean that the
 * subclass turns into text.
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
import com.sollelin.mine.domain.VipData;

/**
 * Binding for activity_vip_item, one VIP product: name, sell price and the fixed price.
 */
public abstract class ActivityVipItemBinding extends ViewDataBinding {
  /**
   * The subclass writes dataBean.getFixPrice() into this view.
   */
  @NonNull
  public final TextView fixPrice;

  /**
   * This view and viewContainer are only looked up by id; the subclass's executeBindings writes
   * nothing into them.
   */
  @NonNull
  public final TextView priceTag;

  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Product whose name and prices are bound; set through the subclass's setDataBean.
   */
  @Bindable
  protected VipData.ProductsBean mDataBean;

  /**
   * The three views arrive already found by the subclass from its bindings array.
   */
  protected ActivityVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fixPrice, TextView priceTag, LinearLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixPrice = fixPrice;
    this.priceTag = priceTag;
    this.viewContainer = viewContainer;
  }

  public abstract void setDataBean(@Nullable VipData.ProductsBean dataBean);

  @Nullable
  public VipData.ProductsBean getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static ActivityVipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_vip_item with the default DataBindingComponent; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<ActivityVipItemBinding>inflateInternal(inflater, R.layout.activity_vip_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVipItemBinding bind(@NonNull View view) {
    return (ActivityVipItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_vip_item);
  }
}
