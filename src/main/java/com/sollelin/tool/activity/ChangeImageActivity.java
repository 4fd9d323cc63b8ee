/*
 * Lets the user cut a person out of a photo and place them over a new background, then save the
 * result as an image. openAlbum launches the photo picker, using request code 1 for the person
 * photo and 3 for the background. In onActivityResult, a person photo goes through UCrop, and the
 * cropped file (or a request-code-2 clip result) goes to extractImage. extractImage uploads the
 * file through OSSClient, asks the view model for a cutout URL, and loads that cutout as a movable
 * sticker. Free users are limited by two KVCache flags: KEY_PERSON_IMAGE_CHANGE_CREATE (set after
 * a successful cutout) and KEY_PERSON_IMAGE_CHANGE (set when a background is picked after that);
 * saving requires VIP.
 */
package com.sollelin.tool.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sollelin.tool.databinding.CreateChangeActivityBinding;
import com.sollelin.tool.domain.BackgroundBean;
import com.sollelin.tool.viewmodel.ImageViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.renvarix.library.base.BaseBindingAdapter;
import com.renvarix.library.base.BaseToolBarActivity;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.activity.ClipImageActivity;
import com.renvarix.library.base.dialog.AlertBottomDialog;
import com.renvarix.library.base.oss.OSSClient;
import com.renvarix.library.base.utils.BitmapUtils;
import com.renvarix.library.base.utils.FileUtils;
import com.renvarix.library.base.utils.KVCache;
import com.renvarix.library.base.utils.RouterUtils;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.ToastUtil;
import com.renvarix.library.base.utils.Utils;
import com.renvarix.library.base.utils.ViewUtils;
import com.renvarix.library.base.widget.loadView.ULoadView;
import com.renvarix.library.photo.ImagePickFragment;
import com.renvarix.library.photo.UPhotoPicker;
import com.renvarix.library.photo.activity.PhotoPickerActivity;
import com.renvarix.library.photo.model.MediaBean;
import com.renvarix.library.photo.view.stickerview.DrawableResourceSticker;
import com.renvarix.library.photo.view.stickerview.Sticker;
import com.renvarix.library.photo.view.stickerview.StickerView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * ARouter path that opens this screen; picker results also reach it through the
 * ActivityResultListener callback passed in openAlbum.
 */
@Route(path = "/tool/createFrag/imageChange")
public class ChangeImageActivity extends BaseToolBarActivity<CreateChangeActivityBinding, ImageViewModel> implements ImagePickFragment.ActivityResultListener {
    /**
     * Set to true once a non-empty cutout URL has come back.
     */
    private boolean isKou;
    /**
     * A new timestamp-named file under the photo directory is made for each crop, and UCrop writes
     * its output there.
     */
    private String mOutputPath;//裁剪的图片Path
    /**
     * Holds only the latest uploader, replaced on each extractImage call, so onDestroy can cancel
     * it.
     */
    private OSSClient ossClient;

    /**
     * Loading overlay drawn over previewContainer, shared by the save and the upload/cutout steps.
     */
    private ULoadView loadView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sollelin.tool.R.layout.create_change_activity);
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        setToolbarTitle("图片换背景");
        initView();
    }

    private void initView() {
        loadView = new ULoadView(mBinding.previewContainer);
        mBinding.setViewModel(mViewModel);
        // The number passed is reused as the picker request code: 3 picks a background, 1 picks a
        // person photo.
        mBinding.addImage.setOnClickListener(view -> openAlbum(3));
        mBinding.tvOpen.setOnClickListener(view -> openAlbum(1));
        mBinding.tvSave.setOnClickListener(view -> saveImage());
        // Loads the list of preset backgrounds that the item listener below responds to.
        mViewModel.fetchData(false);
        mViewModel.setOnClickItemListener(bean -> {
            // Items with isVip == 1 are open only to VIP users; anyone else is sent to the VIP
            // page and the background stays unchanged.
            if (!AccountManager.isVip && bean.isVip == 1) {
                RouterUtils.toVipView();
                return;
            }
            // Persisting this flag keeps the change-background hint hidden on later visits through
            // the check at the end of initView.
            KVCache.putBoolean("KEY_CHANGE_BACKGROUND", true);
            mViewModel.isShowChangeBg.set(false);
            BaseBindingAdapter.loadBackgroundIcon(mBinding.ivBackground, bean.url);
        });
        // Tapping the background hides the sticker border and icons, deselecting the person.
        mBinding.ivBackground.setOnClickListener(view -> showStickerDecorations(false));
        mBinding.stickers.configDefaultIcons();
        mBinding.stickers.setLocked(false);
        mBinding.stickers.setConstrained(true);
        // Deferred with post so ivPerson has been measured; before layout its measured width and
        // height would be 0. Its initial drawable becomes the first sticker, and the ImageView is
        // hidden so only the movable copy shows.
        mBinding.stickers.post(() -> {
            Drawable drawable = mBinding.ivPerson.getDrawable();
            int screenWidth = mBinding.ivPerson.getMeasuredWidth();
            int screenHeight = mBinding.ivPerson.getMeasuredHeight();
            mBinding.stickers.setScreenWidthAndHeight(screenWidth, screenHeight);
            mBinding.stickers.addSticker(new DrawableResourceSticker(drawable));
            mBinding.ivPerson.setVisibility(View.GONE);
        });
        mBinding.stickers.setOnStickerOperationListener(new StickerView.SimpleStickerOperationListener() {

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                // Each click toggles the decorations, so a second click on the same sticker hides
                // them again.
                showStickerDecorations(!mBinding.stickers.isShowBorder());
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {

            }
        });

        if (KVCache.getBoolean("KEY_CHANGE_BACKGROUND")) {
            mViewModel.isShowChangeBg.set(false);
        }
    }

    /**
     * Non-VIP users are redirected before any capture happens.
     */
    private void saveImage() {
        if (!AccountManager.isVip) {
            RouterUtils.toVipView();
            return;
        }
        loadView.showOnlyLoadingGif("保存中...");
        // Border and icons are hidden before the view is captured so they do not appear in the
        // saved picture.
        showStickerDecorations(false);
        // Renders the whole preview container, background plus stickers, into one bitmap; a null
        // result is reported as a failed save.
        Bitmap bitmap = ViewUtils.viewConversionBitmap(mBinding.previewContainer);
        if (bitmap != null) {
            BitmapUtils.saveBitmap(bitmap, System.currentTimeMillis() + ".jpg");
            ToastUtil.Short("保存成功");
        } else {
            ToastUtil.Short("保存失败");
        }
        loadView.hideGif();
    }

    private void showStickerDecorations(boolean isShow) {
        mBinding.stickers.setShowBorder(isShow);
        mBinding.stickers.setShowIcons(isShow);
    }

    @SuppressLint("CheckResult")
    private void openAlbum(int type) {
        if (!AccountManager.isVip && type == 3) {
            boolean isKouChange = KVCache.getBoolean("KEY_PERSON_IMAGE_CHANGE_CREATE") && KVCache.getBoolean("KEY_PERSON_IMAGE_CHANGE");
            if (isKouChange) {
                ToastUtil.Short("换背景次数已用完");
                RouterUtils.toVipView();
                return;
            }

        } else if (!AccountManager.isVip && type == 1) {
            if (KVCache.getBoolean("KEY_PERSON_IMAGE_CHANGE_CREATE")) {
                ToastUtil.Short("抠像次数已用完");
                RouterUtils.toVipView();
                return;
            }

        }
        RxPermissions rxPermissions = new RxPermissions(this);
        // Storage read and write must both be granted; otherwise a dialog offers to open the
        // system settings.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                // The picker is limited to one image, which is why only the first entry of the
                // result list is used.
                UPhotoPicker.getPhotoPicker().setEnableImageSelect(true).setMaxPhotoCount(1);
                // type is passed as the request code, so onActivityResult can tell person, crop
                // and background results apart.
                ImagePickFragment.startActivityForResult(this, new Intent(this, PhotoPickerActivity.class), type, this);
            } else {
                showPermissionDialog("获取权限失败，请到设置中开启存储权限");
            }
        });
    }


    private void showPermissionDialog(String msg) {
        AlertBottomDialog bottomDialog = new AlertBottomDialog(this);
        bottomDialog.setMsgContent(msg);
        bottomDialog.setListener(b -> Utils.toAndroidSetting(ChangeImageActivity.this));
        bottomDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data != null) {
                List<MediaBean> medias = (List<MediaBean>) data.getSerializableExtra("extra_result_media");
                MediaBean media = medias.get(0);
                // Only media of type TYPE_IMAGE are cropped; anything else is ignored.
                if (media != null && MediaBean.TYPE_IMAGE == media.getType()) {
                    // 生成裁剪后图片的绝对路径
                    mOutputPath = FileUtils.newFiles(FileUtils.getPhotoPath(), System.currentTimeMillis() + ".jpg").getPath();
                    // 原始图像的 Uri 路径
                    Uri sourceUri = Uri.fromFile(new File(media.getPath()));
                    // 需要输出的图像的 Uri 路径
                    Uri destinationUri = Uri.fromFile(new File(mOutputPath));
                    //开始裁切
                    UCrop.of(sourceUri, destinationUri)
                            .withMaxResultSize(1280, 1280)
                            .start(this);
                }
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == 2) {

            if (data != null) {
                // A clip result carries its output path in the returned options and takes the same
                // cutout route as a UCrop result.
                ClipImageActivity.ClipOptions clipOptions = ClipImageActivity.ClipOptions.createFromBundle(data);
                String path = clipOptions.getOutputPath();
                if (path != null) {
                    extractImage(path);
                }
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                // The Uri returned here is the destination built from mOutputPath, so its path is
                // the cropped file.
                final Uri resultUri = UCrop.getOutput(data);
                String path = resultUri.getPath();
                if (path != null) {
                    extractImage(path);

                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            //图片
            if (data != null) {
                List<MediaBean> medias = (List<MediaBean>) data.getSerializableExtra("extra_result_media");
                MediaBean media = medias.get(0);
                if (media != null) {
                    if (MediaBean.TYPE_IMAGE == media.getType()) {
                        // Picking a background counts against the second free flag only after a
                        // cutout has already succeeded.
                        if (KVCache.getBoolean("KEY_PERSON_IMAGE_CHANGE_CREATE")) {
                            KVCache.putBoolean("KEY_PERSON_IMAGE_CHANGE", true);
                        }
                        changeBackground(media.getPath());
                    }
                    // The add-image prompt is hidden for any picked media, even when its type is
                    // not TYPE_IMAGE and no background was loaded.
                    mViewModel.showAddImg.set(false);
                }

            }
        }
    }

    private void changeBackground(String path) {
        // A local file path is loaded into the background view; preset backgrounds come through
        // the view-model item listener instead.
        BaseBindingAdapter.loadResourceId(mBinding.ivBackground, path);
    }

    private void extractImage(String path) {
        // OSSClient takes a list, so the single path is wrapped; its first result URL is used
        // below.
        List<String> images = new ArrayList<>();
        images.add(path);
        loadView.showOnlyLoadingGif("解析中...");
        ossClient = new OSSClient(images, "");
        ossClient.setApplyId("1");
        ossClient.setUploadListener(new OSSClient.UploadListener() {
            @Override
            public void onStart(Disposable d) {
                loadView.showOnlyLoadingGif("解析中...");
            }

            @Override
            public void onProgress(int currentIndex, int total) {

            }

            @Override
            public void onComplete(List<String> result) {
                // The first uploaded URL is sent for cutout; an empty or null result list is a
                // failed upload.
                if (result != null && result.size() > 0) {
                    loadView.showOnlyLoadingGif("解析中...");
                    // Asks the view model for a cutout of the uploaded image; the overlay is
                    // hidden whether the callback brings a URL or an empty one.
                    mViewModel.getKouImage(result.get(0), cutoutUrl -> {
                        loadView.hideGif();
                        if (StringUtils.isEmpty(cutoutUrl)) {
                            // On failure the add-image prompt is shown again so the user can try
                            // another photo.
                            mViewModel.showAddImg.set(true);
                            ToastUtil.Short("人物抠像失败，请换其他人物图片");
                        } else {
                            isKou = true;
                            // The free cutout quota is marked used only after a success, so failed
                            // attempts do not use it up.
                            KVCache.putBoolean("KEY_PERSON_IMAGE_CHANGE_CREATE", true);
                            // The current background drawable is passed along with the cutout URL,
                            // and the listener below turns the loaded image into a sticker.
                            BaseBindingAdapter.loadPickImage(mBinding.ivPerson, mBinding.ivBackground.getDrawable(), cutoutUrl, new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false leaves failure handling to Glide's normal
                                    // path; no sticker is added.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    mBinding.ivPerson.setVisibility(View.GONE);
                                    Sticker sticker = new DrawableResourceSticker(resource);
                                    // Existing stickers, including the one made from ivPerson at
                                    // startup, are removed so only the newest person remains.
                                    mBinding.stickers.removeAllStickers();
                                    mBinding.stickers.addSticker(sticker);
                                    // Returning false lets Glide also deliver the image to
                                    // ivPerson, which stays hidden.
                                    return false;
                                }
                            });
                        }
                    });

                } else {
                    // A null or empty result list is treated like an upload error.
                    loadView.hideGif();
                    ToastUtil.Short("上传失败，请重试");
                }
            }

            @Override
            public void onError(Throwable e) {
                loadView.hideGif();
                ToastUtil.Short("上传失败，请重试");
            }
        });
        ossClient.uploadImage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no upload was ever started; otherwise the latest upload is cancelled when the
        // screen closes.
        if (ossClient != null) {
            ossClient.cancel();
        }
    }
}
