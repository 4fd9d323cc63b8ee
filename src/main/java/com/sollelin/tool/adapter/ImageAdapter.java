package com.sollelin.tool.adapter;

import com.sollelin.tool.domain.BackgroundBean;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Adapter of the background list on the change-background screen; rows are bound by the view
 * model's item binding (create_change_item).
 */
public class ImageAdapter extends BindingRecyclerViewAdapter<BackgroundBean> {
}
