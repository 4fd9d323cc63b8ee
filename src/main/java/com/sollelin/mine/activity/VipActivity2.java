/*
 * Runs the VIP purchase screen: initData binds the view model's product adapter, wires the views,
 * requests product data and, for a VIP who is not permanent, also requests the old-member offer.
 * The ali and wx containers set the view model's paymentType to 21 or 13, and the pay button or a
 * dialog calls createOrder. The view model's goPay value hands the order string to goPay, which
 * starts PayManager, and the outcome returns through onActivityResult. For non-VIP users a
 * one-second countdown runs, and its remaining value is passed to the dialog shown on the first
 * back press.
 */
package com.sollelin.mine.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollelin.mine.BR;
import com.sollelin.mine.R;
import com.sollelin.mine.databinding.VipActivityLayout2Binding;
import com.sollelin.mine.viewmodel.VipViewModel2;
import com.sollelin.module.common.domain.VipOldData;
import com.sollelin.module.common.pay.PayManager;
import com.sollelin.module.common.pay.PrepayEntity;
import com.google.gson.Gson;
import com.renvarix.library.base.BaseActivity;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.dialog.AlertBottomDialog;
import com.renvarix.library.base.dialog.VipConfirmDialog;
import com.renvarix.library.base.dialog.VipDialog;
import com.renvarix.library.base.dialog.VipOldDialog;
import com.renvarix.library.base.event.BaseSimpleEvent;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.utils.StringUtils;
import com.renvarix.library.base.utils.TimeUtil;
import com.renvarix.library.base.utils.Utils;
import com.renvarix.library.base.widget.loadView.ULoadView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/vip2")
public class VipActivity2 extends BaseActivity<VipActivityLayout2Binding, VipViewModel2> {
    /**
     * Starting value of the countdown, set from the getVipData callback before startCountDown
     * runs; each tick is one second.
     */
    private long time;
    /**
     * Latest remaining value emitted by the countdown; showVipDialog passes it to the VipDialog so
     * the dialog starts where the page is.
     */
    private long currentTime;

    private VipDialog vipDialog;
    private VipOldDialog vipOldDialog;
    private ULoadView loadView;
    /**
     * Offer returned by getVipOldData; showOldDialog reads its countdown and productId.
     */
    private VipOldData currentVipOldData;
    /**
     * Set when the retention dialog is first shown, so a second back press skips it and leaves the
     * page.
     */
    private boolean isBack;

    /**
     * Subscription of the running countdown, kept so onDestroy can stop it.
     */
    private Disposable disposable;
    /**
     * Guard against starting a second countdown: false while one is subscribed, true again after
     * it completes.
     */
    private boolean countDown = true;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vip_activity_layout2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // initImmersionBar runs during parameter setup, before initData binds the adapter and starts
        // the requests.
        initImmersionBar();
    }

    @Override
    public void initData() {
        mBinding.setAdapter(mViewModel.payAdapter);
        initView();
        requestProducts();

        /**
         * 已是非永久vip时，请求老的vip数据
         */
        if (AccountManager.isVip && !AccountManager.isForeverVip()) {
            requestOldProducts();
        }
    }

    private void requestOldProducts() {
        // A null offer is treated as no offer, so no dialog appears.
        mViewModel.getVipOldData(vipOldData -> {
            if (vipOldData != null) {
                currentVipOldData = vipOldData;
                showOldDialog();
            }
        });
    }

    private void requestProducts() {
        // A null value means the request failed; the error view's click calls requestProducts
        // again, so retries can repeat without limit.
        mViewModel.getVipData(aLong -> {
            if (aLong == null) {
                loadView.showError("网络错误,点击重试", v -> requestProducts());
            } else {
                // VIP users get no countdown, which matches isShowDownCount being false for them
                // in initView.
                if (!AccountManager.isVip) {
                    time = aLong;
                    //启动倒计时
                    startCountDown();
                }

            }
        });
    }

    private void showOldDialog() {
        vipOldDialog = new VipOldDialog(this, currentVipOldData.countdown,currentVipOldData.productId);
        vipOldDialog.setListener(result -> {
            if (result) {
                mBinding.aliContainer.setSelected(false);
                mBinding.wxContainer.setSelected(true);
                mBinding.ivWxCheck.setVisibility(View.VISIBLE);
                mBinding.ivAliCheck.setVisibility(View.INVISIBLE);

                // This offer always pays with type 13, so the selection and its check mark are
                // switched to the wx container to match before the order is created.
                mViewModel.paymentType = 13;
                // Falls back to product id 1 if the offer data is null.
                int productId = currentVipOldData != null ? currentVipOldData.productId : 1;
                mViewModel.createOrder(productId);
            } else {
                vipOldDialog.dismiss();
            }
        });
        vipOldDialog.show();
    }

    private void initView() {
        // The load view covers centerContainer; the loading observer and the product error path
        // both draw into it.
        loadView = new ULoadView(mBinding.centerContainer);

        mViewModel.isShowDownCount.set(!AccountManager.isVip);
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // A null value changes nothing; true shows the loading animation and false hides it.
        mViewModel.loading.observe(this, aBoolean -> {
            if (aBoolean != null) {
                if (aBoolean) {
                    loadView.showOnlyLoadingGif();
                } else {
                    loadView.hideGif();
                }
            }
        });
        mViewModel.goPay.observe(this, s -> {
            // An empty order string leads to no payment call.
            if (s == null || StringUtils.isEmpty(s)) {
                return;
            }
            goPay(s);
        });
        // The ali container starts out selected, matching paymentType 21 set below.
        mBinding.aliContainer.setSelected(true);
        mBinding.wxContainer.setSelected(false);
        mBinding.aliContainer.setOnClickListener(v -> {
            v.setSelected(true);
            mViewModel.paymentType = 21;
            mBinding.wxContainer.setSelected(false);
            mBinding.ivWxCheck.setVisibility(View.INVISIBLE);
            mBinding.ivAliCheck.setVisibility(View.VISIBLE);
            // After a switch of payment type, showPayPrice refreshes the shown price.
            mViewModel.showPayPrice();
        });
        mBinding.wxContainer.setOnClickListener(v -> {
            v.setSelected(true);
            mViewModel.paymentType = 13;
            mBinding.aliContainer.setSelected(false);
            mBinding.ivWxCheck.setVisibility(View.VISIBLE);
            mBinding.ivAliCheck.setVisibility(View.INVISIBLE);
            mViewModel.showPayPrice();
        });
        // OR-ing in the strike-through flag keeps the text view's other paint flags.
        mBinding.tvFixPrice.setPaintFlags(mBinding.tvFixPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mViewModel.paymentType = 21;
        mBinding.tvPay.setOnClickListener(v -> {
            // With no product chosen yet, payData is null and product id 1 is ordered.
            int id = mViewModel.payData == null ? 1 : mViewModel.payData.id;
            mViewModel.createOrder(id);
        });

        mViewModel.vipContent.set(AccountManager.isVip ? "立即续费" : "立即开通");
    }

    private void showDialog() {
        // Any result from the confirm dialog closes the page.
        VipConfirmDialog vipConfirmDialog = new VipConfirmDialog(this);
        vipConfirmDialog.setListener(result -> {
            finish();
        });
        vipConfirmDialog.show();
    }


    @Override
    public void onBackPressed() {
        // Only a non-VIP user's first back press is held back to show the retention dialog; every
        // later press, or any press by a VIP, goes back normally.
        if (!AccountManager.isVip && !isBack) {
            showVipDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showVipDialog() {
        isBack = true;
        vipDialog = new VipDialog(this, currentTime);
        vipDialog.setListener(result -> {
            // Accepting orders the chosen product, or id 1 if none is chosen; declining closes the
            // dialog and the page.
            if (result) {
                int id = mViewModel.payData == null ? 1 : mViewModel.payData.id;
                mViewModel.createOrder(id);
            } else {
                vipDialog.dismiss();
                finish();
            }
        });
        vipDialog.show();
    }

    private void goPay(String json) {
        // Type 21 passes the string unchanged; type 13 parses it as JSON into a PrepayEntity
        // first. Any other type starts no payment.
        if (mViewModel.paymentType == 21) {
            PayManager.createPayment(this, null, json);
        } else if (mViewModel.paymentType == 13) {
            PrepayEntity entity = new Gson().fromJson(json, PrepayEntity.class);
            PayManager.createPayment(this, entity, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for PayManager's request code is handled; every other result goes no
        // further than the superclass.
        if (requestCode == PayManager.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK) {
            // Payment may have started from the retention or the old-offer dialog, so both are
            // closed here.
            if (vipDialog != null) {
                vipDialog.dismiss();
            }
            if (vipOldDialog != null) {
                vipOldDialog.dismiss();
            }
            String result = data.getExtras().getString("pay_result");
            // Clears the loading state, which hides the loading animation through the observer set
            // up in initView.
            mViewModel.loading.setValue(false);
            if ("success".equals(result)) {
                // On success the posted event asks for the user info to be refreshed, a report is
                // sent, and the confirm dialog opens.
                EventBus.getDefault().post(new BaseSimpleEvent<>("REFRESH_USER_INFO_DATA"));
                Utils.report("100006", "pay", AccountManager.getUserName(), AccountManager.oaid);
                showDialog();
            } else {
                showMsg(result, data.getExtras().getString("error_msg"), data.getExtras().getString("extra_msg"));
            }
        }
    }

    /**
     * Joins the non-empty parts with line breaks; for example title "fail", msg1 "timeout" and an
     * empty msg2 give "fail\ntimeout".
     */
    public void showMsg(String title, String msg1, String msg2) {
        String str = title;
        if (msg1 != null && msg1.length() != 0) {
            str += "\n" + msg1;
        }
        if (msg2 != null && msg2.length() != 0) {
            str += "\n" + msg2;
        }
        AlertBottomDialog dialog = new AlertBottomDialog(this);
        dialog.setMsgContent(str);
        dialog.show();
    }


    /**
     * interval emits 0, 1, 2, ... each second, take keeps time + 1 of them and map turns them into
     * time, time - 1, ..., 0; with time 3 the ticks are 3, 2, 1, 0.
     */
    private void startCountDown() {
        if (countDown)
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(time + 1)
                    .map(aLong -> time - aLong)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Clearing countDown here blocks a second start while this one runs.
                            disposable = d;
                            countDown = false;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            currentTime = aLong;
                            // The remaining seconds are turned into milliseconds for
                            // TimeUtil.stringForTime, so 65 becomes 65000.
                            mViewModel.time.set(TimeUtil.stringForTime(aLong.intValue() * 1000));
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                            // After the last tick a new countdown may start again.
                            countDown = true;
                        }
                    });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they no longer write to the view model after the page is gone.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
