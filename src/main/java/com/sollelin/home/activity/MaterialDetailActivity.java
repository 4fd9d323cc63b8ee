/*
 * Shows one material item full screen, either as an image that can be saved or as a video played
 * by a MediaPlayer on a SurfaceView. The routed fields material and type are injected in
 * initParam, and initData then sets up either the image path or the video path. For video,
 * surfaceCreated starts async preparation, and onPrepared sizes the surface, starts playback and
 * starts a one-second handler tick that moves the seek bar; tapping, pausing and resuming stop or
 * restart that tick. Downloads pass a VIP check and a storage permission request, then either save
 * the image to the gallery or run a DownloadClient task for the video.
 */
package com.sollelin.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.home.BR;
import com.sollelin.home.R;
import com.sollelin.home.constants.MaterialType;
import com.sollelin.home.databinding.HomeMaterialDetailActivityBinding;
import com.sollelin.home.viewmodel.MaterialViewModel;
import com.sollelin.module.common.domain.HomeItemBean;
import com.github.piasy.biv.view.ImageSaveCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvarix.library.base.BaseActivity;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.entity.DownloadTask;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.oss.DownloadClient;
import com.renvarix.library.base.utils.FileUtils;
import com.renvarix.library.base.utils.RouterUtils;
import com.renvarix.library.base.utils.ScreenUtils;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.TimeUtil;
import com.renvarix.library.base.utils.ToastUtil;
import com.renvarix.library.base.utils.Utils;
import com.renvarix.library.base.widget.loadView.ULoadView;

import io.reactivex.disposables.Disposable;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/home/homeFrag/material/detail")
public class MaterialDetailActivity extends BaseActivity<HomeMaterialDetailActivityBinding, MaterialViewModel> implements SurfaceHolder.Callback {

    @Autowired
    public HomeItemBean material;

    @Autowired
    public int type;

    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;
    // Set once the indeterminate progress indicator has been hidden
    private boolean isGone;

    private ULoadView loadView;
    /**
     * Video length in whole seconds (milliseconds / 1000); it stays 0 until the video is prepared,
     * and start() relies on that.
     */
    private int duration;
    /**
     * Playback position in whole seconds; it is re-read from the player by startSeekBarView and
     * then incremented once per tick by the handler.
     */
    private int currentPosition;
    /**
     * Kept so that onDestroy can stop a running download.
     */
    private DownloadClient downloadClient;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_material_detail_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        // Paired with the unregister call in onDestroy; closeView receives events only while the
        // activity is registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(com.renvarix.library.base.R.color.transparent)
                .statusBarDarkFont(false)
                .navigationBarColor(com.renvarix.library.base.R.color.black)
                .navigationBarDarkIcon(false)
                .init();
    }

    @Override
    public void initData() {
        initImmersionBar();
        // material is dereferenced here, so the injection in initParam must already have filled
        // it.
        mViewModel.isShowTitle.set(!StringUtils.isEmpty(material.name));
        mViewModel.isVideo.set( type == MaterialType.video);
        // The player is created before the surface callback is added, because surfaceCreated uses
        // it at once.
        mediaPlayer = new MediaPlayer();
        surfaceHolder = mBinding.surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // The loading indicator wraps the surface view and is hidden in onPrepared.
        loadView = new ULoadView(mBinding.surfaceView);
        mBinding.setDataBean(material);
        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        mBinding.back.setOnClickListener(view -> finish());
        if (type == MaterialType.video) {
            initVideoView();
        } else {
            initImageView();
        }
    }

    private void initImageView() {
        mViewModel.isDownload.set("下载原图");
        mBinding.bottomView.setVisibility(View.VISIBLE);
        mBinding.imageView.showImage(Uri.parse(material.url));
        mBinding.imageView.setImageSaveCallback(new ImageSaveCallback() {
            @Override
            public void onSuccess(String uri) {
                ToastUtil.Short("保存成功");
            }

            @Override
            public void onFail(Throwable t) {
                ToastUtil.Short("保存失败");
            }
        });

        mBinding.tvDownload.setOnClickListener(view -> {
            vipDownload();
        });
    }

    private void vipDownload() {
        // Only VIP accounts reach the download; everyone else is sent to the VIP screen instead.
        if (AccountManager.isVip) {
            download(material.url);
        } else {
            RouterUtils.toVipView();
        }
    }


    private void initVideoView() {
        mViewModel.isDownload.set("下载视频");
        // Tapping the video pauses it, shows the play button and stops the tick, so the seek bar
        // freezes at its current second.
        mBinding.surfaceView.setOnClickListener(view -> {
            mBinding.ivPlayer.setVisibility(View.VISIBLE);
            pause();
            handler.removeMessages(0);
        });
        // The listener consumes every touch, so the seek bar only shows progress and cannot be
        // dragged.
        mBinding.seekBar.setOnTouchListener((view, motionEvent) -> true);
        mBinding.tvTime.setText("11'");
        mBinding.tvDownload.setOnClickListener(view -> {
            vipDownload();
        });
        // Resuming from the play button calls startSeekBarView, which re-reads the position from
        // the player so the tick picks up where playback is.
        mBinding.ivPlayer.setOnClickListener(view -> {
            view.setVisibility(View.GONE);
            mediaPlayer.start();
            startSeekBarView();
        });
    }

    /**
     * Runs on first prepare, on each resume from the play button and when start() resumes a
     * prepared video.
     */
    private void startSeekBarView() {
        mBinding.bottomView.setVisibility(View.VISIBLE);
        mBinding.seekBarView.setVisibility(View.VISIBLE);
        // The placeholder is hidden 100 ms later instead of at once.
        mBinding.placeHolderView.postDelayed(() -> mBinding.placeHolderView.setVisibility(View.GONE), 100);
        mBinding.seekBarView.setVisibility(View.VISIBLE);
        // Both values are truncated to seconds; for example, 12,800 ms gives a duration of 12.
        duration = mediaPlayer.getDuration() / 1000;
        currentPosition = mediaPlayer.getCurrentPosition() / 1000;
        mBinding.seekBar.setMax(duration);
        mBinding.tvTime.setText(duration + "'");
        handler.sendEmptyMessage(0);
    }


    @SuppressLint("CheckResult")
    private void download(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.Short("下载链接为空！");
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        // Both storage permissions are requested together; a denial or an error shows a toast and
        // opens the system settings so they can be granted there.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        isDownloadFile(url);
                    } else {
                        ToastUtil.Short("获取权限失败，请到设置中开启存储权限");
                        Utils.toAndroidSetting(this);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.Short("获取权限失败，请到设置中开启存储权限");
                    Utils.toAndroidSetting(this);
                });
    }


    private void isDownloadFile(String url) {
        if (type == MaterialType.image) {
            // The write permission is checked again here, and without it the image branch does
            // nothing.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                try {
                    mBinding.imageView.saveImageIntoGallery();
                } catch (Exception e) {
                    // If saving through the view throws, the view's current image file is saved
                    // through FileUtils instead, and its message is shown as a toast.
                    FileUtils.saveImageIntoGallery(mBinding.imageView.getCurrentImageFile(), ToastUtil::Short);
                }
            }
        } else {
            // The button stays hidden while the download runs; a failed download shows it again.
            mBinding.tvDownload.setVisibility(View.GONE);
            mBinding.progressBarContainer.setVisibility(View.VISIBLE);
            DownloadTask task = new DownloadTask();
            task.setUrl(url);
            task.setOutputDir(Utils.sdPath() + "/Video");
            // The timestamp in the file name keeps repeated downloads from writing over each
            // other.
            task.setFileName("Soso_Video_" + TimeUtil.getCurrentTime("yyyyMMddHHmmss") + ".mp4");
            startDownload(task);
        }
    }

    private void startDownload(DownloadTask downloadTask) {
        if (downloadTask == null) return;

        // Reset so that the first progress callback hides the indeterminate bar.
        isGone = false;
        mBinding.progressBarPlus.setVisibility(View.VISIBLE);
        mViewModel.downloadProgress.set("正在下载");
        downloadClient = new DownloadClient(downloadTask);
        downloadClient.setListener(new DownloadClient.DownloadListener() {
            @Override
            public void onStart(Disposable disposable) {
                mViewModel.downloadProgress.set("正在下载");
                mBinding.progressBarPlus.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(long current, long total) {
                // Percentage of bytes received; for example, 250 of 1,000 gives 25.
                int progress = (int) (current * 100.0f / total);
                // The indeterminate bar is hidden only on the first progress callback; isGone
                // skips it after that.
                if (!isGone) mBinding.progressBarPlus.setVisibility(View.GONE);
                isGone = true;
                mBinding.progressBar.setProgress(progress);
                mBinding.progressBar.setMax(100);
                mViewModel.downloadProgress.set("正在下载" + "(" + progress + "%)");
            }

            @Override
            public void onError(String msg, String detail) {
                // The progress gives way to the download button again, so it can be retried.
                ToastUtil.Short("下载失败：" + detail);
                mBinding.progressBarContainer.setVisibility(View.GONE);
                mBinding.tvDownload.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete(File file) {
                ToastUtil.Short("下载成功");
                mViewModel.downloadProgress.set("下载成功");
                if (file != null) {
                    // The file is added to the gallery; the callback given here does nothing with
                    // the resulting uri.
                    FileUtils.saveVideoGallery(MaterialDetailActivity.this, file, (uri) -> {

                    });
                }
            }
        });
        downloadClient.download();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only if the video is playing.
        pause();
        // The tick stops with the player; start() sets it going again.
        handler.removeMessages(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts playback whenever the activity comes back to the foreground.
        start();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        // The player draws on the holder kept from initData, and preparation starts as soon as the
        // surface exists.
        mediaPlayer.setDisplay(this.surfaceHolder);
        setPlayVideo();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {

    }


    private void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    private void start() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mBinding.ivPlayer.setVisibility(View.GONE);
            mediaPlayer.start();
            // Once the video is prepared (its length is known), the tick runs with playback.
            if (duration > 0) {
                startSeekBarView();
            }
        }
    }


    /**
     * Any exception thrown while setting up the player is only printed, and playback then does not
     * start.
     */
    private void setPlayVideo() {
        try {
            mediaPlayer.setDataSource(material.url);
            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Once prepared, the video is sized to the screen, started, and the tick
                    // begins with the real duration.
                    loadView.hideGif();
                    setVideoSize();
                    mediaPlayer.start();
                    startSeekBarView();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void closeView(BaseSimpleEvent<String> event) {
        // Null events and events with other ids are ignored; only "FINISH_CLOSE_VIEW" closes the
        // screen.
        if (event != null) {
            if (TextUtils.equals("FINISH_CLOSE_VIEW", event.getEventId())) {
                finish();
            }
        }
    }

    private void setVideoSize() {

        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        // Scales by the larger of the two ratios so the whole video fits on screen with its aspect
        // kept; for example, a 2160x1080 video on a 1080x1920 screen gives ratios 2.0 and 0.5625,
        // so max is 2.0 and the size is 1080x540.
        float max = Math.max((float) videoWidth / screenWidth, (float) videoHeight / screenHeight);
        int scaledWidth = (int) Math.ceil(videoWidth / max);
        int scaledHeight = (int) Math.ceil(videoHeight / max);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(scaledWidth, scaledHeight);
        // Constraining all four edges to the parent centres the scaled surface.
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        mBinding.surfaceView.setLayoutParams(params);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            // The player is released here, so it cannot be used after onDestroy.
            mediaPlayer.release();
        }
        handler.removeMessages(0);
        // The handler is cleared only after its pending tick messages have been removed.
        handler = null;
        // A running download is stopped, so its callbacks no longer reach this screen.
        if (downloadClient != null) {
            downloadClient.stopDownload();
        }
    }

    /**
     * Runs on the main looper so the tick can update views; message 0 is the tick that the pause
     * paths remove.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // 设置进度总长度
            mBinding.seekBar.setMax(duration);
            // 进度条设置进度
            mBinding.seekBar.setProgress(currentPosition++);
            // Example: with a duration of 12, progress goes from 0 up to 12; after the call that
            // sets 12, currentPosition is 13, so the play button appears and no further tick is
            // queued.
            if (currentPosition > duration) {
                mBinding.ivPlayer.setVisibility(View.VISIBLE);
            } else {
                sendEmptyMessageDelayed(0, 1000);
            }

        }
    };

}
