/*
 * Holds the VIP screen's observable state and runs the purchase flow against MineApi. Loading
 * fills vipItems. When a product is picked in payAdapter, the listener stores it, reports through
 * isSelectForever whether its type is 1, and copies its prices into the observable fields.
 * createOrder asks for an order number; when one comes back, commitOrder sends it with paymentType
 * and posts the returned payment info to goPay. loading is raised at the start and lowered only on
 * an empty order number or an error.
 */
package com.sollelin.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sollelin.mine.BR;
import com.sollelin.mine.R;
import com.sollelin.mine.adapter.PayAdapter;
import com.sollelin.mine.api.MineApi;
import com.sollelin.mine.domain.VipData;
import com.renvarix.library.base.interfaces.DataResponseListener;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.observer.ResponseObserver;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Backs the VIP screen (vip_activity_layout): the products, the price of the chosen one, the offer
 * countdown and the order whose payment parameters go out through goPay.
 */
public class VipViewModel extends AndroidViewModel {
    public PayAdapter payAdapter = new PayAdapter();
    public ObservableField<String> payPrice = new ObservableField<>();
    public ObservableField<String> fixPayPrice = new ObservableField<>();
    public ObservableField<String> vipContent = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableBoolean isShowDownCount = new ObservableBoolean(false);
    public ObservableArrayList<VipData.ProductsBean> vipItems = new ObservableArrayList<>();
    /**
     * Each product row inflates activity_vip_item with its product bound to the row's dataBean
     * variable.
     */
    public ItemBinding<VipData.ProductsBean> vipBinding = ItemBinding.of(BR.dataBean, R.layout.activity_vip_item);
    /**
     * Starts false. createOrder sets it true, and it returns to false only on the paths marked
     * there and in commitOrder.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isSelectForever = new MutableLiveData<>();
    public MutableLiveData<String> goPay = new MutableLiveData<>();
    /**
     * 支付方式 13-微信 21-支付宝
     */
    public int paymentType = 21;
    /**
     * Stays null until a product is picked. While it is null, createOrder falls back to product id
     * 1 and showPayPrice does nothing.
     */
    private VipData.ProductsBean payData;

    public VipViewModel(@NonNull Application application) {
        super(application);
        payAdapter.setListener(product -> {
            payData = product;
            isSelectForever.setValue(product.type == 1);
            showPayPrice();
        });
    }

    /**
     * Loads the products; on success the listener gets the seconds left of the offer.
     */
    public void getVipData(DataResponseListener<Long> listener) {
        RetrofitManager.create(MineApi.class).requestVipData()
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<VipData>() {
                    @Override
                    public void onSuccess(VipData vipData) {
                        // A null body returns without touching the list or calling the listener.
                        if (vipData == null) {
                            return;
                        }
                        // Cleared first, so a reload replaces the products instead of appending
                        // them. The list change reaches the screen through the binding's
                        // registration on vipItems.
                        vipItems.clear();
                        if (vipData.products != null) {
                            vipItems.addAll(vipData.products);
                        }
                        // A missing countdown is reported as 0 seconds, never as null. With no
                        // onError override here, a failed request does not call the listener.
                        listener.onResponse(vipData.countdown == null ? 0L : vipData.countdown);
                    }
                });
    }

    /**
     * Shows the price of the chosen product.
     */
    public void showPayPrice() {
        if (payData != null) {
            payPrice.set(payData.getSellPrice());
            fixPayPrice.set(payData.getFixPrice());
        }
    }

    /**
     * Orders the chosen product (product 1 when none is chosen yet) and commits it with paymentType.
     */
    public void createOrder() {
        // setValue must run on the main thread, so createOrder has to be called from it.
        loading.setValue(true);
        RetrofitManager.create(MineApi.class).createOrder(payData == null ? 1 : payData.id)
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String orderNo) {
                        // An order number that StringUtils.isEmpty rejects ends the flow: loading
                        // drops and no payment starts.
                        if (StringUtils.isEmpty(orderNo)) {
                            loading.setValue(false);
                        } else {
                            commitOrder(orderNo);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // super.onError keeps ResponseObserver's own error handling before loading
                        // is lowered.
                        super.onError(code, msg);
                        loading.setValue(false);
                    }
                });
    }

    private void commitOrder(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // paymentType is read at commit time, so a change made after createOrder still applies to
        // this order.
        params.put("paymentType", paymentType);
        RetrofitManager.create(MineApi.class).commitOrder(params)
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String payInfo) {
                        // Observers receive the payment info string; loading is not reset on this
                        // path.
                        goPay.setValue(payInfo);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        loading.setValue(false);
                    }
                });
    }
}
