/*
 * Singleton that holds the backend address, builds the Retrofit instance that services come from,
 * and owns two shared OkHttp clients. create calls retrofit(), which rebuilds the instance
 * whenever the effective base URL differs from the one it was built with. A changed stored address
 * therefore takes effect on the next create, while services made earlier keep the old one. The API
 * client is derived from the plain one and adds an interceptor that attaches the token and logs
 * requests in debug mode.
 */
package com.renvarix.library.base.network;

import android.text.TextUtils;
import android.util.Log;

import com.renvarix.library.base.account.AccountManager;
import com.renvarix.library.base.config.AppBaseConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit (Gson + RxJava2) for the backend. The stored setting "baseUrl" (AppBaseConfig), when
 * set, replaces the host given to init; it is read again on each create.
 */
public class RetrofitManager {

    private static final RetrofitManager INSTANCE = new RetrofitManager();
    /**
     * Both clients are static and built lazily under getOkhttpClient's class lock. apiClient comes
     * from plainClient via newBuilder, so the two share timeouts and, per OkHttp, the connection
     * pool and dispatcher.
     */
    private static OkHttpClient plainClient;
    private static OkHttpClient apiClient;

    private String baseUrl;
    private String ossUrl;
    private boolean debug;
    private Retrofit retrofit;
    /**
     * The URL the current retrofit was built for, compared on each call to decide whether to
     * rebuild.
     */
    private String retrofitUrl;

    private RetrofitManager() {
    }

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    public void init(String baseUrl, boolean debug) {
        this.baseUrl = baseUrl;
        this.debug = debug;
    }

    public void configOssClient(String url, boolean debug) {
        this.ossUrl = url;
    }

    public String getBaseUrl() {
        String stored = AppBaseConfig.get().loadString("baseUrl");
        // TextUtils.isEmpty treats null and "" alike, so an unset stored value falls back to the
        // init address, which is null before init.
        return TextUtils.isEmpty(stored) ? baseUrl : stored;
    }

    /**
     * Where uploads go: the stored "baseUrl" when set, else the address given to configOssClient.
     */
    public String getOssUrl() {
        String stored = AppBaseConfig.get().loadString("baseUrl");
        // Fallback order is the stored "baseUrl", then ossUrl, then the init baseUrl. For example,
        // with nothing stored and configOssClient never called, the init address is used.
        return TextUtils.isEmpty(stored) ? (ossUrl == null ? baseUrl : ossUrl) : stored;
    }

    public static <T> T create(Class<T> service) {
        return INSTANCE.retrofit().create(service);
    }

    /**
     * Synchronized so that concurrent creates cannot build two instances or see retrofit and
     * retrofitUrl out of step.
     */
    private synchronized Retrofit retrofit() {
        String url = getBaseUrl();
        // Example: built for host A, then the stored "baseUrl" is set to host B. The next create
        // sees the mismatch, builds a new instance for B and records B.
        if (retrofit == null || !url.equals(retrofitUrl)) {
            retrofitUrl = url;
            retrofit = new Retrofit.Builder()
                    .baseUrl(url.endsWith("/") ? url : url + "/")
                    .client(getOkhttpClient(true))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * withToken: the backend's client, which sends the account token as header "token" when
     * there is one; otherwise a plain client (images). Works before init.
     */
    public static synchronized OkHttpClient getOkhttpClient(boolean withToken) {
        if (plainClient == null) {
            plainClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        // Images and downloads take this branch and get no token header.
        if (!withToken) {
            return plainClient;
        }
        if (apiClient == null) {
            apiClient = plainClient.newBuilder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                // The token is read on every request, so a login or logout applies to the next
                // call without rebuilding the client.
                String token = AccountManager.getToken();
                if (!TextUtils.isEmpty(token)) {
                    request.header("token", token);
                }
                // debug is read at request time, so a later init still switches logging on or off.
                if (INSTANCE.debug) {
                    // Logs the method and URL only; headers such as the token are not written.
                    Log.d("RetrofitManager", chain.request().method() + " " + chain.request().url());
                }
                return chain.proceed(request.build());
            }).build();
        }
        return apiClient;
    }
}
