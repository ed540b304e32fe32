/*
 * Hands out the running Application as a Context through static calls; both getters return the
 * same object.
 */
package lib.common.base.app;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Gives models and screens the application context without a Context of their own (e.g. for
 * ApiClient.getApiService). The Application itself is com.torletia.parent.app.App; it is found
 * through utilcode's Utils, which knows the running Application.
 */
public class BaseApplication {

    public static Context getAppContext() {
        return Utils.getApp();
    }

    public static Context getContext() {
        return getAppContext();
    }
}
