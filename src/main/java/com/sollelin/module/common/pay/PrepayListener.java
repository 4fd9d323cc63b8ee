/*
 * Abstracts the payment SDK calls a payment screen needs: an install check, the support level, the
 * pay request and callback handling.
 */
package com.sollelin.module.common.pay;

import android.content.Intent;

public interface PrepayListener {

    boolean checkWxInstalled();

    int getWXSupportApi();

    void requestWxPrepay(PrepayEntity payEntity);

    void handleIntent(Intent intent);
}
