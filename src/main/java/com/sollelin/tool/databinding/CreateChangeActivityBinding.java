package com.sollelin.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollelin.tool.R;

public abstract class CreateChangeActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addImage;

  @NonNull
  public final android.widget.ImageView ivBackground;

  @NonNull
  public final android.widget.ImageView ivPerson;

  @NonNull
  public final android.widget.FrameLayout previewContainer;

  @NonNull
  public final com.renvarix.library.photo.view.stickerview.StickerView stickers;

  @NonNull
  public final android.widget.TextView tvOpen;

  @NonNull
  public final android.widget.TextView tvSave;

  @Bindable
  protected com.sollelin.tool.viewmodel.ImageViewModel mViewModel;

  protected CreateChangeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addImage, android.widget.ImageView ivBackground, android.widget.ImageView ivPerson, android.widget.FrameLayout previewContainer, com.renvarix.library.photo.view.stickerview.StickerView stickers, android.widget.TextView tvOpen, android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.ivBackground = ivBackground;
    this.ivPerson = ivPerson;
    this.previewContainer = previewContainer;
    this.stickers = stickers;
    this.tvOpen = tvOpen;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable com.sollelin.tool.viewmodel.ImageViewModel viewModel);

  @Nullable
  public com.sollelin.tool.viewmodel.ImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreateChangeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CreateChangeActivityBinding>inflateInternal(inflater, R.layout.create_change_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CreateChangeActivityBinding bind(@NonNull View view) {
    return (CreateChangeActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_change_activity);
  }
}
