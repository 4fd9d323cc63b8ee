/*
 * Shows a Md5ViewModel's beforeMd5Value and newMd5Value in two tagged TextViews, and sends clicks
 * on a third to onClickMd5Url. The two ObservableFields use listener slots 0 and 1, and their
 * changes set bits 0x1 and 0x2 through onFieldChange; setViewModel sets 0x4 and invalidateAll sets
 * 0x8. executeBindings copies and clears those bits, refreshes only the text whose mask matches,
 * and attaches the click listener only on the invalidate-all pass.
 */
package com.sollelin.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollelin.tool.BR;
import com.sollelin.tool.R;
import com.sollelin.tool.viewmodel.Md5ViewModel;

/**
 * The two MD5 texts (binding_1, binding_2) follow viewModel.beforeMd5Value and
 * viewModel.newMd5Value. Callback 1 opens the tutorial.
 */
public class ToolMd5ActivityBindingImpl extends ToolMd5ActivityBinding implements com.sollelin.tool.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 7, after the root at 0 and the tagged TextViews at 1
        // to 3, which is why mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.edit_view, 4);
        sViewsWithIds.put(R.id.new_md5_view, 5);
        sViewsWithIds.put(R.id.tv_pick, 6);
        sViewsWithIds.put(R.id.tv_save, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ToolMd5ActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolMd5ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the 0 to 1 range that onFieldChange accepts.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sollelin.tool.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both text masks and the listener test, so this one bit makes the
                // next pass do everything.
                mDirtyFlags = 0x8L;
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
            setViewModel((Md5ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Md5ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both text masks, so a new model refreshes both texts and moves both field
            // registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: newMd5Value.set reaches here as slot 1 and sets 1L << 1 = 0x2. Any other slot,
        // or a specific field id, is refused.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
                // slot 0 viewModel.beforeMd5Value (0x1), 1 viewModel.newMd5Value (0x2)
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means bits set during the pass trigger a later
        // rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelBeforeMd5Value = null;
        java.lang.String viewModelBeforeMd5ValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewMd5Value = null;
        java.lang.String viewModelNewMd5ValueGet = null;
        Md5ViewModel viewModel = mViewModel;

        // 0xd is beforeMd5Value (0x1), viewModel (0x4) and invalidate-all (0x8). Example: a change
        // to newMd5Value alone (0x2) skips this block, so beforeMd5Value's registration and text
        // stay as they were.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.beforeMd5Value
                    viewModelBeforeMd5Value = viewModel.beforeMd5Value;
                }
                updateRegistration(0, viewModelBeforeMd5Value);
                if (viewModelBeforeMd5Value != null) {
                    viewModelBeforeMd5ValueGet = viewModelBeforeMd5Value.get();
                }
        }
        // 0xe is newMd5Value (0x2), viewModel (0x4) and invalidate-all (0x8). A null model or
        // field unregisters slot 1 and leaves the text null.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.newMd5Value
                    viewModelNewMd5Value = viewModel.newMd5Value;
                }
                updateRegistration(1, viewModelNewMd5Value);
                if (viewModelNewMd5Value != null) {
                    viewModelNewMd5ValueGet = viewModelNewMd5Value.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBeforeMd5ValueGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNewMd5ValueGet);
        }
        // Attached once; the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        Md5ViewModel viewModel = mViewModel;
        // sourceId is not checked because mCallback1 is the only callback. With no model the click
        // is ignored.
        if (viewModel != null) {
            viewModel.onClickMd5Url();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.beforeMd5Value
        flag 1 (0x2L): viewModel.newMd5Value
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
