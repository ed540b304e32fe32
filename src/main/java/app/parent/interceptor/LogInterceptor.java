/*
 * OkHttp interceptor that logs an exchange. It reads a POST body as text, forwards the request and
 * peeks at the response body. It then writes the method, URL, parameters, headers, body and
 * elapsed time as one LogUtils entry and returns the same response.
 */
package app.parent.interceptor;

import app.util.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 请求和响应拦截器
 */
public class LogInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.nanoTime();                    //请求发起的时间
        String params = null;

        // Only POST bodies are read; for other methods, or if copying the body fails, params is
        // logged as null.
        if ("POST".equals(request.method())) {
            Buffer buffer = new Buffer();
            try {
                request.body().writeTo(buffer);
                Charset UTF8 = Charset.forName("UTF-8");
                MediaType contentType = request.body().contentType();
                if (contentType != null) {
                    // Decodes the body with the charset from the Content-Type, or with UTF-8 when
                    // none is declared.
                    UTF8 = contentType.charset(UTF8);
                }
                params = buffer.readString(UTF8);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Response response = chain.proceed(request);
        long t2 = System.nanoTime();                        //收到响应的时间
        // Peeks at up to 1 MiB without consuming the body, so the caller can still read it; longer
        // bodies are logged truncated.
        ResponseBody responseBody = response.peekBody(1024 * 1024);

        List<String> noLogAPISet = new ArrayList<String>();

        for (String url : noLogAPISet) {
            if (request.url().toString().contains(url)) {
                return response;
            }
        }
        // Elapsed time is (t2 - t1) / 1e6 milliseconds, so 12,345,678 ns prints as 12.3ms.
        LogUtils.log(String.format("%s%n发送请求: %s on %s%n请求参数: %s%n%s %n返回json:%s  %.1fms%n%s",
                request.method(), request.url(), chain.connection(), params, request.headers(), responseBody.string(), (t2 - t1) / 1e6d, response.headers()));

        return response;
    }
}
