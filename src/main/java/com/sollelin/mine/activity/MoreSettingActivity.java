/*
 * A personal settings screen that shows the current cache size, logs the user out, opens the
 * account-cancel page, and clears cached images, videos and Glide's disk cache behind a loading
 * dialog. Registering with EventBus in initParam is paired with unregistering in onDestroy, and
 * while registered, a FINISH_CLOSE_VIEW event closes the screen.
 */
package com.sollelin.mine.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.sollelin.mine.R;
import com.sollelin.mine.databinding.ActivityMoreSettingBinding;
import com.sollelin.mine.viewmodel.SettingsViewModel;
import com.renvarix.library.base.BaseToolBarActivity;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.dialog.LoadingDialog;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.observer.ResponseObserver;
import com.renvarix.library.base.utils.FileUtils;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.utils.ToastUtil;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 更多设置
 */
@Route(path = "/mine/mineSetting")
public class MoreSettingActivity extends BaseToolBarActivity<ActivityMoreSettingBinding, SettingsViewModel> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_setting);
        setToolbarTitle("个人设置");
    }

    @Override
    public void initParam() {
        // Needed so closeView can receive BaseSimpleEvent posts; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        mBinding.setViewModel(mViewModel);
        // Seeds the bound size field with the current cache size; cleanCache later overwrites it
        // with "0M".
        mViewModel.size.set(FileUtils.getCacheFileSize());
        mBinding.logoutContainer.setOnClickListener(v -> {   //退出登录
            // Clears the account state first, then finish closes this screen.
            AccountManager.logout();
            finish();
        });
        mBinding.cancelContainer.setOnClickListener(v -> showDialog());
        mBinding.removeGarbage.setOnClickListener(v -> cleanCache());//清楚缓存
    }

    private void cleanCache() {
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingMessage("正在清除缓存...");
        loadingDialog.show();
        // Glide requires clearDiskCache to run off the main thread, so the file and disk clearing
        // is wrapped in an Observable scheduled through RxUtils.schedulersTransformer.
        // doOnTerminate dismisses the loading dialog on both completion and error. doOnSubscribe
        // hands the subscription to addSubscription.
        Observable.create(emitter -> {
            FileUtils.clearCacheImageFile();
            FileUtils.clearCacheVideoFile();
            Glide.get(this).clearDiskCache();
            emitter.onNext(true);
            emitter.onComplete();
        }).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this::addSubscription)
                .doOnTerminate(loadingDialog::dismiss)
                .subscribe(new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean bool) {
                        // A null or false result leaves the size unchanged and shows a retry
                        // toast.
                        if (bool != null && bool) {
                            mViewModel.size.set("0M");
                        } else {
                            ToastUtil.Short("清除缓存失败，请重试");
                        }
                    }
                });

    }


    @Subscribe
    public void closeView(BaseSimpleEvent<String> event) {
        // Other events of this type are ignored, and so is a null event.
        if (event != null && "FINISH_CLOSE_VIEW".equals(event.getEventId())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Routes to the cancel page rather than building a dialog here.
     */
    public void showDialog() {
        // 注销弹框
        ARouter.getInstance().build("/mine/mineFrag/cancel").navigation();
    }
}
