/*
 * Keeps the selected state of two pay rows in step with viewModel.paytype. The paytype field is
 * observed through slot 0, so a change to its value sets bit 0x1 through onFieldChange, and a new
 * view model sets bit 0x2. executeBindings then reads the current value and compares it against
 * two distinct constants, so at most one row ends up selected.
 */
package com.sollelin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollelin.home.BR;
import com.sollelin.home.R;

/**
 * Marks the row of the chosen pay type selected: 21 Alipay, 13 WeChat Pay.
 */
public class SucaiPkgBillPaytypeLayoutBindingImpl extends SucaiPkgBillPaytypeLayoutBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SucaiPkgBillPaytypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: the root at 0, alipayView at 1, and wechatPayView at 2. The
        // last two are handed to the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SucaiPkgBillPaytypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for viewModel.paytype.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.alipayView.setTag(null);
        this.wechatPayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate bit 0x4, which is inside the 0x7 mask, so the first pass
                // applies the selection.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.sollelin.home.viewmodel.SuCaiPkgBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollelin.home.viewmodel.SuCaiPkgBillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: viewModel.paytype
        if (localFieldId == 0 && fieldId == BR._all) {
            // Only a change on slot 0 reported as BR._all is handled. It marks bit 0x1, and
            // returning true makes the binding schedule a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollelin.home.viewmodel.SuCaiPkgBillViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPaytype = null;
        int viewModelPaytypeGet = 0;

        // 0x7 covers every bit, so any change rereads paytype and resets the selection on both
        // rows.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.paytype
                    viewModelPaytype = viewModel.paytype;
                }
                // Passing null when there is no view model or field removes the listener left on
                // the previous field.
                updateRegistration(0, viewModelPaytype);
                if (viewModelPaytype != null) {
                    viewModelPaytypeGet = viewModelPaytype.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // At most one comparison holds. Paytype 21 selects alipayView and 13 selects
            // wechatPayView; any other value, including 0 when nothing is set, leaves both rows
            // unselected.
            this.alipayView.setSelected(viewModelPaytypeGet == 21);
            this.wechatPayView.setSelected(viewModelPaytypeGet == 13);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paytype
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
