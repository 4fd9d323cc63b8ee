/*
 * Connects the detail-page views to a SuCaiPkgViewModel and a SuCaiPkgRecommendAdapter through a
 * bitmask of dirty flags. The constructor looks up views by slot index through mapBindings and
 * then calls invalidateAll to schedule a full first pass. The setters and onFieldChange only set
 * bits and request a rebind. executeBindings then takes a copy of the bits, re-reads only the
 * groups whose masks match, and pushes those values into the views and the included header
 * binding. Every access to mDirtyFlags is synchronized on this, so it can be called from more than
 * one thread.
 */
package com.sollelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollelin.home.BR;
import com.sollelin.home.R;

public class HomeSucaiPkgDetailActivity2BindingImpl extends HomeSucaiPkgDetailActivity2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 17 slots, 0 to 16. Slot 1, the LinearLayout, hosts the included header layout,
        // and that included binding is placed in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"home_sucai_pkg_detail_header2"},
            new int[] {6},
            new int[] {R.layout.home_sucai_pkg_detail_header2});
        // Views that take part in no binding expression but still need a field are mapped by id to
        // slots 7 through 16, so the constructor can cast bindings[n] for them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.detail_container, 8);
        sViewsWithIds.put(R.id.recommend_list_container, 9);
        sViewsWithIds.put(R.id.appbar_container, 10);
        sViewsWithIds.put(R.id.tab_container, 11);
        sViewsWithIds.put(R.id.tab_brief, 12);
        sViewsWithIds.put(R.id.tab_detail, 13);
        sViewsWithIds.put(R.id.tab_recommend, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.seckill_btn, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HomeSucaiPkgDetailActivity2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an Object[17] whose indices match
        // the slots declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HomeSucaiPkgDetailActivity2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, and it matches cases 0 to 3 in
        // onFieldChange. The casts must follow the order of the superclass constructor parameters,
        // or a field gets the wrong view or a ClassCastException is thrown.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.sollelin.home.databinding.HomeSucaiPkgDetailHeader2Binding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[5]
            );
        // Links the included header binding to this binding as its container.
        setContainedBinding(this.detailHeader);
        // Clears the tags that mapBindings used to locate these views.
        this.detailList.setTag(null);
        this.headerImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recommendList.setTag(null);
        this.vipFreeBtn.setTag(null);
        setRootTag(root);
        // Without this, no flag would be set, and the views would stay empty until some variable
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x40 is part of every mask in executeBindings
                // (0x71, 0x62, 0x68, 0x60), so one pass refreshes all groups.
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        detailHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set or the included header still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
        if (BR.adapter == variableId) {
            setAdapter((com.sollelin.home.adapter.SuCaiPkgRecommendAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollelin.home.viewmodel.SuCaiPkgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.sollelin.home.adapter.SuCaiPkgRecommendAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x71, so a new adapter rebinds only the recommendList
            // RecyclerView.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollelin.home.viewmodel.SuCaiPkgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so replacing the view model re-reads and re-pushes every
            // group, including the header's viewModel.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the header so that the included layout follows the same
        // lifecycle.
        detailHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration in executeBindings (0, 1
        // and 3 are set there). Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecommendList((androidx.databinding.ObservableArrayList<com.sollelin.home.domain.SuCaiPkgDetail.RecommendSuCai>) object, fieldId);
            case 1 :
                return onChangeViewModelSucaiDetail((androidx.databinding.ObservableField<com.sollelin.home.domain.SuCaiPkgDetail>) object, fieldId);
            case 2 :
                return onChangeDetailHeader((com.sollelin.home.databinding.HomeSucaiPkgDetailHeader2Binding) object, fieldId);
            case 3 :
                return onChangeViewModelBtnValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecommendList(androidx.databinding.ObservableArrayList<com.sollelin.home.domain.SuCaiPkgDetail.RecommendSuCai> ViewModelRecommendList, int fieldId) {
        // Only a BR._all notification marks bit 0x1; any other fieldId returns false and leaves
        // the flags untouched. The three handlers below follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSucaiDetail(androidx.databinding.ObservableField<com.sollelin.home.domain.SuCaiPkgDetail> ViewModelSucaiDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailHeader(com.sollelin.home.databinding.HomeSucaiPkgDetailHeader2Binding DetailHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnValue(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and cleared under the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollelin.home.adapter.SuCaiPkgRecommendAdapter adapter = mAdapter;
        com.sollelin.home.viewmodel.SuCaiPkgViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.sollelin.home.domain.SuCaiPkgDetail.RecommendSuCai> viewModelRecommendList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<com.sollelin.home.domain.SuCaiPkgDetail> viewModelSucaiDetail = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSnapshotItemBinding = null;
        com.sollelin.home.domain.SuCaiPkgDetail suCaiPkgDetailGet = null;
        java.util.List suCaiPkgDetailDetailSnapshots = null;
        java.lang.String suCaiPkgDetailHeadImage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnValue = null;
        java.lang.String viewModelBtnValueGet = null;

        // Example: a recommendList change sets only 0x1. Since 0x1 & 0x71 != 0, this group is
        // re-read, while 0x1 & 0x62 == 0 leaves the sucaiDetail group alone.
        if ((dirtyFlags & 0x71L) != 0) {


                if (viewModel != null) {
                    // read viewModel.recommendList
                    viewModelRecommendList = viewModel.recommendList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            // Moves the change listener for slot 0 to the current list. When viewModel is null,
            // null is registered and the listener on the old list is dropped.
            updateRegistration(0, viewModelRecommendList);
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sucaiDetail
                    viewModelSucaiDetail = viewModel.sucaiDetail;
                    // read viewModel.snapshotItemBinding
                    viewModelSnapshotItemBinding = viewModel.snapshotItemBinding;
                }
            updateRegistration(1, viewModelSucaiDetail);


            // The reads are chained null checks. If viewModel, sucaiDetail or its value is null,
            // headImage and snapshots stay null and are pushed to the views as null.
            if (viewModelSucaiDetail != null) {
                // read viewModel.sucaiDetail.get()
                suCaiPkgDetailGet = viewModelSucaiDetail.get();
            }


            if (suCaiPkgDetailGet != null) {
                // read viewModel.sucaiDetail.get().headImage
                suCaiPkgDetailHeadImage = suCaiPkgDetailGet.headImage;
                // read viewModel.sucaiDetail.get().detailSnapshots()
                suCaiPkgDetailDetailSnapshots = suCaiPkgDetailGet.detailSnapshots();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.btnValue
                    viewModelBtnValue = viewModel.btnValue;
                }
            // Slot 3 tracks btnValue, so a change to its value sets 0x8 through
            // onChangeViewModelBtnValue.
            updateRegistration(3, viewModelBtnValue);


            if (viewModelBtnValue != null) {
                // read viewModel.btnValue.get()
                viewModelBtnValueGet = viewModelBtnValue.get();
            }
        }
        // This uses the same mask as the read block above, so values are pushed only when they
        // were actually re-read in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            this.detailHeader.setSucaiDetail(suCaiPkgDetailGet);
            com.renvarix.library.base.BaseBindingAdapter.loadSuCaiBaoDetail(this.headerImg, suCaiPkgDetailHeadImage);
            // The snapshot list gets no custom adapter (the trailing nulls), unlike recommendList
            // below.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.detailList, viewModelSnapshotItemBinding, suCaiPkgDetailDetailSnapshots, null, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Under mask 0x60 the header receives a new view model only on setViewModel or a full
            // invalidate, not on field changes.
            this.detailHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // Here the adapter set through setAdapter is passed explicitly, so both the list and
            // the adapter drive this call.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recommendList, viewModelItemBinding, viewModelRecommendList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null btnValue or a null value from it reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipFreeBtn, viewModelBtnValueGet);
        }
        // Runs the header's own pending bindings after this pass has set its variables, so those
        // values are picked up in the same frame.
        executeBindingsOn(detailHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recommendList
        flag 1 (0x2L): viewModel.sucaiDetail
        flag 2 (0x4L): detailHeader
        flag 3 (0x8L): viewModel.btnValue
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
