/*
 * Shows one video from a batch parse and lets the user save it. The video is injected in
 * initParam, then played on a loop in initData with its bottom bar hidden and scrolling and
 * double-tap disabled. The save button first requests storage permission, then downloads the file
 * to the Video folder under Utils.sdPath() with a timestamped name. Progress is shown while it
 * runs, and a finished file is added to the gallery. The player follows the pause and resume
 * lifecycle, and onDestroy releases it and stops any running download.
 */
package com.sollelin.tool.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.tool.R;
import com.sollelin.tool.databinding.ToolVideoAllResultBinding;
import com.sollelin.tool.domain.AllVideoBean;
import com.sollelin.tool.viewmodel.ResultViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvarix.library.base.BaseToolBarActivity;
import com.renvarix.library.base.entity.DownloadTask;
import com.renvarix.library.base.oss.DownloadClient;
import com.renvarix.library.base.utils.FileUtils;
import com.renvarix.library.base.utils.TimeUtil;
import com.renvarix.library.base.utils.ToastUtil;
import com.renvarix.library.base.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

@Route(path = "/tool/createFrag/videoDownload/all/result")
public class AllVideoResultActivity extends BaseToolBarActivity<ToolVideoAllResultBinding, ResultViewModel> {
    /**
     * Filled by ARouter from the "videoData" intent extra during initParam; initData reads desc,
     * url and thumb from it.
     */
    @Autowired
    public AllVideoBean.AllVideo videoData;

    private boolean isChangeUrl;
    /**
     * Kept so onDestroy can stop a download still in progress; each save press replaces it with a
     * new client.
     */
    private DownloadClient downloadClient;
    /**
     * Reset to false by each startDownload and set to true on the first progress callback, so the
     * indeterminate bar is hidden only once per download.
     */
    private boolean isGone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_video_all_result);
    }

    @Override
    public void initParam() {
        // This must run before initData, which reads videoData without a null check.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        setToolbarTitle("批量解析");
        mBinding.tvDownloadError.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mViewModel.title.set(videoData.desc);
        mBinding.setDataBean(videoData);
        mBinding.setViewModel(mViewModel);
        mViewModel.videoUrl = videoData.url;
        setVideoData();

        mBinding.tvSaveVideo.setOnClickListener(v -> {
            download(videoData.url);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.videoPlayer.onVideoResume();
    }

    private void setVideoData() {
        // Configured with the placeholder image, the thumbnail and the stream URL, then started at
        // the end of this method.
        mBinding.videoPlayer.setUp(false, R.mipmap.icon_placeholder_soso, R.mipmap
                        .icon_placeholder_soso,
                videoData.thumb, videoData.url, true, null);

        mBinding.videoPlayer.setLooping(true);

        //隐藏拖动条
        mBinding.videoPlayer.setHideBottomLayout();
        mBinding.videoPlayer.setForbidScroll(true);
        // These settings and the hidden bottom layout leave the user no seek gestures or controls
        // on the player.
        mBinding.videoPlayer.setForbid2Click(true);

        mBinding.videoPlayer.startPlayLogic();
    }

    @SuppressLint("CheckResult")
    private void download(String url) {
        // Checked before asking for permission, so an empty link never triggers the permission
        // dialog.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.Short("视频下载链接为空！");
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one boolean that is true only if both storage permissions are
        // granted; on false the user is sent to the system settings.
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            // All requested permissions are granted
                            isDownloadFile(url);
                        } else {
                            ToastUtil.Short("获取权限失败，请到设置中开启存储权限");
                            // Permission denied
                            Utils.toAndroidSetting(AllVideoResultActivity.this);
                        }
                    }
                }, throwable -> {
                    // An error in the permission stream is handled the same way as a denial.
                    throwable.printStackTrace();
                    ToastUtil.Short("获取权限失败，请到设置中开启存储权限");
                    Utils.toAndroidSetting(AllVideoResultActivity.this);
                });
    }

    private void isDownloadFile(String url) {
        DownloadTask task = new DownloadTask();
        task.setUrl(url);
        task.setOutputDir(Utils.sdPath() + "/Video");
        // The 14-digit timestamp pattern gives each save its own name, for example Soso_Video_
        // followed by the digits for year, month, day, hour, minute and second, then ".mp4".
        task.setFileName("Soso_Video_" + TimeUtil.getCurrentTime("yyyyMMddHHmmss") + ".mp4");
        startDownload(task);
    }


    private void startDownload(DownloadTask task) {
        if (task == null) {
            return;
        }
        // The progress views are shown before the client starts, and onStart shows them again in
        // case the start callback comes later.
        mBinding.progressBarContainer.setVisibility(View.VISIBLE);
        mViewModel.downloadProgress.set("正在下载 ");
        mBinding.progressBarPlus.setVisibility(View.VISIBLE);
        isGone = false;
        downloadClient = new DownloadClient(task);
        downloadClient.setListener(new DownloadClient.DownloadListener() {
            @Override
            public void onStart(Disposable d) {
                mBinding.progressBarContainer.setVisibility(View.VISIBLE);
                mViewModel.downloadProgress.set("正在下载 ");
                mBinding.progressBarPlus.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(long bytesDownloaded, long totalBytes) {
                // The indeterminate bar is hidden only on the first progress callback of each
                // download; startDownload resets isGone.
                if (!isGone) {
                    mBinding.progressBarPlus.setVisibility(View.GONE);
                }
                isGone = true;
                // The float multiply avoids integer truncation; for example 5,000,000 of
                // 20,000,000 bytes gives 25.0, which becomes 25.
                int progress = (int) (bytesDownloaded * 100.f / totalBytes);
                mBinding.progressBar.setProgress(progress);
                mBinding.progressBar.setMax(100);
                mViewModel.downloadProgress.set("正在下载" + "(" + progress + "%)");
            }

            @Override
            public void onError(String errorCode, String message) {
                ToastUtil.Short("下载失败：" + message);
                // Only the container is hidden, and its text is left as it was, so a new save
                // press starts again from a clean state.
                mBinding.progressBarContainer.setVisibility(View.GONE);
            }

            @Override
            public void onComplete(File file) {
                ToastUtil.Short("下载成功");
                mBinding.progressBarContainer.setVisibility(View.GONE);
                mViewModel.downloadProgress.set("下载成功");
                if (file != null) {
                    // Copies the downloaded file into the gallery; the result callback is ignored.
                    FileUtils.saveVideoGallery(AllVideoResultActivity.this, file, result -> {
                    });
                }
            }
        });
        downloadClient.download();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is paused before release, and its callback is cleared so no player events
        // reach the destroyed activity.
        mBinding.videoPlayer.onVideoPause();
        mBinding.videoPlayer.release();
        mBinding.videoPlayer.setVideoAllCallBack(null);
        if (downloadClient != null) {
            downloadClient.stopDownload();
        }
    }
}
