/*
 * Builds and hands out Retrofit service proxies for HTTP calls through a lazily created singleton.
 * The constructor sets up one shared Retrofit builder. Its OkHttp client runs each request through
 * base-URL rewriting, then header and Authorization injection, then one retry, then body logging.
 * It also uses a TLS socket factory and a hostname check tied to the server URL. create(Class)
 * builds services from that shared builder, while create(EnvConfig, Class) keeps a synchronized
 * map of per-environment clients keyed by address key plus project type. Marker request headers
 * named token_type, base_url and Cache steer the interceptors, and the interceptor that reads each
 * one removes it.
 */
package com.huawei.business.basebiz.retrofit;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.bean.token.RefreshTokenRequest;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.basebiz.retrofit.viam.RetrofitAuthenticationService;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.NetworkUtils;
import com.huawei.core.base.utils.Utils;

import okhttp3.OkHttpClient;
import okhttp3.Request.Builder;
import okhttp3.Request;
import okhttp3.Interceptor.Chain;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.HttpUrl;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Response;
import okhttp3.ConnectionPool;
import retrofit2.Call;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Retrofit 工具类
 */
public class RetrofitUtils {
    private static final String TAG = "RetrofitUtils";

    /**
     * Cache max-age in seconds: 60 * 60 = 3600, one hour, used for responses fetched while the
     * network is up.
     */
    private static final int REQUEST_CACHE_MAX_SAVE_NET_TIME = 60 * 60;

    /**
     * max-stale in seconds for offline reads: 60 * 60 * 24 * 7 = 604800, seven days.
     */
    private static final int REQUEST_CACHE_MAX_SAVE_CACHE_TIME = 60 * 60 * 24 * 7;

    /**
     * 10 * 1024 * 1024 = 10485760 bytes.
     */
    private static final long FILE_CACHE_MAX_SIZE = 10 * 1024 * 1024;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile RetrofitUtils instance;

    /**
     * Set by initRetrofitClient; create(Class) calls build() on it each time, so every service
     * built that way shares one OkHttp client and base URL.
     */
    private retrofit2.Retrofit.Builder mRetrofitBuilder;

    private static final Object LOCK = new Object();

    /**
     * Guarded by the synchronized create(EnvConfig, Class), the only shown code that reads or
     * writes it.
     */
    private final Map<String, RetrofitClient> retrofitEnvMap = new HashMap<>();

    private RetrofitUtils() {
        initRetrofitClient();

    }

    /**
     * 获取实例
     *
     * @return RetrofitUtils
     */
    public static RetrofitUtils getInstance() {
        // The first check skips the lock once an instance exists; the second check inside the lock
        // stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RetrofitUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 构建请求
     *
     * @param chain 拦截器链
     * @return 构建请求后的对象
     * @throws HttpLoggingInterceptor.CustomHttpException 获取 apptoken 失败时抛出
     */
    @NonNull
    private Request buildRequest(Chain chain) throws HttpLoggingInterceptor.CustomHttpException {
        Request originRequest = ((RealInterceptorChain) chain).request();
        Builder requestBuilder = originRequest.newBuilder();
        requestBuilder.header("Content-Type", "application/json; charset=utf-8");
        // A fresh random UUID per buildRequest call; RetryInterceptor runs after this step, so a
        // retried attempt resends the same nonce.
        requestBuilder.header("X-Nonce", UUID.randomUUID().toString());
        requestBuilder.header("X-Client-Version", Utils.getVersionName(Utils.getApp()));
        // token_type is a marker that picks the credential and is removed so it is not sent on.
        // Several values may be present, and each sets its own flag.
        List<String> tokenTypeList = originRequest.headers().values("token_type");
        boolean isAppToken = false;
        boolean isUserToken = false;
        boolean isDkAppToken = false;
        if (tokenTypeList.size() > 0) {
            requestBuilder.removeHeader("token_type");
            for (String tokenType : tokenTypeList) {
                if ("app_token".equals(tokenType)) {
                    isAppToken = true;

                } else if ("user_token".equals(tokenType)) {
                    isUserToken = true;
                } else if ("dk_app_token".equals(tokenType)) {
                    isDkAppToken = true;
                }
            }
        }
        String userToken = EncryptedSharedPrefsHelper.getString("accessToken", "");
        // Precedence: the stored user token when requested and non-empty, else the app token, else
        // the dk app token; with no recognised marker the stored user token is added as is.
        // Example: markers user_token and app_token with no stored accessToken fall through to the
        // app token.
        if (isUserToken && !TextUtils.isEmpty(userToken)) {
            requestBuilder.addHeader("Authorization", userToken);
        } else if (isAppToken) {
            String appToken = AppTokenManager.getInstance().getAppToken();
            // A null app token aborts the request with CustomHttpException, while an empty one
            // only skips the Authorization header.
            if (appToken == null) {
                throw new HttpLoggingInterceptor.CustomHttpException("get apptoken failed.");
            }
            if (!TextUtils.isEmpty(appToken)) {
                requestBuilder.addHeader("Authorization", appToken);
            }

        } else if (isDkAppToken) {
            String dkAppToken = AppTokenManager.getInstance().getDkeyMgmtAppToken();
            if (!TextUtils.isEmpty(dkAppToken)) {
                requestBuilder.addHeader("Authorization", dkAppToken);
            }
        } else {
            requestBuilder.addHeader("Authorization", userToken);
        }
        return requestBuilder.build();
    }

    /**
     * Public, and each call replaces mRetrofitBuilder; the constructor calls it once. Timeouts
     * come from HttpUtil in seconds.
     */
    public final void initRetrofitClient() {
        okhttp3.OkHttpClient.Builder httpClientBuilder = new okhttp3.OkHttpClient.Builder();
        httpClientBuilder.readTimeout(HttpUtil.getOkHttpReadTimeout(), TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(HttpUtil.getOkHttpWriteTimeout(), TimeUnit.SECONDS);
        httpClientBuilder.connectTimeout(HttpUtil.getOkHttpConnectTimeout(), TimeUnit.SECONDS);
        // The refresh authenticator is installed only for a non-zero client id. Each time its
        // callback runs, it builds a refresh_token grant from the currently stored refreshToken.
        if (HttpUtil.getClientId() != 0) {
            httpClientBuilder.authenticator(new TokenAuthenticator(null, new TokenAuthenticator.IRefreshToken() {
                @Override
                public Call<ResponseBody> getRefreshTokenCall(EnvConfig envConfig) {
                    RetrofitAuthenticationService retrofitAuthenticationService = getBaseService(RetrofitAuthenticationService.class, null);
                    RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
                    refreshTokenRequest.setGrantType("refresh_token");
                    refreshTokenRequest.setRefreshToken(EncryptedSharedPrefsHelper.getString("refreshToken", ""));
                    return retrofitAuthenticationService.refreshToken(refreshTokenRequest);
                }
            }));
        }
        // Interceptors run in the order added: the URL is rewritten first, then headers are set,
        // then RetryInterceptor may repeat the already built request, and logging sees each
        // attempt.
        httpClientBuilder.addInterceptor(new BaseUrlInterceptor());
        httpClientBuilder.addInterceptor(this::interceptRequest);
        httpClientBuilder.addInterceptor(new RetryInterceptor());
        Interceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClientBuilder.addInterceptor(loggingInterceptor);
        // A null pair means SSLContext setup failed, and the client then keeps OkHttp's default
        // socket factory.
        Pair<SSLSocketFactory, X509TrustManager> factoryX509TrustManagerPair = SslSocketClient.getSslSocketFactory(null);
        if (factoryX509TrustManagerPair != null) {
            httpClientBuilder.sslSocketFactory(factoryX509TrustManagerPair.first, factoryX509TrustManagerPair.second);
        }
        // Accepts only the host of HttpUtil.getServerUrl(), the same URL used as baseUrl below.
        httpClientBuilder.hostnameVerifier(SslSocketClient.getHostnameVerifier(HttpUtil.getServerUrl()));

        // Keeps up to 5 idle connections, each evicted after 1 minute idle.
        httpClientBuilder.connectionPool(new ConnectionPool(5, 1L, TimeUnit.MINUTES));
        retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
        retrofitBuilder.client(new OkHttpClient(httpClientBuilder));
        // disableHtmlEscaping writes characters such as < > & = literally in JSON bodies instead
        // of as unicode escapes.
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(new GsonBuilder().disableHtmlEscaping().create());
        retrofitBuilder.addConverterFactory(gsonConverterFactory);
        retrofitBuilder.baseUrl(HttpUtil.getServerUrl());
        mRetrofitBuilder = retrofitBuilder;
    }

    /**
     * Installed as the second interceptor. A CustomHttpException from buildRequest is an
     * IOException that is thrown before RetryInterceptor runs, so it is never retried.
     */
    public Response interceptRequest(Chain chain) throws IOException {
        Request request = buildRequest(chain);
        return ((RealInterceptorChain) chain).proceed(request);
    }

    /**
     * Builds a new Retrofit from the shared builder on every call; nothing is cached here.
     */
    public <T> T create(Class<T> tClass) {
        return mRetrofitBuilder.build().create(tClass);
    }

    /**
     * 缓存拦截器
     */
    public class CacheInterceptor implements Interceptor {
        CacheInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Request originRequest = realChain.request();
            Builder requestBuilder = originRequest.newBuilder();
            // Acts only when a Cache header is present; its value is ignored and the header is
            // removed. Any other request passes through unchanged.
            List<String> cacheList = originRequest.headers().values("Cache");
            if (cacheList != null && cacheList.size() > 0) {
                requestBuilder.removeHeader("Cache");
                // Online the cache is bypassed, and offline only a cached response may answer;
                // OkHttp returns a 504 when none exists.
                if (NetworkUtils.isNetworkAvailable()) {
                    requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
                } else {
                    requestBuilder.cacheControl(CacheControl.FORCE_CACHE);
                }
                Response response = realChain.proceed(requestBuilder.build());
                // Network state is checked again after the call, so the rewrite follows the state
                // at response time. It replaces the server's Cache-Control with max-age 3600
                // online, or only-if-cached with max-stale 604800 offline.
                if (NetworkUtils.isNetworkAvailable()) {
                    // 有网请求线上接口
                    String cacheControl = "public, max-age=" + REQUEST_CACHE_MAX_SAVE_NET_TIME;
                    Response.Builder responseBuilder = response.newBuilder();
                    responseBuilder.removeHeader("Cache-Control");
                    responseBuilder.addHeader("Cache-Control", cacheControl);
                    response = responseBuilder.build();
                } else {
                    // 无网请求缓存
                    String cacheControl = "public, only-if-cached, max-stale=" + REQUEST_CACHE_MAX_SAVE_CACHE_TIME;
                    Response.Builder responseBuilder = response.newBuilder();
                    responseBuilder.removeHeader("Cache-Control");
                    responseBuilder.addHeader("Cache-Control", cacheControl);
                    response = responseBuilder.build();
                }
                return response;
            }
            return realChain.proceed(originRequest);
        }
    }

    /**
     * 转发拦截器
     */
    public class BaseUrlInterceptor implements Interceptor {
        public BaseUrlInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            Request request = realChain.request();
            HttpUrl oldUrl = request.url();
            Builder requestBuilder = request.newBuilder();
            // Only the first base_url value is read. Only scheme, host and port are replaced, so
            // the original path and query are kept.
            List<String> baseList = request.headers().values("base_url");
            if (baseList.size() > 0) {
                requestBuilder.removeHeader("base_url");
                HttpUrl newBaseUrl = null;
                if (baseList.get(0).equals("http_dashcam")) {
                    try {
                        okhttp3.HttpUrl.Builder baseUrlBuilder = HttpUrl.get("").newBuilder();
                        newBaseUrl = baseUrlBuilder.build();
                    } catch (IllegalArgumentException e) {
                        // 解析失败时 newBaseUrl 保持为 null
                    }
                } else {
                    // Any other value rebuilds the URL from itself, so the net effect is just
                    // removing the header.
                    newBaseUrl = oldUrl;
                }

                okhttp3.HttpUrl.Builder newUrlBuilder = oldUrl.newBuilder();
                newUrlBuilder.scheme(newBaseUrl.scheme());
                newUrlBuilder.host(newBaseUrl.host());
                newUrlBuilder.port(newBaseUrl.port());
                requestBuilder.url(newUrlBuilder.build());

                return realChain.proceed(requestBuilder.build());
            }
            return realChain.proceed(request);
        }
    }

    /**
     * Clients are cached per address key plus project type. Later calls for the same key refresh
     * the stored client's config rather than rebuilding it. Access to the HashMap is synchronized.
     */
    public synchronized <T> T create(EnvConfig envConfig, Class<T> tClass) {
        if (envConfig == null) {
            Logger.e(TAG, "EnvConfig is null.");
            return null;
        }
        Logger.i(TAG, envConfig.toString());
        // Example: address key "A" and project type "B" give key "AB"; the certificate file name
        // is looked up with the same concatenation.
        String key = envConfig.getEnv().getAddrKey() + envConfig.getProjectType();
        if (!retrofitEnvMap.containsKey(key)) {
            String serverUrl = IvcsConfig.getInstance().get(key);
            String certFileName = IvcsConfig.getInstance().get(envConfig.getEnv().getCertFileNameKey() + envConfig.getProjectType());
            // Only blank fields are filled from IvcsConfig, so values the caller set win.
            if (TextUtils.isEmpty(envConfig.getServerUrl())) {
                envConfig.setServerUrl(serverUrl);
            }
            if (TextUtils.isEmpty(envConfig.getCertFileName())) {
                envConfig.setCertFileName(certFileName);
            }
            // A newly built client is used as is; refreshEnvConfig applies only on later calls
            // with the same key.
            RetrofitClient retrofitClient = new RetrofitClient(envConfig);
            retrofitEnvMap.put(key, retrofitClient);
            return retrofitClient.getRetrofit().create(tClass);
        }
        RetrofitClient retrofitClient = retrofitEnvMap.get(key);
        if (retrofitClient == null) {
            Logger.e(TAG, "RetrofitClient is null.");
            return null;
        }
        // Later calls for the same key pass their config to the cached client instead of building
        // a new one, so all callers of one key share its client.
        retrofitClient.refreshEnvConfig(envConfig);
        return retrofitClient.getRetrofit().create(tClass);
    }
}
