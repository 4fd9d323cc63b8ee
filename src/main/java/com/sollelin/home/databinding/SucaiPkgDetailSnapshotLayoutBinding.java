/*
 * Declares the typed binding for a single snapshot image layout. It takes the image address as a
 * string through setSnapshotUrl for the subclass to load.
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
 * Binding for one snapshot image of a package.
 */
public abstract class SucaiPkgDetailSnapshotLayoutBinding extends ViewDataBinding {
  /**
   * Holds the current address, null until set; it is passed to the loader as is.
   */
  @Bindable
  protected java.lang.String mSnapshotUrl;

  protected SucaiPkgDetailSnapshotLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSnapshotUrl(@Nullable java.lang.String snapshotUrl);

  @Nullable
  public java.lang.String getSnapshotUrl() {
    return mSnapshotUrl;
  }

  @NonNull
  public static SucaiPkgDetailSnapshotLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.sucai_pkg_detail_snapshot_layout. attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<SucaiPkgDetailSnapshotLayoutBinding>inflateInternal(inflater, R.layout.sucai_pkg_detail_snapshot_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SucaiPkgDetailSnapshotLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view of that layout. The cast assumes the view came from it.
    return (SucaiPkgDetailSnapshotLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sucai_pkg_detail_snapshot_layout);
  }
}
