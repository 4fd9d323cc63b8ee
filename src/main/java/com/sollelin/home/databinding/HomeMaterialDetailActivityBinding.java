/*
 * Declares the binding for the material detail screen. It exposes fifteen views from layout
 * home_material_detail_activity as public final fields and holds two bindable values, a
 * HomeItemBean and a MaterialViewModel. Subclasses implement the two abstract setters and the
 * binding logic, while this class only stores the views and values and provides the getters. The
 * static inflate and bind methods produce an instance for that layout, and the shorter overloads
 * pass DataBindingUtil's default component.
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

/**
 * Binding declaration.
 */
public abstract class HomeMaterialDetailActivityBinding extends androidx.databinding.ViewDataBinding{
    // variables
    @Bindable
    protected com.sollelin.module.common.domain.HomeItemBean mDataBean;
    /**
     * Both bindable values start null, and the getters return whatever was last stored, even if
     * the views have not been rebound yet.
     */
    @Bindable
    protected com.sollelin.home.viewmodel.MaterialViewModel mViewModel;

    // views
    @NonNull
    public final android.widget.FrameLayout back;
    @NonNull
    public final android.widget.FrameLayout bottomView;
    @NonNull
    public final android.widget.FrameLayout imageHolder;
    /**
     * BigImageView comes from the piasy BigImageView library, not from the platform widgets.
     */
    @NonNull
    public final com.github.piasy.biv.view.BigImageView imageView;
    @NonNull
    public final android.widget.ImageView ivPlayer;
    @NonNull
    public final android.widget.FrameLayout placeHolderView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout progressBarContainer;
    @NonNull
    public final android.widget.ProgressBar progressBarPlus;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout seekBarView;
    @NonNull
    public final android.view.SurfaceView surfaceView;
    @NonNull
    public final android.widget.TextView tv01;
    @NonNull
    public final android.widget.TextView tvDownload;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Views arrive by position, and five of them are FrameLayouts, three are TextViews and two are
     * ProgressBars. A subclass that passes same-typed views in a different order still compiles
     * but binds the wrong view to each field.
     */
    protected HomeMaterialDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout back
        , android.widget.FrameLayout bottomView
        , android.widget.FrameLayout imageHolder
        , com.github.piasy.biv.view.BigImageView imageView
        , android.widget.ImageView ivPlayer
        , android.widget.FrameLayout placeHolderView
        , android.widget.ProgressBar progressBar
        , android.widget.FrameLayout progressBarContainer
        , android.widget.ProgressBar progressBarPlus
        , android.widget.SeekBar seekBar
        , androidx.constraintlayout.widget.ConstraintLayout seekBarView
        , android.view.SurfaceView surfaceView
        , android.widget.TextView tv01
        , android.widget.TextView tvDownload
        , android.widget.TextView tvTime
    ) {
        // _localFieldCount is the number of observed fields the subclass tracks, passed through to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored once here and never reassigned, so the fields point at the views of
        // this one inflation for the binding's whole life.
        this.back = back;
        this.bottomView = bottomView;
        this.imageHolder = imageHolder;
        this.imageView = imageView;
        this.ivPlayer = ivPlayer;
        this.placeHolderView = placeHolderView;
        this.progressBar = progressBar;
        this.progressBarContainer = progressBarContainer;
        this.progressBarPlus = progressBarPlus;
        this.seekBar = seekBar;
        this.seekBarView = seekBarView;
        this.surfaceView = surfaceView;
        this.tv01 = tv01;
        this.tvDownload = tvDownload;
        this.tvTime = tvTime;
    }

    /**
     * Implementations store the bean and schedule a rebind; getDataBean returns the stored value
     * right away.
     */
    public abstract void setDataBean(@Nullable com.sollelin.module.common.domain.HomeItemBean DataBean);
    @Nullable
    public com.sollelin.module.common.domain.HomeItemBean getDataBean() {
        return mDataBean;
    }
    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.sollelin.home.viewmodel.MaterialViewModel ViewModel);
    @Nullable
    public com.sollelin.home.viewmodel.MaterialViewModel getViewModel() {
        return mViewModel;
    }

    //Static Methods
    /**
     * Inflates the layout, optionally attaching it to {@code root}.
     */
    @NonNull
    public static HomeMaterialDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the view is added to root
        // as well as taking its layout params from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout, optionally attaching it to {@code root}.
     */
    @Deprecated
    @NonNull
    public static HomeMaterialDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates home_material_detail_activity and returns the binding created
        // for it, cast to this type.
        return (HomeMaterialDetailActivityBinding)ViewDataBinding.<HomeMaterialDetailActivityBinding>inflateInternal(inflater, R.layout.home_material_detail_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates a view hierarchy from the specified {@link LayoutInflater}.
     */
    @NonNull
    public static HomeMaterialDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a view hierarchy from the specified {@link LayoutInflater}.
     */
    @Deprecated
    @NonNull
    public static HomeMaterialDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so no parent layout params are applied.
        return (HomeMaterialDetailActivityBinding)ViewDataBinding.<HomeMaterialDetailActivityBinding>inflateInternal(inflater, R.layout.home_material_detail_activity, null, false, bindingComponent);
    }
    /**
     * Binds the given root view and returns the binding.
     */
    public static HomeMaterialDetailActivityBinding bind(@NonNull View root) {
        // For a view already inflated from this layout; delegates with the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root view and returns the binding.
     */
    @Deprecated
    public static HomeMaterialDetailActivityBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Looks up the binding for root by this layout id through ViewDataBinding.bind and casts
        // it to this type.
        return (HomeMaterialDetailActivityBinding)ViewDataBinding.<HomeMaterialDetailActivityBinding>bind(bindingComponent, root, R.layout.home_material_detail_activity);
    }

}
