/*
 * Shows a package's sell price and origin price in two PriceViews, along with its name and its
 * sell count formatted through a string resource. Only setSucaiDetail and invalidateAll mark the
 * binding dirty. executeBindings reads all four fields at once and updates all four views together
 * whenever either bit is set. The view model variable is stored but never read here.
 */
package com.sollelin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollelin.home.BR;
import com.sollelin.home.R;

/**
 * Binds the sell and origin prices, the name and the sell count from sucaiDetail.
 */
public class HomeSucaiPkgDetailHeaderBindingImpl extends HomeSucaiPkgDetailHeaderBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The price header and price container are found by id at indexes 5 and 6 and handed to
        // the base class without being bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_header, 5);
        sViewsWithIds.put(R.id.price_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.sollelin.home.view.PriceView mboundView1;
    @NonNull
    private final com.sollelin.home.view.PriceView mboundView2;

    public HomeSucaiPkgDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots with no includes: index 0 is the root, 1 and 2 are the two PriceViews, 3 and
        // 4 are the two text views, and 5 and 6 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private HomeSucaiPkgDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since the package object is read directly and not observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.sollelin.home.view.PriceView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.sollelin.home.view.PriceView) bindings[2];
        this.mboundView2.setTag(null);
        this.sellCount.setTag(null);
        this.sucaiTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in the 0x6 mask, so a full pass redraws every view.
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
        // Only stored: no flag is set and no rebind is requested, because nothing here reads the
        // view model.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setSucaiDetail(@Nullable com.sollelin.home.domain.SuCaiPkgDetail SucaiDetail) {
        this.mSucaiDetail = SucaiDetail;
        synchronized(this) {
            // Bit 0x2 marks all four views stale at once, since they share one mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sucaiDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollelin.home.domain.SuCaiPkgDetail sucaiDetail = mSucaiDetail;
        float sucaiDetailSellPrice = 0.0f;
        float sucaiDetailOriginPrice = 0.0f;
        java.lang.String sucaiDetailName = null;
        java.lang.String sellCountText = null;
        int sucaiDetailSellCount = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null package, the prices stay 0.0f, the name stays null and the count
                // stays 0.
                if (sucaiDetail != null) {
                    // read sucaiDetail.sellPrice, sucaiDetail.originPrice, sucaiDetail.name, sucaiDetail.sellCount
                    sucaiDetailSellPrice = sucaiDetail.sellPrice;
                    sucaiDetailOriginPrice = sucaiDetail.originPrice;
                    sucaiDetailName = sucaiDetail.name;
                    sucaiDetailSellCount = sucaiDetail.sellCount;
                }
                // Formatted even without a package, in which case the format receives 0. For a
                // sellCount of 42, String.format receives 42 as the format's single argument,
                // using the default locale.
                sellCountText = java.lang.String.format(sellCount.getResources().getString(R.string.sucai_sellcount_format), sucaiDetailSellCount);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Prices become text through concatenation, so 12.5f shows as "12.5" and 30f as
            // "30.0".
            com.sollelin.home.view.PriceView.setPrice(this.mboundView1, (sucaiDetailSellPrice) + (""));
            com.sollelin.home.view.PriceView.setPrice(this.mboundView2, (sucaiDetailOriginPrice) + (""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellCount, sellCountText);
            // Sets the title from the package name; a null package passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sucaiTitle, sucaiDetailName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): sucaiDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
