/*
 * Routes taps on the home header to a HomeViewModel. Seven click listeners are made once in the
 * constructor, each carrying a number. executeBindings attaches them only on the first pass or
 * after invalidateAll. Every tap comes back through _internalCallbackOnClick, which switches on
 * that number and calls the matching view model method. Because the view model is read at tap
 * time, setViewModel needs no listener rewiring, and a tap while no view model is set does
 * nothing.
 */
package com.sollelin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollelin.home.BR;
import com.sollelin.home.R;
import com.sollelin.home.viewmodel.HomeViewModel;

public class HomeHeaderTopBindingImpl extends HomeHeaderTopBinding implements com.sollelin.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go after the tagged ones in slots 0 to
        // 7, at slots 8 to 12, so mapBindings can hand them to the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_01, 9);
        sViewsWithIds.put(R.id.tv_04, 10);
        sViewsWithIds.put(R.id.tv_02, 11);
        sViewsWithIds.put(R.id.tv_03, 12);
    }
    /**
     * The root ConstraintLayout and the slot 3 text view have no public field. The text view is
     * kept to attach listener 3, which calls onClickMoreTool.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Each listener holds one number that _internalCallbackOnClick uses to pick the view model
     * method. They are final, so the same instances are reused on every pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public HomeHeaderTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root and seven tagged views at 0 to 7, and the five id-only views at
        // 8 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeHeaderTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched observables, because only the view model variable is bound and nothing
        // observable inside it is read.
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
        // The tags have served mapBindings and are cleared. setRootTag then records this binding
        // on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tutorialView.setTag(null);
        this.tvSearch.setTag(null);
        this.viewAllDownload.setTag(null);
        this.viewDocExtract.setTag(null);
        this.viewMd5Edit.setTag(null);
        this.viewRemoveWater.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback7 = new com.sollelin.home.generated.callback.OnClickListener(this, 7);
        // The listeners are created before invalidateAll, so the pass it schedules finds all seven
        // set.
        mCallback5 = new com.sollelin.home.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.sollelin.home.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.sollelin.home.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.sollelin.home.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.sollelin.home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sollelin.home.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so invalidateAll is what triggers
                // listener attachment.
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
        // Only viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests. The listeners already attached stay in
            // place and read the new mViewModel when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no local id can arrive and every call returns false.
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
        // View-to-number mapping: slot 3 text view is 3, tutorialView 1, tvSearch 2,
        // viewAllDownload 6, viewDocExtract 7, viewMd5Edit 5, viewRemoveWater 4. The title and the
        // four FrameLayouts get no listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setOnClickListener(mCallback3);
            this.tutorialView.setOnClickListener(mCallback1);
            this.tvSearch.setOnClickListener(mCallback2);
            this.viewAllDownload.setOnClickListener(mCallback6);
            this.viewDocExtract.setOnClickListener(mCallback7);
            this.viewMd5Edit.setOnClickListener(mCallback5);
            this.viewRemoveWater.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local, so the null check and the call see the
        // same object. Numbers 3, 1 and 2 call methods without arguments; the others forward the
        // tapped view.
        switch(sourceId) {
            // Number 7, attached to viewDocExtract.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.sollelin.home.viewmodel.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the tap is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickDocExtract(callbackArg_0);
                }
                break;
            }
            // Number 5, attached to viewMd5Edit.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.sollelin.home.viewmodel.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickMd5Edit(callbackArg_0);
                }
                break;
            }
            // Number 6, attached to viewAllDownload.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.sollelin.home.viewmodel.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickAllDownload(callbackArg_0);
                }
                break;
            }
            // Number 3, attached to the slot 3 text view. The tapped view is not passed on.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.sollelin.home.viewmodel.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickMoreTool();
                }
                break;
            }
            // Number 4, attached to viewRemoveWater, calls onClickImageChange.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.sollelin.home.viewmodel.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickImageChange(callbackArg_0);
                }
                break;
            }
            // Number 1, attached to tutorialView.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.sollelin.home.viewmodel.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickHomeTutor();
                }
                break;
            }
            // Number 2, attached to tvSearch.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.sollelin.home.viewmodel.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSearch();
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
