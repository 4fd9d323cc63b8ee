/*
 * Sends a web page link to WeChat through its open SDK as a card with title, description and
 * optional thumbnail, either to a chat or to Moments. When the WeChat client is missing, the user
 * gets a toast and nothing is sent.
 */
package com.renvarix.library.base.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareUtils {

    /**
     * The app's WeChat AppID, the one the login screen registers.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Shares a web page to WeChat: type 1 a chat, type 2 Moments.
     */
    public static void shareWebToWeChat(Context context, int type, String url, String title, String description, Bitmap thumb) {
        // The third argument asks the SDK to check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtil.Short("您的设备未安装微信客户端");
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            // The thumbnail is scaled to 120x120 px, stretching it when the source is not square.
            message.setThumbImage(Bitmap.createScaledBitmap(thumb, 120, 120, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes the transaction id differ from call to call.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Only type 2 selects Moments; every other value sends to a chat.
        req.scene = type == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
