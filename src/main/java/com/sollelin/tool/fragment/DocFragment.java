/*
 * Runs one tab of the text-extraction screen, chosen by the "type" argument. Type 0 shows the link
 * view. When that tab receives the screen's event, it fills parseUrl and starts extraction. Type 1
 * shows a pick button. The pick path checks VIP status and storage permission and opens the picker
 * through the activity. When the result comes back, it uploads the first file and asks the view
 * model to extract text from the returned URL. The view model's loading and isResult values drive
 * the loading overlay and the result view.
 */
package com.sollelin.tool.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollelin.tool.BR;
import com.sollelin.tool.R;
import com.sollelin.tool.databinding.ToolDocFragmentBinding;
import com.sollelin.tool.viewmodel.DocViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.renvarix.library.base.BaseFragment;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.utils.RouterUtils;
import com.renvarix.library.base.utils.ToastUtil;
import com.renvarix.library.base.utils.Utils;
import com.renvarix.library.base.widget.loadView.ULoadView;
import com.renvarix.library.photo.UPhotoPicker;
import com.renvarix.library.photo.activity.PhotoPickerActivity;
import com.renvarix.library.photo.model.MediaBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One tab of the text-extraction screen, by the argument "type": 0 a short-video link, 1 a local
 * audio or video file (picked, uploaded, then extracted). The link tab takes the clipboard's link
 * the screen offers (FRAGMENT_SHOW_DIALOG_EVENT).
 */
@Route(path = "/tool/createFrag/video/doc/fragment")
public class DocFragment extends BaseFragment<ToolDocFragmentBinding, DocViewModel> {

    /**
     * onActivityResult ignores any result whose request code is not this one.
     */
    private static final int REQUEST_MEDIA = 1;
    private int type;
    private ULoadView loadView;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.tool_doc_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Missing arguments fall back to type 0, the link tab.
        type = getArguments() == null ? 0 : getArguments().getInt("type");
        // The fragment stays registered until onDestroy. An event that arrives before mViewModel
        // exists is dropped by the null check in showDialogEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        mBinding.linkView.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        mBinding.tvPick.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mBinding.tvPick.setOnClickListener(v -> pickMedia());
        loadView = new ULoadView(mBinding.getRoot());
        // The observers are tied to the fragment's lifecycle. A null loading value is not
        // Boolean.TRUE, so it hides the overlay.
        mViewModel.loading.observe(this, loading -> {
            if (Boolean.TRUE.equals(loading)) {
                loadView.showOnlyLoadingGif("提取中...");
            } else {
                loadView.hideGif();
            }
        });
        mViewModel.isResult.observe(this, result -> mBinding.resultView.setVisibility(Boolean.TRUE.equals(result) ? View.VISIBLE : View.GONE));
    }

    @Subscribe
    public void showDialogEvent(BaseSimpleEvent<String> event) {
        // Every tab receives the event, but only the link tab acts on it, so type 1 never starts a
        // link extraction.
        if (type == 0 && mViewModel != null && "FRAGMENT_SHOW_DIALOG_EVENT".equals(event.getEventId())) {
            // parseUrl is set before onClickExtract is called, so the extraction works on the
            // offered link.
            mViewModel.parseUrl.set(event.getEventData());
            mViewModel.onClickExtract();
        }
    }

    @SuppressLint("CheckResult")
    private void pickMedia() {
        //只有会员能操作
        if (!AccountManager.isVip) {
            ToastUtil.Long("会员专享");
            RouterUtils.toVipView();
            return;
        }
        // Both storage permissions must be granted. If either is refused, a toast is shown and the
        // user is sent to the system settings.
        new RxPermissions(requireActivity())
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // Sets the picker returned by getPhotoPicker to a single file with image
                        // selection switched off.
                        UPhotoPicker.getPhotoPicker().setEnableImageSelect(false).setMaxPhotoCount(1);
                        // the screen hands its results on to the tab shown (DocExtraActivity.onActivityResult)
                        requireActivity().startActivityForResult(new Intent(requireContext(), PhotoPickerActivity.class), REQUEST_MEDIA);
                    } else {
                        ToastUtil.Short("获取权限失败，请到设置中开启存储权限");
                        Utils.toAndroidSetting(requireContext());
                    }
                });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request or missing data ends here, before loading is
        // touched.
        if (requestCode != REQUEST_MEDIA || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<MediaBean> medias = (List<MediaBean>) data.getSerializableExtra("extra_result_media");
        if (medias == null || medias.isEmpty()) {
            return;
        }
        // Loading turns on before the upload, so the overlay covers both upload and extraction. A
        // null url turns it off here. After a successful upload, this callback leaves it on.
        mViewModel.loading.setValue(true);
        // Only the first picked file is used.
        mViewModel.uploadMedia(medias.get(0).getPath(), url -> {
            if (url == null) {
                mViewModel.loading.setValue(false);
                ToastUtil.Short("上传失败，请重试");
            } else {
                mViewModel.getExtractDoc(url);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
