/*
 * Holds the four views of one recommended-package row and fills them from mRecommendItem.
 * setRecommendItem and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock. If either bit is set, it reads
 * cover, name and getSellPriceString() from the item and passes them to the image loader, the text
 * view and PriceView. A null item leaves all three values null, and the views receive null.
 */
package com.sollelin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollelin.home.BR;
import com.sollelin.home.R;

/**
 * Binds the cover, name and sell price of one recommended package.
 */
public class HomeSucaiRecommendItemBindingImpl extends HomeSucaiRecommendItemBinding  {

    /**
     * This is null because no view in this layout is reached by id alone; every captured view
     * carries a binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.sollelin.home.view.PriceView mboundView3;

    public HomeSucaiRecommendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and returns an array of 4 views, indexed as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HomeSucaiRecommendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.sollelin.home.view.PriceView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills the views even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value. Bit 0x2 alone is
                // enough because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.recommend_item is accepted. Any other id returns false and changes nothing.
        if (BR.recommend_item == variableId) {
            setRecommendItem((com.sollelin.home.domain.SuCaiPkgDetail.RecommendSuCai) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendItem(@Nullable com.sollelin.home.domain.SuCaiPkgDetail.RecommendSuCai RecommendItem) {
        this.mRecommendItem = RecommendItem;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear
            // flags. A pass that has already taken its snapshot cannot lose this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recommend_item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags in one locked step, so bits set by a setter during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollelin.home.domain.SuCaiPkgDetail.RecommendSuCai recommendItem = mRecommendItem;
        java.lang.String recommendItemCover = null;
        java.lang.String recommendItemName = null;
        java.lang.String recommendItemSellPriceString = null;

        // 0x3 covers both the item bit and the invalidate bit. For example, after only
        // setRecommendItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three values are
        // reread.
        if ((dirtyFlags & 0x3L) != 0) {
                if (recommendItem != null) {
                    // read recommend_item.cover, recommend_item.name, recommend_item.sellPriceString
                    recommendItemCover = recommendItem.cover;
                    recommendItemName = recommendItem.name;
                    recommendItemSellPriceString = recommendItem.getSellPriceString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.renvarix.library.base.BaseBindingAdapter.loadSuCaiBaoDetail(this.mboundView1, recommendItemCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recommendItemName);
            com.sollelin.home.view.PriceView.setPrice(this.mboundView3, recommendItemSellPriceString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommend_item
        flag 1 (0x2L): null
    flag mapping end*/
}
