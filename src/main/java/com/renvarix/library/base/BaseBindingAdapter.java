/*
 * Static data-binding adapters that turn layout attributes into view changes. Most of them load an
 * image into an ImageView through Glide. Each builds a RequestOptions with a placeholder and error
 * drawable, plus a scaling or rounded-corner transform, and applies it as the request's default
 * options before load(...).into(view). Others toggle visibility, size a view to half the screen,
 * or append an OSS style query to a URL. Two listener variants pass the loaded Drawable, or null
 * on failure, to a DataResponseListener. No state is shared, so each call stands alone.
 */
package com.renvarix.library.base;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.renvarix.library.base.interfaces.DataResponseListener;
import com.renvarix.library.base.utils.ScreenUtils;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.Utils;
import com.renvarix.library.base.widget.RoundedCornersTransformation;

/**
 * ~~~通用Binding工具类
 */

public class BaseBindingAdapter {

    /**
     * True maps to VISIBLE and false to GONE, so a hidden view also gives up its layout space.
     */
    @BindingAdapter("visibility")
    public static void setVisibility(View view, boolean value) {
        view.setVisibility(value ? View.VISIBLE : View.GONE);
    }


    /**
     * fitCenter scales the whole image to fit inside the view without cropping. The same drawable
     * serves as placeholder and error image, so loading and failure look alike.
     */
    @BindingAdapter("videoUrl")
    public static void loadVideoFitCenterCover(ImageView view, String url) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.icon_placeholder_soso)
                .error(R.mipmap.icon_placeholder_soso)
                .fitCenter();
        Glide.with(view.getContext()).applyDefaultRequestOptions(options).load(url).into(view);
    }


    @BindingAdapter("userAvatarUrl")
    public static void loadAvatarIcon(ImageView view, String url) {
        // The load is skipped when the view or its context is null. The options crop the image to
        // a circle and fall back to the default user icon.
        if (view != null && view.getContext() != null) {
            RequestOptions options = RequestOptions.circleCropTransform()
                    .placeholder(R.mipmap.icon_user_default).error(R.mipmap.icon_user_default);
            Glide.with(view.getContext()).applyDefaultRequestOptions(options).load(url).into(view);
        }
    }

    @BindingAdapter("orderAvatarRadius")
    public static void loadAvatarIconRadius(ImageView view, String url) {
        // The transforms run in order: CenterCrop first fills the view's bounds, then the corners
        // of that cropped bitmap are rounded by the result of Utils.dp2px(context, 5).
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.icon_placeholder_soso)
                .error(R.mipmap.icon_placeholder_soso)
                .transform(new CenterCrop(), new RoundedCornersTransformation(Utils.dp2px(view.getContext(), 5), 0));
        Glide.with(view.getContext()).applyDefaultRequestOptions(requestOptions).load(url).into(view);
    }

    /**
     * Not bound to an attribute, so the caller supplies the placeholder and a listener that
     * receives Glide's success and failure callbacks for this request.
     */
    public static void loadPickImage(ImageView view, Drawable placeHolder, String url, RequestListener<Drawable> requestListener) {
        RequestOptions requestOptions = new RequestOptions().placeholder(placeHolder).error(placeHolder)
                .transform(new CenterCrop(), new RoundedCornersTransformation(Utils.dp2px(view.getContext(), 4), 0));
        Glide.with(view.getContext())
                .applyDefaultRequestOptions(requestOptions)
                .load(url)
                .addListener(requestListener)
                .into(view);
    }

    @BindingAdapter("orderImageUrl")
    public static void loadOrderIcon(ImageView view, String url) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.icon_placeholder_soso)
                .error(R.mipmap.icon_placeholder_soso)
                .transform(new CenterCrop(), new RoundedCornersTransformation(Utils.dp2px(view.getContext(), 10), 0));
        Glide.with(view.getContext()).applyDefaultRequestOptions(requestOptions).load(url).into(view);
    }

    @BindingAdapter("loadOrderIcon4K")
    public static void loadOrderIcon4K(ImageView view, String url) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.icon_placeholder_soso)
                .error(R.mipmap.icon_placeholder_soso)
                .transform(new CenterCrop(), new RoundedCornersTransformation(Utils.dp2px(view.getContext(), 10), 0));
        // The suffix begins with '?', so the url must not already carry a query string. It asks
        // OSS for a 20 percent resize, WebP format and quality 20.
        Glide.with(view.getContext()).applyDefaultRequestOptions(requestOptions).load(url + "?x-oss-process=image/resize,p_20/format,webp/quality,q_20").into(view);
    }

    @BindingAdapter("loadOrderIconLocal2")
    public static void loadOrderIconLocal2(ImageView view, String url) {
        // Same center-crop and rounded-corner setup as the other order images, but with
        // icon_material_top as placeholder and error image.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.icon_material_top)
                .error(R.mipmap.icon_material_top)
                .transform(new CenterCrop(), new RoundedCornersTransformation(Utils.dp2px(view.getContext(), 10), 0));
        Glide.with(view.getContext()).applyDefaultRequestOptions(requestOptions).load(url).into(view);
    }

    @BindingAdapter("loadOrderIcon2K")
    public static void loadOrderIcon2K(ImageView view, String url) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.icon_placeholder_soso)
                .error(R.mipmap.icon_placeholder_soso)
                .transform(new CenterCrop(), new RoundedCornersTransformation(Utils.dp2px(view.getContext(), 10), 0));
        // Like loadOrderIcon4K but at 40 percent size and quality 40, and the url must likewise
        // have no query of its own.
        Glide.with(view.getContext()).applyDefaultRequestOptions(requestOptions).load(url + "?x-oss-process=image/resize,p_40/format,webp/quality,q_40").into(view);
    }


    @BindingAdapter("loadBackgroundIcon")
    public static void loadBackgroundIcon(ImageView view, String url) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.icon_placeholder_soso)
                .error(R.mipmap.icon_placeholder_soso)
                .centerCrop();
        Glide.with(view.getContext()).applyDefaultRequestOptions(requestOptions).load(url).into(view);
    }

    @BindingAdapter("loadToolImageUrl")
    public static void loadToolImageUrl(ImageView view, String url) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.icon_placeholder_soso)
                .error(R.mipmap.icon_placeholder_soso)
                .transform(new FitCenter(), new RoundedCornersTransformation(Utils.dp2px(view.getContext(), 20), 0));
        Glide.with(view.getContext()).applyDefaultRequestOptions(requestOptions).load(url).into(view);
    }

    @BindingAdapter("addImageUrl")
    public static void loadAddImgIcon(ImageView view, String url) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.icon_placeholder_soso)
                .error(R.mipmap.icon_placeholder_soso)
                .transform(new CenterCrop(), new RoundedCornersTransformation(Utils.dp2px(view.getContext(), 4), 0));
        // A null or empty url shows the add-image icon instead, with fitCenter() requested on top
        // of the default options.
        if (TextUtils.isEmpty(url)) {
            Glide.with(view.getContext())
                    .applyDefaultRequestOptions(requestOptions)
                    .load(R.mipmap.icon_image_add2)
                    .fitCenter()
                    .into(view);
        } else {
            Glide.with(view.getContext()).applyDefaultRequestOptions(requestOptions).load(url).into(view);
        }
    }

    @BindingAdapter("loadImageUrl")
    public static void loadImage(ImageView view, String url) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.icon_placeholder_soso)
                .error(R.mipmap.icon_placeholder_soso);
        Glide.with(view.getContext()).applyDefaultRequestOptions(requestOptions).load(url).into(view);
    }

    @BindingAdapter("loadDetailImage")
    public static void loadSuCaiBaoDetail(ImageView view, String url) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.icon_placeholder_soso)
                .error(R.mipmap.icon_placeholder_soso).centerCrop();
        // Glide.with(view) ties the request to the lifecycle of the fragment or activity that
        // holds the view, not just its context.
        Glide.with(view).applyDefaultRequestOptions(requestOptions).load(url).into(view);
    }

    @BindingAdapter("loadResourceId")
    public static void loadResourceId(ImageView view, Object resId) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.icon_placeholder_soso)
                .error(R.mipmap.icon_placeholder_soso).centerCrop();
        Glide.with(view.getContext()).applyDefaultRequestOptions(requestOptions).load(resId).into(view);
    }

    /**
     * 加载本地资源
     *
     * @param view
     * @param placeHolder
     * @param res
     * @param requestListener
     */
    public static void loadLocalImage(ImageView view, Drawable placeHolder, Object res, RequestListener<Drawable> requestListener) {
        // Same rounded center-crop as loadPickImage, but the model can be any object Glide accepts
        // instead of a URL string.
        RequestOptions requestOptions = new RequestOptions().placeholder(placeHolder).error(placeHolder)
                .transform(new CenterCrop(), new RoundedCornersTransformation(Utils.dp2px(view.getContext(), 4), 0));
        Glide.with(view.getContext())
                .applyDefaultRequestOptions(requestOptions)
                .load(res)
                .addListener(requestListener)
                .into(view);
    }

    @BindingAdapter("orderItem")
    public static void orderItem(View view, String type) {
        // Two cells share the screen width minus one margin. If the screen is 1080 px wide and the
        // margin comes out at 30 px, width = (1080 - 30) / 2 = 525. Integer division drops an odd
        // pixel.
        int screenWidth = ScreenUtils.getScreenWidth();
        int magin = Utils.dp2px(view.getContext(), 10.0F);
        int width = (screenWidth - magin) / 2;
        //动态设置宽度
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
    }

    /**
     * 对图片URL后面进行拼接， 实现图片处理
     *
     * @param url            图片地址
     * @param ossImageStyle
     * @return 拼接后的URL
     */
    public static String getImageUrl(String url, String ossImageStyle) {
        // Null or empty input yields an empty string, never null.
        if (TextUtils.isEmpty(url))
            return "";
        // A url already holding an x-oss-process parameter (after '?' or '&') is returned
        // unchanged, so the style is never added twice.
        if (!url.contains("x-oss-process=")) {
            // "a.jpg" with style "blank" becomes "a.jpg?x-oss-process=style/blank", while
            // "a.jpg?v=1" becomes "a.jpg?v=1&x-oss-process=style/blank".
            return url + (url.contains("?") ? "&" : "?") + "x-oss-process=style/" + ossImageStyle;
        }
        return url;
    }

    public enum OssImageStyle {

        ORIGINAL("word-water"), BLANK("blank");

        /**
         * Public and not final, so any caller can reassign a constant's style string at runtime.
         */
        public String style;

        OssImageStyle(String style) {
            this.style = style;
        }
    }

    @BindingAdapter("showVipLogo")
    public static void showVipLogo(View view, String level) {
        // A non-empty level shows the view. A null or empty level makes it INVISIBLE, which still
        // keeps its layout space, unlike the GONE used by setVisibility.
        if (!StringUtils.isEmpty(level)) {
            view.setVisibility(View.VISIBLE);
            if ("1".equals(level)) {
            } else if ("2".equals(level)) {
            }
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @BindingAdapter("loadAudioIcon")
    public static void loadAudioIcon(ImageView view, String url) {
        // Same rounded 4-corner center-crop as loadPickImage, with the audio placeholder as both
        // loading and error image.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.icon_placeholder_audio)
                .error(R.mipmap.icon_placeholder_audio)
                .transform(new CenterCrop(), new RoundedCornersTransformation(Utils.dp2px(view.getContext(), 4), 0));
        Glide.with(view.getContext()).applyDefaultRequestOptions(requestOptions).load(url).into(view);
    }

    public static void videoUrlListener(@DrawableRes int placeholder, @DrawableRes int error, ImageView view, String res, DataResponseListener<Drawable> listener) {
        // Placeholder and error images are separate resource ids chosen by the caller. fitCenter
        // keeps the whole frame visible.
        RequestOptions requestOptions = new RequestOptions().placeholder(placeholder)
                .error(error).fitCenter();
        Glide.with(view.getContext()).applyDefaultRequestOptions(requestOptions).load(res).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // The listener is optional. On failure it receives null, so callers must treat a
                // null Drawable as a failed load.
                if (listener != null) {
                    listener.onResponse(null);
                }
                // Returning false leaves Glide's normal handling in place, so the error drawable
                // is still shown in the view.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null) {
                    listener.onResponse(resource);
                }
                // Returning false lets Glide still set the loaded drawable into the view after the
                // listener has run.
                return false;
            }
        }).into(view);
    }

    /**
     * Builds the same options and reports to the listener in the same way as videoUrlListener: a
     * Drawable on success, null on failure, with Glide still updating the view.
     */
    public static void videoUrlListener2(@DrawableRes int placeholder, @DrawableRes int error, ImageView view, String res, DataResponseListener<Drawable> listener) {
        RequestOptions requestOptions = new RequestOptions().placeholder(placeholder)
                .error(error).fitCenter();
        Glide.with(view.getContext()).applyDefaultRequestOptions(requestOptions).load(res).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (listener != null) {
                    listener.onResponse(null);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null) {
                    listener.onResponse(resource);
                }
                return false;
            }
        }).into(view);
    }
}
