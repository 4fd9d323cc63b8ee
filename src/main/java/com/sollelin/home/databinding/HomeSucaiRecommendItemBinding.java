/*
 * Declares the typed binding for the recommended-package item layout. Callers inflate it or bind
 * it to an existing view, then pass a RecommendSuCai to setRecommendItem, and the concrete
 * subclass pushes that item's fields into the views.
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
 * Binding for one recommended package.
 */
public abstract class HomeSucaiRecommendItemBinding extends ViewDataBinding {
  @Bindable
  protected com.sollelin.home.domain.SuCaiPkgDetail.RecommendSuCai mRecommendItem;

  protected HomeSucaiRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecommendItem(@Nullable com.sollelin.home.domain.SuCaiPkgDetail.RecommendSuCai recommendItem);

  @Nullable
  public com.sollelin.home.domain.SuCaiPkgDetail.RecommendSuCai getRecommendItem() {
    return mRecommendItem;
  }

  @NonNull
  public static HomeSucaiRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.home_sucai_recommend_item with the default binding component. attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<HomeSucaiRecommendItemBinding>inflateInternal(inflater, R.layout.home_sucai_recommend_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HomeSucaiRecommendItemBinding bind(@NonNull View view) {
    return (HomeSucaiRecommendItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_sucai_recommend_item);
  }
}
