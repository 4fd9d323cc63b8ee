/*
 * Binds the second header layout. setViewModel and setSucaiDetail set dirty bits, and
 * executeBindings writes the detail's values and the countdown text into views taken from an
 * 8-slot array. Only viewModel.countdownDisplayTime is observed, in local slot 0. sucaiDetail is a
 * plain object that is read only when it is set again or on a full invalidation, so changing its
 * fields in place leaves the views as they were.
 */
package com.sollelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollelin.home.BR;
import com.sollelin.home.R;

/**
 * Binds the name, sell count, sell price and origin price from sucaiDetail, plus the countdown
 * text from the view model.
 */
public class HomeSucaiPkgDetailHeader2BindingImpl extends HomeSucaiPkgDetailHeader2Binding {

    /**
     * This layout includes no other layout, so sIncludes is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 and 7 hold priceHeader and priceContainer, which are only looked up and never bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_header, 6);
        sViewsWithIds.put(R.id.price_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the sell price.
     */
    @NonNull
    private final com.sollelin.home.view.PriceView mboundView1;
    /**
     * Shows the origin price.
     */
    @NonNull
    private final com.sollelin.home.view.PriceView mboundView2;
    /**
     * Shows the countdown text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public HomeSucaiPkgDetailHeader2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array; slots 4 and 5 become sucaiTitle and sellCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeSucaiPkgDetailHeader2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, used for countdownDisplayTime.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.sollelin.home.view.PriceView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.sollelin.home.view.PriceView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sellCount.setTag(null);
        this.sucaiTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xb and 0xc, so one full pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, only this binding's own bits count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and leave the flags untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sollelin.home.viewmodel.SuCaiPkgViewModel) variable);
        }
        else if (BR.sucaiDetail == variableId) {
            setSucaiDetail((com.sollelin.home.domain.SuCaiPkgDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollelin.home.viewmodel.SuCaiPkgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 appears only in mask 0xb, so a new viewModel refreshes the countdown text but
            // not the detail views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setSucaiDetail(@Nullable com.sollelin.home.domain.SuCaiPkgDetail SucaiDetail) {
        this.mSucaiDetail = SucaiDetail;
        synchronized(this) {
            // 0x4 appears only in mask 0xc; because sucaiDetail is not observed, calling this
            // again is what refreshes the views after its fields change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sucaiDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountdownDisplayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountdownDisplayTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownDisplayTime, int fieldId) {
        // Only BR._all marks the countdown dirty; other field ids return false.
        if (fieldId == BR._all) {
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
        // Reads and clears the bits together, so a change during the pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollelin.home.viewmodel.SuCaiPkgViewModel viewModel = mViewModel;
        com.sollelin.home.domain.SuCaiPkgDetail sucaiDetail = mSucaiDetail;
        java.lang.String viewModelCountdownDisplayTimeGet = null;
        float sucaiDetailOriginPrice = 0.0f;
        float sucaiDetailSellPrice = 0.0f;
        java.lang.String sucaiDetailOriginPriceText = null;
        java.lang.String sucaiDetailName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownDisplayTime = null;
        int sucaiDetailSellCount = 0;
        java.lang.String sellCountText = null;

        // 0xb covers countdownDisplayTime (0x1), viewModel (0x2) and full invalidation (0x8); a
        // null viewModel or field leaves the countdown text null.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.countdownDisplayTime
                    viewModelCountdownDisplayTime = viewModel.countdownDisplayTime;
                }
                // Moves the slot 0 listener to the current field, or removes it when the field is
                // null.
                updateRegistration(0, viewModelCountdownDisplayTime);


                if (viewModelCountdownDisplayTime != null) {
                    // read viewModel.countdownDisplayTime.get()
                    viewModelCountdownDisplayTimeGet = viewModelCountdownDisplayTime.get();
                }
        }
        // 0xc is sucaiDetail (0x4) or a full invalidation (0x8). With a null detail, the count 0
        // is formatted, the price texts are "0.0" and the title is null. An originPrice of 29.0f
        // gives "29.0".
        if ((dirtyFlags & 0xcL) != 0) {

                if (sucaiDetail != null) {
                    // read sucaiDetail.sellCount
                    sucaiDetailSellCount = sucaiDetail.sellCount;
                    // read sucaiDetail.originPrice
                    sucaiDetailOriginPrice = sucaiDetail.originPrice;
                    // read sucaiDetail.sellPrice
                    sucaiDetailSellPrice = sucaiDetail.sellPrice;
                    // read sucaiDetail.name
                    sucaiDetailName = sucaiDetail.name;
                }


                // read String.format(sell_count.getResources().getString(R.string.sucai_sellcount_format), sucaiDetail.sellCount)
                sellCountText = java.lang.String.format(sellCount.getResources().getString(R.string.sucai_sellcount_format), sucaiDetailSellCount);
                // read sucaiDetail.originPrice + ""
                sucaiDetailOriginPriceText = (sucaiDetailOriginPrice) + ("");
        }
        // Uses the same test as the read block, so the values written here are exactly the ones
        // read above; a sellPrice of 9.9f is shown as "9.9".
        if ((dirtyFlags & 0xcL) != 0) {

            // The sell price text is built here the same way as the origin price text above.
            com.sollelin.home.view.PriceView.setPrice(this.mboundView1, (sucaiDetailSellPrice) + (""));
            com.sollelin.home.view.PriceView.setPrice(this.mboundView2, sucaiDetailOriginPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellCount, sellCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sucaiTitle, sucaiDetailName);
        }
        // The countdown view is written only when a bit in 0xb is set, so a detail-only change
        // leaves it as it was.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCountdownDisplayTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countdownDisplayTime
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): sucaiDetail
        flag 3 (0x8L): null
    flag mapping end*/
}
