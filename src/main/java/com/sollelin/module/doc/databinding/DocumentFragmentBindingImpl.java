/*
 * Binds the document fragment layout and forwards its one variable, the DocViewModel, to the
 * included top-info binding. The setters and the included binding's change callback only set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * pushes the view model down when needed. invalidateAll, the pending-bindings check and the
 * lifecycle owner are passed to the included binding too, so parent and child stay in step.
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

public class DocumentFragmentBindingImpl extends DocumentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: slot 0, the root, includes document_head_top, whose
        // binding goes to slot 1, while the tab layout and view pager take slots 2 and 3 below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"document_head_top"},
            new int[] {1},
            new int[] {R.layout.document_head_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_info, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DocumentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DocumentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the included binding, watched as field 0.
        super(bindingComponent, root, 1
            , (com.sollelin.module.doc.databinding.DocumentHeadTopBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // This registers the include as a child, so its changes arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.includeTopInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for everything, and the 0x6 test in executeBindings also matches it.
                mDirtyFlags = 0x4L;
        }
        includeTopInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTopInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // 0x2 marks the view model; it is ORed in so that bits already pending are kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        includeTopInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTopInfo((com.sollelin.module.doc.databinding.DocumentHeadTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTopInfo(com.sollelin.module.doc.databinding.DocumentHeadTopBinding IncludeTopInfo, int fieldId) {
        // Only a change of the whole included binding counts; other field ids are ignored and
        // return false.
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollelin.module.doc.viewmodel.DocViewModel viewModel = mViewModel;

        // 0x6 covers the view model bit and the full-invalidate bit. After setViewModel alone the
        // flags are 0x2, and 0x2 & 0x6 is 2, so the model is pushed. After only an include change
        // they are 0x1, and 0x1 & 0x6 is 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTopInfo.setViewModel(viewModel);
        }
        // This runs the included binding's pending bindings in the same pass, whichever flags were
        // set.
        executeBindingsOn(includeTopInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTopInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
