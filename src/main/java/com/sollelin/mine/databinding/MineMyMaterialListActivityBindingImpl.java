/*
 * Drives the list screen from a MaterialViewModel. The RecyclerView adapter is fed from the view
 * model's items and itemBinding, and the isData flag switches between the list and an empty-state
 * text. Two observables are registered as local fields, items in slot 0 and isData in slot 1. A
 * change inside either sets dirty bit 0x1 or 0x2 and triggers a rebind without the view model
 * being set again. Bit 0x4 marks a new view model and 0x8 a full refresh.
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

public class MineMyMaterialListActivityBindingImpl extends MineMyMaterialListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MineMyMaterialListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineMyMaterialListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, matching the two updateRegistration ids used in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xd and 0xe, so the first pass sets the adapter and both
                // visibilities.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.sollelin.mine.viewmodel.MaterialViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollelin.mine.viewmodel.MaterialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model causes items, itemBinding and isData to be
            // read again and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The case numbers must match the updateRegistration ids, or a change would mark
                // the wrong bit.
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<com.sollelin.mine.domain.MaterialData>) object, fieldId);
            case 1:
                return onChangeViewModelIsData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<com.sollelin.mine.domain.MaterialData> ViewModelItems, int fieldId) {
        // Only a change reported with BR._all sets the bit; any other field id returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsData(androidx.databinding.ObservableBoolean ViewModelIsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.sollelin.mine.viewmodel.MaterialViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.sollelin.mine.domain.MaterialData> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.sollelin.mine.domain.MaterialData> viewModelItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelIsData = null;
        boolean viewModelIsDataGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers items, view model or full refresh, and 0xe covers isData, view model or
            // full refresh. For example, toggling isData sets only 0x2; 0x2 & 0xd is 0, so the
            // adapter is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Moves the listener to the current list, or removes it when the list is null,
                    // so only the list now held by the view model triggers rebinds.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isData
                        viewModelIsData = viewModel.isData;
                    }
                    updateRegistration(1, viewModelIsData);
                    if (viewModelIsData != null) {
                        // A null view model or a null isData leaves the flag false.
                        viewModelIsDataGet = viewModelIsData.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Rebinds the RecyclerView to the current list and item binding; the trailing null
            // arguments supply none of the optional arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.sollelin.mine.domain.MaterialData>toItemBinding(viewModelItemBinding), viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The list and the text always get opposite values, so however setVisibility maps the
            // flag, the two never show the same state.
            com.renvarix.library.base.BaseBindingAdapter.setVisibility(this.mboundView1, viewModelIsDataGet);
            com.renvarix.library.base.BaseBindingAdapter.setVisibility(this.mboundView2, !viewModelIsDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.isData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
