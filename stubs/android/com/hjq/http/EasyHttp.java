// Stand-in for EasyHttp's EasyHttp: starts lifecycle-bound GET requests and downloads.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.DownloadRequest;
import com.hjq.http.request.GetRequest;

/**
 * Starts requests bound to a lifecycle (results are not delivered, and the call is cancelled, once
 * it is destroyed). The requests go out through the OkHttp client of EasyConfig.
 */
public final class EasyHttp {

    private EasyHttp() {
    }

    /** A GET request to the configured server. */
    public static GetRequest get(LifecycleOwner lifecycleOwner) {
        return new GetRequest(lifecycleOwner);
    }

    /** A download of a URL into a file. */
    public static DownloadRequest download(LifecycleOwner lifecycleOwner) {
        return new DownloadRequest(lifecycleOwner);
    }
}
