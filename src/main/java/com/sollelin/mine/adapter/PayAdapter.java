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
 * Single-choice product list. The first bound item of type 1 is selected and reported to the
 * listener. A click moves the selection and reports the tapped item.
 */
public class PayAdapter extends BindingRecyclerViewAdapter<VipData.ProductsBean> {
    private DataResponseListener<VipData.ProductsBean> listener;
    private View currentView;
    private VipData.ProductsBean currentItem;

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, VipData.ProductsBean item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        if (item != null) {
            ActivityVipItemBinding itemBinding = (ActivityVipItemBinding) binding;
            // The item is stored on the view so the click handler reports the item currently bound
            // there.
            itemBinding.viewContainer.setTag(item);
            itemBinding.fixPrice.setPaintFlags(itemBinding.fixPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (item.type == 1) {
                itemBinding.priceTag.setText("素材包免费下载");
                // Only the first bind picks the default; a rebind keeps the user's choice.
                if (currentItem == null) {
                    currentItem = item;
                    // setListener must be called before items are bound, because this call has no
                    // null check.
                    listener.onResponse(item);
                }
            } else {
                itemBinding.priceTag.setText("限时优惠");
            }
            // A recycled view shows the selection of the item now bound to it.
            itemBinding.viewContainer.setSelected(item == currentItem);
            if (item == currentItem) {
                currentView = itemBinding.viewContainer;
            } else if (currentView == itemBinding.viewContainer) {
                currentView = null;
            }
            itemBinding.viewContainer.setOnClickListener(v -> {
                // Tapping the already selected item does nothing, so the listener is not called
                // twice.
                if (currentView != null && currentView == v) {
                    return;
                }

                v.setSelected(true);
                if (currentView != null) {
                    currentView.setSelected(false);
                }
                currentView = v;
                currentItem = (VipData.ProductsBean) v.getTag();
                if (listener != null) {
                    VipData.ProductsBean bean = (VipData.ProductsBean) v.getTag();
                    listener.onResponse(bean);
                }
            });
        }
    }

    public void setListener(DataResponseListener<VipData.ProductsBean> listener) {
        this.listener = listener;
    }
}
