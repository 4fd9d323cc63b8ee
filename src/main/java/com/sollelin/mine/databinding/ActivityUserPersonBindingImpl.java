/*
 * Binds the user person layout: an avatar image and a user name taken from AccountManager, and a
 * TextView showing the PersonViewModel's observable materialCount string. Model swaps and
 * materialCount changes set bits in mDirtyFlags and request a rebind. executeBindings clears the
 * bits under the lock and updates only the views those bits cover. The account values are read
 * only under the invalidate bit 0x4, so they refresh on construction and on each invalidateAll,
 * but not when the model or materialCount changes.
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

public class ActivityUserPersonBindingImpl extends ActivityUserPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, so all four bound views are found by their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityUserPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout, the avatar ImageView and the two TextViews, at
        // indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field slot, id 0, used for viewModel.materialCount; no views are
        // passed to the base class.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit so the first executeBindings loads the avatar, the name
        // and the count.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.sollelin.mine.viewmodel.PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollelin.mine.viewmodel.PersonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone refreshes the count under mask 0x7 but skips the account reads under
            // mask 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMaterialCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaterialCount(androidx.databinding.ObservableField<java.lang.String> ViewModelMaterialCount, int fieldId) {
        // Only a BR._all notice from the watched field sets bit 0x1; any other field id is ignored
        // and returns false.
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
        androidx.databinding.ObservableField<java.lang.String> viewModelMaterialCount = null;
        java.lang.String viewModelMaterialCountGet = null;
        java.lang.String accountManagerGetAvatar = null;
        java.lang.String accountManagerGetUserName = null;
        com.sollelin.mine.viewmodel.PersonViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.materialCount
                    viewModelMaterialCount = viewModel.materialCount;
                }
                // Moves the slot-0 listener onto the current materialCount field, or drops it when
                // the model or its field is null, in which case the count text becomes null.
                updateRegistration(0, viewModelMaterialCount);
                if (viewModelMaterialCount != null) {
                    // read viewModel.materialCount.get()
                    viewModelMaterialCountGet = viewModelMaterialCount.get();
                }
        }
        // Example: a setViewModel call leaves 0x2, and 0x2 & 0x4 is zero, so AccountManager is not
        // queried; after invalidateAll, 0x4 & 0x4 is nonzero and both values are read again.
        if ((dirtyFlags & 0x4L) != 0) {
                // read AccountManager.getAvatar()
                accountManagerGetAvatar = com.renvarix.library.base.account.AccountManager.getAvatar();
                // read AccountManager.getUserName()
                accountManagerGetUserName = com.renvarix.library.base.account.AccountManager.getUserName();
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Avatar and name are written in the same block they are read in, so both views show
            // values from the same AccountManager read.
            com.renvarix.library.base.BaseBindingAdapter.loadAvatarIcon(this.mboundView1, accountManagerGetAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountManagerGetUserName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written on any of the three bits, after the account views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMaterialCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.materialCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
