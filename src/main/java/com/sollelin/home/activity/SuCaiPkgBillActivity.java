/*
 * Runs the checkout for a material package: it shows the detail passed in, starts the view model
 * countdown, and lets the user pick a pay type and buy. The view model publishes a payment string
 * on payInfo, and pay hands it to PayManager. The result comes back in onActivityResult; on
 * success the activity opens the owned-material page and the package's download info, reports, and
 * closes. Back presses go through a give-up dialog, and the screen closes whenever the account is
 * a forever VIP.
 */
package com.sollelin.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollelin.home.BR;
import com.sollelin.home.R;
import com.sollelin.home.databinding.HomeSucaiPkgBillActivityBinding;
import com.sollelin.home.dialog.SuCaiPkgGiveUpDialog;
import com.sollelin.home.domain.SuCaiPkgDetail;
import com.sollelin.home.viewmodel.SuCaiPkgBillViewModel;
import com.sollelin.home.viewmodel.SuCaiPkgViewModel;
import com.sollelin.module.common.pay.PayManager;
import com.sollelin.module.common.pay.PrepayEntity;
import com.google.gson.Gson;
import com.renvarix.library.base.BaseActivity;
import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.dialog.AlertBottomDialog;
import com.renvarix.library.base.utils.RouterUtils;
import com.renvarix.library.base.utils.Utils;
import com.renvarix.library.base.widget.loadView.ULoadView;

@Route(path = "/home/homeFrag/sucaiPkg/bill")
public class SuCaiPkgBillActivity extends BaseActivity<HomeSucaiPkgBillActivityBinding, SuCaiPkgBillViewModel> {

    @Autowired
    SuCaiPkgDetail sucaiPkgDetail;
    @Autowired
    long countdownTime;
    @Autowired
    int favorableRate;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_sucai_pkg_bill_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // sucaiPkgDetail, countdownTime and favorableRate are set only here, from the intent.
        // initData, the buy button and the give-up dialog all read them.
        ARouter.getInstance().inject(this);
    }

    private ULoadView mLoadingView;
    @Override
    public void initUi() {
        super.initUi();
        mLoadingView = new ULoadView(mBinding.centerContainer);
        mBinding.back.setOnClickListener(v -> {
            // Routed through onBackPressed so the toolbar back button behaves like the system back
            // key, including the dialog handling.
            onBackPressed();
        });
        mBinding.billContainer.gotoBuyVip.setOnClickListener((v) -> {
            RouterUtils.toVipView();
        });
        mBinding.buyBtn.setOnClickListener(v -> {
            // Payment itself starts from the payInfo observer below, not from this click.
            mViewModel.buyNow(sucaiPkgDetail.id);
        });
        // 21: Alipay, 13: WeChat Pay
        mBinding.paytypeContainer.alipayView.setOnClickListener(v -> {
            mViewModel.setPaytype(21);
        });
        mBinding.paytypeContainer.wechatPayView.setOnClickListener(v -> {
            mViewModel.setPaytype(13);
        });

        mViewModel.payInfo.observe(this, this::pay);
        mViewModel.loading.observe(this, show -> {
            if (show) {
                mLoadingView.showOnlyLoadingGif();
            } else {
                mLoadingView.hideGif();
            }
        });

        // Becoming a forever VIP while this screen is open closes it; onResume makes the same
        // check.
        AccountManager.foreverVip.observe(this, foreverVip -> {
            if (foreverVip) {
                finish();
            }
        });
    }

    private void pay(String payInfo) {
        // Any paytype other than 21 or 13 makes this call do nothing. Alipay receives the raw
        // string, while WeChat Pay needs it parsed from JSON into a PrepayEntity.
        int paytype = mViewModel.paytype.get();
        if (paytype == 21) {
            PayManager.createPayment(this, null, payInfo);
        } else if (paytype == 13) {
            PrepayEntity entity = new Gson().fromJson(payInfo, PrepayEntity.class);
            PayManager.createPayment(this, entity, null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Covers VIP status that was gained while the activity was in the background.
        if (AccountManager.isForeverVip()) {
            finish();
        }
    }

    private SuCaiPkgGiveUpDialog mDialog;
    private void showGiveUpDialog() {
        // The dialog is created once and reused, so the message is formatted from favorableRate
        // only on first show. A rate of 95 prints 95%, because %% yields a literal percent sign.
        if (mDialog == null) {
            mDialog = new SuCaiPkgGiveUpDialog(this);
            mDialog.setMessage(String.format("该素材包已获得 %d%% 好评！", favorableRate));
            // The left button abandons the purchase and closes the page; the right button only
            // dismisses the dialog.
            mDialog.setOnLeftBtnListener(v -> {
                mDialog.dismiss();
                finish();
            });
            mDialog.setOnRightBtnListener(v -> {
                mDialog.dismiss();
            });
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back alone never closes this screen. It toggles the give-up
        // dialog, and leaving requires the dialog's left button.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        } else {
            showGiveUpDialog();
        }
    }

    @Override
    public void initData() {
        super.initData();
        initImmersionBar();
        mBinding.setSuCaiPkgDetail(sucaiPkgDetail);
        mViewModel.setSuCaiPkgDetail(sucaiPkgDetail);
        // The countdown starts from the countdownTime extra, which is 0 if none was passed.
        mViewModel.countdown(countdownTime);
    }

    /**
     * onActivityResult 获得支付结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 支付页面返回处理
        if (requestCode == PayManager.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                // The outcome is read from the pay_result extra, and only the exact string
                // "success" counts as paid.
                String result = data.getExtras().getString("pay_result");
                /*
                 * 对result做校验
                 */
                if ("success".equals(result)) {
                    //成功
                    ARouter.getInstance().build("/mine/mineFrag/myMaterial")
                            .navigation();
                    // Runs after the owned-material page is opened and uses the id of the package
                    // just bought. The report and finish follow.
                    SuCaiPkgViewModel.gotoSuCaiPkgDownloadInfo(sucaiPkgDetail.id);
                    Utils.report("100006","pay", AccountManager.getUserName(), AccountManager.oaid);
                    finish();
                } else {
                    String errorMsg = data.getExtras().getString("error_msg");
                    String extraMsg = data.getExtras().getString("extra_msg");
                    showMsg(result, errorMsg, extraMsg);
                }
            }
        }
    }

    /**
     * 显示支付结果
     * @param str
     * @param errorMsg
     * @param extraMsg
     */
    void showMsg(String str, String errorMsg, String extraMsg) {
        // Appends the error and extra messages on new lines when they are non-empty. For example,
        // "fail", "cancelled" and "" produce "fail\ncancelled".
        if(errorMsg!=null && errorMsg.length()!=0)
            str+="\n"+errorMsg;
        if(extraMsg!=null && extraMsg.length()!=0){
            str+="\n"+extraMsg;
        }
        AlertBottomDialog dialog = new AlertBottomDialog(this);
        dialog.setMsgContent(str);
        dialog.show();
    }
}
