/*
 * Holds the state of the package detail screens. requestSuCaiDetail loads a package by id into
 * sucaiDetail and recommendList, seeds countdownTime from the answer and restarts a one-second
 * countdown that rewrites countdownTime and countdownDisplayTime on the main thread. btnValue
 * follows AccountManager.foreverVip through an observer that the constructor registers and
 * onCleared removes; onCleared also disposes the running countdown. loadingStatus moves from
 * loading to success or error for the screen to observe. The other methods navigate: the free
 * order for forever-VIP users, the bill page with the seconds still left, and the download
 * information page.
 */
package com.sollelin.home.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.home.BR;
import com.sollelin.home.R;
import com.sollelin.home.api.HomeApi;
import com.sollelin.home.constants.LoadingStatus;
import com.sollelin.home.domain.SuCaiPkgDetail;
import com.sollelin.module.common.api.CommonApi;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.observer.ResponseObserver;
import com.renvarix.library.base.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Backs the package detail screens: the package loaded by id, its recommendations and snapshots,
 * the offer countdown, and the label and action of the forever-VIP button.
 */
public class SuCaiPkgViewModel extends AndroidViewModel {
    /**
     * Set only after a non-null answer; toBill does nothing while it is still null.
     */
    public ObservableField<SuCaiPkgDetail> sucaiDetail = new ObservableField<>();
    /**
     * Cleared and refilled on each successful load, so a reload never appends to old items; a null
     * sugList leaves it empty.
     */
    public ObservableArrayList<SuCaiPkgDetail.RecommendSuCai> recommendList = new ObservableArrayList<>();
    /**
     * Each recommendation is handed to its item layout through the recommend_item variable.
     */
    public ItemBinding<SuCaiPkgDetail.RecommendSuCai> itemBinding = ItemBinding.of(BR.recommend_item, R.layout.home_sucai_recommend_item);
    /**
     * Each snapshot string is handed to its item layout through the snapshotUrl variable.
     */
    public ItemBinding<String> snapshotItemBinding = ItemBinding.of(BR.snapshotUrl, R.layout.sucai_pkg_detail_snapshot_layout);
    /**
     * Written only by foreverVipObserver.
     */
    public ObservableField<String> btnValue = new ObservableField<>();
    /**
     * Seconds left of the offer; the countdown steps it down once a second.
     */
    public ObservableField<Long> countdownTime = new ObservableField<>(0L);
    /**
     * The countdownTime value as HH:mm:ss, written once when a countdown starts and again on each
     * tick.
     */
    public ObservableField<String> countdownDisplayTime = new ObservableField<>();

    /**
     * Written only here; the screen reads it through the read-only getLoadingStatus.
     */
    private final MutableLiveData<Integer> loadingStatus = new MutableLiveData<>();
    /**
     * Boolean.TRUE.equals avoids unboxing, so a null value picks the same label as false, the
     * forever-VIP-free text; only true gives the get-now text.
     */
    private final Observer<Boolean> foreverVipObserver = foreverVip -> btnValue.set(getApplication().getString(
            Boolean.TRUE.equals(foreverVip) ? R.string.sucai_pkg_get_now : R.string.sucai_pkg_forever_vip_free));
    /**
     * The running countdown, kept so a reload or onCleared can stop it; at most one countdown
     * ticks at a time.
     */
    private Disposable countdown;

    public SuCaiPkgViewModel(@NonNull Application application) {
        super(application);
        // observeForever has no lifecycle owner, so this registration lasts until onCleared
        // removes it; if foreverVip already holds a value, btnValue is set at once.
        AccountManager.foreverVip.observeForever(foreverVipObserver);
    }

    /**
     * Values of {@link LoadingStatus}: loading while the request runs, then success or error.
     */
    public LiveData<Integer> getLoadingStatus() {
        return loadingStatus;
    }

    public void requestSuCaiDetail(int id) {
        // Set before the request so the screen shows loading while it runs.
        loadingStatus.setValue(LoadingStatus.loading);
        RetrofitManager.create(HomeApi.class).getSuCaiPkgDetail(id)
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<SuCaiPkgDetail>() {
                    @Override
                    public void onSuccess(SuCaiPkgDetail detail) {
                        // A null body counts as an error and leaves the earlier detail and list
                        // untouched.
                        if (detail == null) {
                            loadingStatus.setValue(LoadingStatus.error);
                            return;
                        }
                        sucaiDetail.set(detail);
                        recommendList.clear();
                        if (detail.sugList != null) {
                            recommendList.addAll(detail.sugList);
                        }
                        // The countdown starts from the server's seconds; countdownTime holds a
                        // boxed Long.
                        countdownTime.set(detail.countdownSeconds);
                        // Without this dispose a reload would leave the old interval running, and
                        // two intervals would each subtract 1 from the same field every second.
                        if (countdown != null) {
                            countdown.dispose();
                        }
                        countdown = startCountDown(countdownTime, countdownDisplayTime);
                        // Success is posted last, so observers see the detail, list and countdown
                        // already filled.
                        loadingStatus.setValue(LoadingStatus.success);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // The base observer handles the error first; the status then moves to
                        // error.
                        super.onError(code, msg);
                        loadingStatus.setValue(LoadingStatus.error);
                    }
                });
    }

    /**
     * Needs login and forever VIP (else the login or VIP screen opens); then the package is taken
     * through the free order and its download information opens.
     */
    public void foreverVipGetSuCaiPkg(View view, int id) {
        // The checks short-circuit: checkVip runs only for a logged-in user.
        if (!AccountManager.checkLogin() || !AccountManager.checkVip(true)) {
            return;
        }
        RetrofitManager.create(CommonApi.class).createOrder2(id)
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String orderNo) {
                        // The order number is not used. The material list opens first, then the
                        // download information page for the same id.
                        ARouter.getInstance().build("/mine/mineFrag/myMaterial").navigation();
                        gotoSuCaiPkgDownloadInfo(id);
                    }
                });
    }

    /**
     * Opens the bill of the loaded package with the seconds left of the offer and the rate shown
     * by its give-up dialog.
     */
    public void toBill(int favorableRate) {
        SuCaiPkgDetail detail = sucaiDetail.get();
        if (detail == null || !AccountManager.checkLogin()) {
            return;
        }
        // Hands on the seconds still left at this moment, so the bill page gets the offer time as
        // it stands now.
        ARouter.getInstance().build("/home/homeFrag/sucaiPkg/bill")
                .withSerializable("sucaiPkgDetail", detail)
                .withLong("countdownTime", countdownTime.get())
                .withInt("favorableRate", favorableRate)
                .navigation();
    }

    /**
     * Counts seconds down to 0 on the main thread, showing them as HH:mm:ss. For example 3725
     * shows "01:02:05".
     */
    public static Disposable startCountDown(ObservableField<Long> countdownTime, ObservableField<String> countdownDisplayTime) {
        // Shows the starting value at once, since the interval's first tick comes only after one
        // second.
        countdownDisplayTime.set(formatTime(countdownTime.get()));
        return Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .takeWhile(tick -> countdownTime.get() != null && countdownTime.get() > 0)
                .subscribe(tick -> {
                    countdownTime.set(countdownTime.get() - 1);
                    countdownDisplayTime.set(formatTime(countdownTime.get()));
                });
    }

    /**
     * Null or negative input shows as 00:00:00. Hours do not wrap at 24, so 90000 seconds shows
     * "25:00:00".
     */
    private static String formatTime(Long seconds) {
        long s = seconds == null || seconds < 0 ? 0 : seconds;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /**
     * Opens the download information of a package the user holds.
     */
    public static void gotoSuCaiPkgDownloadInfo(int id) {
        // The id and the current account token go into the query string as they are.
        String url = "https://web.example/pages/sucaiss/downloadDetail?id=" + id + "&token=" + AccountManager.getToken();
        ARouter.getInstance().build("/common/webView")
                .withString("url", url)
                .withString("title", "百度网盘")
                .navigation();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Needed because observeForever holds the observer, and with it this view model, until it
        // is removed.
        AccountManager.foreverVip.removeObserver(foreverVipObserver);
        if (countdown != null) {
            countdown.dispose();
        }
    }
}
