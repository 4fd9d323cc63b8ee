/*
 * Connects the nine tagged TextViews of a scroll layout to ToolViewModel click handlers and does
 * nothing else: no view model value is shown, so the only bound state is the set of click
 * listeners. The constructor builds one callback wrapper per tagged view, invalidateAll raises
 * flag 0x2, and executeBindings attaches all nine listeners when that flag is set. Clicks read
 * mViewModel at click time, so replacing the view model needs no rebinding.
 */
package com.sollelin.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollelin.tool.BR;
import com.sollelin.tool.R;
import com.sollelin.tool.viewmodel.ToolViewModel;

/**
 * The nine tool entries (binding_1 to binding_9) call the view model's onClick methods through
 * callbacks 1 to 9.
 */
public class ToolFragmentBindingImpl extends ToolFragmentBinding implements com.sollelin.tool.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.iv_url, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Index 0 stays unused, so slot i matches tag binding_i and callback id i. The constructor
     * fills slots 1 to 9.
     */
    private final android.view.View[] mboundViews = new android.view.View[10];
    private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[10];

    public ToolFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 covers the root at 0, the nine tagged views at 1 to 9 and the three
        // views found by id at 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ToolFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing here is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Each tagged view gets a wrapper that carries its index i, matched by the sourceId cases
        // in _internalCallbackOnClick. The ids must stay 1 to 9 to reach a case.
        for (int i = 1; i <= 9; i++) {
            mboundViews[i] = (android.widget.TextView) bindings[i];
            mboundViews[i].setTag(null);
            // listeners
            mCallbacks[i] = new com.sollelin.tool.generated.callback.OnClickListener(this, i);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((ToolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // This raises only flag 0x1, which executeBindings does not test. Setting a view model
        // therefore schedules a rebind that changes no view, and the new model takes effect
        // through the click path.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        // Example: after the constructor mDirtyFlags is 0x2, so the first pass attaches the
        // listeners. A later setViewModel leaves only 0x1, which fails this test and skips the
        // loop.
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 1; i <= 9; i++) {
                this.mboundViews[i].setOnClickListener(mCallbacks[i]);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ToolViewModel viewModel = mViewModel;
        // A click before setViewModel, or after the model is set to null, is dropped here.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: viewModel.onClickVideoWaterRemove(); break;
            case 2: viewModel.onClickVideoDownloadNet(); break;
            case 3: viewModel.onClickVideoDownloadAll(); break;
            case 4: viewModel.onClickVideoDoc(); break;
            case 5: viewModel.onClickVideoDoc2(); break;
            case 6: viewModel.onClickImgDoc(); break;
            case 7: viewModel.onClickMd5(); break;
            case 8: viewModel.onClickCreateImg(); break;
            case 9: viewModel.onClickChangeImage(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
