/*
 * Connects the header's three conversion TextViews to the view model. Each gets a click listener
 * carrying its own id, and every click returns through _internalCallbackOnClick, which calls the
 * matching DocViewModel method on the view model set at that moment. The listeners are attached on
 * the pass that follows invalidateAll. setViewModel only marks bit 0x1, which executeBindings does
 * not test, because the callbacks read mViewModel when clicked. tvSearch is mapped but gets no
 * listener here.
 */
package com.sollelin.module.doc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollelin.module.doc.BR;
import com.sollelin.module.doc.R;

public class DocumentHeadTopBindingImpl extends DocumentHeadTopBinding implements com.sollelin.module.doc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvSearch has an id but no expression, so it takes fixed slot 4, while slots 0 to 3 come
        // from the layout's tags.
        sViewsWithIds.put(R.id.tv_search, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DocumentHeadTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DocumentHeadTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 2 is audio, 3 is image, 4 is search and 1
        // is video.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAudio2text.setTag(null);
        this.tvImg2text.setTag(null);
        this.tvVideo2text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sollelin.module.doc.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sollelin.module.doc.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.sollelin.module.doc.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x2 so the first pass attaches the three listeners built above. Their ids 1, 2
        // and 3 are the sourceId values that _internalCallbackOnClick switches on: 1 video, 2
        // audio, 3 image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, so any pending 0x1 bit is dropped; that bit has no effect on
                // views anyway.
                mDirtyFlags = 0x2L;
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
        // Only viewModel is declared, so every other BR id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.sollelin.module.doc.viewmodel.DocViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollelin.module.doc.viewmodel.DocViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x1 and schedules a pass, but executeBindings acts only on 0x2, so a new
            // view model alone changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Example: after setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the
        // listeners are not attached again.
        if ((dirtyFlags & 0x2L) != 0) {

            // Mapping: audio uses id 2, image id 3, and video id 1.
            this.tvAudio2text.setOnClickListener(mCallback2);
            this.tvImg2text.setOnClickListener(mCallback3);
            this.tvVideo2text.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects the action; an id other than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.sollelin.module.doc.viewmodel.DocViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The field is copied to a local first, so a concurrent setViewModel(null) cannot
                // clear it between the check and the call. With no view model, the click is
                // dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickVideo2Text();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.sollelin.module.doc.viewmodel.DocViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickAudio2Text();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.sollelin.module.doc.viewmodel.DocViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickImg2Text();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
