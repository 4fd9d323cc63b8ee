/*
 * Drives the "mine" screen from a MineViewModel. Five watched fields supply the avatar image, the
 * user name, the VIP tag text and its visibility, and the go-VIP label, and nine rows send taps
 * back to view-model methods. setViewModel and changes to the watched fields set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears the bits, rereads only the
 * fields whose bits are set, and updates only the views that depend on them. The click handlers
 * are attached once per full rebind and look up mViewModel when tapped. All access to mDirtyFlags
 * is under the lock on this binding.
 */
package com.sollelin.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollelin.mine.BR;
import com.sollelin.mine.R;

public class MineFragmentBindingImpl extends MineFragmentBinding implements com.sollelin.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three views without expressions sit after the twelve bound ones, in slots 13 to 15.
        sViewsWithIds.put(R.id.collectionsContainer, 13);
        sViewsWithIds.put(R.id.kefuView, 14);
        sViewsWithIds.put(R.id.shareContainer, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen tracked views: the bound ones by tag in slots 0 to 12, and the id-mapped ones in
        // slots 13 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 reserves listener slots 0 to 4 for userName, avatarUrl, vipTag, isVip and
        // goVipView, in that order, matching the cases of onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Views with expressions are kept as private fields. Each tag is cleared once the view has
        // been located.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // Callbacks are numbered 1 to 9 in the same order as the clickable rows: view 1 and views
        // 5 to 12. Each number is the sourceId handled by the matching case of
        // _internalCallbackOnClick.
        mCallback1 = new com.sollelin.mine.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sollelin.mine.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.sollelin.mine.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.sollelin.mine.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.sollelin.mine.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.sollelin.mine.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.sollelin.mine.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.sollelin.mine.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.sollelin.mine.generated.callback.OnClickListener(this, 9);
        // Sets the full-rebind flag, so the first pass reads all five fields and attaches all nine
        // click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x40 is part of every mask in executeBindings, so by itself it reruns every
                // branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, after a userName change, 0x1 remains set here until the next pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares only the viewModel variable. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.sollelin.mine.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.sollelin.mine.viewmodel.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x20 rereads all five fields from the new object and moves each listener slot
            // onto it, but does not reattach the click handlers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each listener slot to its dirty bit: slot 0 to 0x1, slot 1 to 0x2, slot 2 to 0x4,
        // slot 3 to 0x8 and slot 4 to 0x10. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelVipTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelIsVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelGoVipView((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Each of these handlers reacts only to whole-value notifications (BR._all), which
        // ObservableField.set and ObservableBoolean.set send. Each marks just its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipTag(androidx.databinding.ObservableField<java.lang.String> ViewModelVipTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVip(androidx.databinding.ObservableBoolean ViewModelIsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoVipView(androidx.databinding.ObservableField<java.lang.String> ViewModelGoVipView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a field set during this pass sets a bit
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollelin.mine.viewmodel.MineViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipTag = null;
        androidx.databinding.ObservableBoolean viewModelIsVip = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoVipView = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelAvatarUrlGet = null;
        java.lang.String viewModelVipTagGet = null;
        boolean viewModelIsVipGet = false;
        java.lang.String viewModelGoVipViewGet = null;

        // Mask 0x7f is any of the seven flags. With none set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each field's mask is its own bit plus viewModel (0x20) and full (0x40); here 0x61 is
            // 0x1 | 0x20 | 0x40. For example, after userName.set the flags are 0x1: 0x1 & 0x61 is
            // nonzero, so only the name is reread, while 0x1 & 0x62 is 0 and the avatar is left
            // alone.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    // Moves slot 0 onto the current userName field, or drops it when the view
                    // model or field is null. Each of the other four blocks does the same for its
                    // own slot.
                    updateRegistration(0, viewModelUserName);
                    if (viewModelUserName != null) {
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.avatarUrl;
                    }
                    updateRegistration(1, viewModelAvatarUrl);
                    if (viewModelAvatarUrl != null) {
                        viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vipTag
                        viewModelVipTag = viewModel.vipTag;
                    }
                    updateRegistration(2, viewModelVipTag);
                    if (viewModelVipTag != null) {
                        viewModelVipTagGet = viewModelVipTag.get();
                    }
            }
            // When isVip cannot be read, it stays false, and that false is what drives the VIP
            // tag's visibility below.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isVip
                        viewModelIsVip = viewModel.isVip;
                    }
                    updateRegistration(3, viewModelIsVip);
                    if (viewModelIsVip != null) {
                        viewModelIsVipGet = viewModelIsVip.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.goVipView
                        viewModelGoVipView = viewModel.goVipView;
                    }
                    updateRegistration(4, viewModelGoVipView);
                    if (viewModelGoVipView != null) {
                        viewModelGoVipViewGet = viewModelGoVipView.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full rebind. Each handler resolves mViewModel at tap time, so
            // replacing the view model needs no reattachment.
            this.mboundView1.setOnClickListener(mCallback1);
            // View 5 both shows the goVipView text and forwards taps to onClickVip.
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback7);
            this.mboundView11.setOnClickListener(mCallback8);
            this.mboundView12.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The avatar URL can be null when the view model or field is missing. It is passed as
            // is to BaseBindingAdapter.loadAvatarIcon.
            com.renvarix.library.base.BaseBindingAdapter.loadAvatarIcon(this.mboundView2, viewModelAvatarUrlGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The user name goes to view 3. A null value shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // View 4 is written by two sources: its text comes from vipTag here, and its
            // visibility from isVip in the next step. Each step runs only when its own mask
            // matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVipTagGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Updates view 4's visibility through BaseBindingAdapter.setVisibility, and only when
            // isVip, viewModel or full is dirty. A vipTag change alone does not touch it.
            com.renvarix.library.base.BaseBindingAdapter.setVisibility(this.mboundView4, viewModelIsVipGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The go-VIP label is refreshed on its own bit 0x10, or when the view model is
            // replaced or fully rebound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGoVipViewGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once and calls nothing when it is null. Cases 5,
        // 6, 7 and 9 also pass the tapped view, which the others do not.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.sollelin.mine.viewmodel.MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickAvatar();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.sollelin.mine.viewmodel.MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickVip();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.sollelin.mine.viewmodel.MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickMyMaterialList();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.sollelin.mine.viewmodel.MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickCommonProblem();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.sollelin.mine.viewmodel.MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Case 5 comes from view 8. The tapped view is handed to onClickGood along
                    // with the call.
                    viewModel.onClickGood(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.sollelin.mine.viewmodel.MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickProtocol(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.sollelin.mine.viewmodel.MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickPrivate(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.sollelin.mine.viewmodel.MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickAboutUs();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.sollelin.mine.viewmodel.MineViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Case 9 comes from view 12, the last clickable row, and passes the tapped
                    // view to onClickSettings.
                    viewModel.onClickSettings(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.avatarUrl
        flag 2 (0x4L): viewModel.vipTag
        flag 3 (0x8L): viewModel.isVip
        flag 4 (0x10L): viewModel.goVipView
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
