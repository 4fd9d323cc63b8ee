/*
 * Binds one row layout to a HomeViewModel and a HomeItemBean. The setters set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, then updates
 * the title and the click listener as the bits require. The single click callback (source id 1)
 * reaches _internalCallbackOnClick, which reads whichever view model and bean are current at tap
 * time. Views that carry ids but no expressions are mapped through sViewsWithIds.
 */
package com.sollelin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollelin.home.BR;
import com.sollelin.home.R;

/**
 * Row of the toutiao_sub01 channel: binds the title from dataBean.name; a tap on the item container
 * calls viewModel.onClickItem(dataBean). The ad container is filled by ItemAdapter.
 */
public class HomeFragmentItem2BindingImpl extends HomeFragmentItem2Binding implements com.sollelin.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 5 of the bindings array; slots 0 to 2 are the tagged views:
        // the root container, the item container and the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_view_container, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.iv_cover2, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public HomeFragmentItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the total slot count, tagged and id-only views together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeFragmentItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.renvarix.library.base.widget.image.RadiusImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The tags only served to locate these views during mapBindings and are cleared
        // afterwards.
        this.itemContainer.setTag(null);
        this.viewContainer.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        mCallback1 = new com.sollelin.home.generated.callback.OnClickListener(this, 1);
        // This leaves only flag 0x4, so the first pass attaches the click listener and writes the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone stands for a full rebind.
                mDirtyFlags = 0x4L;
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
        // Returns false for variable ids this layout does not declare.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sollelin.home.viewmodel.HomeViewModel) variable);
        }
        else if (BR.dataBean == variableId) {
            setDataBean((com.sollelin.module.common.domain.HomeItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollelin.home.viewmodel.HomeViewModel ViewModel) {
        // read only at click time, so no view is marked dirty
        this.mViewModel = ViewModel;
    }
    @Override
    public void setDataBean(@Nullable com.sollelin.module.common.domain.HomeItemBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            // 0x2 is the dataBean bit, so only the title is refreshed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataBean);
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
            // Snapshot and clear happen together under the lock, so a setter running during
            // binding marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollelin.module.common.domain.HomeItemBean dataBean = mDataBean;
        java.lang.String dataBeanName = null;

        // 0x6 combines dataBean (0x2) and full (0x4); after setDataBean alone the flags are 0x2,
        // so the title updates and the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null bean writes a null title.
                if (dataBean != null) {
                    // read dataBean.name
                    dataBeanName = dataBean.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only on a full pass.
            this.itemContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataBeanName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sollelin.home.viewmodel.HomeViewModel viewModel = mViewModel;
        // A null view model makes a tap do nothing; a null bean is passed through to onClickItem
        // as is.
        com.sollelin.module.common.domain.HomeItemBean dataBean = mDataBean;
        if ((viewModel) != (null)) {
            viewModel.onClickItem(dataBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): dataBean
        flag 2 (0x4L): null
    flag mapping end*/
}
