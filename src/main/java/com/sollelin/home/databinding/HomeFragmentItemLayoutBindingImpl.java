/*
 * Keeps the home list views in step with a HomeViewModel. The image holder's visibility follows
 * the isFirstLoading flag, and the items, item binding and ItemAdapter are handed to the
 * RecyclerView. setViewModel and the two observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates only the views whose bits are set. The updateRegistration calls inside it move the
 * listeners to whatever observables the current view model holds, so a replaced view model stops
 * driving the views.
 */
package com.sollelin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollelin.home.BR;
import com.sollelin.home.viewmodel.HomeViewModel;
import com.sollelin.module.common.domain.HomeItemBean;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HomeFragmentItemLayoutBindingImpl extends HomeFragmentItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HomeFragmentItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the views' binding tags. There are no included
        // layouts and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeFragmentItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root SmartRefreshLayout, slot 1 the RecyclerView and slot 2 the
        // FrameLayout. The 2 is the number of watched observables, matching local ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The tags have served mapBindings and are cleared. setRootTag then records this binding
        // on the root view.
        this.imageHolder.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        // Starting from the full-refresh bit makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It belongs to both the 0x15 and 0x16 masks in
                // executeBindings, so the next pass redoes both the visibility and the adapter.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set from another thread is seen.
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
        // Unknown ids return false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else if (BR.dataBean == variableId) {
            setDataBean((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0x15 and 0x16 masks, so a new view model refreshes the
            // placeholder and the list together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setDataBean(@Nullable String DataBean) {
        this.mDataBean = DataBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the isFirstLoading observable and 1 is the items list, matching the ids
        // passed to updateRegistration. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFirstLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<HomeItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstLoading(androidx.databinding.ObservableBoolean ViewModelIsFirstLoading, int fieldId) {
        // Only the whole-object change id counts. Bit 0x1 matches only the 0x15 mask, so just the
        // image holder's visibility is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<HomeItemBean> ViewModelItems, int fieldId) {
        // Bit 0x2 matches only the 0x16 mask, so only the adapter call is repeated.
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
        // The bits are copied and zeroed in one locked step. A change that lands while the views
        // are being updated sets a fresh bit and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsFirstLoading = null;
        OnItemBind<HomeItemBean> viewModelItemBinding = null;
        boolean viewModelIsFirstLoadingGet = false;
        com.sollelin.home.adapter.ItemAdapter viewModelItemAdapter = null;
        androidx.databinding.ObservableArrayList<HomeItemBean> viewModelItems = null;
        com.sollelin.home.viewmodel.HomeViewModel viewModel = mViewModel;

        // 0x17 is the union of all bits. The inner masks split the work: 0x16 (full refresh, view
        // model, items) for the list, and 0x15 (full refresh, view model, loading flag) for the
        // placeholder. Example: only the list changed, so dirtyFlags is 0x2; 0x2 & 0x16 is nonzero
        // and 0x2 & 0x15 is zero, and the visibility call is skipped.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x16L) != 0) {

                    // With no view model the three locals stay null, so the adapter is set with
                    // null items and no list is registered.
                    if (viewModel != null) {
                        // read viewModel.itemAdapter
                        viewModelItemAdapter = viewModel.itemAdapter;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                // Watches the current list under local id 1, replacing whatever was registered
                // before.
                updateRegistration(1, viewModelItems);
            }
            if ((dirtyFlags & 0x15L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isFirstLoading
                        viewModelIsFirstLoading = viewModel.isFirstLoading;
                    }
                // Watches the current flag under local id 0, replacing any earlier one.
                updateRegistration(0, viewModelIsFirstLoading);


                // A missing flag leaves the value false.
                if (viewModelIsFirstLoading != null) {
                    // read viewModel.isFirstLoading.get()
                    viewModelIsFirstLoadingGet = viewModelIsFirstLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Passes the flag's value, or false when no view model or flag is set.
            com.renvarix.library.base.BaseBindingAdapter.setVisibility(this.imageHolder, viewModelIsFirstLoadingGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The 0x16 branch above filled all three locals together, so items, item binding and
            // adapter stay consistent. The trailing nulls leave setAdapter's remaining optional
            // arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.<HomeItemBean>toItemBinding(viewModelItemBinding), viewModelItems, viewModelItemAdapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFirstLoading
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
