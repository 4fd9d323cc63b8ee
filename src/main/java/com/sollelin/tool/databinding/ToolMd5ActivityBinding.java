/*
 * Declares four views found by id, two LinearLayouts (editView, newMd5View) and two TextViews
 * (tvPick, tvSave), and stores them unchanged as public final fields. It also keeps the
 * Md5ViewModel that subclasses bind through setViewModel.
 */
package com.sollelin.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolMd5ActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout editView;

  @NonNull
  public final android.widget.LinearLayout newMd5View;

  @NonNull
  public final android.widget.TextView tvPick;

  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * Null is allowed; the subclass then shows null for both texts and ignores clicks.
   */
  @Bindable
  protected com.sollelin.tool.viewmodel.Md5ViewModel mViewModel;

  protected ToolMd5ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout editView, android.widget.LinearLayout newMd5View, android.widget.TextView tvPick, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
    this.newMd5View = newMd5View;
    this.tvPick = tvPick;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.Md5ViewModel viewModel);
}
