/*
 * Banner adapter for the tool page. Each BannerBean becomes a full-size, centre-cropped ImageView.
 * Glide loads the bean's cover into it, and a tap passes the bean to the listener given at
 * construction.
 */
package com.sollelin.tool.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sollelin.tool.R;
import com.sollelin.tool.domain.BannerBean;
import com.renvarix.library.base.interfaces.DataResponseListener;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Tool-page banner: one picture per BannerBean; a tap hands the bean to the listener.
 */
public class ToolAdapter extends BannerAdapter<BannerBean, ToolAdapter.BannerViewHolder> {

    private final DataResponseListener<BannerBean> listener;

    public ToolAdapter(List<BannerBean> list, DataResponseListener<BannerBean> listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is built in code with no layout file. It fills the banner page, and CENTER_CROP
        // fills that area without distortion.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // The same placeholder image shows while loading and when loading fails.
        Glide.with(holder.imageView.getContext())
                .applyDefaultRequestOptions(new RequestOptions().placeholder(R.mipmap.icon_placeholder_soso).error(R.mipmap.icon_placeholder_soso))
                .load(data.cover)
                .into(holder.imageView);
        // Set on every bind, so a recycled view reports the bean it currently shows.
        holder.imageView.setOnClickListener(v -> listener.onResponse(data));
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
