/*
 * Builds and caches one Retrofit ApiService per communicateType. Each service runs on its own
 * OkHttpClient, and all of them share a single disk cache. Application interceptors run in the
 * order they are added: headers, logging, session check, then LogInterceptor. A network
 * interceptor rewrites Cache-Control depending on connectivity. getApiService is the entry point:
 * the first call for a type stores its context in the static appContext, which the cache helpers
 * read, and builds the client with that call's sign. Later calls for the same type return the
 * cached service and ignore their context and sign.
 */
package app.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.torletia.parent.app.App;

import app.network.interceptor.SessionInterceptor;
import app.parent.interceptor.LogInterceptor;
import app.obvavex.GsonConverterFactory;
import app.utils.NetworkUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * ApiService客户端
 */
public class ApiClient {
    /**
     * Keyed by communicateType; 3 is only the initial capacity, so more types still fit.
     */
    public static SparseArray<ApiClient> instances = new SparseArray<>(3);

    /**
     * The server's address, which the system property app.server can point elsewhere (see
     * {@link AppConfig#server}).
     */
    public static final String BASE_URL = AppConfig.server("https://www.reading-app.example/family/");

    /**
     * The Retrofit instance built by the constructor; apiService is created from it.
     */
    public Retrofit retrofit;

    /**
     * Assigned only when getApiService creates a new client, so it holds the context from the
     * latest creation. Until that first call it is null, and getCacheControl and cacheInterceptor
     * would pass null to NetworkUtils.
     */
    public static Context appContext;
    public static Context getAppContext() {
        return appContext;
    }
    /**
     * The Cache-Control header that the report requests send, the same as
     * {@link #getCacheControl()}.
     */
    public static String getHeader(){
        return getCacheControl();
    }
    public static String getCacheControl(){
        // Online, max-age=0 treats any cached copy as stale, so it must be revalidated. Offline,
        // only-if-cached with max-stale=172800 seconds (48 × 3600, two days) accepts cached copies
        // up to two days past expiry.
        return (NetworkUtils.isNetworkAvailable(appContext)? "max-age=0" : "only-if-cached, max-stale=" + 172800);
    }

    /**
     * Registered as a network interceptor, so it runs between the cache and the network rather
     * than around the whole call.
     */
    public final Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Empty when the request carries no cache directives.
            String cacheControl = request.cacheControl().toString();
            if (!NetworkUtils.isNetworkAvailable(ApiClient.getAppContext())) {
                request = request.newBuilder()
                        .cacheControl(TextUtils.isEmpty(cacheControl)? CacheControl.FORCE_NETWORK : CacheControl.FORCE_CACHE)
                        .build();
            }
            Response response = chain.proceed(request);
            Response.Builder builder = response.newBuilder();
            // Overwrites the response's Cache-Control. Online it echoes the request's directives,
            // which may be empty; offline it marks the response public and usable from the cache
            // for up to two days stale.
            builder = NetworkUtils.isNetworkAvailable(ApiClient.getAppContext())? builder.header("Cache-Control", cacheControl)
                    : builder.header("Cache-Control", "public, only-if-cached, max-stale=" + 172800);
            return builder.removeHeader("Pragma").build();
        }
    };

    /**
     * Builds one client in order: logger, shared cache, header interceptor, OkHttp client, Gson,
     * Retrofit, then the service. The sign argument is captured by the header interceptor and sent
     * with every request of this client.
     */
    public ApiClient(Context context,final String sign, int communicateType) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY logs headers and whole bodies, which is why the credential headers are redacted.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // 日志中不输出凭据
        logging.redactHeader("token");
        logging.redactHeader("sign");

        // 100 MiB disk cache under the app cache directory, shared by every client.
        Cache cache = sharedCache(context);

        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The token is read on each request, so a token saved after the client was built
                // is still sent. The nonce is (int)((r*9+1)*100000) with r in [0,1), so it always
                // has six digits: r=0.5 gives 5.5*100000 = 550000. addHeader appends rather than
                // replaces, so a request that already carries one of these names sends it twice.
                Request newReq = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("sign", sign)
                        .addHeader("token", App.getSavedToken())
                        .addHeader("timestamp", String.valueOf(System.currentTimeMillis()))
                        .addHeader("nonce",String.valueOf((int) ((Math.random()*9+1)*100000)))
                        .build();
                return chain.proceed(newReq);
            }
        };

        // Read and connect timeouts are 30 s each. Logging comes after the header interceptor, so
        // logged requests show the added headers (redacted). LogInterceptor is added last and so
        // sits closest to the network.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(headerInterceptor)
                .addInterceptor(logging)
                .addInterceptor(new SessionInterceptor()) //检查session是否过期
                .addInterceptor(new LogInterceptor())
                .cache(cache)
                .build();

        GsonBuilder gsonBuilder = new GsonBuilder();
        // The 'T' is a literal, and Z expects an RFC 822 offset such as +0800.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        // Null fields are written as JSON null instead of being left out.
        gsonBuilder.serializeNulls();
        Gson gson = gsonBuilder.create();


        // Retrofit requires a base URL ending in '/'. AppConfig.server keeps the "/family/" path,
        // so BASE_URL keeps the slash whether or not app.server is set.
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();
        // Created last, from the fully configured Retrofit instance.
        apiService = retrofit.create(ApiService.class);
    }

    public ApiService apiService;

    /**
     * One Cache for the whole process, created lazily by the first client.
     */
    private static Cache sharedCache;

    /**
     * Synchronized so that clients built at the same time still get one Cache object over the
     * directory.
     */
    private static synchronized Cache sharedCache(Context context) {
        if (sharedCache == null) {
            File cacheFile = new File(context.getCacheDir(), "cache");
            // 1024*1024*100 = 104,857,600 bytes. Only the first caller's context decides the
            // directory; later contexts are ignored.
            sharedCache = new Cache(cacheFile, 1024 * 1024 * 100);
        }
        return sharedCache;
    }

    /**
     * Returns the cached service for communicateType if there is one; otherwise it builds a client
     * with this context and sign and stores it under that type.
     */
    public static ApiService getApiService(int communicateType, Context context, String sign){
        ApiClient apiClient = instances.get(communicateType);
        if (apiClient == null) {
            appContext = context;
            apiClient = new ApiClient(context, sign, communicateType);
            instances.put(communicateType, apiClient);
        }
        return apiClient.apiService;
    }

}
