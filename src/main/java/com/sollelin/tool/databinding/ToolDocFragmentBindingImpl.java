/*
 * parseUrl and parseContent are observable fields registered as local fields 0 and 1. A change to
 * either sets its own dirty bit through onFieldChange and triggers a rebind that refreshes only
 * the matching view. Replacing the view model sets bit 0x4, which refreshes both texts and moves
 * the registrations to the new model's fields. Bit 0x8 marks a full rebind, the only pass that
 * attaches the text watcher and the four click listeners. executeBindings must run on a fresh copy
 * of the flags taken under the lock, so bits set during a pass survive for the next one.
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
import com.sollelin.tool.viewmodel.DocViewModel;

/**
 * The link field (binding_1) is two-way bound to viewModel.parseUrl, the result text (binding_5) shows viewModel.parseContent. Callbacks: 1 clear, 2 extract, 3 help, 4 copy.
 */
public class ToolDocFragmentBindingImpl extends ToolDocFragmentBinding implements com.sollelin.tool.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id get slots 7 to 9, after the six tagged views in 0 to 6. The parent
        // constructor receives them as linkView, resultView and tvPick.
        sViewsWithIds.put(R.id.link_view, 7);
        sViewsWithIds.put(R.id.tv_pick, 8);
        sViewsWithIds.put(R.id.result_view, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.parseUrl.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            DocViewModel viewModel = mViewModel;
            // The text is stored only when both a view model and its parseUrl exist; otherwise the
            // typed text stays in the EditText alone. A successful set notifies back and marks bit
            // 0x1. The resulting rebind writes the same text, which TextViewBindingAdapter.setText
            // skips when unchanged.
            if (viewModel != null && viewModel.parseUrl != null) {
                viewModel.parseUrl.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ToolDocFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, six tagged views, and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolDocFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, parseUrl at id 0 and parseContent at id 1.
        // This matches the bound checked in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sollelin.tool.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sollelin.tool.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.sollelin.tool.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.sollelin.tool.generated.callback.OnClickListener(this, 4);
        // Called after the callbacks exist so that the first rebind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone gives a full rebind because both text masks, 0xd and 0xe, include it.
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
            setViewModel((DocViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new view model causes both fields to be
            // reread and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change notices (BR._all, as ObservableField.set sends) for local
        // fields 0 or 1 are accepted. Anything else returns false and causes no rebind.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId >= 2) {
            return false;
        }
        synchronized(this) {
                // The local id maps straight to its bit: parseUrl 0 gives 0x1, and parseContent 1
                // gives 0x2.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelParseUrl = null;
        java.lang.String viewModelParseUrlGet = null;
        DocViewModel viewModel = mViewModel;

        // 0xd is parseUrl (0x1), viewModel (0x4) or a full rebind (0x8). For example, a
        // parseContent change alone gives 0x2, which skips this block and leaves the EditText
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.parseUrl
                    viewModelParseUrl = viewModel.parseUrl;
                }
                // Runs even when the field is null, which drops the listener on any earlier
                // parseUrl. A null model thus leaves the EditText text set to null.
                updateRegistration(0, viewModelParseUrl);
                if (viewModelParseUrl != null) {
                    // read viewModel.parseUrl.get()
                    viewModelParseUrlGet = viewModelParseUrl.get();
                }
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelParseContent = null;
        java.lang.String viewModelParseContentGet = null;
        // 0xe is parseContent (0x2), viewModel (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.parseContent
                    viewModelParseContent = viewModel.parseContent;
                }
                updateRegistration(1, viewModelParseContent);
                if (viewModelParseContent != null) {
                    viewModelParseContentGet = viewModelParseContent.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelParseUrlGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelParseContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached once; each later edit calls
            // mboundView1androidTextAttrChanged. Clicks are wired as follows: the first text view
            // gets callback 1, the second gets 2, the third gets 3 and the sixth gets 4.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        DocViewModel viewModel = mViewModel;
        // Taps before a view model is set, or after it is set to null, do nothing.
        if (viewModel == null) {
            return;
        }
        // sourceId is the number given to each OnClickListener in the constructor. Only copy
        // receives the tapped view.
        switch(sourceId) {
            case 1: viewModel.onClickClear(); break;
            case 2: viewModel.onClickExtract(); break;
            case 3: viewModel.onClickHelpText(); break;
            case 4: viewModel.onClickCopy(callbackArg_0); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.parseUrl
        flag 1 (0x2L): viewModel.parseContent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
