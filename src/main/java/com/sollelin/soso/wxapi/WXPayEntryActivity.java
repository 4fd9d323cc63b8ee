package com.sollelin.soso.wxapi;

import com.sollelin.module.common.activity.PaymentActivity;

/**
 * WeChat answers a payment by starting this class by name in the app's own package.
 */
public class WXPayEntryActivity extends PaymentActivity {
}
