/*
 * Keeps the WeChat-login views in step with a LoginViewModel, watching only its isChecked field.
 * setViewModel and isChecked changes set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads and clears the bits, rereads isChecked and updates the checkbox's selected state.
 * Taps on checkbox come back through _internalCallbackOnClick to onClickCheck. The flag field is
 * only touched under the lock on this binding.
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

public class LoginWxLayoutBindingImpl extends LoginWxLayoutBinding implements com.sollelin.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvLogin and tvPrivate carry no expressions and are found by id, in slots 2 and 3.
        sViewsWithIds.put(R.id.tvLogin, 2);
        sViewsWithIds.put(R.id.tvPrivate, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LoginWxLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tracked views: the container in slot 0, the checkbox in slot 1 and the two
        // id-mapped text views in slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoginWxLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves listener slot 0 for viewModel.isChecked.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.checkbox.setTag(null);
        this.wxContainer.setTag(null);
        setRootTag(root);
        // Id 1 matches case 1 of _internalCallbackOnClick.
        mCallback1 = new com.sollelin.mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 alone triggers every branch of executeBindings, so the first pass both
                // reads isChecked and attaches the click handler.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.sollelin.mine.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollelin.mine.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 rereads isChecked from the new object but does not reattach the click
            // handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
        // Only whole-value notifications (BR._all), as sent by ObservableBoolean.set, mark flag
        // 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes made during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollelin.mine.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsChecked = null;
        boolean viewModelIsCheckedGet = false;

        // Mask 0x7 covers all three flags, so any pending change rereads isChecked.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked;
                }
                // Moves slot 0 onto the current isChecked, or drops it when there is none, so an
                // old view model no longer updates the checkbox.
                updateRegistration(0, viewModelIsChecked);
                if (viewModelIsChecked != null) {
                    viewModelIsCheckedGet = viewModelIsChecked.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind. The handler looks up mViewModel when tapped, so a later
            // view model is still reached.
            this.checkbox.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Without a view model or an isChecked field, the value stays false and the checkbox
            // is shown not selected.
            this.checkbox.setSelected(viewModelIsCheckedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.sollelin.mine.viewmodel.LoginViewModel viewModel = mViewModel;
                // A tap before any view model is set is ignored.
                if (viewModel != null) {
                    viewModel.onClickCheck();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isChecked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
