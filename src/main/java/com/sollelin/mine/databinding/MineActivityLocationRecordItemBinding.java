/*
 * Binding type for mine_activity_location_record_item. It exposes no view fields, only two
 * variables: an ApplyStatusList row item and the RecordViewModel that handles the row's actions.
 * The static inflate and bind methods go through ViewDataBinding with the default binding
 * component. The concrete subclass implements both setters, and the getters return the last values
 * stored.
 */
package com.sollelin.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvarix.library.base.entity.ApplyStatusList;
import com.sollelin.mine.R;
import com.sollelin.mine.viewmodel.RecordViewModel;

/**
 * Binding for mine_activity_location_record_item: one status row.
 */
public abstract class MineActivityLocationRecordItemBinding extends ViewDataBinding {
  /**
   * The row's data item. It is null until setDataBean is called, and the subclass passes it as is
   * to the status loader and the click handler.
   */
  @Bindable
  protected ApplyStatusList mDataBean;

  /**
   * Receives the row's click. While it is null, taps do nothing.
   */
  @Bindable
  protected RecordViewModel mViewModel;

  /**
   * Takes no views, since none of the layout's views has an id that callers need.
   */
  protected MineActivityLocationRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataBean(@Nullable ApplyStatusList dataBean);

  @Nullable
  public ApplyStatusList getDataBean() {
    return mDataBean;
  }

  public abstract void setViewModel(@Nullable RecordViewModel viewModel);

  @Nullable
  public RecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityLocationRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates one row. In a list adapter, the parent is usually passed with attachToRoot false.
    return ViewDataBinding.<MineActivityLocationRecordItemBinding>inflateInternal(inflater, R.layout.mine_activity_location_record_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityLocationRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a row view that was already inflated from this layout.
   */
  public static MineActivityLocationRecordItemBinding bind(@NonNull View view) {
    return (MineActivityLocationRecordItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_location_record_item);
  }
}
