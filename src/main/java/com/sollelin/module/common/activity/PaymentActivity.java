/*
 * Runs one payment and closes: onCreate picks the channel from the launching intent's extras, the
 * channel's answer becomes result extras, and resultPrompt sets them and finishes. The WeChat
 * route keeps its WXPayEntry in a field because the answer arrives later through onNewIntent; the
 * Alipay route waits on an Rx subscription.
 */
package com.sollelin.module.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alipay.sdk.app.PayTask;
import com.renvarix.library.base.utils.RxUtils;
import com.renvarix.library.base.utils.StringUtils;
import com.sollelin.module.common.pay.PrepayEntity;
import com.sollelin.module.common.pay.WXPayEntry;

import java.io.Serializable;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Pays the charge PayManager hands on: a WeChat prepay object through WXPayEntry, an Alipay order
 * string through the Alipay SDK. Every outcome goes back to the caller through resultPrompt.
 */
public class PaymentActivity extends Activity {

    public static final String EXTRA_CHARGE = "com.amengnn.android.PaymentActivity.CHARGE";
    public static final String EXTRA_ALIPAY = "com.amengnn.android.PaymentActivity.alipay";

    private WXPayEntry wxPayEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable charge = getIntent().getSerializableExtra(EXTRA_CHARGE);
        String alipayOrder = getIntent().getStringExtra(EXTRA_ALIPAY);
        // A PrepayEntity extra wins over an order string; instanceof is false for a missing extra,
        // so the Alipay string is tried next, and with neither the activity ends as invalid.
        if (charge instanceof PrepayEntity) {
            payByWx((PrepayEntity) charge);
        } else if (!StringUtils.isEmpty(alipayOrder)) {
            payByAli(alipayOrder);
        } else {
            resultPrompt("invalid", "charge_invalid", "");
        }
    }

    private void payByWx(PrepayEntity charge) {
        wxPayEntry = new WXPayEntry(this, charge.getAppid());
        // Without the WeChat app the prepay cannot be handed on, so the activity ends at once with
        // wx_app_not_installed.
        if (!wxPayEntry.checkWxInstalled()) {
            resultPrompt("invalid", "wx_app_not_installed", "");
            return;
        }
        wxPayEntry.requestWxPrepay(charge);
    }

    /**
     * PayTask blocks until Alipay answers, so it runs off the main thread. resultStatus 9000 is paid,
     * 6001 cancelled by the user.
     */
    private void payByAli(String order) {
        Observable.fromCallable(() -> new PayTask(this).payV2(order, true))
                .compose(RxUtils.<Map<String, String>>schedulersTransformer())
                .subscribe(result -> {
                    // result is the map payV2 returns; an exception from the call goes to the
                    // error handler instead, which reports fail and turns a null message into
                    // "null" through String.valueOf.
                    String status = result.get("resultStatus");
                    if ("9000".equals(status)) {
                        resultPrompt("success", "", "");
                    } else if ("6001".equals(status)) {
                        resultPrompt("", "已取消", "");
                    } else {
                        // Any other status, say 4000, is a failure with Alipay's memo as error_msg
                        // and the status itself as extra_msg.
                        resultPrompt("fail", result.get("memo"), status);
                    }
                }, e -> resultPrompt("fail", String.valueOf(e.getMessage()), ""));
    }

    /**
     * WeChat comes back to this same instance with its answer.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls see WeChat's answer rather than the
        // launching extras.
        setIntent(intent);
        if (wxPayEntry != null) {
            // A null entry means no WeChat payment was started here, so the intent is ignored.
            wxPayEntry.handleIntent(intent);
        }
    }

    public void resultPrompt(String result, String errorMsg, String extraMsg) {
        Intent data = new Intent();
        data.putExtra("pay_result", result);
        data.putExtra("error_msg", errorMsg);
        data.putExtra("extra_msg", extraMsg);
        // RESULT_OK is set for every outcome, so the caller must read pay_result to tell success,
        // cancel (an empty result) and failure apart.
        setResult(RESULT_OK, data);
        finish();
    }
}
