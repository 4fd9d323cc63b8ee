/*
 * Concrete binding for the document item: it maps the layout's views into an array, tracks changed
 * inputs in a bit mask, and on each binding pass copies the bean's words into docContent. Setting
 * the bean marks bit 0x1 and schedules a pass, while invalidateAll replaces the mask with bit 0x2.
 * executeBindings takes and clears the mask under the object lock before touching views. The view
 * model is stored but feeds no view.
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

public class DocumentFragmentItemBindingImpl extends DocumentFragmentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed slots 2 to 6 in the bindings array.
        // Slots 0 and 1, the root and docContent, are filled from the layout's view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doc_expand, 2);
        sViewsWithIds.put(R.id.doc_favorite, 3);
        sViewsWithIds.put(R.id.doc_copy, 4);
        sViewsWithIds.put(R.id.doc_save, 5);
        sViewsWithIds.put(R.id.doc_share, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DocumentFragmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus six TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DocumentFragmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.docContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs at the end so the first pass fills docContent even if no bean is ever set, in which
        // case the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier pending bits are replaced by 0x2,
                // which still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the setters and executeBindings use.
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
            setDataBean((com.sollelin.module.common.domain.HomeItemBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollelin.module.doc.viewmodel.DocViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.sollelin.module.common.domain.HomeItemBean DataBean) {
        // The field is assigned before the flag is set, so the scheduled pass reads the new bean.
        this.mDataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of running it
        // now.
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.sollelin.module.doc.viewmodel.DocViewModel ViewModel) {
        // Only stored: no expression reads the view model, so no flag is set and no pass is
        // scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so every change is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setter that runs during the pass
            // sets fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBeanWords = null;
        com.sollelin.module.common.domain.HomeItemBean dataBean = mDataBean;

        // 0x3 covers both the bean bit and the invalidate bit. Example: after setDataBean alone,
        // dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the text is rebound.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves dataBeanWords null, so docContent is set to null text.
                if (dataBean != null) {
                    // read dataBean.words
                    dataBeanWords = dataBean.words;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.docContent, dataBeanWords);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
