/*
 * Typed holder for the document_head_top layout. It exposes four TextViews, one for search and
 * three for conversion actions, plus one bindable DocViewModel that the subclass calls on clicks.
 * The inflate and bind overloads pass this layout's id to ViewDataBinding, with the default
 * component when none is given.
 */
package com.sollelin.module.doc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.module.doc.R;
import com.sollelin.module.doc.viewmodel.DocViewModel;

public abstract class DocumentHeadTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAudio2text;

  @NonNull
  public final TextView tvImg2text;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvVideo2text;

  /**
   * The subclass reads this field at click time, so a null value makes clicks do nothing.
   */
  @Bindable
  protected DocViewModel mViewModel;

  /**
   * The four views arrive already found in the inflated layout and are fixed for the binding's
   * life.
   */
  protected DocumentHeadTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAudio2text, TextView tvImg2text, TextView tvSearch, TextView tvVideo2text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAudio2text = tvAudio2text;
    this.tvImg2text = tvImg2text;
    this.tvSearch = tvSearch;
    this.tvVideo2text = tvVideo2text;
  }

  public abstract void setViewModel(@Nullable DocViewModel viewModel);

  @Nullable
  public DocViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static DocumentHeadTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentHeadTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentHeadTopBinding>inflateInternal(inflater, R.layout.document_head_top, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static DocumentHeadTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentHeadTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DocumentHeadTopBinding>inflateInternal(inflater, R.layout.document_head_top, null, false, component);
  }

  /**
   * Casts the existing view's binding, so the view should come from document_head_top.
   */
  public static DocumentHeadTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentHeadTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (DocumentHeadTopBinding)bind(component, view, R.layout.document_head_top);
  }
}
