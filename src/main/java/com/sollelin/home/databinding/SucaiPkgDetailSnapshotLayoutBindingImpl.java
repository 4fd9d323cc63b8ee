/*
 * Loads a single image from mSnapshotUrl into the layout's image view. setSnapshotUrl and
 * invalidateAll set a dirty bit and request a rebind. executeBindings hands the current address to
 * the shared image loader whenever either bit is set and reads no other state.
 */
package com.sollelin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollelin.home.BR;
import com.sollelin.home.R;

/**
 * Binds one snapshot image from snapshotUrl.
 */
public class SucaiPkgDetailSnapshotLayoutBindingImpl extends SucaiPkgDetailSnapshotLayoutBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public SucaiPkgDetailSnapshotLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root frame at 0 and the image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SucaiPkgDetailSnapshotLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidate bit, so the first pass
                // loads whatever address is set, or null if none.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.snapshotUrl is accepted. Any other id returns false.
        if (BR.snapshotUrl == variableId) {
            setSnapshotUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSnapshotUrl(@Nullable java.lang.String SnapshotUrl) {
        this.mSnapshotUrl = SnapshotUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.snapshotUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never apply here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits together, so a setSnapshotUrl call racing this pass keeps
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String snapshotUrl = mSnapshotUrl;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // 0x3 matches both the address bit and the invalidate bit, so either a new address or
            // a full invalidation reloads the image.
            com.renvarix.library.base.BaseBindingAdapter.loadSuCaiBaoDetail(this.mboundView1, snapshotUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): snapshotUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
