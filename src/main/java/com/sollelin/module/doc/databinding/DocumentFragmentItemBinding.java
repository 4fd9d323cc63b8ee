/*
 * Typed holder for the document_fragment_item layout. It exposes the layout's six TextViews as
 * final fields, plus two bindable inputs, a HomeItemBean and a DocViewModel, which a concrete
 * subclass turns into view updates. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding, which builds the concrete instance. The shorter overloads fill in
 * DataBindingUtil's default component.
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

import com.sollelin.module.common.domain.HomeItemBean;
import com.sollelin.module.doc.R;
import com.sollelin.module.doc.viewmodel.DocViewModel;

public abstract class DocumentFragmentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView docContent;

  @NonNull
  public final TextView docCopy;

  @NonNull
  public final TextView docExpand;

  @NonNull
  public final TextView docFavorite;

  @NonNull
  public final TextView docSave;

  @NonNull
  public final TextView docShare;

  /**
   * Stays null until setDataBean assigns it, and getDataBean returns it as is.
   */
  @Bindable
  protected HomeItemBean mDataBean;

  @Bindable
  protected DocViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to. The six views
   * arrive already found in the inflated layout and stay fixed for the binding's life.
   */
  protected DocumentFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView docContent, TextView docCopy, TextView docExpand, TextView docFavorite,
      TextView docSave, TextView docShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docContent = docContent;
    this.docCopy = docCopy;
    this.docExpand = docExpand;
    this.docFavorite = docFavorite;
    this.docSave = docSave;
    this.docShare = docShare;
  }

  /**
   * Abstract, so the subclass decides whether a new bean marks anything dirty and schedules a
   * rebind.
   */
  public abstract void setDataBean(@Nullable HomeItemBean dataBean);

  @Nullable
  public HomeItemBean getDataBean() {
    return mDataBean;
  }

  public abstract void setViewModel(@Nullable DocViewModel viewModel);

  @Nullable
  public DocViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the view
   * itself.
   */
  @NonNull
  public static DocumentFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentFragmentItemBinding>inflateInternal(inflater, R.layout.document_fragment_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static DocumentFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DocumentFragmentItemBinding>inflateInternal(inflater, R.layout.document_fragment_item, null, false, component);
  }

  /**
   * The result is cast to this type, so the view should come from document_fragment_item.
   */
  public static DocumentFragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentFragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DocumentFragmentItemBinding)bind(component, view, R.layout.document_fragment_item);
  }
}
