/*
 * Declares the image-item binding: one thumbnail view plus two bindable values, a url and an
 * ImageClickListener. Subclasses set these through the abstract setters and read them during
 * binding. The static inflate and bind methods produce an instance for layout
 * home_info_images_item, and the overloads that take no component pass DataBindingUtil's default
 * one.
 */
package com.sollelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.home.R;
import com.renvarix.library.base.interfaces.ImageClickListener;

/**
 * Binding declaration.
 */
public abstract class HomeInfoImagesItemBinding extends androidx.databinding.ViewDataBinding{
    // variables
    @Bindable
    protected ImageClickListener mListener;
    /**
     * Both values stay null until set, and the getters return them as last stored, even before the
     * views are rebound.
     */
    @Bindable
    protected String mUrl;

    // views
    @NonNull
    public final android.widget.ImageView imgDisplayThumb;

    /**
     * Subclass constructors pass the thumbnail located by mapBindings, and _localFieldCount is the
     * number of observed fields they track.
     */
    protected HomeInfoImagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgDisplayThumb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDisplayThumb = imgDisplayThumb;
    }

    /**
     * Implementations store the listener and schedule a rebind.
     */
    public abstract void setListener(@Nullable ImageClickListener Listener);
    @Nullable
    public ImageClickListener getListener() {
        return mListener;
    }
    public abstract void setUrl(@Nullable String Url);
    @Nullable
    public String getUrl() {
        return mUrl;
    }

    //Static Methods
    /**
     * Inflates the layout, optionally attaching it to {@code root}.
     */
    @NonNull
    public static HomeInfoImagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Behaves like the four-argument form with the default component; with attachToRoot true
        // the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout, optionally attaching it to {@code root}.
     */
    @Deprecated
    @NonNull
    public static HomeInfoImagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeInfoImagesItemBinding)ViewDataBinding.<HomeInfoImagesItemBinding>inflateInternal(inflater, R.layout.home_info_images_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates a view hierarchy from the specified {@link LayoutInflater}.
     */
    @NonNull
    public static HomeInfoImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a view hierarchy from the specified {@link LayoutInflater}.
     */
    @Deprecated
    @NonNull
    public static HomeInfoImagesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HomeInfoImagesItemBinding)ViewDataBinding.<HomeInfoImagesItemBinding>inflateInternal(inflater, R.layout.home_info_images_item, null, false, bindingComponent);
    }
    /**
     * Binds the given root view and returns the binding.
     */
    public static HomeInfoImagesItemBinding bind(@NonNull View root) {
        // Wraps a view that was already inflated from home_info_images_item, using the default
        // component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view and returns the binding.
     */
    @Deprecated
    public static HomeInfoImagesItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (HomeInfoImagesItemBinding)ViewDataBinding.<HomeInfoImagesItemBinding>bind(bindingComponent, root, R.layout.home_info_images_item);
    }

}
