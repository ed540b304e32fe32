/*
 * Runs an Alipay payment on a new thread, because PayTask.pay blocks until the payment flow
 * finishes. The result is handed to the callback on that same background thread, so a caller must
 * switch to the main thread before touching views.
 */
package app.pay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

public class PayHelper {

    public static void payAsync(final Activity activity,final String orderInfo, final PayCallback callback) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                
                // 调用支付接口，获取支付结果
                String result = alipay.pay(orderInfo, true);
                
                callback.payResult(result);
            }
        };

        // No reference to the thread is kept, so the payment cannot be joined or cancelled from
        // here.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
