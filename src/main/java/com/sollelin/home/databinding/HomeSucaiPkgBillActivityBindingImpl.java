/*
 * Shows the package's sell price in the bottom PriceView and passes its two variables on to the
 * three included bindings. The header gets both variables, the detail block only the package, and
 * the pay-type block only the view model. Setters set dirty bits and request a rebind.
 * executeBindings clears those bits, pushes the values into the child bindings and then runs each
 * child's pending bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each extended to cover the children.
 */
package com.sollelin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollelin.home.BR;
import com.sollelin.home.R;

/**
 * Binds the bottom price from suCaiPkgDetail.sellPrice and hands suCaiPkgDetail and the view model
 * on to the three included blocks (summary, package content, pay type).
 */
public class HomeSucaiPkgBillActivityBindingImpl extends HomeSucaiPkgBillActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in the bindings array. The included layouts sit inside the view at index 1,
        // the center container, and are stored at indexes 3, 4 and 5 in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"sucai_pkg_bill_header_layout", "sucai_pkg_bill_detail", "sucai_pkg_bill_paytype_layout"},
            new int[] {3, 4, 5},
            new int[] {R.layout.sucai_pkg_bill_header_layout, R.layout.sucai_pkg_bill_detail, R.layout.sucai_pkg_bill_paytype_layout});
        sViewsWithIds = new SparseIntArray();
        // The back and buy buttons are found by id only, at indexes 6 and 7; nothing is bound to
        // them.
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.buy_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.sollelin.home.view.PriceView mboundView2;

    public HomeSucaiPkgBillActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeSucaiPkgBillActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: neither variable is observed, so only setter calls cause a
        // rebind.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.sollelin.home.databinding.SucaiPkgBillDetailBinding) bindings[4]
            , (com.sollelin.home.databinding.SucaiPkgBillHeaderLayoutBinding) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.sollelin.home.databinding.SucaiPkgBillPaytypeLayoutBinding) bindings[5]
            );
        // Makes this binding the container of the included binding, so the child's rebind requests
        // are routed through this one.
        setContainedBinding(this.billContainer);
        setContainedBinding(this.billHeader);
        this.centerContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.sollelin.home.view.PriceView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.paytypeContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh also redraws the three included
        // blocks.
        billHeader.invalidateAll();
        billContainer.invalidateAll();
        paytypeContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any of the three children has dirty flags.
        return billHeader.hasPendingBindings() || billContainer.hasPendingBindings() || paytypeContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.suCaiPkgDetail);
        super.requestRebind();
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children receive the same owner as this binding.
        billHeader.setLifecycleOwner(lifecycleOwner);
        billContainer.setLifecycleOwner(lifecycleOwner);
        paytypeContainer.setLifecycleOwner(lifecycleOwner);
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
        com.sollelin.home.domain.SuCaiPkgDetail suCaiPkgDetail = mSuCaiPkgDetail;
        com.sollelin.home.viewmodel.SuCaiPkgBillViewModel viewModel = mViewModel;
        float suCaiPkgDetailSellPrice = 0.0f;

        // Mask 0x5 means suCaiPkgDetail or a full pass; with a null package the price stays 0.0f.
        if ((dirtyFlags & 0x5L) != 0) {
                if (suCaiPkgDetail != null) {
                    // read suCaiPkgDetail.sellPrice
                    suCaiPkgDetailSellPrice = suCaiPkgDetail.sellPrice;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.billContainer.setSuCaiPkgDetail(suCaiPkgDetail);
            this.billHeader.setSuCaiPkgDetail(suCaiPkgDetail);
            // The float becomes text through string concatenation, so 19.9f becomes "19.9", 20f
            // becomes "20.0", and a missing package shows "0.0".
            com.sollelin.home.view.PriceView.setPrice(this.mboundView2, (suCaiPkgDetailSellPrice) + (""));
        }
        // Mask 0x6 means the view model or a full pass; billContainer is left out because it is
        // given no view model here.
        if ((dirtyFlags & 0x6L) != 0) {
            this.billHeader.setViewModel(viewModel);
            this.paytypeContainer.setViewModel(viewModel);
        }
        // Runs after the setters above, so each child binds the values just handed to it in this
        // same pass.
        executeBindingsOn(billHeader);
        executeBindingsOn(billContainer);
        executeBindingsOn(paytypeContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suCaiPkgDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
