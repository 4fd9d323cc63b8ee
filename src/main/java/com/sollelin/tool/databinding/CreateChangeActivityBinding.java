/*
 * Abstract binding for the change-background screen. It holds the layout's id-bearing views as
 * public final fields and the ImageViewModel variable. The generated Impl subclass supplies
 * setViewModel and the binding logic.
 */
package com.sollelin.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The Impl passes 3.
   * The views come in the order of the parameters, and each is stored unchanged.
   */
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
}
