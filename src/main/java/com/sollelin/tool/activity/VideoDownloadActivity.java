/*
 * Screen for removing watermarks from video. It shows a platform image and, on each resume, offers
 * a prompt for a link found on the clipboard. Accepting the prompt as a VIP user sets the
 * ViewModel's parseUrl and calls its onClickRemove; other users get a toast and are sent to the
 * VIP screen.
 */
package com.sollelin.tool.activity;

import android.graphics.Paint;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollelin.tool.R;
import com.sollelin.tool.databinding.ToolVideoDownloadActivityBinding;
import com.sollelin.tool.viewmodel.VideoViewModel;
import com.renvarix.library.base.BaseBindingAdapter;
import com.renvarix.library.base.BaseToolBarActivity;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.dialog.AlertDialog;
import com.renvarix.library.base.utils.RouterUtils;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.ToastUtil;
import com.renvarix.library.base.utils.Utils;

@Route(path = "/tool/createFrag/videoDownload")
public class VideoDownloadActivity extends BaseToolBarActivity<ToolVideoDownloadActivityBinding, VideoViewModel> {
    // The link prompt on screen, so a resume does not open a second one over it.
    private AlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_video_download_activity);
        setToolbarTitle("视频提取");
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        mBinding.setViewModel(mViewModel);
        initView();
    }

    private void initView() {
        mBinding.tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Loads the platform picture into ivPlatform through the shared binding-adapter helper.
        BaseBindingAdapter.loadImage(mBinding.ivPlatform, "https://cdn.example/image/qqpy/water-paltorm.png");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted so the clipboard check runs after onResume has returned.
        mBinding.tvRemoveWater.post(this::dealDocString);
    }

    private void dealDocString() {
        String doc = Utils.pasteString(this);
        // The prompt needs non-empty clipboard text containing "http" and no prompt already
        // showing.
        if (!StringUtils.isEmpty(doc) && doc.contains("http") && (dialog == null || !dialog.isShowing())) {
            showAlertDialog(doc);
        }
    }

    private void showAlertDialog(String content) {
        dialog = new AlertDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setMessage("发现链接，是否粘贴并解析？");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setLeftButton("取消", view -> {
            Utils.clearClipboard(this);
            dialog.dismiss();
        });
        dialog.setRightButton("立即解析", view -> {
            // The VIP check comes before anything else. A non-VIP user leaves parseUrl and the
            // clipboard unchanged, so the same link prompts again on the next resume.
            if (!AccountManager.isVip) {
                dialog.dismiss();
                ToastUtil.Long("会员专享");
                RouterUtils.toVipView();
                return;
            }
            mViewModel.parseUrl.set(content);
            dialog.dismiss();
            mViewModel.onClickRemove();
            // Clearing the clipboard after removal starts keeps the same link from prompting on
            // the next resume.
            Utils.clearClipboard(this);
        });
        dialog.show();
    }

}
