/*
 * Feeds banner pages. Each page inflates a data-bound item layout and loads its BannerBean cover
 * into the image view with Glide, showing a placeholder while loading or on error. When a page is
 * tapped, the bean is passed to the DataResponseListener given at construction. The bean travels
 * through the image view's tag, so a recycled page reports whichever bean was bound to it last.
 */
package com.sollelin.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sollelin.home.R;
import com.sollelin.home.domain.BannerBean;
import com.renvarix.library.base.interfaces.DataResponseListener;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BannerBean, HomeBannerAdapter.BannerViewHolder> {

    /**
     * Called with the tapped bean. There is no null check, so a listener must be supplied whenever
     * a banner can be clicked.
     */
    private DataResponseListener responseListener;

    public HomeBannerAdapter(List<BannerBean> list,DataResponseListener responseListener) {
        super(list);

        this.responseListener = responseListener;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ViewDataBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_banner_item, parent, false);
        return new BannerViewHolder(mBinding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        loadBannerImage(holder.imageView, data);

        // The tag is reset on every bind, and the click handler reads it at click time, so reused
        // holders report their current bean.
        holder.imageView.setTag(data);
        holder.imageView.setOnClickListener(v -> {
            responseListener.onResponse(v.getTag());
        });
    }

    public void loadBannerImage(ImageView view, BannerBean bannerBean) {

        RequestOptions options = new RequestOptions().placeholder(R.mipmap.icon_placeholder_soso)
                .error(R.mipmap.icon_placeholder_soso).centerCrop();
        // TextUtils.isEmpty covers both null and "". In either case the placeholder resource
        // itself is loaded as the image.
        if (TextUtils.isEmpty(bannerBean.cover)) {
            Glide.with(view.getContext())
                    .applyDefaultRequestOptions(options)
                    .load(R.mipmap.icon_placeholder_soso)
                    .fitCenter()
                    .into(view);
        } else {
            Glide.with(view.getContext())
                    .applyDefaultRequestOptions(options)
                    .load(bannerBean.cover)
                    .fitCenter()
                    .into(view);
        }

    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        public BannerViewHolder(ViewDataBinding mBinding) {
            super(mBinding.getRoot());

            // The image view is found by id on the root rather than through a generated binding
            // class, so any item layout with that id works.
            imageView = mBinding.getRoot().findViewById(R.id.iv_banner_img);
        }
    }
}
