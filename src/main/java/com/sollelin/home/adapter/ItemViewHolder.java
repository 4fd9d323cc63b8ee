/*
 * Creates the data binding for an already inflated item view and stores it through setBinding when
 * the holder is built.
 */
package com.sollelin.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.renvarix.library.base.view.recycleview.BaseViewHolder;

public class ItemViewHolder extends BaseViewHolder {

    public ItemViewHolder(@NonNull View itemView) {
        super(itemView);

        setBinding(DataBindingUtil.bind(itemView));
    }
}
