/*
 * Receives WeChat's response intent and passes it to the SDK in onCreate. The SDK then calls
 * onResp on this same instance with the result. Only a pay response with errCode 0 posts an RxBus
 * event, and Constants.counter picks which one.
 */
package com.torletia.parent.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.config.Constants;
import app.obvavex.RxBus;

/**
 * WeChat Pay's result screen: WeChat's SDK hands a payment's result to the app's
 * wxapi.WXPayEntryActivity. A successful payment posts the event that the paying screen waits
 * for, as Constants.counter names it before WeChat is opened; any response closes the screen.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER").handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode 0 is the SDK's success code; any other code, including a user cancel, posts
        // nothing.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == 0) {
            // Each counter value maps to its own event key. A value with no case posts nothing,
            // but the screen still closes.
            switch (Constants.counter) {
                case 1:
                    RxBus.getInstance().post(Constants.PAY_SUCCESS_EVENT, true);
                    break;
                case 3:
                    RxBus.getInstance().post("hotPush_out_trade_no", true);
                    break;
                case 4:
                    RxBus.getInstance().post("course_out_trade_no", true);
                    break;
                case 5:
                    RxBus.getInstance().post("train_out_trade_no", true);
                    break;
            }
        }
        // Finishes after every response, whatever its type or result.
        finish();
    }
}
