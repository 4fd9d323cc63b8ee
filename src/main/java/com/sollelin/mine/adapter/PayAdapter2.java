/*
 * Binds VIP product items with single choice: the first bound item of type 1 becomes the default,
 * and a click moves the selection to the tapped item. The selected item and the view showing it
 * are kept in fields, and both are reset as views are recycled so only the view bound to the
 * selected item looks selected. The listener is told of the default and of each new choice.
 */
package com.sollelin.mine.adapter;

import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sollelin.mine.databinding.ActivityVipItemBinding;
import com.sollelin.mine.domain.VipData;
import com.renvarix.library.base.interfaces.DataResponseListener;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 点击条目切换选中状态，默认选中第一个 type 为 1 的条目。
 */
public class PayAdapter2 extends BindingRecyclerViewAdapter<VipData.ProductsBean> {
    /**
     * Receives the chosen product; a null listener only means no reports are sent.
     */
    private DataResponseListener<VipData.ProductsBean> listener;
    /**
     * View now showing the selected item, or null when that item is not bound to any view.
     */
    private View currentView;
    /**
     * Selected product, compared by identity; it stays null until a type 1 item is bound or a
     * click happens.
     */
    private VipData.ProductsBean currentItem;

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, VipData.ProductsBean item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        if (item != null) {
            ActivityVipItemBinding itemBinding = (ActivityVipItemBinding) binding;
            // Adds the strike-through flag to the fixed price while keeping its other paint flags.
            itemBinding.fixPrice.setPaintFlags(itemBinding.fixPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Only the first bind picks the default; a rebind keeps the user's choice.
            if (item.type == 1 && currentItem == null) {
                currentItem = item;
                if (listener != null)
                    listener.onResponse(item);
            }
            // A recycled view shows the selection of the item now bound to it.
            itemBinding.viewContainer.setSelected(item == currentItem);
            if (item == currentItem) {
                currentView = itemBinding.viewContainer;
            } else if (currentView == itemBinding.viewContainer) {
                currentView = null;
            }
            // A click on the view that is already selected is ignored, so the listener is not told
            // twice.
            itemBinding.viewContainer.setOnClickListener(v -> {
                if (currentView != null && currentView == v) {
                    return;
                }
                v.setSelected(true);
                if (currentView != null) {
                    currentView.setSelected(false);
                }
                currentView = v;
                // Uses the item captured at bind time; after a rebind the new listener holds the
                // new item.
                currentItem = item;
                if (listener != null)
                    listener.onResponse(item);
            });
        }
    }

    public void setListener(DataResponseListener<VipData.ProductsBean> listener) {
        this.listener = listener;
    }
}
