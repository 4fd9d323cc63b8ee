/*
 * Keeps three views in step with a SearchViewModel: the hot-word panel's visibility, the hot-word
 * RecyclerView's items and adapter, and the no-data panel's visibility. Setting the view model, or
 * a change in any of its three observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set. The observables are watched through local field slots 0 to 2, which are
 * re-registered on each pass so that a new view model replaces the old listeners.
 */
package com.sollelin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollelin.home.BR;
import com.sollelin.home.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the hot word list (searchItems with searchItemBinding and the view model's adapter), the
 * hot word area's visibility (showHotWords) and the no-data state (showNoData).
 */
public class HomeSearchMaterialBindingImpl extends HomeSearchMaterialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to their indexes in the bindings array; these three views carry no
        // expressions and are only handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 4);
        sViewsWithIds.put(R.id.tab_info, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public HomeSearchMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots: indexes 0 to 3 hold the bound containers and the list, and 4 to 6 hold
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeSearchMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each observable read from the view model.
        super(bindingComponent, root, 3
            , (com.sollelin.module.common.view.SearchBar) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone forces a full pass, since every update mask below (0x19, 0x1a,
                // 0x1c) includes it.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel variable is known here; any other id returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.sollelin.home.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollelin.home.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every update mask, so a new view model refreshes all three views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots 0-2: showHotWords, searchItems, showNoData
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that changes arriving during this
            // pass set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollelin.home.viewmodel.SearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowHotWords = null;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelSearchItems = null;
        androidx.databinding.ObservableBoolean viewModelShowNoData = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<java.lang.String> viewModelSearchItemBinding = null;
        com.sollelin.home.adapter.SearchHotAdapter viewModelAdapter = null;
        boolean viewModelShowHotWordsGet = false;
        boolean viewModelShowNoDataGet = false;

        // Mask 0x1f covers every flag, so the view model's fields are read whenever anything is
        // dirty; with a null view model they all stay null and both visibilities stay false.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                viewModelShowHotWords = viewModel.showHotWords;
                viewModelSearchItems = viewModel.searchItems;
                viewModelShowNoData = viewModel.showNoData;
                viewModelSearchItemBinding = viewModel.searchItemBinding;
                viewModelAdapter = viewModel.adapter;
            }
            // Example: if only showNoData changed, dirtyFlags is 0x4, so this 0x19 block and the
            // 0x1a block are skipped and only the 0x1c block and the no-data view are updated.
            if ((dirtyFlags & 0x19L) != 0) {
                // Moves slot 0's listener to the current showHotWords object, or removes it when
                // that object is null.
                updateRegistration(0, viewModelShowHotWords);
                if (viewModelShowHotWords != null) {
                    viewModelShowHotWordsGet = viewModelShowHotWords.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // Watching the list in slot 1 makes item changes set bit 0x2 and rebind the
                // RecyclerView.
                updateRegistration(1, viewModelSearchItems);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                updateRegistration(2, viewModelShowNoData);
                if (viewModelShowNoData != null) {
                    viewModelShowNoDataGet = viewModelShowNoData.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Bit 0x19 covers showHotWords, the view model and the full pass.
            com.renvarix.library.base.BaseBindingAdapter.setVisibility(this.mboundView1, viewModelShowHotWordsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the item binding, the list and the view model's adapter together; the three
            // trailing nulls leave the remaining optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelSearchItemBinding, viewModelSearchItems, viewModelAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.renvarix.library.base.BaseBindingAdapter.setVisibility(this.mboundView3, viewModelShowNoDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showHotWords
        flag 1 (0x2L): viewModel.searchItems
        flag 2 (0x4L): viewModel.showNoData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
