/*
 * Gives typed access to the mine_my_collection_activity layout, which exposes one FrameLayout and
 * has no bindable variables. The overloads without a component argument pass the default binding
 * component to the deprecated overloads that take one. Those overloads do the work through
 * inflateInternal or through the base bind lookup by layout id.
 */
package com.sollelin.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.mine.R;

public abstract class MineMyCollectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout collectionContainer;

  protected MineMyCollectionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout collectionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionContainer = collectionContainer;
  }

  @NonNull
  public static MineMyCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that inflation happens in only one place, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineMyCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineMyCollectionActivityBinding>inflateInternal(inflater, R.layout.mine_my_collection_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineMyCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineMyCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument path with root null and attachToRoot false.
    return ViewDataBinding.<MineMyCollectionActivityBinding>inflateInternal(inflater, R.layout.mine_my_collection_activity, null, false, component);
  }

  public static MineMyCollectionActivityBinding bind(@NonNull View view) {
    // The cast in the component overload assumes the view was inflated from
    // mine_my_collection_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMyCollectionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineMyCollectionActivityBinding)bind(component, view, R.layout.mine_my_collection_activity);
  }
}
