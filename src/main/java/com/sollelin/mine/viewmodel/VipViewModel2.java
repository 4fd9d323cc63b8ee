/*
 * Runs the state and purchase flow of VIP screen v2 against MineApi, in the same manner as
 * VipViewModel. Picking a product in payAdapter replaces vipFeatureItems with that product's
 * benefits and sets showFeatureCount to their number before it copies the prices. getVipData also
 * drives loading and reports null on failure, and getVipOldData fetches the upgrade offer.
 * createOrder takes the product id from its caller, not from payData. The static featureTag
 * binding adapter hides a feature's tag view when the tag is empty.
 */
package com.sollelin.mine.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sollelin.mine.BR;
import com.sollelin.mine.R;
import com.sollelin.mine.adapter.PayAdapter2;
import com.sollelin.mine.api.MineApi;
import com.sollelin.mine.domain.VipData;
import com.sollelin.module.common.domain.VipOldData;
import com.renvarix.library.base.interfaces.DataResponseListener;
import com.renvarix.library.base.network.RetrofitManager;
import com.renvarix.library.base.observer.ResponseObserver;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Backs the VIP screen v2 (vip_activity_layout2): the products, the features of the chosen one,
 * its price, the offer countdown, the upgrade offer and the order whose payment parameters go out
 * through goPay.
 */
public class VipViewModel2 extends AndroidViewModel {
    public PayAdapter2 payAdapter = new PayAdapter2();
    public ObservableField<String> payPrice = new ObservableField<>();
    public ObservableField<String> fixPayPrice = new ObservableField<>();
    public ObservableField<String> vipContent = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableBoolean isShowDownCount = new ObservableBoolean(false);
    /**
     * Set from vipFeatureItems.size() in the selection listener, not bound to the list, so changes
     * made to vipFeatureItems elsewhere do not update it.
     */
    public ObservableInt showFeatureCount = new ObservableInt(0);
    public ObservableArrayList<VipData.ProductsBean> vipItems = new ObservableArrayList<>();
    public ItemBinding<VipData.ProductsBean> vipBinding = ItemBinding.of(BR.dataBean, R.layout.activity_vip_item);
    public ObservableArrayList<VipData.Benefit> vipFeatureItems = new ObservableArrayList<>();
    /**
     * Each benefit row gets the benefit as dataBean and this view model as the extra viewModel
     * variable, so the row layout can read state from here.
     */
    public ItemBinding<VipData.Benefit> vipFeatureItemBinding = ItemBinding.<VipData.Benefit>of(BR.dataBean, R.layout.vip_activity_layout_item)
            .bindExtra(BR.viewModel, this);
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public MutableLiveData<String> goPay = new MutableLiveData<>();
    /**
     * 支付方式 13-微信 21-支付宝
     */
    public int paymentType = 21;
    /**
     * Public and null until a product is picked; showPayPrice does nothing while it is null.
     */
    public VipData.ProductsBean payData;

    public VipViewModel2(@NonNull Application application) {
        super(application);
        payAdapter.setListener(product -> {
            payData = product;
            // Cleared before refilling, so the list shows only the picked product's benefits. A
            // product with null vipBenefits leaves the list empty and showFeatureCount at 0.
            vipFeatureItems.clear();
            if (product.vipBenefits != null) {
                vipFeatureItems.addAll(product.vipBenefits);
            }
            showFeatureCount.set(vipFeatureItems.size());
            showPayPrice();
        });
    }

    /**
     * Loads the products; the listener gets the seconds left of the offer, or null when the
     * products could not be loaded.
     */
    public void getVipData(DataResponseListener<Long> listener) {
        // Raised before the request and lowered in both onSuccess and onError.
        loading.setValue(true);
        RetrofitManager.create(MineApi.class).requestVipData()
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<VipData>() {
                    @Override
                    public void onSuccess(VipData vipData) {
                        loading.setValue(false);
                        vipItems.clear();
                        if (vipData != null && vipData.products != null) {
                            vipItems.addAll(vipData.products);
                        }
                        // A successful call with no body or no countdown reports 0. A null from
                        // the error path therefore means only that the request failed.
                        listener.onResponse(vipData == null || vipData.countdown == null ? 0L : vipData.countdown);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        loading.setValue(false);
                        // No super.onError call here, so ResponseObserver's own error handling
                        // does not run for this request.
                        listener.onResponse(null);
                    }
                });
    }

    /**
     * The upgrade offer for a VIP who is not permanent; without one the listener is not called.
     */
    public void getVipOldData(DataResponseListener<VipOldData> listener) {
        // Shows no progress and reports no failure: both a null body and an error end without
        // calling the listener.
        RetrofitManager.create(MineApi.class).getVipOldData()
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<VipOldData>() {
                    @Override
                    public void onSuccess(VipOldData vipOldData) {
                        if (vipOldData != null) {
                            listener.onResponse(vipOldData);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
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
     * Orders the product and commits the order with paymentType.
     */
    public void createOrder(int productId) {
        // productId comes from the caller; payData is not consulted here.
        loading.setValue(true);
        RetrofitManager.create(MineApi.class).createOrder(productId)
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String orderNo) {
                        if (StringUtils.isEmpty(orderNo)) {
                            loading.setValue(false);
                        } else {
                            commitOrder(orderNo);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        loading.setValue(false);
                    }
                });
    }

    private void commitOrder(String orderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // paymentType is read when the commit is sent, not when createOrder was called.
        params.put("paymentType", paymentType);
        RetrofitManager.create(MineApi.class).commitOrder(params)
                .compose(RxUtils.responseTransformer())
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String payInfo) {
                        // loading stays true on this success path.
                        goPay.setValue(payInfo);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // super.onError runs ResponseObserver's own handling before loading is
                        // lowered.
                        super.onError(code, msg);
                        loading.setValue(false);
                    }
                });
    }

    /**
     * A feature without a tag shows no tag badge.
     */
    @BindingAdapter("featureTag")
    public static void loadFeatureTag(TextView view, String tag) {
        // Sets only the visibility and never the text. An empty tag gives GONE, so the view also
        // gives up its space, and any other tag makes it VISIBLE again, which a reused row needs.
        view.setVisibility(StringUtils.isEmpty(tag) ? View.GONE : View.VISIBLE);
    }
}
