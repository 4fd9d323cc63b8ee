/*
 * Drives the document list: when the adapter, the view model or the view model's observable item
 * list changes, it rebuilds the RecyclerView's binding from the view model's itemBinding and items
 * with the given DocListAdapter. Each input has its own dirty bit. The list is watched as local
 * field 0, so edits to it set bit 0x1 and schedule a pass. executeBindings registers that watch
 * again on every pass, so swapping the view model moves the listener to the new list.
 */
package com.sollelin.module.doc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollelin.module.common.domain.HomeItemBean;
import com.sollelin.module.doc.BR;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class DocumentFragmentSubBindingImpl extends DocumentFragmentSubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: every view in this layout is found through its tag, and none by id alone.
        sViewsWithIds = null;
    }

    public DocumentFragmentSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root SmartRefreshLayout at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DocumentFragmentSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, reserved for viewModel.items.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit, and 0x8 & 0xf is non-zero, so the first pass runs
                // setAdapter.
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
        // Returns false for any BR id other than docAdapter or viewModel, and a value of the wrong
        // type throws ClassCastException.
        if (BR.docAdapter == variableId) {
            setDocAdapter((com.sollelin.module.doc.fragment.DocListAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollelin.module.doc.viewmodel.DocViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocAdapter(@Nullable com.sollelin.module.doc.fragment.DocListAdapter DocAdapter) {
        this.mDocAdapter = DocAdapter;
        synchronized(this) {
            // Marks bit 0x2, and the next pass reuses the current list with the new adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.docAdapter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.sollelin.module.doc.viewmodel.DocViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<HomeItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<HomeItemBean> ViewModelItems, int fieldId) {
        // Only a whole-object change (BR._all) sets the list bit. Any other fieldId returns false
        // and triggers nothing, while returning true tells the base class a pass is needed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during the pass set new bits for
            // a later pass.
            mDirtyFlags = 0;
        }
        OnItemBind<HomeItemBean> viewModelItemBinding = null;
        androidx.databinding.ObservableArrayList<HomeItemBean> viewModelItems = null;
        com.sollelin.module.doc.fragment.DocListAdapter docAdapter = mDocAdapter;
        com.sollelin.module.doc.viewmodel.DocViewModel viewModel = mViewModel;

        // 0xf covers all four bits, so any changed input re-reads both view model fields. Example:
        // after setDocAdapter alone, dirtyFlags is 0x2, and 0x2 & 0xf = 2.
        if ((dirtyFlags & 0xfL) != 0) {

                // With no view model, both the item binding and the list stay null.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Binds local field 0 to the current list, replacing any listener on a previous
                // list. With null, it only drops the old listener.
                updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the item binding, list and adapter together; the last three arguments are
            // left null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.<HomeItemBean>toItemBinding(viewModelItemBinding), viewModelItems, docAdapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): docAdapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
