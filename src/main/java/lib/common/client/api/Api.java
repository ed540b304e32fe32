/*
 * Static pass-throughs to ApiClient: both methods return exactly what the ApiClient methods of the
 * same name return for the same arguments.
 */
package lib.common.client.api;

import android.content.Context;

import app.network.ApiClient;
import app.network.ApiService;

/**
 * The notes model's name for {@link ApiClient}: the same clients, one per communicate type.
 */
public class Api {

    public static ApiService getDefault(int communicateType, Context context, String sign) {
        return ApiClient.getApiService(communicateType, context, sign);
    }

    public static String getCacheControl() {
        return ApiClient.getCacheControl();
    }
}
