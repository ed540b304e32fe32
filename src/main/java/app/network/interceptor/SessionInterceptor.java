/*
 * Watches responses for session-ending codes in their JSON body. It peeks at up to 1 MiB of the
 * body without consuming it and parses it as BaseResponse. On code 20101 or 20102 it posts the
 * server's msg on RxBus under "message" and opens LoginActivity. On the normal path the original
 * response is passed through unchanged. A ConnectException also opens LoginActivity and is turned
 * into an empty HTTP 500 response instead of an exception.
 */
package app.network.interceptor;

import com.torletia.parent.ui.feature.login.LoginActivity;

import app.common.StringUtils;
import app.page.BaseResponse;
import app.obvavex.RxBus;
import app.util.LogUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.ConnectException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * session拦截器
 *
 */
public class SessionInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            Response response = chain.proceed(chain.request());
            // Copies at most 1,048,576 bytes, so the body stays readable downstream. A larger body
            // is cut off, and parsing it then fails and is only logged.
            String content = response.peekBody(1024 * 1024).string();

            BaseResponse baseResponse = null;
            try {
                // Non-JSON or truncated content throws, which is caught so the response still
                // passes through. Empty content makes Gson return null, which the check below
                // skips.
                baseResponse = new Gson().fromJson(content, BaseResponse.class);
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
            }

            if (baseResponse != null){
                if (!StringUtils.isEmpty(baseResponse.code)){
                    // Both codes take the same steps; any other code falls through with no action.
                    switch (baseResponse.code){
                        case "20101": //异地登录，跳转到登录页
                            RxBus.getInstance().post("message", baseResponse.msg);
                            ActivityUtils.startActivity(LoginActivity.class);
                            LogUtils.d("账号在别处登录，重新登录 Code:" + baseResponse.code);
                            break;
                        case "20102": //token过期，跳转到登录页
                            RxBus.getInstance().post("message", baseResponse.msg);
                            ActivityUtils.startActivity(LoginActivity.class);
                            LogUtils.d("Session过期，重新登录 Code:" + baseResponse.code);
                            break;
                    }

                }
            }

            return response;
        } catch (ConnectException e) {
            // Only ConnectException is caught; other IOExceptions, timeouts among them, still
            // propagate to the caller.
            ActivityUtils.startActivity(LoginActivity.class);
            return new Response.Builder()
                    .code(500)
                    .message("")
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .body(ResponseBody.create(MediaType.parse("application/json"), "".getBytes()))
                    .addHeader("content-type", "application/json")
                    .build();
        }
    }
}
