/*
 * Binds home list rows. For one channel value, rows use a second layout that can show a native
 * express ad in place of the item. Every other channel uses the plain item layout. The cover image
 * is chosen by materialType: image items load the 4K cover, while other items load the 2K cover,
 * or cover2 when a title is set. An ad row gets an interaction listener. After the ad renders,
 * that listener attaches a dislike callback that posts an event carrying the ad. The owner sets
 * materialType and activity before binding.
 */
package com.sollelin.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.sollelin.home.constants.MaterialType;
import com.sollelin.home.databinding.HomeFragmentItem2Binding;
import com.sollelin.home.databinding.HomeFragmentItemBinding;
import com.sollelin.module.common.domain.HomeItemBean;
import com.renvarix.library.base.BaseBindingAdapter;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.utils.KLog;
import com.renvarix.library.base.utils.StringUtils;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.greenrobot.eventbus.EventBus;

public class ItemAdapter extends BindingRecyclerViewAdapter<HomeItemBean> {

    /**
     * Compared with MaterialType.image to choose between the 4K and 2K cover loaders.
     */
    public int materialType;

    /**
     * Host for the dislike dialog. bindDislike passes it to the ad, so it should be set before ads
     * render.
     */
    public Activity activity;

    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int bindingVariable, int layoutRes, int position, HomeItemBean item) {

        if (item == null) return;


        // The channel alone decides the binding class. The cast only holds if the item layout
        // chosen for that channel generates HomeFragmentItem2Binding.
        if ("toutiao_sub01".equals(AccountManager.channel)) {
            HomeFragmentItem2Binding mBinding = (HomeFragmentItem2Binding) binding;

            if (item.ttNativeExpressAd != null) {
                mBinding.adViewContainer.setVisibility(View.VISIBLE);
                mBinding.itemContainer.setVisibility(View.GONE);

                // An ad view can sit in only one parent, so it is detached from any earlier
                // container before it is added here. removeAllViews clears everything in that old
                // parent.
                ViewGroup adParent = (ViewGroup) item.ttNativeExpressAd.getExpressAdView().getParent();
                if (adParent != null) {
                    adParent.removeAllViews();
                }
                // A non-null tag means this container already held an ad view. Clearing it leaves
                // exactly one ad inside.
                if (mBinding.adViewContainer.getTag() != null) {
                    mBinding.adViewContainer.removeAllViews();
                }
                initAdClickListener(item.ttNativeExpressAd);

                mBinding.adViewContainer.setTag(item.id);
                mBinding.adViewContainer.addView(item.ttNativeExpressAd.getExpressAdView());
                // Rendering starts after the view is attached. A successful render then binds the
                // dislike callback.
                item.ttNativeExpressAd.render();

                // Ad rows return before super.onBindBinding, so the item is never set on the
                // binding variable for them.
                return;
            } else {
                // A recycled row that last showed an ad switches back to the item view. Its
                // container tag stays set.
                mBinding.adViewContainer.setVisibility(View.GONE);
                mBinding.itemContainer.setVisibility(View.VISIBLE);
            }


            mBinding.tvTitle.setVisibility(StringUtils.isEmpty(item.name) ? View.GONE : View.VISIBLE);

            // For example, a non-image item with title "x" loads cover2, while the same item with
            // an empty title loads cover.
            if (materialType == MaterialType.image) {
                BaseBindingAdapter.loadOrderIcon4K(mBinding.ivCover, item.cover);
            } else {
                if (StringUtils.isEmpty(item.title)) {
                    BaseBindingAdapter.loadOrderIcon2K(mBinding.ivCover, item.cover);
                } else {
                    BaseBindingAdapter.loadOrderIcon2K(mBinding.ivCover, item.cover2);
                }
            }
        } else {
            HomeFragmentItemBinding mBinding = (HomeFragmentItemBinding) binding;

            mBinding.tvTitle.setVisibility(StringUtils.isEmpty(item.name) ? View.GONE : View.VISIBLE);

            if (materialType == MaterialType.image) {
                BaseBindingAdapter.loadOrderIcon4K(mBinding.ivCover, item.cover);
            } else {
                if (StringUtils.isEmpty(item.title)) {
                    BaseBindingAdapter.loadOrderIcon2K(mBinding.ivCover, item.cover);
                } else {
                    BaseBindingAdapter.loadOrderIcon2K(mBinding.ivCover, item.cover2);
                }
            }

        }

        // The item is bound to the layout variable only after the cover and title visibility have
        // been set above.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
    }

    private void initAdClickListener(TTNativeExpressAd ttNativeExpressAd) {
        if (ttNativeExpressAd != null) {
            //初始化监听
            ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {

                }

                @Override
                public void onAdShow(View view, int type) {
                    KLog.v(type);
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    KLog.v(code);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    // The dislike callback is bound only after a successful render. A failed
                    // render leaves the ad without one.
                    bindDislike(ttNativeExpressAd);
                }
            });
        }
    }

    private void bindDislike(TTNativeExpressAd ad) {
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                KLog.v();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // A chosen dislike reason removes the ad. The event carries the ad itself, so only
                // the list that holds it drops it, wherever the row is by then.
                BaseSimpleEvent event = new BaseSimpleEvent("DISLIKE_REMOVE_AD_DATA");
                event.setEventData(ad);
                EventBus.getDefault().post(event);
            }
        });
    }
}
