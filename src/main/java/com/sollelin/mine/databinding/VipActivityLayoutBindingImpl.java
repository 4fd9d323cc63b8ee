/*
 * Connects the VIP screen's views to a VipViewModel and a PayAdapter, and keeps them current
 * through a bit mask of pending changes held in mDirtyFlags. The constructors find every view and
 * the included feature binding, then mark everything stale. The setters, onFieldChange and
 * invalidateAll each OR in bits and ask for a rebind. executeBindings later takes and clears the
 * mask, re-reads and re-registers only the view-model fields whose masks it hits, writes their
 * values into the views, and runs the included binding last. Each read or write of mDirtyFlags is
 * made while synchronized on this object, so bits set while a pass runs are not lost.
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

public class VipActivityLayoutBindingImpl extends VipActivityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 26 to match the count given to mapBindings. Slots 9 to 25 are views found by id
        // through sViewsWithIds; the lower slots hold the root, the tagged views and the included
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The view in slot 2 contains the included feature layout. Its binding is stored in slot
        // 3, which the constructor casts to VipActivityLayoutIncludeBinding.
        sIncludes.setIncludes(2,
            new String[] {"vip_activity_layout_include"},
            new int[] {3},
            new int[] {R.layout.vip_activity_layout_include});
        // Maps each view id to its slot in the bindings array, so that views reached only by id
        // still get a field in the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleContainer, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.centerContainer, 12);
        sViewsWithIds.put(R.id.title01, 13);
        sViewsWithIds.put(R.id.tv_title02, 14);
        sViewsWithIds.put(R.id.tv01, 15);
        sViewsWithIds.put(R.id.aliContainer, 16);
        sViewsWithIds.put(R.id.iv_01, 17);
        sViewsWithIds.put(R.id.tv_ali_02, 18);
        sViewsWithIds.put(R.id.iv_ali_check, 19);
        sViewsWithIds.put(R.id.wxContainer, 20);
        sViewsWithIds.put(R.id.iv_02, 21);
        sViewsWithIds.put(R.id.tv_wx_03, 22);
        sViewsWithIds.put(R.id.iv_wx_check, 23);
        sViewsWithIds.put(R.id.bottomContainer, 24);
        sViewsWithIds.put(R.id.tv_04, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root once and fills the 26-slot array from tags, sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public VipActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private VipActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields, matching localFieldId 0 to 5 in onFieldChange
        // and updateRegistration. Each cast hands one slot to its base-class field, and a slot
        // holding another view type fails here with ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (com.sollelin.mine.databinding.VipActivityLayoutIncludeBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for mapping, since the reference is now held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.tvFixPrice.setTag(null);
        this.tvPay.setTag(null);
        this.tvPrice.setTag(null);
        // Registers vipFeature as a child of this binding. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings also forward to it explicitly.
        setContainedBinding(this.vipFeature);
        // Stores this binding on root, so that a later lookup of the binding for the same view
        // finds it instead of mapping again.
        setRootTag(root);
        // The field initializer of mDirtyFlags runs before this body. This call therefore narrows
        // the all-ones start value to the single bit 0x100, which every mask in executeBindings
        // includes, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x100 alone already hits every mask and any
                // earlier bits would add nothing.
                mDirtyFlags = 0x100L;
        }
        // Forwarded because the included binding keeps its own flags, which this mask does not
        // cover.
        vipFeature.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work also when only the included binding is stale, so a caller waiting
        // for both sees both.
        if (vipFeature.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the two variables by their BR id. An id other than adapter or viewModel returns
     * false, and a value of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.sollelin.mine.adapter.PayAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollelin.mine.viewmodel.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.sollelin.mine.adapter.PayAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x40 is part only of the 0x1d0 mask. Swapping the adapter therefore re-runs the
            // recycler binding and leaves the text views alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.sollelin.mine.viewmodel.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask, from 0x181 to 0x1d0. A new view model re-reads
            // and re-registers all six fields, which drops the listeners on the old model's
            // fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes under the same owner.
        vipFeature.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, from 0 for
     * payPrice to 5 for vipContent. An unknown slot returns false, and false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPayPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsShowDownCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelFixPayPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelVipItems((androidx.databinding.ObservableArrayList<com.sollelin.mine.domain.VipData.ProductsBean>) object, fieldId);
            case 5:
                return onChangeViewModelVipContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPayPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPayPrice, int fieldId) {
        // Only a change reported as BR._all marks the bit. A change reported under any other
        // property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDownCount(androidx.databinding.ObservableBoolean ViewModelIsShowDownCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFixPayPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelFixPayPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipItems(androidx.databinding.ObservableArrayList<com.sollelin.mine.domain.VipData.ProductsBean> ViewModelVipItems, int fieldId) {
        // Changes to the vipItems list also arrive through this path. With bit 0x10 set, the next
        // pass calls the recycler adapter again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipContent(androidx.databinding.ObservableField<java.lang.String> ViewModelVipContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change reported during the rest of this
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals, so the whole pass works on one view model and one adapter even if
        // the setters run in the meantime.
        com.sollelin.mine.viewmodel.VipViewModel viewModel = mViewModel;
        com.sollelin.mine.adapter.PayAdapter adapter = mAdapter;
        // These defaults of null and false are what the views receive when viewModel is null.
        me.tatarka.bindingcollectionadapter2.ItemBinding<? super com.sollelin.mine.domain.VipData.ProductsBean> viewModelVipBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayPrice = null;
        java.lang.String viewModelPayPriceGet = null;
        androidx.databinding.ObservableBoolean viewModelIsShowDownCount = null;
        boolean viewModelIsShowDownCountGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFixPayPrice = null;
        java.lang.String viewModelFixPayPriceGet = null;
        androidx.databinding.ObservableArrayList<com.sollelin.mine.domain.VipData.ProductsBean> viewModelVipItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipContent = null;
        java.lang.String viewModelVipContentGet = null;

        // 0x1ff covers all nine bits, and each inner mask is one field's bit plus 0x80 and 0x100.
        // For example, payPrice.set sets 0x1, which hits 0x181 but not 0x182, so only tvPrice is
        // rewritten.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.payPrice
                        viewModelPayPrice = viewModel.payPrice;
                    }
                    // Moves the slot-0 listener to the current payPrice object, or removes it when
                    // viewModel is null, so a replaced view model no longer drives this screen.
                    updateRegistration(0, viewModelPayPrice);
                    if (viewModelPayPrice != null) {
                        viewModelPayPriceGet = viewModelPayPrice.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowDownCount
                        viewModelIsShowDownCount = viewModel.isShowDownCount;
                    }
                    updateRegistration(1, viewModelIsShowDownCount);
                    if (viewModelIsShowDownCount != null) {
                        viewModelIsShowDownCountGet = viewModelIsShowDownCount.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                    }
                    updateRegistration(2, viewModelTime);
                    if (viewModelTime != null) {
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fixPayPrice
                        viewModelFixPayPrice = viewModel.fixPayPrice;
                    }
                    updateRegistration(3, viewModelFixPayPrice);
                    if (viewModelFixPayPrice != null) {
                        viewModelFixPayPriceGet = viewModelFixPayPrice.get();
                    }
            }
            // The recycler group also fires on the adapter bit 0x40. vipBinding is read here but
            // never registered, so replacing that field alone triggers no rebind.
            if ((dirtyFlags & 0x1d0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vipItems
                        viewModelVipItems = viewModel.vipItems;
                        // read viewModel.vipBinding
                        viewModelVipBinding = viewModel.vipBinding;
                    }
                    updateRegistration(4, viewModelVipItems);
            }
            // Mask 0x1a0 is the vipContent bit 0x20 plus the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vipContent
                        viewModelVipContent = viewModel.vipContent;
                    }
                    updateRegistration(5, viewModelVipContent);
                    if (viewModelVipContent != null) {
                        viewModelVipContentGet = viewModelVipContent.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {
            // Each view is written only when its mask hit, so unchanged views are left untouched.
            // mboundView7 follows isShowDownCount through the project's boolean visibility
            // adapter.
            com.renvarix.library.base.BaseBindingAdapter.setVisibility(this.mboundView7, viewModelIsShowDownCountGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {
            // Passes the item binding, the items and the adapter to the bindingcollectionadapter2
            // helper, and the trailing nulls leave its optional arguments unset. With a null
            // viewModel, both the items and the item binding are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelVipBinding, viewModelVipItems, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFixPrice, viewModelFixPayPriceGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // tvPay shows vipContent, not a price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPay, viewModelVipContentGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPayPriceGet);
        }
        // Runs the included binding's pending work after this layout's own views have been
        // written.
        executeBindingsOn(vipFeature);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payPrice
        flag 1 (0x2L): viewModel.isShowDownCount
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.fixPayPrice
        flag 4 (0x10L): viewModel.vipItems
        flag 5 (0x20L): viewModel.vipContent
        flag 6 (0x40L): adapter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
