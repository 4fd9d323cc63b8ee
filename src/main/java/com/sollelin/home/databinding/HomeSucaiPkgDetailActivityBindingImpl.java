/*
 * Binds the package detail screen: it maps the inflated view tree into fixed slots, holds an
 * included header binding, and pushes values from a SuCaiPkgViewModel and a
 * SuCaiPkgRecommendAdapter into the views. Setters and observable-field callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and refreshes only the views whose mask matches. A viewModel change (0x20) or a full
 * invalidation (0x40) falls inside every mask, so either one refreshes every bound view. The
 * included header is kept in step through invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindingsOn.
 */
package com.sollelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollelin.home.BR;
import com.sollelin.home.R;

public class HomeSucaiPkgDetailActivityBindingImpl extends HomeSucaiPkgDetailActivityBinding {

    /**
     * Slot 1 of the 22-entry binding array hosts the home_sucai_pkg_detail_header layout; its
     * binding is stored in slot 7 and passed up as detailHeader.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8 to 21 are filled from this id map and are only looked up, never bound; slots 0 to 6
     * are the views touched by bindings, and slot 7 is the included binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"home_sucai_pkg_detail_header"},
            new int[] {7},
            new int[] {R.layout.home_sucai_pkg_detail_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.detail_container, 9);
        sViewsWithIds.put(R.id.recommend_list_container, 10);
        sViewsWithIds.put(R.id.appbar_container, 11);
        sViewsWithIds.put(R.id.tab_container, 12);
        sViewsWithIds.put(R.id.tab_brief, 13);
        sViewsWithIds.put(R.id.tab_detail, 14);
        sViewsWithIds.put(R.id.tab_recommend, 15);
        sViewsWithIds.put(R.id.back, 16);
        sViewsWithIds.put(R.id.bottom_price, 17);
        sViewsWithIds.put(R.id.bottom_countdown, 18);
        sViewsWithIds.put(R.id.vip_free_btn, 19);
        sViewsWithIds.put(R.id.seckill_btn, 20);
        sViewsWithIds.put(R.id.vip_free_btn2, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout at slot 1 that hosts the included header layout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows viewModel.sucaiDetail.sellPrice as text through PriceView.setPrice.
     */
    @NonNull
    private final com.sollelin.home.view.PriceView mboundView5;
    /**
     * Shows the text of viewModel.countdownDisplayTime.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks root and fills a 22-slot array, which the private constructor then casts
     * into typed fields.
     */
    public HomeSucaiPkgDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeSucaiPkgDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, numbered 0 to 3 in onFieldChange; each cast
        // must match the view type at that slot in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (com.sollelin.home.databinding.HomeSucaiPkgDetailHeaderBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[21]
            );
        // Makes this binding the container of detailHeader, so the header's rebind requests go
        // through this binding.
        setContainedBinding(this.detailHeader);
        // Clears the binding tags that mapBindings relied on; once the views are held in fields
        // the tags are not needed.
        this.detailList.setTag(null);
        this.headerImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.sollelin.home.view.PriceView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recommendList.setTag(null);
        // setRootTag links root to this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x40 is in every mask that executeBindings checks, so
        // any bits it replaces are covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately or it would
        // not refresh.
        detailHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own pending bits are checked under the lock; the header's pending state counts too,
        // because its bindings run in the same pass.
        synchronized(this) {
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
        // Returns false for variable ids this layout does not declare, so a caller can tell that
        // the variable was ignored.
        boolean variableSet = true;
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
            // 0x10 appears only in the 0x72 mask, so a new adapter rebinds just the recommend
            // list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollelin.home.viewmodel.SuCaiPkgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in every mask below, so a new viewModel re-reads all of its fields and
            // re-registers its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the header so that its bindings follow the same lifecycle.
        detailHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 match the updateRegistration slots in executeBindings and the flag bits
        // 0x1 to 0x8; an unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountdownDisplayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRecommendList((androidx.databinding.ObservableArrayList<com.sollelin.home.domain.SuCaiPkgDetail.RecommendSuCai>) object, fieldId);
            case 2 :
                return onChangeViewModelSucaiDetail((androidx.databinding.ObservableField<com.sollelin.home.domain.SuCaiPkgDetail>) object, fieldId);
            case 3 :
                return onChangeDetailHeader((com.sollelin.home.databinding.HomeSucaiPkgDetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountdownDisplayTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownDisplayTime, int fieldId) {
        // Only a whole-object notification (BR._all) marks the countdown dirty; any other field id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendList(androidx.databinding.ObservableArrayList<com.sollelin.home.domain.SuCaiPkgDetail.RecommendSuCai> ViewModelRecommendList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSucaiDetail(androidx.databinding.ObservableField<com.sollelin.home.domain.SuCaiPkgDetail> ViewModelSucaiDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 is in none of the masks in executeBindings, so a header change only schedules a pass in
     * which executeBindingsOn lets the header refresh itself.
     */
    private boolean onChangeDetailHeader(com.sollelin.home.databinding.HomeSucaiPkgDetailHeaderBinding DetailHeader, int fieldId) {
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
        // Takes and clears the flags in one locked step, so a change that arrives while the views
        // are being set marks fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollelin.home.adapter.SuCaiPkgRecommendAdapter adapter = mAdapter;
        com.sollelin.home.viewmodel.SuCaiPkgViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelSnapshotItemBinding = null;
        com.sollelin.home.domain.SuCaiPkgDetail viewModelSucaiDetailGet = null;
        java.lang.String viewModelCountdownDisplayTimeGet = null;
        androidx.databinding.ObservableArrayList<com.sollelin.home.domain.SuCaiPkgDetail.RecommendSuCai> viewModelRecommendList = null;
        java.util.List viewModelSucaiDetailDetailSnapshots = null;
        java.lang.String viewModelSucaiDetailSellPriceText = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<com.sollelin.home.domain.SuCaiPkgDetail> viewModelSucaiDetail = null;
        float viewModelSucaiDetailSellPrice = 0.0f;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownDisplayTime = null;
        java.lang.String viewModelSucaiDetailHeadImage = null;

        // 0x77 is the union of the three read masks below; when none of those bits is set, every
        // local keeps its null or 0 default.
        if ((dirtyFlags & 0x77L) != 0) {
            // 0x72 covers recommendList (0x2), adapter (0x10), viewModel (0x20) and full
            // invalidation (0x40).
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.recommendList
                        viewModelRecommendList = viewModel.recommendList;
                    }
                    // Re-points slot 1 at the current list, or drops the old listener when the
                    // viewModel or its list is null.
                    updateRegistration(1, viewModelRecommendList);
            }
            // 0x61 covers countdownDisplayTime, viewModel and full invalidation; with a null
            // viewModel the countdown text becomes null.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countdownDisplayTime
                        viewModelCountdownDisplayTime = viewModel.countdownDisplayTime;
                    }
                    updateRegistration(0, viewModelCountdownDisplayTime);


                    if (viewModelCountdownDisplayTime != null) {
                        // read viewModel.countdownDisplayTime.get()
                        viewModelCountdownDisplayTimeGet = viewModelCountdownDisplayTime.get();
                    }
            }
            // 0x64 covers sucaiDetail, viewModel and full invalidation. With no detail the price
            // stays 0.0f and its text is "0.0", while the head image and snapshot list stay null.
            // A sellPrice of 19.9f gives "19.9".
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sucaiDetail
                        viewModelSucaiDetail = viewModel.sucaiDetail;
                        // read viewModel.snapshotItemBinding
                        viewModelSnapshotItemBinding = viewModel.snapshotItemBinding;
                    }
                    updateRegistration(2, viewModelSucaiDetail);


                    if (viewModelSucaiDetail != null) {
                        // read viewModel.sucaiDetail.get()
                        viewModelSucaiDetailGet = viewModelSucaiDetail.get();
                    }


                    if (viewModelSucaiDetailGet != null) {
                        // read viewModel.sucaiDetail.detailSnapshots()
                        viewModelSucaiDetailDetailSnapshots = viewModelSucaiDetailGet.detailSnapshots();
                        // read viewModel.sucaiDetail.sellPrice
                        viewModelSucaiDetailSellPrice = viewModelSucaiDetailGet.sellPrice;
                        // read viewModel.sucaiDetail.headImage
                        viewModelSucaiDetailHeadImage = viewModelSucaiDetailGet.headImage;
                    }


                    // read viewModel.sucaiDetail.sellPrice + ""
                    viewModelSucaiDetailSellPriceText = (viewModelSucaiDetailSellPrice) + ("");
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Hands the header the detail object; the header applies it when executeBindingsOn
            // runs at the end of this pass.
            this.detailHeader.setSucaiDetail(viewModelSucaiDetailGet);
            com.renvarix.library.base.BaseBindingAdapter.loadOrderIcon2K(this.headerImg, viewModelSucaiDetailHeadImage);
            com.sollelin.home.view.PriceView.setPrice(this.mboundView5, viewModelSucaiDetailSellPriceText);
            // The detail list gets the snapshot item binding with a null adapter argument, unlike
            // the recommend list below, which receives the adapter from setAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.detailList, viewModelSnapshotItemBinding, viewModelSucaiDetailDetailSnapshots, null, null, null, null);
        }
        // 0x60 leaves out the sucaiDetail bit, because a detail change does not alter which view
        // model the header holds.
        if ((dirtyFlags & 0x60L) != 0) {

            this.detailHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCountdownDisplayTimeGet);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recommendList, viewModelItemBinding, viewModelRecommendList, adapter, null, null, null);
        }
        // Runs last so that the header applies the detail and view model set above within the same
        // pass.
        executeBindingsOn(detailHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countdownDisplayTime
        flag 1 (0x2L): viewModel.recommendList
        flag 2 (0x4L): viewModel.sucaiDetail
        flag 3 (0x8L): detailHeader
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
