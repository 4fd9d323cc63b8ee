/*
 * Connects the home header layout's clickable views to a HomeViewModel. The constructor maps the
 * inflated views into a 13-slot array, hands most of them to the superclass, builds seven click
 * wrappers numbered 1 to 7 and calls invalidateAll. invalidateAll sets bit 0x2 and schedules a
 * pass of executeBindings, which attaches those wrappers once. A click returns through
 * _internalCallbackOnClick, which picks a view-model method by the wrapper's number and reads
 * mViewModel at that moment. mDirtyFlags is the state shared by the setter, invalidateAll and
 * executeBindings, and every access to it synchronizes on this.
 */
package com.sollelin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollelin.home.BR;
import com.sollelin.home.R;
import com.sollelin.home.generated.callback.OnClickListener;

public class HomeHeaderTopBindingV26Impl extends HomeHeaderTopBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag each get a fixed slot, 8 to 12, in the array
        // from mapBindings, after the tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_01, 9);
        sViewsWithIds.put(R.id.tv_04, 10);
        sViewsWithIds.put(R.id.tv_02, 11);
        sViewsWithIds.put(R.id.tv_03, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelView;
    @Nullable
    private final android.view.View.OnClickListener docExtractClickListener;
    @Nullable
    private final android.view.View.OnClickListener md5EditClickListener;
    @Nullable
    private final android.view.View.OnClickListener allDownloadClickListener;
    @Nullable
    private final android.view.View.OnClickListener moreToolClickListener;
    @Nullable
    private final android.view.View.OnClickListener removeWaterClickListener;
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;
    @Nullable
    private final android.view.View.OnClickListener tutorialClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills 13 slots, which the private constructor then reads by
     * index.
     */
    public HomeHeaderTopBindingV26Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeHeaderTopBindingV26Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes these views by position, and several share a type, so reordering
        // the slots still compiles but wires the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tagged view's tag is cleared once the view has been captured, because the tags only
        // serve mapBindings to find the slot.
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[3];
        this.labelView.setTag(null);
        this.tutorialView.setTag(null);
        this.tvSearch.setTag(null);
        this.viewAllDownload.setTag(null);
        this.viewDocExtract.setTag(null);
        this.viewMd5Edit.setTag(null);
        this.viewRemoveWater.setTag(null);
        // setRootTag stores this binding on root, which lets a later lookup from that view find
        // this binding.
        setRootTag(root);
        // listeners
        docExtractClickListener = new com.sollelin.home.generated.callback.OnClickListener(this, 7);
        md5EditClickListener = new com.sollelin.home.generated.callback.OnClickListener(this, 5);
        allDownloadClickListener = new com.sollelin.home.generated.callback.OnClickListener(this, 6);
        moreToolClickListener = new com.sollelin.home.generated.callback.OnClickListener(this, 3);
        removeWaterClickListener = new com.sollelin.home.generated.callback.OnClickListener(this, 4);
        searchClickListener = new com.sollelin.home.generated.callback.OnClickListener(this, 2);
        tutorialClickListener = new com.sollelin.home.generated.callback.OnClickListener(this, 1);
        // Starts the first binding pass; until it runs, no view has a click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is dropped. Nothing is lost,
                // because 0x2 is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, for example after setViewModel sets 0x1 and
            // before the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, which tells the caller this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.sollelin.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sollelin.home.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, but executeBindings does nothing for it.
            // The click callbacks read mViewModel when fired, so a new view model takes effect on
            // the next click without re-attaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so every change notification is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x2) attaches listeners; the wrappers are final, so attaching
        // them once is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.labelView.setOnClickListener(moreToolClickListener);
            this.tutorialView.setOnClickListener(tutorialClickListener);
            this.tvSearch.setOnClickListener(searchClickListener);
            this.viewAllDownload.setOnClickListener(allDownloadClickListener);
            this.viewDocExtract.setOnClickListener(docExtractClickListener);
            this.viewMd5Edit.setOnClickListener(md5EditClickListener);
            this.viewRemoveWater.setOnClickListener(removeWaterClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelBoolean0 = false;
        boolean viewModelBoolean2 = false;
        boolean viewModelBoolean1 = false;
        boolean viewModelBoolean3 = false;
        // mViewModel is read once per click, and a null view model turns every case into a no-op.
        com.sollelin.home.viewmodel.HomeViewModel viewModel = mViewModel;
        boolean viewModelBoolean4 = false;
        switch(sourceId) {
            case 1: {
                viewModelBoolean4 = (viewModel) != (null);
                if (viewModelBoolean4) {
                    // viewModel.onClickHomeTutor
                    viewModel.onClickHomeTutor();
                }
                break;
            }
            case 2: {
                viewModelBoolean3 = (viewModel) != (null);
                if (viewModelBoolean3) {
                    // viewModel.onClickSearch
                    viewModel.onClickSearch();
                }
                break;
            }
            case 3: {
                viewModelBoolean1 = (viewModel) != (null);
                if (viewModelBoolean1) {
                    // viewModel.onClickMoreTool
                    viewModel.onClickMoreTool();
                }
                break;
            }
            // Cases 4 to 7 pass the clicked view to the view model; cases 1 to 3 pass nothing.
            case 4: {
                viewModelBoolean2 = (viewModel) != (null);
                if (viewModelBoolean2) {
                    // viewModel.onClickImageChange
                    viewModel.onClickImageChange(callbackArg_0);
                }
                break;
            }
            case 5: {
                viewModelBoolean0 = (viewModel) != (null);
                if (viewModelBoolean0) {
                    // viewModel.onClickMd5Edit
                    viewModel.onClickMd5Edit(callbackArg_0);
                }
                break;
            }
            case 6: {
                viewModelBoolean2 = (viewModel) != (null);
                if (viewModelBoolean2) {
                    // viewModel.onClickAllDownload
                    viewModel.onClickAllDownload(callbackArg_0);
                }
                break;
            }
            case 7: {
                viewModelBoolean2 = (viewModel) != (null);
                if (viewModelBoolean2) {
                    // viewModel.onClickDocExtract
                    viewModel.onClickDocExtract(callbackArg_0);
                }
                break;
            }
        }
    }
}
