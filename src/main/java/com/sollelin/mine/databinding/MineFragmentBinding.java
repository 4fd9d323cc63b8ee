/*
 * Exposes the three text views of mine_fragment that have ids and no expressions, plus the
 * MineViewModel variable the layout's expressions read. The static inflate and bind methods create
 * or attach a binding through ViewDataBinding with the default binding component. The concrete
 * subclass implements setViewModel and owns the other views, and getViewModel returns the last
 * value stored.
 */
package com.sollelin.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.mine.R;
import com.sollelin.mine.viewmodel.MineViewModel;

/**
 * Binding for mine_fragment: the account header, the VIP card and the menu rows.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
  /**
   * This view and the next two are located by id and have no bound values or click handlers in
   * this binding. Any behavior they have must be set up by the caller.
   */
  @NonNull
  public final TextView collectionsContainer;

  @NonNull
  public final TextView kefuView;

  @NonNull
  public final TextView shareContainer;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Keeps only the three id-mapped text views. The views with expressions stay private to the
   * subclass.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView collectionsContainer, TextView kefuView, TextView shareContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionsContainer = collectionsContainer;
    this.kefuView = kefuView;
    this.shareContainer = shareContainer;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // For a fragment, the container is usually passed with attachToRoot false, because the
    // fragment framework attaches the returned root itself.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.mine_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from mine_fragment.
   */
  public static MineFragmentBinding bind(@NonNull View view) {
    return (MineFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_fragment);
  }
}
