/*
 * Binds hot search words as a single-choice list. On each bind, the view's selected state is
 * restored from currentItem, and currentView is kept pointing at the view that shows the selected
 * word, if one is bound. A click deselects the old view, selects the new one, records the word and
 * then calls the listener. Because selection is keyed by the word's text, duplicate words in the
 * list all appear selected.
 */
package com.sollelin.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.sollelin.home.databinding.HomeSearchMaterialItemBinding;
import com.renvarix.library.base.interfaces.DataResponseListener;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Hot search terms with single selection: the selected word is currentItem, and currentView is
 * the view showing it.
 */
public class SearchHotAdapter extends BindingRecyclerViewAdapter<String> {

    /**
     * This is null when nothing has been chosen yet, or when the view that showed the selected
     * word has been rebound to another word.
     */
    private View currentView;
    private String currentItem;

    private DataResponseListener<String> listener;
    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, String item) {
        if (item == null) return;
        HomeSearchMaterialItemBinding mBinding = (HomeSearchMaterialItemBinding)binding;
        // A recycled view shows the selection of the word now bound to it.
        mBinding.content.setSelected(item.equals(currentItem));
        if (item.equals(currentItem)) {
            currentView = mBinding.content;
        } else if (currentView == mBinding.content) {
            currentView = null;
        }
        mBinding.content.setOnClickListener(v -> {

            // Tapping the already selected view does nothing and does not call the listener.
            if (currentView == v) return;

            if (currentView != null){
                currentView.setSelected(false);
            }
            v.setSelected(true);
            currentView = v;
            currentItem = item;

            if (listener != null) {
                listener.onResponse(item);
            }
        });

        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }

    /**
     * Optional. With no listener, a click only moves the selection.
     */
    public void setOnClickListener(DataResponseListener<String> listener) {
        this.listener = listener;
    }
}
