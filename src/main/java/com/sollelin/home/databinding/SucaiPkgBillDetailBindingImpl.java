/*
 * Fills one text view with the leftPack count from mSuCaiPkgDetail and keeps a direct reference to
 * the goto_buy_vip view. setSuCaiPkgDetail and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes the bits under the lock and, when bit 0x1 or 0x2 is set, turns leftPack
 * into text for that view.
 */
package com.sollelin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollelin.home.BR;
import com.sollelin.home.R;

/**
 * Binds how many packages the user may still take for free (suCaiPkgDetail.leftPack).
 */
public class SucaiPkgBillDetailBindingImpl extends SucaiPkgBillDetailBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // goto_buy_vip is kept at index 2 of the bindings array so the superclass can expose it as
        // gotoBuyVip. It has no expression of its own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goto_buy_vip, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public SucaiPkgBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root layout at 0, the leftPack text view at 1, and
        // goto_buy_vip at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SucaiPkgBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes index 2 up as gotoBuyVip before the bound views are captured. A local field count
        // of 0 means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the invalidate bit 0x2, which the 0x3
                // mask in executeBindings picks up.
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
        // Only BR.suCaiPkgDetail is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.suCaiPkgDetail == variableId) {
            setSuCaiPkgDetail((com.sollelin.home.domain.SuCaiPkgDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuCaiPkgDetail(@Nullable com.sollelin.home.domain.SuCaiPkgDetail SuCaiPkgDetail) {
        this.mSuCaiPkgDetail = SuCaiPkgDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.suCaiPkgDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during this pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollelin.home.domain.SuCaiPkgDetail suCaiPkgDetail = mSuCaiPkgDetail;
        int suCaiPkgDetailLeftPack = 0;
        java.lang.String suCaiPkgDetailLeftPackText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (suCaiPkgDetail != null) {
                    // read suCaiPkgDetail.leftPack
                    suCaiPkgDetailLeftPack = suCaiPkgDetail.leftPack;
                }
                // Concatenating with an empty string turns the int into decimal text. For example,
                // leftPack 3 gives "3", and a null detail leaves the default 0, giving "0".
                suCaiPkgDetailLeftPackText = (suCaiPkgDetailLeftPack) + ("");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, suCaiPkgDetailLeftPackText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suCaiPkgDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
