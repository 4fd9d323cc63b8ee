/*
 * Shows one of three result sections of a ResultViewModel, fills two text views from its title and
 * downloadProgress fields, and routes three clicks to it. The three ObservableFields sit in
 * listener slots 0 to 2, and a change in one sets its dirty bit through onFieldChange;
 * setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes and clears the bits
 * under the lock, then re-reads and re-registers only the fields whose mask matches and updates
 * just the views those fields feed. Click listeners are attached only on the invalidate-all pass
 * the constructor schedules.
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
import com.sollelin.tool.viewmodel.ResultViewModel;

/**
 * viewModel.type picks the section shown: 2 the video (binding_1), 1 the pictures (binding_4), 3
 * the text (binding_5). Callbacks: 1 download help, 2 copy text, 3 copy link.
 */
public class ToolMaterialResultFragmentBindingImpl extends ToolMaterialResultFragmentBinding implements com.sollelin.tool.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 9);
        sViewsWithIds.put(R.id.progress_bar_container, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.progress_bar_plus, 12);
        sViewsWithIds.put(R.id.tv_save_video, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Built once in the constructor with ids 1 to 3, which match the cases in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ToolMaterialResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 14 slots: tagged views at 0 to 8 and views found by id at 9 to 13.
        // tvDownloadError comes from slot 3 and recyclerView from slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ToolMaterialResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching the 0 to 2 range that onFieldChange accepts.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.sollelin.tool.view.VideoPlayerView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.tvDownloadError.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sollelin.tool.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sollelin.tool.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.sollelin.tool.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only 0x10, but every mask in executeBindings includes that bit, so the
                // pass reads all three fields and attaches the listeners.
                mDirtyFlags = 0x10L;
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
            setViewModel((ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every field mask, so a new model makes the next pass re-read type,
            // title and downloadProgress from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a title.set call arrives as slot 1 and sets 1L << 1 = 0x2. Slot 3, or a
        // specific field id, is refused and triggers no rebind.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
                // slot 0 viewModel.type (0x1), 1 viewModel.title (0x2), 2 viewModel.downloadProgress (0x4)
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets new bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelType = null;
        java.lang.Integer viewModelTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDownloadProgress = null;
        java.lang.String viewModelDownloadProgressGet = null;
        ResultViewModel viewModel = mViewModel;

        // 0x19 is type (0x1), viewModel (0x8) and invalidate-all (0x10). When there is no model or
        // field, passing null to updateRegistration clears slot 0.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.type;
                }
                updateRegistration(0, viewModelType);
                if (viewModelType != null) {
                    viewModelTypeGet = viewModelType.get();
                }
        }
        // Example: with only 0x2 dirty, this block runs (0x1a & 0x2 = 0x2) while the type block is
        // skipped (0x19 & 0x2 = 0), so only the title text is reset.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.downloadProgress
                    viewModelDownloadProgress = viewModel.downloadProgress;
                }
                updateRegistration(2, viewModelDownloadProgress);
                if (viewModelDownloadProgress != null) {
                    viewModelDownloadProgressGet = viewModelDownloadProgress.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The null checks come first because comparing an Integer with 2 unboxes it. Example:
            // type 1 gives true only for recyclerView, while null or any value other than 1, 2 or
            // 3 gives false for all three.
            com.renvarix.library.base.BaseBindingAdapter.setVisibility(this.mboundView1, viewModelTypeGet != null && viewModelTypeGet == 2);
            com.renvarix.library.base.BaseBindingAdapter.setVisibility(this.recyclerView, viewModelTypeGet != null && viewModelTypeGet == 1);
            com.renvarix.library.base.BaseBindingAdapter.setVisibility(this.mboundView5, viewModelTypeGet != null && viewModelTypeGet == 3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A missing model or field leaves the title null here, and it is passed on as null
            // text.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // downloadProgress is already a String and is shown as-is in mboundView2.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDownloadProgressGet);
        }
        // Listeners are attached once. They read mViewModel only when clicked, so a later model
        // swap needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvDownloadError.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ResultViewModel viewModel = mViewModel;
        // A click with no model set is ignored.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: viewModel.toDownloadErrorView(); break;
            // Cases 2 and 3 pass the clicked view, mboundView7 or mboundView8, on to the model.
            case 2: viewModel.copyContent(callbackArg_0); break;
            case 3: viewModel.copyUrl(callbackArg_0); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.type
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.downloadProgress
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
