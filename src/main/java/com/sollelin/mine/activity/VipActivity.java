/*
 * A membership purchase screen. For non-members it runs a per-second countdown seeded by
 * getVipData and offers a retention dialog on the first back press. Tapping a payment container
 * sets paymentType, the pay button asks the view model to create an order, and the order JSON
 * returned through the goPay LiveData is handed to PayManager. The payment result arrives in
 * onActivityResult, where success refreshes user info and shows a confirmation dialog. The
 * countdown subscription is disposed in onDestroy.
 */
package com.sollelin.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sollelin.mine.BR;
import com.sollelin.mine.R;
import com.sollelin.mine.databinding.VipActivityLayoutBinding;
import com.sollelin.mine.viewmodel.VipViewModel;
import com.sollelin.module.common.pay.PayManager;
import com.sollelin.module.common.pay.PrepayEntity;
import com.google.gson.Gson;
import com.renvarix.library.base.BaseActivity;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.dialog.AlertBottomDialog;
import com.renvarix.library.base.dialog.VipConfirmDialog;
import com.renvarix.library.base.dialog.VipDialog;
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

/**
 * vip
 */
@Route(path = "/mine/vip")
public class VipActivity extends BaseActivity<VipActivityLayoutBinding, VipViewModel> {

    /**
     * Countdown start in seconds, as delivered by the getVipData callback.
     */
    private long time;//时间
    /**
     * Latest remaining seconds from the countdown, passed into VipDialog.
     */
    private long currentTime;//剩余倒计时
    private VipDialog vipDialog;
    /**
     * Set once the retention dialog has been shown, so the next back press leaves normally.
     */
    private boolean isBack;
    /**
     * True when no countdown is running; it guards startCountDown against a second subscription.
     */
    private boolean countDown = true;
    private ULoadView loadView;
    private Disposable disposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.vip_activity_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        initImmersionBar();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        mBinding.setAdapter(mViewModel.payAdapter);
        initView();
        // Members get no countdown; for others the callback value becomes time before the
        // countdown starts.
        mViewModel.getVipData(integer -> {
            if (!AccountManager.isVip) {
                time = integer;
                startCountDown();
            }
        });

    }

    private void initView() {
        loadView = new ULoadView(mBinding.centerContainer);
        mViewModel.isShowDownCount.set(!AccountManager.isVip);
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mViewModel.loading.observe(this, aBoolean -> {
            if (aBoolean != null) {
                if (aBoolean) {
                    loadView.showOnlyLoadingGif();
                } else {
                    loadView.hideGif();
                }
            }
        });
        mViewModel.isSelectForever.observe(this, aBoolean -> {
            if (aBoolean != null) {
                if (aBoolean) {
                    // Clearing the bit with AND NOT removes the strike-through when the forever
                    // option is selected; the else branch sets it again with OR.
                    mBinding.vipFeature.tvMaterialPackage.setPaintFlags(mBinding.vipFeature.tvMaterialPackage.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                } else {
                    mBinding.vipFeature.tvMaterialPackage.setPaintFlags(mBinding.vipFeature.tvMaterialPackage.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        mViewModel.goPay.observe(this, jsonString -> {
            // Empty or null order data never reaches PayManager.
            if(jsonString != null && !StringUtils.isEmpty(jsonString)){
                goPay(jsonString);
            }
        });
        // The default selection matches paymentType 21 set further down, so the first pay uses the
        // aliContainer option.
        mBinding.aliContainer.setSelected(true);
        mBinding.wxContainer.setSelected(false);
        mBinding.aliContainer.setOnClickListener(v -> {
            v.setSelected(true);
            // goPay branches on this value: 21 passes the raw string, and 13 parses it into a
            // PrepayEntity.
            mViewModel.paymentType = 21;
            mBinding.wxContainer.setSelected(false);
            mBinding.ivWxCheck.setVisibility(View.INVISIBLE);
            mBinding.ivAliCheck.setVisibility(View.VISIBLE);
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
        // Permanently strikes through the fixed price text.
        mBinding.tvFixPrice.setPaintFlags(mBinding.tvFixPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mViewModel.paymentType = 21;
        mBinding.tvPay.setOnClickListener(v -> mViewModel.createOrder());
        mViewModel.vipContent.set(AccountManager.isVip ? "立即续费" : "立即开通");

    }


    @Override
    public void onBackPressed() {
        // The first back press by a non-member shows the dialog instead of leaving; showVipDialog
        // sets isBack, so a second press leaves.
        if (!AccountManager.isVip && !isBack) {
            showVipDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 会员弹框
     */
    private void showVipDialog() {
        isBack = true;
        vipDialog = new VipDialog(this, currentTime);
        vipDialog.setListener(isPay -> {
            // Paying creates an order and keeps the screen open; declining dismisses the dialog
            // and finishes the activity.
            if (isPay) {
                mViewModel.createOrder();
            } else {
                vipDialog.dismiss();
                finish();
            }
        });
        vipDialog.show();

    }

    /**
     * 调用支付
     *
     * @param data
     */
    private void goPay(String data) {
        // Any other paymentType value does nothing.
        if (mViewModel.paymentType == 21) {
            PayManager.createPayment(VipActivity.this, null, data);
        } else if (mViewModel.paymentType == 13) {
            PrepayEntity prepayEntity = new Gson().fromJson(data, PrepayEntity.class);
            PayManager.createPayment(VipActivity.this, prepayEntity, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with other request codes, or without RESULT_OK, are ignored here.
        if (requestCode == PayManager.REQUEST_CODE_PAYMENT) {
            //支付页面返回处理
            if (resultCode == Activity.RESULT_OK) {
                if (vipDialog != null) {
                    vipDialog.dismiss();
                }
                String result = data.getExtras().getString("pay_result");
                // Clearing loading hides the loading gif through the observer set in initView.
                mViewModel.loading.setValue(false);
                if ("success".equals(result)) {
                    //支付成功后刷新用户信息
                    EventBus.getDefault().post(new BaseSimpleEvent<>("REFRESH_USER_INFO_DATA"));
                    Utils.report("100006", "pay", AccountManager.getUserName(), AccountManager.oaid);
                    showDialog();
                } else {
                    // On failure, the result string becomes the dialog title line, followed by any
                    // error and extra messages.
                    String errorMsg = data.getExtras().getString("error_msg");
                    String extraMsg = data.getExtras().getString("extra_msg");
                    showMsg(result, errorMsg, extraMsg);
                }
            }
        }
    }

    private void showDialog() {
        VipConfirmDialog vipConfirmDialog = new VipConfirmDialog(this);
        // Whatever the dialog reports, the activity finishes.
        vipConfirmDialog.setListener(isTureVip -> {
            finish();
        });
        vipConfirmDialog.show();
    }

    public void showMsg(String title, String msg1, String msg2) {

        // Empty or null parts are skipped. Example: title "fail", msg1 "timeout" and msg2 null
        // give "fail\ntimeout".
        String str = title;
        if (msg1 != null && msg1.length() != 0) {
            str += "\n" + msg1;
        }
        if (msg2 != null && msg2.length() != 0) {
            str += "\n" + msg2;
        }
        AlertBottomDialog alertBottomDialog = new AlertBottomDialog(this);
        alertBottomDialog.setMsgContent(str);
        alertBottomDialog.show();
    }

    private void startCountDown() {
        // Skipped while a countdown is already subscribed; onSubscribe clears the flag and
        // onComplete restores it.
        if (countDown) {
            // take(time + 1) emits ticks 0..time, and map turns them into remaining seconds.
            // Example: time 3 emits 0,1,2,3 and maps them to 3,2,1,0, so the countdown ends
            // showing zero.
            Observable.interval(0, 1, TimeUnit.SECONDS).take(time + 1)
                    .map(object -> time - object)
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so onDestroy can stop the ticks.
                            disposable = d;
                            countDown = false;
                        }

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onNext(Long value) {
                            currentTime = value;
                            // Seconds are multiplied by 1000 because stringForTime is fed a
                            // millisecond value; 90 becomes 90000.
                            mViewModel.time.set(TimeUtil.stringForTime((int) (long) value * 1000));
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                            countDown = true;
                        }
                    });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the interval so no ticks reach the view model after the activity is gone; the
        // field is then cleared.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
