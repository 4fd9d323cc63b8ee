/*
 * Lets the user pick one image, crop it, upload it for processing, and then compare the original
 * with the processed result using a draggable slider. The flow runs from the tvOpen press, through
 * a permission check and the picker, to onActivityResult. That hands the picked image to UCrop,
 * and the crop result reaches setImageView, which stores beforeImage and resets the screen. The
 * tvStart press calls extractImage, which either uploads and asks the view model for a processed
 * path or, once isExtract and afterImage are set, saves afterImage. The shared mRequestListener
 * ends the loading view and starts the slide animation when the processed image is ready, and
 * onDestroy stops the timer and the upload.
 */
package com.sollelin.tool.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sollelin.tool.R;
import com.sollelin.tool.databinding.CreateImageActivityBinding;
import com.sollelin.tool.viewmodel.ImageViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.renvarix.library.base.BaseBindingAdapter;
import com.renvarix.library.base.BaseToolBarActivity;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.activity.ClipImageActivity;
import com.renvarix.library.base.dialog.AlertBottomDialog;
import com.renvarix.library.base.oss.OSSClient;
import com.renvarix.library.base.utils.FileUtils;
import com.renvarix.library.base.utils.ImagePreviewUtils;
import com.renvarix.library.base.utils.KVCache;
import com.renvarix.library.base.utils.RouterUtils;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.utils.ScreenUtils;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.ToastUtil;
import com.renvarix.library.base.utils.Utils;
import com.renvarix.library.base.widget.loadView.ULoadView;
import com.renvarix.library.photo.ImagePickFragment;
import com.renvarix.library.photo.UPhotoPicker;
import com.renvarix.library.photo.activity.PhotoPickerActivity;
import com.renvarix.library.photo.model.MediaBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/tool/createFrag/imageCreate")
public class CreateImageActivity extends BaseToolBarActivity<CreateImageActivityBinding, ImageViewModel> implements ImagePickFragment.ActivityResultListener {

    /**
     * beforeImage is the cropped input path and afterImage is the path returned by getKouImage;
     * both stay null until set.
     */
    private String beforeImage,afterImage;
    private String mOutputPath;
    /**
     * count is the number of slide steps; screenWidth and interval are recomputed in autoSlider
     * each time it runs.
     */
    private int screenWidth,count = 50;
    private int interval;
    private Disposable disposable;
    /**
     * isExtract is true after a successful extraction and is cleared by setImageView, which
     * decides whether tvStart extracts or saves; countDown gates the slide animation.
     */
    private boolean isExtract,countDown = true;
    private ULoadView loadView;
    /**
     * Replaced on every extraction; kept so onDestroy can cancel an upload still running.
     */
    private OSSClient ossClient;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_image_activity);
    }

    @Override
    public void initData() {
        setToolbarTitle("图片抠像");
        initView();
    }

    private void initView(){
        loadView = new ULoadView(mBinding.bottomView);
        // The slider reports its x position while dragged, and dragView moves the alpha background
        // to follow it.
        mBinding.sliderView.setOnViewDragListener(this::dragView);
        // The selected state marks tvStart as being in extract mode; it is cleared once a result
        // is shown.
        mBinding.tvStart.setSelected(true);

        mBinding.tvOpen.setOnClickListener(view -> {
            openAlbum();
        });
        mBinding.tvStart.setOnClickListener(view -> {
            extractImage();
        });
        //等view显示在页面上后，再初始化view 的显示
        mBinding.sliderView.post(this::initSlideView);
    }

    private void initSlideView(){
        // Shows the placeholder resource in ivBefore until the user picks an image.
        BaseBindingAdapter.loadLocalImage(mBinding.ivBefore, mBinding.ivAfter.getDrawable(), R.mipmap.icon_person_background,mRequestListener);
        //设置middleView 居中
        int center = ScreenUtils.getScreenWidth()/2;
        int halfWidth= mBinding.sliderView.getWidth()/2;
        // Example: a screen 1080 wide and a slider 40 wide give center 540 and a slider x of 520.
        mBinding.sliderView.setX(center-halfWidth);
        //设置ivBackGroundAlpha的x坐标
        mBinding.ivBackgroundAlpha.setX(center-halfWidth+halfWidth);
    }

    @SuppressLint("CheckResult")
    private void openAlbum(){
        // 检查读写是否开启
        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits true only if both permissions are granted; otherwise the settings
        // prompt is shown.
        rxPermission
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // The picker is limited to one photo, so onActivityResult reads only the
                        // first item.
                        UPhotoPicker.getPhotoPicker()
                                .setEnableImageSelect(true)
                                .setMaxPhotoCount(1);
                        // Request code 1 routes the picker result to the first branch of
                        // onActivityResult.
                        ImagePickFragment.startActivityForResult(this,
                                new Intent(this, PhotoPickerActivity.class),1,this);
                    }else{
                        showPermissionDialog("获取权限失败，请到设置中开启存储权限");
                    }
                });

    }

    private void showPermissionDialog(String msg) {
        AlertBottomDialog bottomDialog = new AlertBottomDialog(this);
        bottomDialog.setMsgContent(msg);
        // The dialog button opens the system settings so the user can grant storage access there.
        bottomDialog.setListener(view -> Utils.toAndroidSetting(this));
        bottomDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each of the three branches requires RESULT_OK: 1 is the picker, 2 is the clip screen,
        // and UCrop.REQUEST_CROP is the crop result.
        if (resultCode == RESULT_OK && requestCode == 1) {  //相册上传
            if (data != null) {
                List<MediaBean> medias = (List<MediaBean>) data.getSerializableExtra("extra_result_media");
                MediaBean mediaBean=medias.get(0);
                // Only media whose type equals TYPE_IMAGE goes on to cropping; any other type is
                // ignored without feedback.
                if (mediaBean != null && MediaBean.TYPE_IMAGE == mediaBean.getType()) {
                    // The file name is the current time in milliseconds, so each crop writes to a
                    // new file in the photo folder.
                    mOutputPath = FileUtils.newFiles(FileUtils.getPhotoPath(), System.currentTimeMillis() + ".jpg").getPath();
                    // Caps the cropped output at 1280 by 1280; the result comes back with
                    // UCrop.REQUEST_CROP.
                    UCrop.of(Uri.fromFile(new File(mediaBean.getPath())), Uri.fromFile(new File(mOutputPath)))
                            .withMaxResultSize(1280, 1280)
                            .start(this);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            if (data != null) {
                // The clip screen returns its output path inside the result extras, read back
                // through ClipOptions.
                ClipImageActivity.ClipOptions clipOptions = ClipImageActivity.ClipOptions.createFromBundle(data);
                String path = clipOptions.getOutputPath();
                if (path != null) {
                    setImageView(path);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (data != null) {
                String path = UCrop.getOutput(data).getPath();
                if (path != null) {
                    setImageView(path);
                }
            }
        }
    }

    /**
     * Returns the screen to extract mode for a new image, so the next tvStart press processes it
     * instead of saving the previous result; the result view and slider are hidden until then.
     */
    private void setImageView(String path){
        beforeImage=path;
        isExtract=false;
        mBinding.tvStart.setSelected(true);
        mBinding.tvStart.setText("开始抠像");
        mBinding.ivAfter.setVisibility(View.GONE);
        mBinding.sliderView.setVisibility(View.INVISIBLE);
        mBinding.ivBackgroundAlpha.setVisibility(View.INVISIBLE);
        BaseBindingAdapter.loadLocalImage(mBinding.ivBefore, mBinding.ivAfter.getDrawable(),beforeImage,mRequestListener);
    }

    private void extractImage(){
        // Extract when no result exists yet; otherwise tvStart acts as save.
        if(!isExtract || StringUtils.isEmpty(afterImage)){
            if(StringUtils.isEmpty(beforeImage)){
                ToastUtil.Short("请选择图片");
            }else {
                // Non-VIP users get one free extraction, because the flag is set only after a
                // successful result; once it is set, they are sent to the VIP page.
                if(!AccountManager.isVip && KVCache.getBoolean("KEY_PERSON_IMAGE_CREATE")){
                    ToastUtil.Short("免费次数已用完");
                    RouterUtils.toVipView();
                }else {
                    List<String> list=new ArrayList<>();
                    list.add(beforeImage);
                    loadView.showOnlyLoadingGif("解析中...");
                    // Uploads a single-item list holding the cropped image path.
                    ossClient=new OSSClient(list, "");
                    ossClient.setApplyId("1");
                    ossClient.setUploadListener(new OSSClient.UploadListener() {
                        @Override
                        public void onStart(Disposable d) {
                            loadView.showOnlyLoadingGif("解析中...");
                        }

                        @Override
                        public void onProgress(int current, int total) {

                        }

                        @Override
                        public void onComplete(List<String> urls) {
                            if (urls != null && urls.size() > 0) {
                                loadView.showOnlyLoadingGif("抠像中...");
                                // Only the first uploaded URL is sent to the view model; an empty
                                // returned path counts as failure.
                                mViewModel.getKouImage(urls.get(0), path -> {
                                    if(StringUtils.isEmpty(path)){
                                        loadView.hideGif();
                                        ToastUtil.Short("解析失败");
                                    }else {
                                        KVCache.putBoolean("KEY_PERSON_IMAGE_CREATE", true); //记录已使用过人像提取功能
                                        // Switches tvStart to save mode and reveals the slider,
                                        // the alpha background and the result image.
                                        isExtract=true;
                                        mBinding.tvStart.setSelected(false);
                                        mBinding.tvStart.setText("保存图片");
                                        mBinding.sliderView.setVisibility(View.VISIBLE);
                                        mBinding.ivBackgroundAlpha.setVisibility(View.VISIBLE);
                                        afterImage=path;
                                        mBinding.ivAfter.setVisibility(View.VISIBLE);
                                        // The loading view stays up until onResourceReady hides
                                        // it, which also starts the slide animation.
                                        BaseBindingAdapter.loadPickImage(mBinding.ivAfter, mBinding.ivBefore.getDrawable(), afterImage,mRequestListener);
                                    }
                                });
                            } else {
                                // No uploaded path: the upload failed.
                                loadView.hideGif();
                                ToastUtil.Short("上传失败，请重试");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            loadView.hideGif();
                            // Same feedback as an empty URL list; the loading view is hidden so
                            // the screen can be used again.
                            ToastUtil.Short("上传失败，请重试");
                        }
                    });

                    // Called after the listener is set, so every callback, including onStart,
                    // reaches it.
                    ossClient.uploadImage();
                }
            }
        }else {
            // Saving the result is limited to VIP users.
            if(!AccountManager.isVip){
                ToastUtil.Short("会员专享");
                RouterUtils.toVipView();
            }else {
                FileUtils.downloadImage(afterImage);
            }
        }
    }

    /**
     * Returning false in both callbacks leaves Glide to set the image or handle the failure as
     * usual.
     */
    private final RequestListener<Drawable> mRequestListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // In this flow the loading view is still up only when the processed image finishes
            // loading, so the animation runs after an extraction and not after picking an image.
            if(loadView.isShowLoading()){
                loadView.hideGif();
                autoSlider();
            }
            // The matrix is applied to ivBefore on every load handled here, including the load of
            // the result into ivAfter.
            ImagePreviewUtils.setImageViewMatrix(resource,mBinding.ivBefore);
            return false;
        }
    };

    private void autoSlider(){
        screenWidth = mBinding.ivAfter.getWidth();
        // Example: ivAfter 1000 px wide divided by count 50 gives 20 px per step.
        interval = screenWidth/count;
        if(countDown){
            // take(count+2) gives 52 ticks numbered 0 to 51, 100 ms apart, so the animation lasts
            // about 5.1 seconds.
            Observable.interval(0,100, TimeUnit.MILLISECONDS)
                    .take(count+2)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }
                        @Override
                        public void onComplete() {
                            // 初始动画执行完后，关闭 sliderView 的自动滑动
                            mBinding.sliderView.setAutoSlide(false);
                        }
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so onDestroy can stop the timer if the activity closes
                            // mid-animation.
                            disposable=d;
                            mBinding.sliderView.setAutoSlide(true);
                        }
                        @Override
                        public void onNext(Long aLong) {
                            //根据宽度, count 和次数，计算每次需要滑动的像素
                            mBinding.sliderView.autoSlider(screenWidth,interval,aLong.intValue());
                        }
                    });
        }
    }
    /**
     * view 侧滑后，设置IvBackGround 的x坐标
     */
    private void dragView(float x) {
        // The alpha background's left edge tracks the x position reported by the slider.
        mBinding.ivBackgroundAlpha.setX(x);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops timer ticks and upload callbacks after the activity is destroyed, since they touch
        // its views.
        if(disposable!=null){
            disposable.dispose();
        }
        if(ossClient!=null){
            ossClient.cancel();
        }
    }
}
