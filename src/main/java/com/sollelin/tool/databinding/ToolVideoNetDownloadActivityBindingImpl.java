/*
 * Connects the link screen's views to a VideoViewModel. The edit field shows viewModel.parseUrl
 * and writes user edits back to it, and two views forward clicks to the view model. Each change
 * sets a bit in mDirtyFlags and calls requestRebind. executeBindings then takes and clears the
 * bits and updates only the views those bits touch. Click listeners and the text watcher are
 * attached only on the bit that invalidateAll sets.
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
import com.sollelin.tool.viewmodel.VideoViewModel;

/**
 * The link field (binding_1) is two-way bound to viewModel.parseUrl. Callbacks: 1 clear, 2 tutorial.
 */
public class ToolVideoNetDownloadActivityBindingImpl extends ToolVideoNetDownloadActivityBinding implements com.sollelin.tool.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_parse has an id but no bound expression, so mapBindings places it in slot 4, and it
        // reaches the base class as tvParse.
        sViewsWithIds.put(R.id.tv_parse, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits the field. If no view model or parseUrl is bound yet, the edit
        // is silently not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.parseUrl.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            VideoViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.parseUrl != null) {
                viewModel.parseUrl.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ToolVideoNetDownloadActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots, 0 to 4, that the private constructor reads from the
        // mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolVideoNetDownloadActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only parseUrl is observed, and it is
        // registered as field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sollelin.tool.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sollelin.tool.generated.callback.OnClickListener(this, 2);
        // Queues a full first pass, so the text is set and the listeners are attached on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x7 text check and the 0x4 listener check, so a full
                // invalidate refreshes the text and reattaches the listeners. It replaces any
                // pending bits rather than ORing with them, which loses nothing because 0x4 covers
                // both blocks.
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
            setViewModel((VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask but not inside 0x4. A new view model therefore
            // re-reads parseUrl and moves the observer, but leaves the listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with BR._all, so only a whole-value change of local field 0
        // (parseUrl) counts. Any other id returns false and triggers no rebind.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 1) {
            return false;
        }
        synchronized(this) {
                // For field 0 this sets bit 0x1. That bit lies inside the 0x7 mask, so the next
                // pass re-reads the text.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock. A change that arrives during this pass
            // marks fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelParseUrl = null;
        java.lang.String viewModelParseUrlGet = null;
        VideoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.parseUrl
                    viewModelParseUrl = viewModel.parseUrl;
                }
                // Moves the observer onto the current parseUrl, or drops it when parseUrl is null.
                // A later set() on that field then reaches onFieldChange with id 0.
                updateRegistration(0, viewModelParseUrl);
                if (viewModelParseUrl != null) {
                    // read viewModel.parseUrl.get()
                    viewModelParseUrlGet = viewModelParseUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelParseUrlGet);
        }
        // Example: after setViewModel only 0x2 is set. 0x2 & 0x7 is nonzero, so the text updates,
        // but 0x2 & 0x4 is zero, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
            this.tvLink.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        VideoViewModel viewModel = mViewModel;
        // Clicks that happen before a view model is set do nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: viewModel.onClickClear(); break;
            case 2: viewModel.onClickNetUrl(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.parseUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
