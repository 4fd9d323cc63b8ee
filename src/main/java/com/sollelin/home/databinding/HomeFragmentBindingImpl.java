/*
 * Concrete home_fragment binding that keeps three things in step with HomeViewModel. The error
 * container's visibility follows isLoadError, the text view in slot 2 shows materialCount, and the
 * included header gets the same view model. Each change sets a bit in mDirtyFlags: 0x1
 * materialCount, 0x2 header, 0x4 isLoadError, 0x8 new model, 0x10 full invalidation.
 * executeBindings takes and clears these bits, then updates only the views whose masks match. It
 * also registers listeners on the fields it reads, so their changes return through onFieldChange.
 */
package com.sollelin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollelin.home.BR;
import com.sollelin.home.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots match the array passed to mapBindings. The include sits inside the view in
        // slot 1 and takes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"home_header_top"},
            new int[] {4},
            new int[] {R.layout.home_header_top});
        // Views found by id take slots 5 to 14. Slots 0 to 4 are the root, the app bar, the count
        // text, the error container and the header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.cl_detail, 6);
        sViewsWithIds.put(R.id.tv_material, 7);
        sViewsWithIds.put(R.id.iv_tag, 8);
        sViewsWithIds.put(R.id.tab_info, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.load_view_icon, 11);
        sViewsWithIds.put(R.id.load_view_message, 12);
        sViewsWithIds.put(R.id.load_view_tips, 13);
        sViewsWithIds.put(R.id.bone_view, 14);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for materialCount, 1 for the header binding and 2 for
        // isLoadError, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.renvarix.library.base.widget.BoneView) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.sollelin.home.databinding.HomeHeaderTopBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.appBarLayout.setTag(null);
        this.errorContainer.setTag(null);
        // Makes the header a child of this binding, so its rebind requests are routed here.
        setContainedBinding(this.includeTopInfo);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask in executeBindings, so the first pass writes all three
                // targets.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel id is accepted; any other id changes nothing and returns false.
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
            // 0x8 makes the next pass reread both fields and hand the model to the header.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTopInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaterialCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeTopInfo((com.sollelin.home.databinding.HomeHeaderTopBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaterialCount(androidx.databinding.ObservableField<java.lang.String> ViewModelMaterialCount, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty. Returning true makes the
        // base class request a rebind; returning false does not.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTopInfo(com.sollelin.home.databinding.HomeHeaderTopBinding IncludeTopInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadError(androidx.databinding.ObservableBoolean ViewModelIsLoadError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that lands during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMaterialCountGet = null;
        com.sollelin.home.viewmodel.HomeViewModel viewModel = mViewModel;
        boolean viewModelIsLoadErrorGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMaterialCount = null;
        androidx.databinding.ObservableBoolean viewModelIsLoadError = null;

        // 0x1d is 0x10|0x8|0x4|0x1, covering any reason to reread a field; a header-only change
        // (0x2) skips both reads.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 covers full invalidation, a new model or a materialCount change. With a null
            // model the field stays null and the text is set to null.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.materialCount
                    viewModelMaterialCount = viewModel.materialCount;
                }
                // Watches the current materialCount field in slot 0 and replaces any field watched
                // before; passing null stops watching.
                updateRegistration(0, viewModelMaterialCount);


                if (viewModelMaterialCount != null) {
                    // read viewModel.materialCount.get()
                    viewModelMaterialCountGet = viewModelMaterialCount.get();
                }
            }
            // 0x1c covers full invalidation, a new model or an isLoadError change. For example,
            // dirtyFlags 0x4 passes here but fails 0x19, so only the error container is touched.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadError
                        viewModelIsLoadError = viewModel.isLoadError;
                    }
                    updateRegistration(2, viewModelIsLoadError);


                    if (viewModelIsLoadError != null) {
                        // read viewModel.isLoadError.get()
                        viewModelIsLoadErrorGet = viewModelIsLoadError.get();
                    }
            }
        }
        // With no model the value stays false, and false is what reaches setVisibility.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.renvarix.library.base.BaseBindingAdapter.setVisibility(this.errorContainer, viewModelIsLoadErrorGet);
        }
        // Only a new model or full invalidation passes the model to the header; field changes
        // leave it alone.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeTopInfo.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMaterialCountGet);
        }
        // Runs the header's pending bindings now, within this same pass.
        executeBindingsOn(includeTopInfo);
    }
}
