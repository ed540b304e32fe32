// Stand-in for EasyHttp's GetRequest: a GET request carrying the configured params.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A GET whose query string carries the configured parameters.
 */
public final class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected Request createRequest(EasyConfig config, String url) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        // Only EasyConfig's common params go into the query string here, while EasyHttp's
        // GetRequest also sends the fields of the IRequestApi object as parameters.
        for (Map.Entry<String, String> param : config.getParams().entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return new Request.Builder().url(builder.build()).get().build();
    }
}
