/*
 * Sends a link to WeChat as a web page message through the WeChat SDK, or to QQ or Qzone as plain
 * text through a send Intent aimed at that app. Each call builds what it needs afresh and keeps no
 * state. A share that cannot be sent is only logged, and the caller is not told.
 */
package com.common.app.util.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page link to WeChat (through the WeChat SDK) or to QQ (through QQ's share screen).
 */
public class ShareUtils {

    private static final String TAG = "ShareUtils";

    // The same app id as the app's other WeChat calls.
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String QZONE_PACKAGE = "com.qzone";

    /**
     * Sends the page to WeChat. scene is a SendMessageToWX.Req scene: 0 a chat
     * (WXSceneSession), 1 Moments (WXSceneTimeline). Without WeChat installed nothing is sent.
     */
    public static void shareToWechat(Context context, int scene, String url, String title, String description) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
        // Registers the app id with WeChat on every call, before the request is sent.
        api.registerApp(WECHAT_APP_ID);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current milliseconds make each request's transaction id distinct from the others.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // sendReq gives false when the request could not be handed to WeChat.
        if (!api.sendReq(req)) {
            Log.w(TAG, "WeChat share not sent: " + url);
        }
    }

    /**
     * Same as shareToWechat, under the other spelling.
     */
    public static void shareToWeChat(Context context, int scene, String url, String title, String description) {
        shareToWechat(context, scene, url, title, description);
    }

    /**
     * Opens QQ's share screen (type 0) or Qzone's (any other type) with the title, summary and
     * link as text. A plain share carries text only, so imageUrl is not attached. Without the app
     * installed nothing opens.
     */
    public static void shareToQQ(Activity activity, int type, String url, String imageUrl, String title, String summary) {
        // Title and summary each take a line only when non-empty; for example, title "T", no
        // summary and url "u" give "T\nu".
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(title)) {
            text.append(title).append('\n');
        }
        if (!TextUtils.isEmpty(summary)) {
            text.append(summary).append('\n');
        }
        text.append(url);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        // Naming the package skips the app chooser; if that app is missing, startActivity throws
        // ActivityNotFoundException, which is caught below.
        intent.setPackage(type == 0 ? QQ_PACKAGE : QZONE_PACKAGE);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "QQ share not opened: " + e.getMessage());
        }
    }
}
