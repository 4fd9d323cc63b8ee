/*
 * Batch-parse screen: on every resume it checks the clipboard for text containing "http" and
 * offers to parse it. Parsing goes through setContent, which settles the link, requires VIP status
 * and then starts the view model's request via getAllVideoData. The view model's LiveData fields
 * drive the loading animation, the load-more footer and an error view whose retry repeats the same
 * request. The clipboard is cleared once a link is accepted or declined, so the same link is not
 * offered again on the next resume.
 */
package com.sollelin.tool.activity;

import android.graphics.Paint;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollelin.tool.R;
import com.sollelin.tool.databinding.ToolVideoAllDownloadActivityBinding;
import com.sollelin.tool.viewmodel.VideoViewModel;
import com.renvarix.library.base.BaseToolBarActivity;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.dialog.AlertDialog;
import com.renvarix.library.base.utils.RouterUtils;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.ToastUtil;
import com.renvarix.library.base.utils.Utils;
import com.renvarix.library.base.widget.loadView.ULoadView;

@Route(path = "/tool/createFrag/videoDownload/all")
public class AllVideoDownloadActivity extends BaseToolBarActivity<ToolVideoAllDownloadActivityBinding,
        VideoViewModel> {
    // The link prompt on screen, so a resume does not open a second one over it.
    private AlertDialog alertDialog;

    /**
     * Wraps refreshView to show the loading animation and the error view; it is created in
     * initView, so the observers that use it must be registered after that.
     */
    private ULoadView loadView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_video_all_download_activity);
        setToolbarTitle("批量解析");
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
        // Posting to the view runs the clipboard check on the UI thread once the current
        // message-queue work is done, rather than in the middle of the resume call.
        mBinding.tvParse.post(this::dealDocString);
    }

    // 处理粘贴板里的链接
    private void dealDocString() {
        String clipText = Utils.pasteString(this);
        if (!StringUtils.isEmpty(clipText) && clipText.contains("http") && (alertDialog == null || !alertDialog.isShowing())) {
            showAlertDialog(clipText);
        }
    }

    private void showAlertDialog(String clipText) {
        alertDialog = new AlertDialog(this);
        alertDialog.setTitle("温馨提示");
        alertDialog.setMessage("发现链接，是否粘贴并解析？");
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setLeftButton("取消", v -> {
            // Clearing on cancel keeps the same link from being offered again on the next resume.
            Utils.clearClipboard(this);
            alertDialog.dismiss();
        });
        alertDialog.setRightButton("立即解析", v -> {
            // A non-VIP user is sent to the VIP page without clearing the clipboard, so coming
            // back resumes this screen and offers the same link again.
            if (!AccountManager.isVip) {
                alertDialog.dismiss();
                ToastUtil.Long("会员专享");
                RouterUtils.toVipView();
                return;
            }
            // setContent reads the clipboard again and replaces parseUrl only if that text still
            // contains "http"; otherwise the value set here is used.
            mViewModel.parseUrl.set(clipText);
            alertDialog.dismiss();
            Utils.clearClipboard(this);
            // 解析url
            setContent();
        });
        alertDialog.show();
    }

    private void initView() {
        loadView = new ULoadView(mBinding.refreshView);
        mBinding.setViewModel(mViewModel);
        // setFlags replaces the paint's whole flag set with just the underline flag, rather than
        // adding it to the existing flags.
        mBinding.tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        mViewModel.loading.observe(this, aBoolean -> {
            if (aBoolean) {
                loadView.showOnlyLoadingGif();
            } else {
                loadView.hideGif();
            }
        });

        // The view model sets this when a page request has finished, which ends the footer's
        // loading state started by a pull-up.
        mViewModel.loadEnd.observe(this, aBoolean -> {
            if (aBoolean) {
                mBinding.refreshView.finishLoadMore();
            }
        });

        mViewModel.enableLoadMore.observe(this, aBoolean -> {
            // False turns load-more off at a list's end; true (a new first page) turns it back on.
            mBinding.refreshView.setEnableLoadMore(aBoolean);
        });

        mBinding.refreshView.setOnLoadMoreListener(refreshLayout -> {
            // Requests the next page from the view model, which reports back through loadEnd and
            // enableLoadMore.
            mViewModel.loadMoreData();
        });

        mViewModel.error.observe(this, apiException -> {
            if (apiException != null) {
                // The retry repeats the request with the current parseUrl and does not check VIP
                // status again.
                loadView.showError(apiException.getMsg(), v -> {
                    getAllVideoData();
                });
            }
        });

        mBinding.tvParse.setOnClickListener(v -> {
            setContent();

        });
    }

    /**
     * A clipboard link takes precedence over whatever parseUrl already holds; the order is link
     * first, then the empty check with its toast, then the VIP check, and only then the request.
     */
    private void setContent() {
        String clipText = Utils.pasteString(this);
        if (!StringUtils.isEmpty(clipText) && clipText.contains("http")) {
            mViewModel.parseUrl.set(clipText);
        }
        if (StringUtils.isEmpty(mViewModel.parseUrl.get())) {
            ToastUtil.Short("非法链接");
            return;
        }
        if (!AccountManager.isVip) {
            ToastUtil.Long("会员专享");
            RouterUtils.toVipView();
            return;
        }
        getAllVideoData();
    }

    private void getAllVideoData() {
        // Set before the request so the animation shows at once; it is hidden only when the view
        // model sets loading back to false.
        mViewModel.loading.setValue(true);
        mViewModel.getParseAllVideoUrl();
    }
}
