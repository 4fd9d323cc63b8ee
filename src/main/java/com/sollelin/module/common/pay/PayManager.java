/*
 * Starts a payment screen for a result with REQUEST_CODE_PAYMENT, so the calling activity reads
 * the outcome in onActivityResult. Each entry point stores the activity in mContext. It then
 * either targets the app's own wxapi.WXPayEntryActivity by component name or falls back to
 * PaymentActivity, passing the order under a fixed extra key.
 */
package com.sollelin.module.common.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.sollelin.module.common.activity.PaymentActivity;
import com.renvarix.library.base.utils.StringUtils;

public class PayManager {
	
	public static final String VERSION = "2.1.16";
	
	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_AUTH_FLAG = 2;
	
	public static  boolean DEBUG = false;

	/**
	 * 支付页面启动时使用的 requestCode, 在 onActivityResult 中据此判断结果
	 */
	public static int REQUEST_CODE_PAYMENT = 1010;

	private static Context mContext;


	public static void createPayment(Activity activity, CustomPay charge) {

		PayManager.mContext = activity;
		try {
			// Only the wxpay method goes to the entry activity, and any other method, null
			// included, reaches PaymentActivity below. An exception here, such as no activity
			// matching the component, returns without that fallback.
			if("wxpay".equals(charge.getPayMethod())){
				String packageName=activity.getPackageName();
				Intent intent = new Intent();
				intent.setComponent(new ComponentName(packageName, packageName+".wxapi.WXPayEntryActivity"));
				intent.putExtra("com.amengnn.android.PaymentActivity.CHARGE", charge);
				activity.startActivityForResult(intent,REQUEST_CODE_PAYMENT);
				return;
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}

		Intent intent=new Intent(activity,PaymentActivity.class);
		intent.putExtra("com.amengnn.android.PaymentActivity.CHARGE",charge);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
	}

	/**
	 * 创建支付, 通过 WXPayEntryActivity 发起.
	 *
	 * @param activity Activity对象.
	 * @param charge  微信预支付对象, 不为空时优先使用.
	 * @param alipayOrder 支付宝订单串, charge 为空时使用.
	 */
	public static void createPayment(Activity activity, PrepayEntity charge, String alipayOrder) {

		PayManager.mContext = activity;

		try {
			// A non-null prepay object takes precedence over alipayOrder. When charge is null and
			// alipayOrder is empty, no screen opens.
			if(charge != null){
				String packageName=activity.getPackageName();
				Intent intent = new Intent();
				intent.setComponent(new ComponentName(packageName, packageName+".wxapi.WXPayEntryActivity"));
				intent.putExtra("com.amengnn.android.PaymentActivity.CHARGE", charge);
				activity.startActivityForResult(intent,REQUEST_CODE_PAYMENT);
				return;
			}
			if(!StringUtils.isEmpty(alipayOrder)){
				String packageName=activity.getPackageName();
				Intent intent = new Intent();
				intent.setComponent(new ComponentName(packageName, packageName+".wxapi.WXPayEntryActivity"));
				// The order string goes under a different extra key from the one used on the
				// charge path.
				intent.putExtra("com.amengnn.android.PaymentActivity.alipay", alipayOrder);
				activity.startActivityForResult(intent,REQUEST_CODE_PAYMENT);
			}
		}catch(Exception e){
			e.printStackTrace();
			return;
		}
	}
}
