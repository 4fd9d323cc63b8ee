/*
 * Binds the VIP payment screen's views to a VipViewModel2 and a PayAdapter2, keeping texts, a
 * visibility and two RecyclerView lists in step with the model's observable fields. Setters and
 * observable callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings later
 * copies those bits under the object lock, clears them, reads only the dirty model values and
 * pushes them to the views. Each observable is registered under a fixed local id from 0 to 7, and
 * onFieldChange maps that id back to its dirty bit. Three text watchers, attached only on a full
 * rebind, copy edits in timeView, tvFixPrice and tvPrice back into the model.
 */
package com.sollelin.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollelin.mine.BR;
import com.sollelin.mine.R;
import com.sollelin.mine.adapter.PayAdapter2;
import com.sollelin.mine.domain.VipData;
import com.sollelin.mine.viewmodel.VipViewModel2;
import com.renvarix.library.base.BaseBindingAdapter;

public class VipActivityLayout2BindingImpl extends VipActivityLayout2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have an id but no binding expression to their slots in the
     * bindings array, slots 9 to 24; slots 0 to 8 hold the views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleContainer, 9);
        sViewsWithIds.put(R.id.ivBack, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.centerContainer, 12);
        sViewsWithIds.put(R.id.title01, 13);
        sViewsWithIds.put(R.id.tv_title02, 14);
        sViewsWithIds.put(R.id.aliContainer, 15);
        sViewsWithIds.put(R.id.iv_01, 16);
        sViewsWithIds.put(R.id.tv_ali_02, 17);
        sViewsWithIds.put(R.id.iv_ali_check, 18);
        sViewsWithIds.put(R.id.wxContainer, 19);
        sViewsWithIds.put(R.id.iv_02, 20);
        sViewsWithIds.put(R.id.tv_wx_03, 21);
        sViewsWithIds.put(R.id.iv_wx_check, 22);
        sViewsWithIds.put(R.id.bottomContainer, 23);
        sViewsWithIds.put(R.id.tv_04, 24);
    }
    /**
     * These views are held only by this class: the root (slot 0), the countdown row (slot 7) and
     * the time text (slot 8), all written in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout showDownCountLayout;
    @NonNull
    private final android.widget.TextView timeView;
    // Inverse Binding Event Handlers: write edited text back into the view model
    private InverseBindingListener timeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of timeView and stores it in viewModel.time; nothing is
            // written when the view model or its time field is null. The set fires
            // onChangeViewModelTime, which raises bit 0x10 and leads to a setText on timeView with
            // the same string.
            java.lang.String text = TextViewBindingAdapter.getTextString(timeView);
            VipViewModel2 viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelTime = viewModel.time;
                if (viewModelTime != null) {
                    viewModelTime.set(text);
                }
            }
        }
    };
    private InverseBindingListener tvFixPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for tvFixPrice into viewModel.fixPayPrice, which raises bit 0x20
            // through onChangeViewModelFixPayPrice.
            java.lang.String text = TextViewBindingAdapter.getTextString(tvFixPrice);
            VipViewModel2 viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelFixPayPrice = viewModel.fixPayPrice;
                if (viewModelFixPayPrice != null) {
                    viewModelFixPayPrice.set(text);
                }
            }
        }
    };
    private InverseBindingListener tvPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for tvPrice into viewModel.payPrice, which raises bit 0x1 through
            // onChangeViewModelPayPrice.
            java.lang.String text = TextViewBindingAdapter.getTextString(tvPrice);
            VipViewModel2 viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelPayPrice = viewModel.payPrice;
                if (viewModelPayPrice != null) {
                    viewModelPayPrice.set(text);
                }
            }
        }
    };

    public VipActivityLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 25-slot array (slots 0 to 24), which the
        // private constructor splits between the parent's fields and the fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private VipActivityLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching the registration ids 0 to 7 used in
        // executeBindings and onFieldChange. The views are passed in the order of the parent
        // constructor's parameters; slot 1 becomes recyclerView and slot 3 becomes vipFeature.
        super(bindingComponent, root, 8
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker from each bound view, leaving its
        // tag free.
        this.rootLayout.setTag(null);
        this.showDownCountLayout = (android.widget.LinearLayout) bindings[7];
        this.showDownCountLayout.setTag(null);
        this.timeView = (android.widget.TextView) bindings[8];
        this.timeView.setTag(null);
        this.recyclerView.setTag(null);
        this.tv01.setTag(null);
        this.tvFixPrice.setTag(null);
        this.tvPay.setTag(null);
        this.tvPrice.setTag(null);
        this.vipFeature.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x400 alone is enough because every view-update mask in
            // executeBindings includes it, e.g. 0x601 & 0x400 is nonzero. One full-rebind bit
            // therefore refreshes every view and also attaches the text watchers.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable by its BR id. An id this layout does not declare returns false and
        // changes nothing. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((PayAdapter2) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VipViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable PayAdapter2 Adapter) {
        // Stores the adapter and raises bit 0x100. Of the group masks, only 0x740 contains that
        // bit, so a lone adapter change re-runs only the recyclerView block in executeBindings.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VipViewModel2 ViewModel) {
        // Raises bit 0x200, which every group mask from 0x601 to 0x740 contains. Swapping the view
        // model therefore re-reads every observable and refreshes every bound view, while the text
        // watchers, gated by 0x400 alone, are left as they are.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration for the observable that
        // changed, and each case's cast relies on that id having been registered with the matching
        // type. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPayPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsShowDownCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelVipFeatureItems((androidx.databinding.ObservableArrayList<VipData.Benefit>) object, fieldId);
            case 3:
                return onChangeViewModelShowFeatureCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelFixPayPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelVipItems((androidx.databinding.ObservableArrayList<VipData.ProductsBean>) object, fieldId);
            case 7:
                return onChangeViewModelVipContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPayPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPayPrice, int fieldId) {
        // Only a whole-object change (BR._all) raises bit 0x1; any other field id returns false
        // and requests no rebind. The handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDownCount(androidx.databinding.ObservableBoolean ViewModelIsShowDownCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipFeatureItems(androidx.databinding.ObservableArrayList<VipData.Benefit> ViewModelVipFeatureItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFeatureCount(androidx.databinding.ObservableInt ViewModelShowFeatureCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFixPayPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelFixPayPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipItems(androidx.databinding.ObservableArrayList<VipData.ProductsBean> ViewModelVipItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipContent(androidx.databinding.ObservableField<java.lang.String> ViewModelVipContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets new bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null, false or 0 default unless its group's bit is set. With a null
        // viewModel the defaults are what reach the views, e.g. tv01 gets the title formatted with
        // 0.
        com.sollelin.mine.adapter.PayAdapter2 adapter = mAdapter;
        boolean isShowDownCount = false;
        androidx.databinding.ObservableArrayList<VipData.ProductsBean> vipItems = null;
        java.lang.String viewModelFixPayPriceAndroidStringTv = null;
        int showFeatureCount = 0;
        java.lang.String viewModelVipContentGet = null;
        VipViewModel2 viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayPrice2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFixPayPrice = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<? super VipData.Benefit> vipFeatureItemBinding = null;
        androidx.databinding.ObservableBoolean viewModelIsShowDownCount = null;
        java.lang.String viewModelVipContentAndroidStringNull = null;
        androidx.databinding.ObservableArrayList<VipData.Benefit> vipFeatureItems = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipContent = null;
        java.lang.String viewModelShowFeatureCountAndroidTextStringRViewStringVipUserFeaturesTitle = null;
        androidx.databinding.ObservableInt viewModelShowFeatureCount = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<? super VipData.ProductsBean> vipItemBinding = null;
        java.lang.String viewModelTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime1 = null;
        java.lang.String viewModelPayPrice3 = null;

        // 0x7ff covers all eleven bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group mask is its own observable bit plus 0x200 (view model swapped) and 0x400
            // (full rebind); for payPrice that is 0x1 | 0x200 | 0x400 = 0x601.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.payPrice
                        viewModelPayPrice2 = viewModel.payPrice;
                    }
                    // Registering even a null field moves listener slot 0 to the current object,
                    // so a replaced or removed payPrice stops notifying this binding.
                    updateRegistration(0, viewModelPayPrice2);


                    if (viewModelPayPrice2 != null) {
                        // read viewModel.payPrice.get()
                        viewModelPayPrice3 = viewModelPayPrice2.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowDownCount
                        viewModelIsShowDownCount = viewModel.isShowDownCount;
                    }
                    updateRegistration(1, viewModelIsShowDownCount);


                    if (viewModelIsShowDownCount != null) {
                        // read viewModel.isShowDownCount.get()
                        isShowDownCount = viewModelIsShowDownCount.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipFeatureItems
                        vipFeatureItems = viewModel.vipFeatureItems;
                        // read viewModel.vipFeatureItemBinding
                        vipFeatureItemBinding = viewModel.vipFeatureItemBinding;
                    }
                    // vipFeatureItemBinding is read along with the list but has no registration of
                    // its own, so a new value takes effect only on a view model swap or a full
                    // rebind.
                    updateRegistration(2, vipFeatureItems);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFeatureCount
                        viewModelShowFeatureCount = viewModel.showFeatureCount;
                    }
                    updateRegistration(3, viewModelShowFeatureCount);


                    if (viewModelShowFeatureCount != null) {
                        // read viewModel.showFeatureCount.get()
                        showFeatureCount = viewModelShowFeatureCount.get();
                    }


                // read @string/vip_user_features_title
                viewModelShowFeatureCountAndroidTextStringRViewStringVipUserFeaturesTitle = tv01.getResources().getString(R.string.vip_user_features_title);
                // The count is the only format argument. If viewModel or showFeatureCount is null,
                // the title is formatted with 0.
                viewModelShowFeatureCountAndroidTextStringRViewStringVipUserFeaturesTitle = java.lang.String.format(viewModelShowFeatureCountAndroidTextStringRViewStringVipUserFeaturesTitle, ((Object) (showFeatureCount)));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime1 = viewModel.time;
                    }
                    updateRegistration(4, viewModelTime1);


                    if (viewModelTime1 != null) {
                        // read viewModel.time.get()
                        viewModelTime = viewModelTime1.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fixPayPrice
                        viewModelFixPayPrice = viewModel.fixPayPrice;
                    }
                    updateRegistration(5, viewModelFixPayPrice);


                    if (viewModelFixPayPrice != null) {
                        // read viewModel.fixPayPrice.get()
                        viewModelFixPayPriceAndroidStringTv = viewModelFixPayPrice.get();
                    }
            }
            // 0x740 adds the adapter bit 0x100 to 0x600 and the list bit 0x40, because the adapter
            // is passed with the list to the same setAdapter call.
            if ((dirtyFlags & 0x740L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipBinding
                        vipItemBinding = viewModel.vipBinding;
                        // read viewModel.vipItems
                        vipItems = viewModel.vipItems;
                    }
                    updateRegistration(6, vipItems);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipContent
                        viewModelVipContent = viewModel.vipContent;
                    }
                    updateRegistration(7, viewModelVipContent);


                    if (viewModelVipContent != null) {
                        // read viewModel.vipContent.get()
                        viewModelVipContentGet = viewModelVipContent.get();
                    }


                // This is the value shown in tvPay.
                viewModelVipContentAndroidStringNull = viewModelVipContentGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x602L) != 0) {

            // The visibility follows the boolean, which stays false when the view model or its
            // isShowDownCount field is null.
            BaseBindingAdapter.setVisibility(this.showDownCountLayout, isShowDownCount);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // timeView also carries a write-back watcher. The library's setText leaves the view
            // alone when the text is unchanged, so a write-back followed by a rebind does not
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelTime);
        }
        // Only a full rebind attaches the watchers, so they are installed once per invalidateAll
        // rather than on every text change.
        if ((dirtyFlags & 0x400L) != 0) {

            // The last argument of each call is the InverseBindingListener that the library calls
            // after the text changes; it copies the text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvFixPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvFixPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPriceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x740L) != 0) {

            // Passes the list, its item binding and the PayAdapter2 together; any of them may be
            // null here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vipItemBinding, vipItems, adapter, null, null, null);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv01, viewModelShowFeatureCountAndroidTextStringRViewStringVipUserFeaturesTitle);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFixPrice, viewModelFixPayPriceAndroidStringTv);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPay, viewModelVipContentAndroidStringNull);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPayPrice3);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // A null adapter is passed for vipFeature, so the binding-collection library reuses or
            // creates its own adapter for it.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.vipFeature, vipFeatureItemBinding, vipFeatureItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payPrice
        flag 1 (0x2L): viewModel.isShowDownCount
        flag 2 (0x4L): viewModel.vipFeatureItems
        flag 3 (0x8L): viewModel.showFeatureCount
        flag 4 (0x10L): viewModel.time
        flag 5 (0x20L): viewModel.fixPayPrice
        flag 6 (0x40L): viewModel.vipItems
        flag 7 (0x80L): viewModel.vipContent
        flag 8 (0x100L): adapter
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): full rebind (invalidateAll)
    flag mapping end*/
}
