/*
 * Opens the screen a promotion points to: type 1 opens the web page at the promotion's link URL,
 * type 2 opens the coupon pack screen, and any other type, or a null promotion or context, does
 * nothing.
 */
package app.common;

import android.content.Context;
import android.content.Intent;

import app.config.Constants;

import com.torletia.parent.bean.AppPromote;
import com.torletia.parent.ui.feature.mine.coupon.MyCouponPackActivity;
import com.torletia.parent.ui.html5.WebActivity;

public class PromoLauncher {

    public  static void launchPromote(final Context context, AppPromote ap) {
        if (ap == null || context == null)
            return;


        Intent intent;
        switch (ap.getType()) {
            case 1:


                intent = new Intent(context, WebActivity.class);
                intent.putExtra(Constants.H5_URL_KEY, ap.getLinkUrl());
                break;
            case 2:
                intent = new Intent(context, MyCouponPackActivity.class);
                break;
            default:
                return;
        }

        context.startActivity(intent);
    }


}
