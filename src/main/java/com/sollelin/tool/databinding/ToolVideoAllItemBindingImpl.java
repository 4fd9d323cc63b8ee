/*
 * Binds one list row to an AllVideo item: thumb goes to the ImageView through
 * BaseBindingAdapter.loadOrderIcon, desc goes to the TextView, and a tap on the row root hands the
 * item to the view model. Only setDataBean marks a dirty bit and requests a rebind; the view model
 * is stored and read at click time. Nothing is observed, so edits inside an item show only after
 * it is set again.
 */
package com.sollelin.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollelin.tool.BR;
import com.sollelin.tool.domain.AllVideoBean;
import com.sollelin.tool.viewmodel.VideoViewModel;

/**
 * One row of the batch list: cover (binding_1) and text (binding_2) of dataBean; a tap on the row
 * calls viewModel.onClickResult(dataBean).
 */
public class ToolVideoAllItemBindingImpl extends ToolVideoAllItemBinding implements com.sollelin.tool.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts or id-only views, so every slot in the bindings array is a
        // tagged view.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings returns 3 slots: the row root, the image and the text, in the order the casts
     * below expect.
     */
    public ToolVideoAllItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolVideoAllItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sollelin.tool.generated.callback.OnClickListener(this, 1);
        // Only 0x4 is set. It is inside both 0x5 masks and the listener check, so the first bind
        // attaches the click listener and passes null thumb and desc until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.dataBean == variableId) {
            setDataBean((AllVideoBean.AllVideo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable AllVideoBean.AllVideo DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            // Example: flags of 0x1 give 0x1 & 0x5 = 0x1, so the image and text refresh while the
            // 0x4 listener block is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VideoViewModel ViewModel) {
        // No flag, notify or rebind, since no view shows model data; the click handler reads the
        // new reference on the next tap.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBeanThumb = null;
        java.lang.String dataBeanDesc = null;
        AllVideoBean.AllVideo dataBean = mDataBean;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves both values null, and they are still passed to the image and
                // text setters.
                if (dataBean != null) {
                    // read dataBean.thumb
                    dataBeanThumb = dataBean.thumb;
                    // read dataBean.desc
                    dataBeanDesc = dataBean.desc;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.renvarix.library.base.BaseBindingAdapter.loadOrderIcon(this.mboundView1, dataBeanThumb);
            TextViewBindingAdapter.setText(this.mboundView2, dataBeanDesc);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        VideoViewModel viewModel = mViewModel;
        AllVideoBean.AllVideo dataBean = mDataBean;
        // The item is passed even when null, so a row tapped before setDataBean sends null; only a
        // missing view model drops the click.
        if (viewModel != null) {
            viewModel.onClickResult(dataBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
