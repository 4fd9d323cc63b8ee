/*
 * Payment method codes 21 and 13. The IntDef restricts annotated ints to just these two values.
 */
package com.sollelin.home.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@IntDef({
        PayType.alipay,
        PayType.wechatPay
})
public @interface PayType {
    //阿里支付
    int alipay = 21;
    //微信支付
    int wechatPay = 13;
}
