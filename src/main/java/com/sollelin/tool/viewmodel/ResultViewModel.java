/*
 * Backs a result screen for a parsed video. It holds the title, a download progress text, a type
 * and the video address, and offers copy, save and help actions. Copying the link, copying the
 * title and saving an image are each gated on AccountManager.isVip, and other users are sent to
 * the VIP screen before anything else happens. The help action opens an error tutorial in the
 * shared web-view route.
 */
package com.sollelin.tool.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.utils.FileUtils;
import com.renvarix.library.base.utils.RouterUtils;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.ToastUtil;

public class ResultViewModel extends AndroidViewModel {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> downloadProgress = new ObservableField<>(); //下载进度
    public ObservableField<Integer> type = new ObservableField<>();
    /**
     * A plain field, not observable: set it before copyUrl is called, because changes never notify
     * the view.
     */
    public String videoUrl; //视频地址

    public ResultViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 复制视频链接
     *
     */
    public void copyUrl(View view) {
        if (!AccountManager.isVip) {
            RouterUtils.toVipView();
            return;
        }

        // The toast shows only when copyStr returns true.
        if (StringUtils.copyStr(view.getContext(), videoUrl)) {
            ToastUtil.Short("已复制链接");
        }
    }

    /**
     * 跳转到下载错误页面
     *
     */
    public void toDownloadErrorView() {
        ARouter.getInstance().build("/common/webView")
                .withString("title", "教程")
                .withString("url", "https://app.example/pages/sucaiss/downloadError")
                .navigation();
    }

    /**
     * 复制标题
     *
     */
    public void copyContent(View view) {
        if (!AccountManager.isVip) {
            RouterUtils.toVipView();
            return;
        }

        if (StringUtils.copyStr(view.getContext(), title.get())) {
            ToastUtil.Short("已复制文案");
        }
    }

    public void onClickSaveImg(View view, String imgUrl) {
        if (!AccountManager.isVip) {
            RouterUtils.toVipView();
            return;
        }

        // Starts the image download from imgUrl once the VIP check has passed.
        FileUtils.downloadImage(imgUrl);
    }
}
