/*
 * Wraps an IWXAPI client for PaymentActivity. The constructor creates the client and registers it
 * with the app id, and requestWxPrepay sends a PayReq built from the prepay fields. handleIntent
 * passes callback intents back so onResp can report the result. Pay results and send failures
 * reach the activity through resultPrompt.
 */
package com.sollelin.module.common.pay;

import android.content.Intent;

import com.sollelin.module.common.activity.PaymentActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntry implements PrepayListener, IWXAPIEventHandler {

    private final PaymentActivity mPaymentActivity;

    private IWXAPI iwxapi = null;

    public WXPayEntry(PaymentActivity paymentActivity, String appId) {
        mPaymentActivity = paymentActivity;
        iwxapi = WXAPIFactory.createWXAPI(mPaymentActivity.getApplicationContext(), appId);
        iwxapi.registerApp(appId);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of other command types are ignored. errCode -1 reports failure, -2 reports
        // cancellation, and every other code, 0 included, is reported as success.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode) {
                case -1:
                    mPaymentActivity.resultPrompt("fail", "channel_returns_fail", "");
                    break;
                case -2:
                    mPaymentActivity.resultPrompt("", "已取消", "");
                    break;
                default:
                    mPaymentActivity.resultPrompt("success", "", "");
                    break;
            }
        }
    }

    @Override
    public boolean checkWxInstalled() {
        return iwxapi.isWXAppInstalled();
    }

    @Override
    public void handleIntent(Intent intent) {
        // Passing this as the handler routes the parsed response to onResp.
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public int getWXSupportApi() {
        return iwxapi.getWXAppSupportAPI();
    }

    @Override
    public void requestWxPrepay(PrepayEntity charge) {
        PayReq request = new PayReq();
        request.appId = charge.getAppid();
        request.partnerId = charge.getPartnerid();
        request.prepayId = charge.getPrepayid();
        request.timeStamp = charge.getTimestamp();
        request.packageValue = charge.getPackageX();
        request.nonceStr = charge.getNoncestr();
        request.sign = charge.getSign();
        // sendReq only reports whether the request was dispatched; the actual payment result
        // arrives later through handleIntent and onResp.
        boolean result = iwxapi.sendReq(request);
        if (!result) mPaymentActivity.resultPrompt("fail", "sign fail", "");
    }

}
