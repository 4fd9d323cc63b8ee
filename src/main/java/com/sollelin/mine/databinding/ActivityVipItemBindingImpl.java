/*
 * Fills one VIP product row from a VipData.ProductsBean: its name, its sell price with a "¥"
 * prefix, and its fixed price. The bean is a plain variable, not an observable one, so the only
 * triggers are setDataBean (bit 0x1) and invalidateAll (bit 0x2). executeBindings takes and clears
 * those bits under the lock and sets all three texts together.
 */
package com.sollelin.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollelin.mine.BR;
import com.sollelin.mine.R;

public class ActivityVipItemBindingImpl extends ActivityVipItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are id'd views passed to the base class without being bound. Slot 3,
        // fixPrice, is found by its layout tag because it is bound.
        sViewsWithIds.put(R.id.priceTag, 4);
        sViewsWithIds.put(R.id.viewContainer, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityVipItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root FrameLayout, the name and sell-price TextViews, fixPrice, priceTag
        // and viewContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, since nothing in the bean is watched; onFieldChange
        // accordingly returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.fixPrice.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; either of the two bits passes the 0x3 mask in
                // executeBindings.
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
        if (BR.dataBean == variableId) {
            setDataBean((com.sollelin.mine.domain.VipData.ProductsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.sollelin.mine.domain.VipData.ProductsBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as replaced. Later changes inside the same bean object are
            // not seen until setDataBean or invalidateAll is called again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataBean);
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
        java.lang.String dataBeanName = null;
        java.lang.String dataBeanSellPrice = null;
        java.lang.String dataBeanFixPrice = null;
        com.sollelin.mine.domain.VipData.ProductsBean dataBean = mDataBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the name and both prices stay null, so the name and fixed-price
                // views get null text.
                if (dataBean != null) {
                    // read dataBean.name
                    dataBeanName = dataBean.name;
                    // read dataBean.getSellPrice()
                    dataBeanSellPrice = dataBean.getSellPrice();
                    // read dataBean.getFixPrice()
                    dataBeanFixPrice = dataBean.getFixPrice();
                }
                // "¥" + dataBean.getSellPrice()
                dataBeanSellPrice = ("¥") + (dataBeanSellPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are updated in one block under the same 0x3 test, so they never show
            // values from different beans.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fixPrice, dataBeanFixPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBeanSellPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
