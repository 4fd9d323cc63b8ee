/*
 * Declares the typed binding for one hot-word row, with a final reference to the content TextView
 * and two bindable variables: the String dataBean and a SearchViewModel. The setters are abstract
 * and are implemented by a concrete subclass. Instances come from inflate or bind using the
 * default binding component.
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
 * Binding for one hot word.
 */
public abstract class HomeSearchMaterialItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  /**
   * The row's word; it is null until setDataBean is called.
   */
  @Bindable
  protected java.lang.String mDataBean;

  /**
   * Held for the row; it is null until setViewModel is called.
   */
  @Bindable
  protected com.sollelin.home.viewmodel.SearchViewModel mViewModel;

  protected HomeSearchMaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setDataBean(@Nullable java.lang.String dataBean);

  @Nullable
  public java.lang.String getDataBean() {
    return mDataBean;
  }

  public abstract void setViewModel(@Nullable com.sollelin.home.viewmodel.SearchViewModel viewModel);

  @Nullable
  public com.sollelin.home.viewmodel.SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeSearchMaterialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates home_search_material_item; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<HomeSearchMaterialItemBinding>inflateInternal(inflater, R.layout.home_search_material_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from home_search_material_item.
   */
  public static HomeSearchMaterialItemBinding bind(@NonNull View view) {
    return (HomeSearchMaterialItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_search_material_item);
  }
}
