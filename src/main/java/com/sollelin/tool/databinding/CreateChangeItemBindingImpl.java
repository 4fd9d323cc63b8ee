/*
 * Binds one background row, a FrameLayout root holding an ImageView and a TextView, and routes
 * taps on the root to the listener. Setting dataBean marks bit 0x1 and requests a rebind.
 * executeBindings then reads url and isVip from the bean and passes them to the two adapter calls.
 * The listener and view model setters only store their values and mark nothing dirty, so a click
 * reads whichever listener is current when it fires. Bit 0x8 stands for a full rebind, which also
 * attaches the click callback once.
 */
package com.sollelin.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollelin.tool.BR;
import com.sollelin.tool.domain.BackgroundBean;
import com.sollelin.tool.viewmodel.ImageViewModel;
import com.renvarix.library.base.interfaces.DataResponseListener;

/**
 * One background: its picture (binding_1) and, for isVip == 1, the VIP tag (binding_2). A tap on
 * the row hands dataBean to listener.
 */
public class CreateChangeItemBindingImpl extends CreateChangeItemBinding implements com.sollelin.tool.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-mapped views, so mapBindings fills the array only from the
     * tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CreateChangeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views into an array: the root at index 0, the image at 1 and the
        // text at 2. The private constructor casts them by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CreateChangeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sollelin.tool.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first rebind sees every view and mCallback1 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but 0x8 is part of the 0x9 mask. A full rebind therefore
                // refreshes the image and the tag as well as attaching the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. This includes the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller knows the value was
        // not taken.
        boolean variableSet = true;
        if (BR.dataBean == variableId) {
            setDataBean((BackgroundBean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((DataResponseListener<BackgroundBean>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable BackgroundBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread url and isVip. notifyPropertyChanged
            // then tells observers of this binding that dataBean changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable DataResponseListener<BackgroundBean> Listener) {
        // Only stored, with no dirty bit and no rebind. The click callback reads mListener at tap
        // time, so a new listener still takes effect on the next tap.
        this.mListener = Listener;
    }

    @Override
    public void setViewModel(@Nullable ImageViewModel ViewModel) {
        // Stored without marking a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBeanUrl = null;
        boolean dataBeanIsVipInt1 = false;
        BackgroundBean dataBean = mDataBean;

        // 0x9 is dataBean (0x1) or a full rebind (0x8). With a null bean both values keep their
        // defaults, so the adapters receive a null url and false. isVip 1 gives true, and any
        // other value, such as 0 or 2, gives false.
        if ((dirtyFlags & 0x9L) != 0) {
                if (dataBean != null) {
                    // read dataBean.url
                    dataBeanUrl = dataBean.url;
                    // read dataBean.isVip == 1
                    dataBeanIsVipInt1 = dataBean.isVip == 1;
                }
        }
        // Only a full rebind attaches the click listener. Once is enough because mCallback1 is
        // final.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.renvarix.library.base.BaseBindingAdapter.loadBackgroundIcon(this.mboundView1, dataBeanUrl);
            com.renvarix.library.base.BaseBindingAdapter.setVisibility(this.mboundView2, dataBeanIsVipInt1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        DataResponseListener<BackgroundBean> listener = mListener;
        BackgroundBean dataBean = mDataBean;
        // A tap with no listener does nothing. With a listener set, even a null dataBean is passed
        // on. sourceId is not checked because this row has only one callback.
        if (listener != null) {
            listener.onResponse(dataBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
