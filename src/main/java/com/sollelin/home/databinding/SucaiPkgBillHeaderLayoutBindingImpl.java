/*
 * Renders the bill header from two independent sources: the package detail fills cover, name and
 * price, and the view model's countdownDisplayTime fills the countdown text. Each source has its
 * own dirty bit, and the invalidate bit 0x8 is in both masks, so executeBindings refreshes only
 * the views whose inputs changed. The countdown field is watched through observable slot 0. A
 * change to its value sets bit 0x1 through onFieldChange and rebinds just the countdown text.
 */
package com.sollelin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollelin.home.BR;
import com.sollelin.home.R;

/**
 * Binds the package cover, name and sell price, and the offer countdown of the view model.
 */
public class SucaiPkgBillHeaderLayoutBindingImpl extends SucaiPkgBillHeaderLayoutBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.sollelin.home.view.PriceView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public SucaiPkgBillHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root at 0, then the image, name, price and countdown views
        // at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SucaiPkgBillHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for viewModel.countdownDisplayTime.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.sollelin.home.view.PriceView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x8 is set. It appears in both masks, 0xd and 0xa, so
                // the first pass fills every view.
                mDirtyFlags = 0x8L;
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
        // Accepts BR.suCaiPkgDetail and BR.viewModel. Any other id returns false.
        if (BR.suCaiPkgDetail == variableId) {
            setSuCaiPkgDetail((com.sollelin.home.domain.SuCaiPkgDetail) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollelin.home.viewmodel.SuCaiPkgBillViewModel) variable);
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
            // Bit 0x2 is only in the 0xa mask. Setting the detail refreshes cover, name and price
            // but not the countdown.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.suCaiPkgDetail);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollelin.home.viewmodel.SuCaiPkgBillViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is only in the 0xd mask. A new view model means rereading its countdown
            // field and moving the slot 0 listener to that field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: viewModel.countdownDisplayTime
        if (localFieldId == 0 && fieldId == BR._all) {
            // Only a change on slot 0 reported as BR._all is handled. It marks the countdown bit
            // 0x1, and returning true makes the binding schedule a rebind.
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
        com.sollelin.home.domain.SuCaiPkgDetail suCaiPkgDetail = mSuCaiPkgDetail;
        com.sollelin.home.viewmodel.SuCaiPkgBillViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownDisplayTime = null;
        java.lang.String viewModelCountdownDisplayTimeGet = null;
        java.lang.String suCaiPkgDetailCover = null;
        java.lang.String suCaiPkgDetailName = null;
        float suCaiPkgDetailSellPrice = 0.0f;

        // 0xd is 0x1 | 0x4 | 0x8: a countdown value change, a new view model, or a full
        // invalidation. For example, flags of 0x2 alone give 0x2 & 0xd = 0, so the countdown is
        // left as it is.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.countdownDisplayTime
                    viewModelCountdownDisplayTime = viewModel.countdownDisplayTime;
                }
                // Registration runs even when the field is null. This drops any listener left on
                // the previous view model's field, so an old model can no longer trigger rebinds.
                updateRegistration(0, viewModelCountdownDisplayTime);
                if (viewModelCountdownDisplayTime != null) {
                    viewModelCountdownDisplayTimeGet = viewModelCountdownDisplayTime.get();
                }
        }
        // 0xa is 0x2 | 0x8: a new detail or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
                if (suCaiPkgDetail != null) {
                    // read suCaiPkgDetail.cover, suCaiPkgDetail.name, suCaiPkgDetail.sellPrice
                    suCaiPkgDetailCover = suCaiPkgDetail.cover;
                    suCaiPkgDetailName = suCaiPkgDetail.name;
                    suCaiPkgDetailSellPrice = suCaiPkgDetail.sellPrice;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            com.renvarix.library.base.BaseBindingAdapter.loadSuCaiBaoDetail(this.mboundView1, suCaiPkgDetailCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, suCaiPkgDetailName);
            // The float becomes text by concatenation. For example, 19.9f gives "19.9"; with no
            // detail set, the price text is "0.0".
            com.sollelin.home.view.PriceView.setPrice(this.mboundView3, (suCaiPkgDetailSellPrice) + (""));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The value is null when the view model or its field is null, and the text setter
            // receives it as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCountdownDisplayTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countdownDisplayTime
        flag 1 (0x2L): suCaiPkgDetail
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
