/*
 * Binds a package-detail screen to a HomeItemBean, a recommend-list adapter and a
 * SuCaiPkgViewModel, refreshing only the views whose inputs changed. Setters and observable
 * callbacks OR bits into mDirtyFlags under the instance lock and ask for a rebind. executeBindings
 * later takes and clears that mask, reads only the inputs whose bits are set, re-registers
 * listeners on the view model's observables, and writes the results into views. The included
 * header binding is kept in step: invalidation, pending checks, lifecycle owner and the binding
 * pass are all passed on to it.
 */
package com.sollelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollelin.home.BR;
import com.sollelin.home.R;
import com.renvarix.library.base.utils.StringUtils;

public class HomeSucaiPkgDetailActivity3BindingImpl extends HomeSucaiPkgDetailActivity3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout slot 1, the LinearLayout kept as mboundView1, holds an included header2 layout
        // whose binding goes into slot 11 of the 24-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"home_sucai_pkg_detail_header2"},
            new int[] {11},
            new int[] {R.layout.home_sucai_pkg_detail_header2});
        // Maps view ids that carry no bound expression to their fixed slots in the bindings array;
        // the private constructor reads these slots by the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.iv_cover2, 13);
        sViewsWithIds.put(R.id.detail_container, 14);
        sViewsWithIds.put(R.id.featureContainer, 15);
        sViewsWithIds.put(R.id.recommend_list_container, 16);
        sViewsWithIds.put(R.id.appbar_container, 17);
        sViewsWithIds.put(R.id.tab_container, 18);
        sViewsWithIds.put(R.id.tab_brief, 19);
        sViewsWithIds.put(R.id.tab_detail, 20);
        sViewsWithIds.put(R.id.tab_recommend, 21);
        sViewsWithIds.put(R.id.back, 22);
        sViewsWithIds.put(R.id.seckill_btn, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;
    public HomeSucaiPkgDetailActivity3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 24-slot array using sIncludes and
        // sViewsWithIds; the private constructor then reads views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
        
    }
    private HomeSucaiPkgDetailActivity3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, matching ids 0 to 3 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[14]
            , (com.sollelin.home.databinding.HomeSucaiPkgDetailHeader2Binding) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[10]
            );
        // Registers the header binding as a child, so its changes come back through onFieldChange
        // as id 2.
        setContainedBinding(this.detailHeader);
        // Bound views have their tags cleared once their slots are taken; setRootTag then marks
        // the root so this binding can be found from the view.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.recommendList.setTag(null);
        this.vipFreeBtn.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every view is filled on the first executeBindings even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask that executeBindings tests (0x90, 0xe1, 0xc2,
                // 0xc8, 0xc0), so this one bit makes every block run.
                mDirtyFlags = 0x80L;
        }
        detailHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while any local bit is still set or while the header binding has work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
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
        // Returns false for variable ids this layout does not declare, so callers can tell that
        // the value was ignored.
        boolean variableSet = true;
        if (BR.homeItemBean == variableId) {
            setHomeItemBean((com.sollelin.module.common.domain.HomeItemBean) variable);
        }
        else if (BR.adapter == variableId) {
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
    public void setHomeItemBean(@Nullable com.sollelin.module.common.domain.HomeItemBean HomeItemBean) {
        this.mHomeItemBean = HomeItemBean;
        synchronized(this) {
            // Bit 0x10 matches only the 0x90 mask, so a new bean refreshes the cover images, texts
            // and size frame and leaves the list, header and button alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.homeItemBean);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.sollelin.home.adapter.SuCaiPkgRecommendAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 appears only in the 0xe1 mask, so a new adapter only re-runs the
            // recommend-list setup.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollelin.home.viewmodel.SuCaiPkgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in the 0xe1, 0xc2, 0xc8 and 0xc0 masks, so a new view model re-reads its
            // list, detail and button text and re-registers listeners on all of them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is passed the same owner, so observables that depend on the lifecycle work in
        // both bindings.
        detailHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0, 1, 3) or the contained header
        // (2); an id not listed is not consumed.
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
        // Only whole-object change notifications (BR._all) mark the slot dirty; notices about a
        // single property return false and trigger no rebind.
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
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollelin.module.common.domain.HomeItemBean homeItemBean = mHomeItemBean;
        androidx.databinding.ObservableArrayList<com.sollelin.home.domain.SuCaiPkgDetail.RecommendSuCai> viewModelRecommendList = null;
        java.lang.String viewModelBtnValue = null;
        com.sollelin.home.domain.SuCaiPkgDetail viewModelSucaiDetail = null;
        java.lang.String cover2 = null;
        java.lang.String numberString2 = null;
        java.lang.String title = null;
        com.sollelin.home.adapter.SuCaiPkgRecommendAdapter adapter = mAdapter;
        java.lang.String numberString = null;
        java.lang.String itemViewModelSize = null;
        boolean homeItemBeanSizeEmpty = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.sollelin.home.viewmodel.SuCaiPkgViewModel viewModel = mViewModel;
        int homeItemBeanSizeVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnValue1 = null;
        androidx.databinding.ObservableField<com.sollelin.home.domain.SuCaiPkgDetail> viewModelSucaiDetail1 = null;

        // Bean-driven values are read only when bit 0x10 or the full-invalidate bit is set; with a
        // null bean every string stays null.
        if ((dirtyFlags & 0x90L) != 0) {

                if (homeItemBean != null) {
                    // read homeItemBean.cover2
                    cover2 = homeItemBean.cover2;
                    // read homeItemBean.numberString2
                    numberString2 = homeItemBean.getNumberString2();
                    // read homeItemBean.title
                    title = homeItemBean.title;
                    // read homeItemBean.numberString
                    numberString = homeItemBean.getNumberString();
                    // read homeItemBean.size
                    itemViewModelSize = homeItemBean.size;
                }


                // read com.renvarix.library.base.utils.StringUtils.isEmpty(homeItemBean.size)
                homeItemBeanSizeEmpty = StringUtils.isEmpty(itemViewModelSize);
            if ((dirtyFlags & 0x90L) != 0) {
                if (homeItemBeanSizeEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    // read com.renvarix.library.base.utils.StringUtils.isEmpty(homeItemBean.size) ? View.GONE : View.VISIBLE
                homeItemBeanSizeVisibility = homeItemBeanSizeEmpty ? View.GONE : View.VISIBLE;
        }
        // The list setup depends on the view model, the adapter and the list itself (bits 0x40,
        // 0x20, 0x01, plus 0x80).
        if ((dirtyFlags & 0xe1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.recommendList
                    viewModelRecommendList = viewModel.recommendList;
                }
            // Listens to the current list in slot 0; with a null view model this passes null,
            // which drops the listener on any earlier list.
            updateRegistration(0, viewModelRecommendList);
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sucaiDetail
                    viewModelSucaiDetail1 = viewModel.sucaiDetail;
                }
            // Slot 1 watches the ObservableField itself, so replacing its value sets bit 0x2 and
            // re-reads get() on the next pass.
            updateRegistration(1, viewModelSucaiDetail1);


                if (viewModelSucaiDetail1 != null) {
                    // read viewModel.sucaiDetail.get()
                    viewModelSucaiDetail = viewModelSucaiDetail1.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.btnValue
                    viewModelBtnValue1 = viewModel.btnValue;
                }
            // Slot 3 tracks the button-text field, so a new label sets bit 0x8 and only the button
            // text is rewritten.
            updateRegistration(3, viewModelBtnValue1);


                if (viewModelBtnValue1 != null) {
                    // read viewModel.btnValue.get()
                    viewModelBtnValue = viewModelBtnValue1.get();
                }
        }
        // The header is given its values before executeBindingsOn runs at the end, so it shows
        // them in this same pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.detailHeader.setSucaiDetail(viewModelSucaiDetail);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.detailHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The same cover2 URL and title feed two views each, ivCover and mboundView8, and
            // mboundView3 and mboundView5, so one bean change updates both copies together.
            com.renvarix.library.base.BaseBindingAdapter.loadSuCaiBaoDetail(this.ivCover, cover2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, numberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, numberString2);
            this.mboundView7.setVisibility(homeItemBeanSizeVisibility);
            com.renvarix.library.base.BaseBindingAdapter.loadSuCaiBaoDetail(this.mboundView8, cover2);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // The adapter, item binding and list are passed as one call, so any change among the
            // three rebuilds the RecyclerView hookup.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recommendList, viewModelItemBinding, viewModelRecommendList, adapter, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipFreeBtn, viewModelBtnValue);
        }
        // Runs the header's own pending bindings last, after its inputs were set above.
        executeBindingsOn(detailHeader);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.recommendList
        flag 1 (0x2L): viewModel.sucaiDetail
        flag 2 (0x4L): detailHeader
        flag 3 (0x8L): viewModel.btnValue
        flag 4 (0x10L): homeItemBean
        flag 5 (0x20L): adapter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
