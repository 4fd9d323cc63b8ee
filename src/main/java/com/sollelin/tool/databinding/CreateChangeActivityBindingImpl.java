/*
 * Generated binding for create_change_activity. The constructor maps the layout's views into a
 * ten-slot array and clears their binding tags. It then marks every binding dirty. Bits in
 * mDirtyFlags record what changed: setViewModel sets the viewModel bit, and onFieldChange sets the
 * bit of an observed slot. executeBindings takes a snapshot of the flags, clears them, and re-runs
 * only the blocks whose masks overlap the snapshot.
 */
package com.sollelin.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollelin.tool.BR;
import com.sollelin.tool.R;
import com.sollelin.tool.domain.BackgroundBean;
import com.sollelin.tool.viewmodel.ImageViewModel;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * The background hint (binding_1) follows viewModel.isShowChangeBg, the local-background button
 * (addImage) viewModel.showAddImg; the list (binding_2) shows viewModel.items through imageAdapter.
 */
public class CreateChangeActivityBindingImpl extends CreateChangeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 4 to 9. Slots 0 to 3 are the tagged bound views: the root, the
        // hint text, the list and addImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_container, 4);
        sViewsWithIds.put(R.id.iv_background, 5);
        sViewsWithIds.put(R.id.iv_person, 6);
        sViewsWithIds.put(R.id.stickers, 7);
        sViewsWithIds.put(R.id.tv_open, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public CreateChangeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the total number of slots, which covers indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CreateChangeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: isShowChangeBg, showAddImg and items. addImage comes from
        // slot 3, which is a bound view, not an id view.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.renvarix.library.photo.view.stickerview.StickerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Binding tags are cleared once mapped, so the views keep no "layout/..." tag after
        // binding.
        this.addImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to every mask: 0x19, 0x1a and 0x1c. For example, 0x10 & 0x19 =
                // 0x10, which is not 0, so a full invalidate re-runs all three blocks.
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
        // Any other variable id sets nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is also in all three masks, so a new view model rebinds every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) on slots 0 to 2 mark anything dirty. The caller is
        // told false for everything else.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
                // slot 0 viewModel.isShowChangeBg (0x1), 1 viewModel.showAddImg (0x2), 2 viewModel.items (0x4)
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // runs sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsShowChangeBg = null;
        // Defaults to false whenever the view model or its field is null.
        boolean viewModelIsShowChangeBgGet = false;
        androidx.databinding.ObservableBoolean viewModelShowAddImg = null;
        boolean viewModelShowAddImgGet = false;
        androidx.databinding.ObservableArrayList<BackgroundBean> viewModelItems = null;
        OnItemBind<BackgroundBean> viewModelItemBinding = null;
        com.sollelin.tool.adapter.ImageAdapter viewModelImageAdapter = null;
        ImageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowChangeBg
                    viewModelIsShowChangeBg = viewModel.isShowChangeBg;
                }
                // Points slot 0 at the current ObservableBoolean, so later changes to it arrive
                // through onFieldChange as bit 0x1.
                updateRegistration(0, viewModelIsShowChangeBg);
                if (viewModelIsShowChangeBg != null) {
                    viewModelIsShowChangeBgGet = viewModelIsShowChangeBg.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showAddImg
                    viewModelShowAddImg = viewModel.showAddImg;
                }
                updateRegistration(1, viewModelShowAddImg);
                if (viewModelShowAddImg != null) {
                    viewModelShowAddImgGet = viewModelShowAddImg.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.items, viewModel.itemBinding, viewModel.imageAdapter
                    viewModelItems = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelImageAdapter = viewModel.imageAdapter;
                }
                // Only items is observed. itemBinding and imageAdapter are read in the same pass,
                // so replacing them shows only when bit 0x4, 0x8 or 0x10 is set.
                updateRegistration(2, viewModelItems);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.renvarix.library.base.BaseBindingAdapter.setVisibility(this.mboundView1, viewModelIsShowChangeBgGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.renvarix.library.base.BaseBindingAdapter.setVisibility(this.addImage, viewModelShowAddImgGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Gives the list the item binding, the items and imageAdapter. The three trailing
            // arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.<BackgroundBean>toItemBinding(viewModelItemBinding), viewModelItems, viewModelImageAdapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowChangeBg
        flag 1 (0x2L): viewModel.showAddImg
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
