/*
 * Binds the video result view to a ResultViewModel. Its observable title and downloadProgress
 * strings are registered as local fields 0 and 1. A change in either, a new model, or a full
 * refresh ORs bits into mDirtyFlags, and executeBindings then re-reads and sets only the texts
 * whose masks match. Three views forward taps as numbered callbacks to the model's copy and
 * error-view methods. Setting the item alone refreshes no view.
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
import com.sollelin.tool.domain.AllVideoBean;
import com.sollelin.tool.viewmodel.ResultViewModel;

/**
 * Title (binding_1) and download progress text (binding_2) follow viewModel.title and
 * viewModel.downloadProgress. Callbacks: 1 copy link, 2 copy text, 3 download help.
 */
public class ToolVideoAllResultBindingImpl extends ToolVideoAllResultBinding implements com.sollelin.tool.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 6 to 10, and slots 0 to 5 are tagged bound views, which gives
        // the 11-slot array mapped in the public constructor.
        sViewsWithIds.put(R.id.video_player, 6);
        sViewsWithIds.put(R.id.progress_bar_container, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.progress_bar_plus, 9);
        sViewsWithIds.put(R.id.tv_save_video, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Callbacks 1, 2 and 3 are attached to mboundView3, mboundView4 and tvDownloadError, and only
     * while flag 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ToolVideoAllResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolVideoAllResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two registered observables. Slot 5 becomes
        // tvDownloadError, the one superclass field that is also a tagged view, which is why its
        // tag is cleared and it gets callback 3.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.sollelin.tool.view.VideoPlayerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
                // Full refresh is 0x10, which is contained in every mask tested in
                // executeBindings, so it alone selects every block.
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
        if (BR.dataBean == variableId) {
            setDataBean((AllVideoBean.AllVideo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable AllVideoBean.AllVideo DataBean) {
        // Only stores the item: no flag is raised and no rebind is requested.
        this.mDataBean = DataBean;
    }

    @Override
    public void setViewModel(@Nullable ResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both 0x19 and 0x1a, so a new model re-reads and re-registers title and
            // progress; a null model unregisters both and clears both texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps title (0) to 0x1 and downloadProgress (1) to 0x2; other field ids or local ids
        // return false, so no rebind follows.
        if (fieldId != BR._all) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDownloadProgress = null;
        java.lang.String viewModelDownloadProgressGet = null;
        ResultViewModel viewModel = mViewModel;

        // 0x1b is 0x19 | 0x1a. The one bit outside it is 0x4 (dataBean), so a pass with only that
        // bit reads nothing.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Example: when only downloadProgress fires, flags are 0x2; 0x2 & 0x19 = 0 leaves the
            // title untouched, while 0x2 & 0x1a = 0x2 re-reads progress.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Called even with null so the previous model's title stops notifying this
                    // binding; when non-null, its changes arrive as local id 0.
                    updateRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.downloadProgress
                        viewModelDownloadProgress = viewModel.downloadProgress;
                    }
                    // The same applies to downloadProgress in slot 1, so its changes reach
                    // onFieldChange as local id 1.
                    updateRegistration(1, viewModelDownloadProgress);
                    if (viewModelDownloadProgress != null) {
                        viewModelDownloadProgressGet = viewModelDownloadProgress.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Each setText uses the same mask as its read, so a text is only set from a value that
            // was actually read in this pass.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelDownloadProgressGet);
        }
        // The listeners use nothing from the model, so they are attached only on full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.tvDownloadError.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ResultViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: viewModel.copyUrl(callbackArg_0); break;
            case 2: viewModel.copyContent(callbackArg_0); break;
            case 3: viewModel.toDownloadErrorView(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.downloadProgress
        flag 2 (0x4L): dataBean
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
