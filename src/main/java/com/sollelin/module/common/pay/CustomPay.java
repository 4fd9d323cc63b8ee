package com.sollelin.module.common.pay;

import java.io.Serializable;

/**
 * A charge handed to PayManager.createPayment(Activity, CustomPay): "wxpay" goes to the app's
 * WXPayEntryActivity, any other method to PaymentActivity.
 */
public class CustomPay implements Serializable {

    private String payMethod;

    public String getPayMethod() {
        return payMethod;
    }
}
