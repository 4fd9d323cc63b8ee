/*
 * Receives WeChat SDK responses: onCreate passes the launching intent to an IWXAPI, which calls
 * back onReq or onResp, then the activity finishes right away. Only login responses are acted on,
 * and they are posted on the default EventBus as a WEIXIN_LOGIN_NOTIFY event.
 */
package com.sollelin.soso.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.renvarix.library.base.event.BaseSimpleEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat answers login, share and customer-service requests here. A login answer goes to
 * LoginActivity as WEIXIN_LOGIN_NOTIFY with the auth code, empty when not granted.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // The activity shows nothing and finishes right after handing off the intent.
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Other response types, such as shares, are ignored.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            BaseSimpleEvent<String> event = new BaseSimpleEvent<>("WEIXIN_LOGIN_NOTIFY");
            // On ERR_OK the auth code is sent. Any other error code sends an empty string, so an
            // empty payload marks a failed or refused login.
            event.setEventData(baseResp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) baseResp).code : "");
            EventBus.getDefault().post(event);
        }
    }
}
