/*
 * Entry screen for extracting video from a web link. Parsing starts from the parse button or from
 * the clipboard prompt shown on resume. setContent takes a link from the clipboard or from the
 * ViewModel's parseUrl, rejects an empty one and requires VIP. It then opens the route
 * MaterialResultActivity is registered on, passing the link as its "url" extra.
 */
package com.sollelin.tool.activity;

import android.graphics.Paint;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.tool.R;
import com.sollelin.tool.databinding.ToolVideoNetDownloadActivityBinding;
import com.sollelin.tool.viewmodel.VideoViewModel;
import com.renvarix.library.base.BaseToolBarActivity;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.dialog.AlertDialog;
import com.renvarix.library.base.utils.RouterUtils;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.ToastUtil;
import com.renvarix.library.base.utils.Utils;

@Route(path = "/tool/createFrag/videoDownload/net")
public class NetVideoDownloadActivity extends BaseToolBarActivity<ToolVideoNetDownloadActivityBinding, VideoViewModel> {
    // The link prompt on screen, so a resume does not open a second one over it.
    private AlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_video_net_download_activity);
        setToolbarTitle("网页视频提取");
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted so the clipboard check runs after onResume has returned.
        mBinding.tvParse.post(this::dealDocString);
    }

    private void dealDocString() {
        String doc = Utils.pasteString(this);
        // The prompt needs non-empty text containing "http" and no prompt already showing.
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
        // setContent reads the clipboard again, so the link it sends is the current clipboard text
        // if that still contains "http".
        dialog.setRightButton("立即解析", view -> {
            mViewModel.parseUrl.set(content);
            dialog.dismiss();
            setContent();
        });
        dialog.show();
    }

    private void initView() {
        mBinding.setViewModel(mViewModel);
        mBinding.tvParse.setOnClickListener(view -> setContent());
        // Underlines the link text through its Paint flags.
        mBinding.tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void setContent() {
        String doc = Utils.pasteString(this);
        // Clipboard text containing "http" overrides parseUrl; otherwise whatever parseUrl already
        // holds is used. For example, an empty clipboard with parseUrl already holding text still
        // passes the next check.
        if (!StringUtils.isEmpty(doc) && doc.contains("http")) {
            mViewModel.parseUrl.set(doc);
        }
        if (StringUtils.isEmpty(mViewModel.parseUrl.get())) {
            ToastUtil.Short("非法链接");
            return;
        }
        // Non-VIP users are sent to the VIP screen with the clipboard left intact.
        if (!AccountManager.isVip) {
            ToastUtil.Long("会员专享");
            RouterUtils.toVipView();
            return;
        }
        // The clipboard is cleared only once the link is about to be sent to the result screen.
        Utils.clearClipboard(this);
        ARouter.getInstance().build("/tool/createFrag/material/result")
                .withString("url", mViewModel.parseUrl.get()).navigation();
    }
}
