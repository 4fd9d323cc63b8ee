/*
 * Binds the material detail screen to a HomeItemBean and a MaterialViewModel. The view model's
 * four observables occupy local field slots 0 to 3: executeBindings registers them through
 * updateRegistration, and onFieldChange turns a change into the matching bit 0 to 3. Bits 4 and 5
 * come from the dataBean and viewModel setters, and 0x40 forces a full pass. Each view group is
 * rewritten only when a mask containing its bit, the viewModel bit or the full bit is set.
 */
package com.sollelin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollelin.home.BR;
import com.sollelin.home.R;

/**
 * Binds the title and poster from dataBean, and from the view model which of the video surface and
 * the image view shows, the title visibility, the download label and the download progress text.
 */
public class HomeMaterialDetailActivityBindingImpl extends HomeMaterialDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 17 hold views with ids but no expressions; slots 0 to 7 are tagged bound
        // views.
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.image_holder, 9);
        sViewsWithIds.put(R.id.iv_player, 10);
        sViewsWithIds.put(R.id.seek_bar_view, 11);
        sViewsWithIds.put(R.id.seek_bar, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.bottom_view, 14);
        sViewsWithIds.put(R.id.progress_bar_container, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
        sViewsWithIds.put(R.id.progress_bar_plus, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    public HomeMaterialDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 18 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomeMaterialDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per view model observable.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[9]
            , (com.github.piasy.biv.view.BigImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.SeekBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // The tags only located the views for mapBindings and are cleared afterwards.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.placeHolderView.setTag(null);
        this.surfaceView.setTag(null);
        this.tv01.setTag(null);
        this.tvDownload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit; every mask below contains it.
                mDirtyFlags = 0x40L;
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
            setDataBean((com.sollelin.module.common.domain.HomeItemBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollelin.home.viewmodel.MaterialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable com.sollelin.module.common.domain.HomeItemBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dataBean);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollelin.home.viewmodel.MaterialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of each observable's mask, so a new view model re-reads and
            // re-registers all four.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots 0-3: isShowTitle, isVideo, downloadProgress, isDownload; each marks its own flag
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes that arrive during binding
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollelin.module.common.domain.HomeItemBean dataBean = mDataBean;
        com.sollelin.home.viewmodel.MaterialViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsShowTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsVideo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDownloadProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIsDownload = null;
        boolean viewModelIsShowTitleGet = false;
        boolean viewModelIsVideoGet = false;
        java.lang.String viewModelDownloadProgressGet = null;
        java.lang.String viewModelIsDownloadGet = null;
        java.lang.String dataBeanName = null;
        java.lang.String dataBeanCover = null;

        // 0x50 is dataBean or full; a null bean passes null for both the name and the cover.
        if ((dirtyFlags & 0x50L) != 0) {
                if (dataBean != null) {
                    // read dataBean.name, dataBean.cover
                    dataBeanName = dataBean.name;
                    dataBeanCover = dataBean.cover;
                }
        }
        // 0x6f is any view-model-related bit or full; with a null view model, the observables stay
        // null.
        if ((dirtyFlags & 0x6fL) != 0) {
            if (viewModel != null) {
                viewModelIsShowTitle = viewModel.isShowTitle;
                viewModelIsVideo = viewModel.isVideo;
                viewModelDownloadProgress = viewModel.downloadProgress;
                viewModelIsDownload = viewModel.isDownload;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // Points slot 0's listener at the current observable; passing null drops the old
                // listener.
                updateRegistration(0, viewModelIsShowTitle);
                if (viewModelIsShowTitle != null) {
                    // Stays false when there is no observable.
                    viewModelIsShowTitleGet = viewModelIsShowTitle.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                updateRegistration(1, viewModelIsVideo);
                if (viewModelIsVideo != null) {
                    viewModelIsVideoGet = viewModelIsVideo.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                updateRegistration(2, viewModelDownloadProgress);
                if (viewModelDownloadProgress != null) {
                    viewModelDownloadProgressGet = viewModelDownloadProgress.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                updateRegistration(3, viewModelIsDownload);
                if (viewModelIsDownload != null) {
                    viewModelIsDownloadGet = viewModelIsDownload.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            // The cover goes to the image in slot 4, and the name to tv01.
            com.renvarix.library.base.BaseBindingAdapter.loadSuCaiBaoDetail(this.mboundView4, dataBeanCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv01, dataBeanName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.renvarix.library.base.BaseBindingAdapter.setVisibility(this.tv01, viewModelIsShowTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The surface and the placeholder receive isVideo while imageView receives its
            // negation, so the two switch together.
            com.renvarix.library.base.BaseBindingAdapter.setVisibility(this.surfaceView, viewModelIsVideoGet);
            com.renvarix.library.base.BaseBindingAdapter.setVisibility(this.placeHolderView, viewModelIsVideoGet);
            com.renvarix.library.base.BaseBindingAdapter.setVisibility(this.imageView, !viewModelIsVideoGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // mboundView7 shows the download progress text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDownloadProgressGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownload, viewModelIsDownloadGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowTitle
        flag 1 (0x2L): viewModel.isVideo
        flag 2 (0x4L): viewModel.downloadProgress
        flag 3 (0x8L): viewModel.isDownload
        flag 4 (0x10L): dataBean
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
