/*
 * Backs the package bill page: it holds the package detail, the chosen payment type and a
 * countdown, and runs the purchase. buyNow starts a two-step chain in which createOrder returns an
 * order number and commitOrder sends it with the current paytype, posting payment data to payInfo.
 * loading is set when the chain starts and cleared when order creation fails or when the commit
 * finishes either way. The countdown's Disposable is kept so that onCleared can stop it.
 */
package com.sollelin.home.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sollelin.home.constants.PayType;
import com.sollelin.home.domain.SuCaiPkgDetail;
import com.sollelin.module.common.api.CommonApi;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.observer.ResponseObserver;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SuCaiPkgBillViewModel extends AndroidViewModel {

    public ObservableField<Long> countdownTime = new ObservableField<>();
    /**
     * Sent as paymentType when the order is committed; setPaytype limits its argument to the
     * PayType constants.
     */
    public ObservableInt paytype = new ObservableInt(21);
    private Disposable disposable;
    public ObservableField<String> countdownDisplayTime = new ObservableField<>();
    public MutableLiveData<String> payInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public ObservableField<SuCaiPkgDetail> suCaiPkgDetail = new ObservableField<>();

    public SuCaiPkgBillViewModel(@NonNull Application application) {
        super(application);
    }

    public void setPaytype(@PayType int paytype) {
        this.paytype.set(paytype);
    }

    public void setSuCaiPkgDetail(SuCaiPkgDetail detail) {
        suCaiPkgDetail.set(detail);
    }

    public void countdown(long time) {
        countdownTime.set(time);
        // Hands both fields to SuCaiPkgViewModel.startCountDown and keeps the returned Disposable
        // for onCleared.
        disposable = SuCaiPkgViewModel.startCountDown(countdownTime, countdownDisplayTime);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Null when countdown was never called.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void buyNow(int sucaiId) {
        // 下单
        createOrder(sucaiId);
    }

    // 创建订单
    private void createOrder(int sucaiId) {
            loading.setValue(true);
        RetrofitManager.create(CommonApi.class).createOrder(sucaiId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The order number goes straight to commitOrder without an emptiness
                        // check.
                        commitOrder(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loading.setValue(false);
                    }
                });
    }

    // 提交订单
    private void commitOrder(final String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // Read at commit time, so a type changed while the order is being created is the one sent.
        params.put("paymentType", paytype.get());
        RetrofitManager.create(CommonApi.class).commitOrder(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.responseTransformer())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // An empty reply posts nothing to payInfo but still clears loading.
                        if (!TextUtils.isEmpty(data)) {
                            payInfo.setValue(data);
                        }
                        loading.setValue(false);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        // The server message is shown as a short toast before loading is cleared.
                        ToastUtil.Short(msg);
                        loading.setValue(false);
                    }
                });
    }

}
