/*
 * Binds the login screen to a LoginViewModel. It shows the model's observable authCodeText in the
 * resend-code TextView and passes the model down to the bindings of the included WeChat and phone
 * panels. Setting the model, invalidating, and changes to authCodeText set bits in mDirtyFlags and
 * request a rebind. executeBindings clears them under the lock, updates this layout, then runs the
 * pending bindings of both panels. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach into the two nested bindings, so the whole screen acts as one binding.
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

public class LoginActivityBindingImpl extends LoginActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots for the root and every view the layout refers to. setIncludes says the
        // container at slot 1 holds login_wx_layout at slot 3 and login_phone_layout at slot 4, so
        // mapBindings puts the nested bindings in those slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
            new String[] {"login_wx_layout", "login_phone_layout"},
            new int[] {3, 4},
            new int[] {R.layout.login_wx_layout, R.layout.login_phone_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.loginWx, 6);
        sViewsWithIds.put(R.id.loginPhone, 7);
        sViewsWithIds.put(R.id.loginSim, 8);
        sViewsWithIds.put(R.id.authCodeContainer, 9);
        sViewsWithIds.put(R.id.tvPhonePrompt, 10);
        sViewsWithIds.put(R.id.inputView, 11);
        sViewsWithIds.put(R.id.tvChange, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field slot, id 0, used to watch viewModel.authCodeText.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (com.sollelin.mine.widget.VerifyCodeView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.sollelin.mine.databinding.LoginPhoneLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.sollelin.mine.databinding.LoginWxLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.loginContainer.setTag(null);
        // Registers each nested binding as a child of this one, so a rebind request from a panel
        // is routed through this binding.
        setContainedBinding(this.loginPhoneInclude);
        setContainedBinding(this.loginWxInclude);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReSendCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit passes both the 0x6 and 0x7 masks, so the next pass re-sends
                // the model to the panels and reloads the resend text; the panels are invalidated
                // too, so their own views refresh.
                mDirtyFlags = 0x4L;
        }
        loginWxInclude.invalidateAll();
        loginPhoneInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while this binding or either panel has unapplied changes.
        if (loginWxInclude.hasPendingBindings()) {
            return true;
        }
        if (loginPhoneInclude.hasPendingBindings()) {
            return true;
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
            // Bit 0x2 passes the 0x6 mask, so the new model reaches both panels in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each panel gets the same lifecycle owner as this binding.
        loginWxInclude.setLifecycleOwner(lifecycleOwner);
        loginPhoneInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAuthCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAuthCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthCodeText, int fieldId) {
        // Only a BR._all notice from the watched field sets bit 0x1; any other field id returns
        // false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollelin.mine.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthCodeText = null;
        java.lang.String viewModelAuthCodeTextGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.authCodeText
                    viewModelAuthCodeText = viewModel.authCodeText;
                }
                // Moves the slot-0 listener onto the current authCodeText field, or drops it when
                // the model or its field is null, which leaves the resend text null.
                updateRegistration(0, viewModelAuthCodeText);
                if (viewModelAuthCodeText != null) {
                    viewModelAuthCodeTextGet = viewModelAuthCodeText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model is passed on to the panels as null.
            this.loginPhoneInclude.setViewModel(viewModel);
            this.loginWxInclude.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReSendCode, viewModelAuthCodeTextGet);
        }
        // Runs the panels' pending bindings after their model has been set, so they show the new
        // model within this same pass.
        executeBindingsOn(loginWxInclude);
        executeBindingsOn(loginPhoneInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.authCodeText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
