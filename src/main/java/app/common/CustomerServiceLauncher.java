/*
 * Opens a WeChat customer service chat: it builds a WeChat API handle for the app id, and only
 * when the installed WeChat reports an API level at or above the threshold does it send a chat
 * request carrying the corp id and service URL; otherwise nothing happens.
 */
package app.common;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class CustomerServiceLauncher {
    public static void openCustomerService(final Context context) {
        String appId = "YOUR_WECHAT_APP_ID"; // 填应用AppId
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        // lowest WeChat API level that supports customer service chat
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID"; // 企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
            api.sendReq(req);
        }
    }
}
