/*
 * Binds one record row. setDataBean and setViewModel only set bits in mDirtyFlags and request a
 * rebind; nothing in the row is observable, so no field listeners are registered. executeBindings
 * sends the current data item to RecordViewModel.loadStatus and, on a full rebind, attaches the
 * click handler. A click reads both variables at that moment and passes the item to
 * viewModel.onClickOpera.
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

public class MineActivityLocationRecordItemBindingImpl extends MineActivityLocationRecordItemBinding implements com.sollelin.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are located by their binding tags, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MineActivityLocationRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tracked views: the root LinearLayout in slot 0 and the TextView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineActivityLocationRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The single click handler of this layout. _internalCallbackOnClick therefore does not
        // check the source id.
        mCallback1 = new com.sollelin.mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 matches both branches of executeBindings, so the first pass loads the
                // status and attaches the click handler.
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
        // Two variables are accepted, dataBean and viewModel. Any other id returns false.
        if (BR.dataBean == variableId) {
            setDataBean((com.renvarix.library.base.entity.ApplyStatusList) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollelin.mine.viewmodel.RecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.renvarix.library.base.entity.ApplyStatusList DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            // Flag 0x1 makes the next pass call loadStatus with the new item. In a recycled row,
            // setting a new item is what refreshes the text view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.sollelin.mine.viewmodel.RecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting only the view model changes no view, because no mask in executeBindings
            // tests 0x2. The new object is still used by the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered (count 0), so no field change can arrive to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvarix.library.base.entity.ApplyStatusList dataBean = mDataBean;

        // Attached once on a full rebind. The handler reads the variables when tapped, so later
        // changes need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Mask 0x5 is dataBean or full rebind. A null item is passed through, and loadStatus
        // decides what to show for it.
        if ((dirtyFlags & 0x5L) != 0) {
            com.sollelin.mine.viewmodel.RecordViewModel.loadStatus(this.mboundView1, dataBean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvarix.library.base.entity.ApplyStatusList dataBean = mDataBean;
        // Both values are read when the click happens. The item can be null if it was never set,
        // while a missing view model drops the click.
        com.sollelin.mine.viewmodel.RecordViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClickOpera(dataBean);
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
