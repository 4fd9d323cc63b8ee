/*
 * Tests PayManager.createPayment against WXPayEntryActivity. Orders are created and committed
 * through CommonApi over Retrofit at StandInServer, which yields the WeChat or Alipay payloads to
 * pay. The payment screen that createPayment starts from the caller is then built, and its result
 * is read. setUp logs a number in and builds a bare Activity to act as the caller that receives
 * the start-for-result.
 */
package com.sollelin.module.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.renvarix.library.base.network.RetrofitManager;
import com.sollelin.module.common.api.CommonApi;
import com.sollelin.module.common.pay.PayManager;
import com.sollelin.module.common.pay.PrepayEntity;
import com.sollelin.soso.wxapi.WXPayEntryActivity;
import com.sollelin.testing.TestApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    private Activity caller;

    @Before
    public void setUp() {
        TestApp.start();
        TestApp.login("13900000004");
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /** Orders a material package at the stand-in and commits it: the pay payload for 13 WeChat or 21 Alipay. */
    private static String payload(int paymentType) {
        // blockingFirst makes each call synchronous; createOrder's orderNo must go into
        // commitOrder's body, and commitOrder's data is the payload.
        CommonApi api = RetrofitManager.create(CommonApi.class);
        Map<String, Object> body = new HashMap<>();
        body.put("orderNo", api.createOrder(301).blockingFirst().getData());
        body.put("paymentType", paymentType);
        return api.commitOrder(body).blockingFirst().getData();
    }

    /** Runs the payment screen PayManager started for the caller; returns the result it hands back. */
    private Intent payResult() {
        // Consumes the caller's recorded start; if createPayment started nothing, reading .intent
        // throws a NullPointerException.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals("com.sollelin.soso.wxapi.WXPayEntryActivity", started.getComponent().getClassName());
        WXPayEntryActivity payment = Robolectric.buildActivity(WXPayEntryActivity.class, started).setup().get();
        // The payment screen finishes itself with RESULT_OK even when nothing was paid; the
        // outcome is in the extras.
        TestApp.waitFor(payment::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        return shadowOf(payment).getResultIntent();
    }

    @Test
    public void wechatPrepayIsNotPaidWithoutWeChat() {
        // A WeChat payment passes the parsed PrepayEntity as the second argument and null as the
        // third; with no WeChat client installed the result is invalid.
        PayManager.createPayment(caller, new Gson().fromJson(payload(13), PrepayEntity.class), null);
        Intent data = payResult();
        assertEquals("invalid", data.getStringExtra("pay_result"));
        assertEquals("wx_app_not_installed", data.getStringExtra("error_msg"));
    }

    @Test
    public void alipayOrderIsNotPaid() {
        // An Alipay payment passes the order string as the third argument; the result is fail,
        // with both message extras filled.
        PayManager.createPayment(caller, null, payload(21));
        Intent data = payResult();
        assertEquals("fail", data.getStringExtra("pay_result"));
        assertFalse(TextUtils.isEmpty(data.getStringExtra("error_msg")));
        assertFalse(TextUtils.isEmpty(data.getStringExtra("extra_msg")));
    }

    @Test
    public void noChargeStartsNothing() {
        // An empty order string with no PrepayEntity starts no payment screen at all.
        PayManager.createPayment(caller, null, "");
        assertNull(shadowOf(caller).getNextStartedActivityForResult());
    }
}
