/*
 * Typed holder for the document_fragment_sub layout: a SmartRefreshLayout wrapping a RecyclerView.
 * It adds two bindable inputs, a DocListAdapter and a DocViewModel, which the subclass applies to
 * the list. The inflate and bind overloads pass this layout's id to ViewDataBinding and use the
 * default component when none is given.
 */
package com.sollelin.module.doc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sollelin.module.doc.R;
import com.sollelin.module.doc.fragment.DocListAdapter;
import com.sollelin.module.doc.viewmodel.DocViewModel;

public abstract class DocumentFragmentSubBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Adapter instance for the RecyclerView; it stays null until setDocAdapter runs.
   */
  @Bindable
  protected DocListAdapter mDocAdapter;

  @Bindable
  protected DocViewModel mViewModel;

  /**
   * refreshLayout comes second here, but in the subclass's slot mapping it is the layout root,
   * slot 0.
   */
  protected DocumentFragmentSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setDocAdapter(@Nullable DocListAdapter docAdapter);

  @Nullable
  public DocListAdapter getDocAdapter() {
    return mDocAdapter;
  }

  public abstract void setViewModel(@Nullable DocViewModel viewModel);

  @Nullable
  public DocViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view.
   */
  @NonNull
  public static DocumentFragmentSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentFragmentSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentFragmentSubBinding>inflateInternal(inflater, R.layout.document_fragment_sub, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static DocumentFragmentSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentFragmentSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DocumentFragmentSubBinding>inflateInternal(inflater, R.layout.document_fragment_sub, null, false, component);
  }

  /**
   * Casts the existing view's binding to this type, so the view should come from
   * document_fragment_sub.
   */
  public static DocumentFragmentSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentFragmentSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (DocumentFragmentSubBinding)bind(component, view, R.layout.document_fragment_sub);
  }
}
