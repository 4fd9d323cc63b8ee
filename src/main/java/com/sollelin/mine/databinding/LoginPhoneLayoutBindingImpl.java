/*
 * Keeps the phone-login views in step with a LoginViewModel. setViewModel, and changes to the
 * watched phone and isChecked fields, set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits, rereads only the fields whose bits are set,
 * and pushes them into the views. Text typed into etPhone flows back into viewModel.phone through
 * an inverse-binding listener, and taps on checkbox return through _internalCallbackOnClick to
 * onClickCheck. Every write to mDirtyFlags holds the lock on this binding.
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

public class LoginPhoneLayoutBindingImpl extends LoginPhoneLayoutBinding implements com.sollelin.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the views that have no expressions to their slots in the bindings array.
        // tvSendCode goes to slot 3 and tvPrivate to slot 4, so mapBindings can find them by id
        // rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSendCode, 3);
        sViewsWithIds.put(R.id.tvPrivate, 4);
    }
    /**
     * The click handler for checkbox, built once in the constructor and attached only on a full
     * rebind (flag 0x8).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers: the typed number goes back into viewModel.phone
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change in etPhone and copies the text into viewModel.phone. If
            // there is no view model, or its phone field is null, the typed text is simply not
            // stored. Setting phone notifies this binding and marks flag 0x1. The following
            // setText then sees unchanged content and leaves the EditText alone, which keeps the
            // round trip from looping or moving the cursor.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.sollelin.mine.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(text);
                }
            }
        }
    };

    public LoginPhoneLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds five tracked views. mapBindings fills an array of that size by tag or
        // by the ids in sViewsWithIds before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoginPhoneLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves one listener slot each for viewModel.phone (slot 0) and
        // viewModel.isChecked (slot 1). The indices cast here must match the slots that the
        // layout's tags and sViewsWithIds place the views in.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free for
        // other use.
        this.checkbox.setTag(null);
        this.etPhone.setTag(null);
        this.phoneContainer.setTag(null);
        // Stores this binding on the root view, so that a later bind or DataBindingUtil.getBinding
        // on the same root returns it.
        setRootTag(root);
        // The id 1 is the sourceId that case 1 of _internalCallbackOnClick handles.
        mCallback1 = new com.sollelin.mine.generated.callback.OnClickListener(this, 1);
        // Replaces the field's initial all-ones value with the single full-rebind flag, so the
        // first executeBindings reads every field and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because flag 0x8 on its own already selects every
                // branch in executeBindings (every mask there includes 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the model. For example, a phone change that
            // has not yet been bound leaves 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout. Any other id returns false, so the
        // caller knows the value was not taken.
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
            // Flag 0x4 makes executeBindings reread both phone and isChecked from the new object.
            // It does not reattach the listeners, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids are the ones passed to updateRegistration: 0 for phone and 1 for isChecked.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // ObservableField.set notifies with BR._all, so a phone.set marks flag 0x1. Any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while the views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollelin.mine.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableBoolean viewModelIsChecked = null;
        boolean viewModelIsCheckedGet = false;

        // Mask 0xd is phone, viewModel and full (0x1 | 0x4 | 0x8), and 0xe is isChecked, viewModel
        // and full. For example, after setViewModel the flags are 0x4: both groups match, both
        // fields are reread, and 0x4 & 0x8 is 0, so the listeners stay as they were.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Moves slot 0 onto the current phone field, or drops it when the view model
                    // or field is null. A replaced view model therefore stops driving this view.
                    updateRegistration(0, viewModelPhone);
                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked = viewModel.isChecked;
                    }
                    updateRegistration(1, viewModelIsChecked);
                    if (viewModelIsChecked != null) {
                        viewModelIsCheckedGet = viewModelIsChecked.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // A missing view model or field leaves viewModelIsCheckedGet at false, so the checkbox
            // shows as not selected.
            this.checkbox.setSelected(viewModelIsCheckedGet);
        }
        // Attaches the click callback and the text watcher only on a full rebind. Replacing the
        // view model does not reinstall them, because they read mViewModel at the moment they
        // fire.
        if ((dirtyFlags & 0x8L) != 0) {
            this.checkbox.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null phone value is passed as is, and the adapter then shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel once into a local. A click with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.sollelin.mine.viewmodel.LoginViewModel viewModel = mViewModel;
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
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.isChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
