/*
 * Shows one tab of a parsed post, using a VideoData passed in the arguments. showData copies the
 * post into the view model and the images list. For type 2 it also restarts playback. It runs once
 * from initData and again for each REFRESH_MATERIAL_DATA event. Every tab gets the picture
 * adapter, while the player starts only on the video tab. Downloads require VIP status and storage
 * permission, and they report progress through the progress bars and the view model's
 * downloadProgress. When a download finishes, the file is handed to the gallery. The player pauses
 * when the tab is hidden or the fragment pauses, and onDestroy releases it along with any running
 * download.
 */
package com.sollelin.tool.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.tool.BR;
import com.sollelin.tool.R;
import com.sollelin.tool.databinding.ToolMaterialResultFragmentBinding;
import com.sollelin.tool.domain.VideoData;
import com.sollelin.tool.viewmodel.ResultViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvarix.library.base.BaseBindingAdapter;
import com.renvarix.library.base.BaseFragment;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.entity.DownloadTask;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.oss.DownloadClient;
import com.renvarix.library.base.utils.FileUtils;
import com.renvarix.library.base.utils.RouterUtils;
import com.renvarix.library.base.utils.TimeUtil;
import com.renvarix.library.base.utils.ToastUtil;
import com.renvarix.library.base.utils.Utils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One tab of the parse result, chosen by the argument "type": 2 the video (play, download), 1 the
 * post's pictures (preview, save), 3 its text (copy text or link). A new parse on the result screen
 * (REFRESH_MATERIAL_DATA) refills the tab.
 */
@Route(path = "/tool/createFrag/material/result/fragment")
public class ResultFragment extends BaseFragment<ToolMaterialResultFragmentBinding, ResultViewModel> {

    /**
     * Replaced on each refresh, so startDownload always uses the latest post's video URL.
     */
    private VideoData videoData;
    private int type;
    /**
     * Backing list for ImageAdapter. showData clears and refills it in place, so the adapter
     * always reads the current post.
     */
    private final List<String> images = new ArrayList<>();
    /**
     * Kept so that onDestroy can stop a download that is still running.
     */
    private DownloadClient downloadClient;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.tool_material_result_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        if (getArguments() != null) {
            videoData = (VideoData) getArguments().getSerializable("videoData");
            type = getArguments().getInt("type");
        }
        // Stays registered until onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Hands the tab type to the view model. Inside this fragment, type only decides whether
        // the player is started.
        mViewModel.type.set(type);
        mBinding.recyclerView.setAdapter(new ImageAdapter());
        mBinding.tvDownloadError.getPaint().setUnderlineText(true);
        mBinding.tvSaveVideo.setOnClickListener(v -> download());
        mBinding.videoPlayer.setLooping(true);
        showData(videoData);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showData(VideoData data) {
        // A null payload leaves the current content as it is.
        if (data == null) {
            return;
        }
        videoData = data;
        mViewModel.title.set(data.desc);
        mViewModel.videoUrl = data.videoUrl;
        images.clear();
        if (data.images != null) {
            images.addAll(data.images);
        }
        // The whole list is replaced, so the whole adapter is refreshed.
        mBinding.recyclerView.getAdapter().notifyDataSetChanged();
        // Only the video tab sets up the player, and the post's first picture serves as the cover.
        // For example, images ["a", "b"] give cover "a", and an empty list gives a null cover.
        if (type == 2) {
            mBinding.videoPlayer.setUp(false, R.mipmap.icon_placeholder_soso, R.mipmap.icon_placeholder_soso,
                    images.isEmpty() ? null : images.get(0), data.videoUrl, true, null);
            // startPlayLogic releases any earlier player first, so a refresh replaces the running
            // video instead of playing two.
            mBinding.videoPlayer.startPlayLogic();
        }
    }

    @Subscribe
    public void refreshData(BaseSimpleEvent<VideoData> event) {
        // Skips events that arrive while mBinding is null.
        if ("REFRESH_MATERIAL_DATA".equals(event.getEventId()) && mBinding != null) {
            showData(event.getEventData());
        }
    }

    /**
     * The download tab is shown again: the video goes on.
     */
    public void videoResume() {
        if (mBinding != null) {
            mBinding.videoPlayer.onVideoResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only hiding pauses the player. Showing the tab again does not resume it here;
        // videoResume does that.
        if (!isVisibleToUser && mBinding != null) {
            mBinding.videoPlayer.onVideoPause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.videoPlayer.onVideoPause();
    }

    @SuppressLint("CheckResult")
    private void download() {
        // A user without VIP status goes straight to the VIP page, with no toast.
        if (!AccountManager.isVip) {
            RouterUtils.toVipView();
            return;
        }
        new RxPermissions(requireActivity())
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        startDownload();
                    } else {
                        ToastUtil.Short("获取权限失败，请到设置中开启存储权限");
                        Utils.toAndroidSetting(requireContext());
                    }
                });
    }

    private void startDownload() {
        // The file goes into the Video folder under Utils.sdPath(). Its name is stamped with the
        // current time to the second.
        DownloadTask task = new DownloadTask();
        task.setUrl(videoData.videoUrl);
        task.setOutputDir(Utils.sdPath() + "/Video");
        task.setFileName("Soso_Video_" + TimeUtil.getCurrentTime("yyyyMMddHHmmss") + ".mp4");
        // The indeterminate bar shows until the first progress report hides it in favour of the
        // percentage bar.
        mBinding.progressBarContainer.setVisibility(View.VISIBLE);
        mBinding.progressBarPlus.setVisibility(View.VISIBLE);
        mViewModel.downloadProgress.set("正在下载 ");
        downloadClient = new DownloadClient(task);
        downloadClient.setListener(new DownloadClient.DownloadListener() {
            @Override
            public void onStart(Disposable d) {
            }

            @Override
            public void onProgress(long current, long total) {
                // Bytes become a whole percentage, e.g. 512 of 2048 gives 25. With total 0, the
                // float division yields Infinity or NaN, and the cast turns these into
                // Integer.MAX_VALUE or 0.
                int progress = (int) (current * 100f / total);
                mBinding.progressBarPlus.setVisibility(View.GONE);
                mBinding.progressBar.setProgress(progress);
                mViewModel.downloadProgress.set("正在下载(" + progress + "%)");
            }

            @Override
            public void onError(String code, String message) {
                ToastUtil.Short("下载失败：" + message);
                // On error only the container hides. downloadProgress keeps its last text.
                mBinding.progressBarContainer.setVisibility(View.GONE);
            }

            @Override
            public void onComplete(File file) {
                ToastUtil.Short("下载成功");
                mBinding.progressBarContainer.setVisibility(View.GONE);
                mViewModel.downloadProgress.set("下载成功");
                // The finished file is passed to the gallery, and the returned uri is ignored.
                FileUtils.saveVideoGallery(requireContext(), file, uri -> {
                });
            }
        });
        downloadClient.download();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mBinding != null) {
            // Releases the player and stops any running download after unregistering, so no
            // refresh can reach a torn-down view.
            mBinding.videoPlayer.release();
        }
        if (downloadClient != null) {
            downloadClient.stopDownload();
        }
    }

    /**
     * The post's pictures: a tap previews one, "保存" saves it.
     */
    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Builds each cell in code: a frame 160dp tall, with the picture filling it and a 保存 label
         * at the bottom end. onBindViewHolder relies on this child order, child 0 being the
         * picture and child 1 the label.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout item = new FrameLayout(parent.getContext());
            int height = Utils.dp2px(parent.getContext(), 160);
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            ImageView image = new ImageView(parent.getContext());
            item.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView save = new TextView(parent.getContext());
            save.setText("保存");
            save.setTextColor(0xFFFFFFFF);
            save.setBackgroundResource(R.drawable.tool_bg_button);
            save.setPadding(24, 8, 24, 8);
            item.addView(save, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The url is captured on each bind, so after a cell is recycled its listeners act on
            // the picture now shown.
            String url = images.get(position);
            FrameLayout item = (FrameLayout) holder.itemView;
            BaseBindingAdapter.loadOrderIcon((ImageView) item.getChildAt(0), url);
            // A tap opens the /image/preview route with the picture's URL. The 保存 label passes
            // itself and the URL to onClickSaveImg.
            item.getChildAt(0).setOnClickListener(v -> ARouter.getInstance().build("/image/preview").withString("url", url).navigation());
            item.getChildAt(1).setOnClickListener(v -> mViewModel.onClickSaveImg(v, url));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
