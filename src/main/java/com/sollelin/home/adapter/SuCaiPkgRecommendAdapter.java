/*
 * Binds recommended packages in the detail page's horizontal list. Each bind lets the base class
 * bind the item first, then attaches a click listener that captures that row's item. A click opens
 * a detail page chosen by channel. RecommendSuCai is passed where a HomeItemBean is expected, so
 * it carries that type's id and fields.
 */
package com.sollelin.home.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.home.databinding.HomeSucaiRecommendItemBinding;
import com.sollelin.home.domain.SuCaiPkgDetail;
import com.sollelin.module.common.domain.HomeItemBean;
import com.renvarix.library.base.account.AccountManager;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class SuCaiPkgRecommendAdapter extends BindingRecyclerViewAdapter<SuCaiPkgDetail.RecommendSuCai> {
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // This override only delegates and adds no behaviour.
        super.onBindViewHolder(holder, position, payloads);


    }

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, SuCaiPkgDetail.RecommendSuCai item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

        HomeSucaiRecommendItemBinding mBinding = (HomeSucaiRecommendItemBinding)binding;

        // The listener is replaced on every bind, so a recycled row opens the package it currently
        // shows.
        mBinding.getRoot().setOnClickListener(v -> {
            toDetail(item);
        });
    }

    private void toDetail(HomeItemBean bean) {
        // One channel opens the first detail route with only the id. Every other channel opens
        // detail3 and also passes the whole bean under "homeItemBean", serialized.
        if ("toutiao_main01".equals(AccountManager.channel)) {
            ARouter.getInstance().build("/home/homeFrag/sucaiPkg/detail")
                    .withInt("id", bean.id)
                    .navigation();
        } else {
            ARouter.getInstance().build("/home/homeFrag/sucaiPkg/detail3")
                    .withSerializable("homeItemBean", bean)
                    .withInt("id", bean.id)
                    .navigation();
        }
    }
}
