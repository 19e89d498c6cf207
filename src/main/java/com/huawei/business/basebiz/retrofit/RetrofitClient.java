/*
 * Builds one Retrofit instance per EnvConfig on an OkHttp client whose interceptors run in the
 * order they are added. BaseUrlInterceptor first rewrites the target from a "base_url" header.
 * buildRequest then adds common headers and an Authorization value chosen by the "token_type"
 * header. The retry and body-logging interceptors run last. refreshEnvConfig replaces the config
 * that buildRequest reads for each request. The Retrofit base URL, TLS setup and timeouts stay as
 * they were built in the constructor.
 */
package com.huawei.business.basebiz.retrofit;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;
import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.core.base.utils.Utils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import okhttp3.ConnectionPool;
import okhttp3.Request.Builder;
import okhttp3.Interceptor.Chain;
import okhttp3.Interceptor;
import okhttp3.HttpUrl;
import okhttp3.HttpUrl;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Response;
import okhttp3.ConnectionPool;

import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * RetrofitClient
 *
 */
public class RetrofitClient {

    /**
     * iRefreshToken
     */
    private TokenAuthenticator.IRefreshToken iRefreshToken;

    /**
     * tokenAuthenticator
     */
    private final TokenAuthenticator tokenAuthenticator;

    /**
     * retrofit
     */
    private Retrofit retrofit;

    /**
     * envConfig
     */
    private EnvConfig envConfig;

    /**
     * 构造方法
     */
    public RetrofitClient(EnvConfig envConfig) {
        this(envConfig, null);
    }

    /**
     * 构造方法
     */
    public RetrofitClient(EnvConfig envConfig, TokenAuthenticator.IRefreshToken iRefreshToken) {
        this.envConfig = envConfig;
        this.iRefreshToken = iRefreshToken;
        // The authenticator must be assigned before buildRetrofitClient runs, because the builder
        // attaches this field; assigning it later would attach null.
        tokenAuthenticator = new TokenAuthenticator(envConfig, iRefreshToken);
        retrofit = buildRetrofitClient(envConfig, iRefreshToken);
    }

    /**
     * buildRetrofitClient
     *
     * @return Retrofit
     */
    private Retrofit buildRetrofitClient(EnvConfig envConfig, TokenAuthenticator.IRefreshToken refreshToken) {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // The timeouts are read from HttpUtil once, here. Later setOkHttpTimeout calls do not
        // change this client.
        builder.readTimeout(HttpUtil.getOkHttpReadTimeout(), TimeUnit.SECONDS);
        builder.writeTimeout(HttpUtil.getOkHttpWriteTimeout(), TimeUnit.SECONDS);
        builder.connectTimeout(HttpUtil.getOkHttpConnectTimeout(), TimeUnit.SECONDS);
        builder.addInterceptor(new BaseUrlInterceptor());
        // Token-refresh on authentication failure is attached only with a refresh callback and a
        // config, and only when the app is neither AITO nor HIMA.
        if (refreshToken != null && envConfig != null && !IvcsConfig.getInstance().isAppAITO()
                && !IvcsConfig.getInstance().isAppHIMA()) {
            builder.authenticator(tokenAuthenticator);
        }
        // The lambda captures this client, so each request reads the current envConfig and
        // iRefreshToken fields. Later refreshEnvConfig and setIRefreshToken calls therefore affect
        // later requests.
        builder.addInterceptor((Chain chain) -> interceptRequest(this, (RealInterceptorChain) chain));
        builder.addInterceptor(new RetryInterceptor());
        builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
        // When no factory/trust-manager pair is returned, OkHttp keeps its default TLS setup.
        Pair<SSLSocketFactory, X509TrustManager> sslSocket = SslSocketClient.getSslSocketFactory(envConfig);
        if (sslSocket != null) {
            builder.sslSocketFactory(sslSocket.first, sslSocket.second);
        }
        // The pool keeps at most 5 idle connections, each for up to one minute.
        builder.connectionPool(new ConnectionPool(5, 1L, TimeUnit.MINUTES));
        // envConfig is dereferenced here and when the base URL is set, so construction needs a
        // non-null config.
        builder.hostnameVerifier(SslSocketClient.getHostnameVerifier(envConfig.getServerUrl()));
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

        retrofitBuilder.client(new OkHttpClient(builder));
        GsonConverterFactory gson = GsonConverterFactory.create(new GsonBuilder().disableHtmlEscaping().create());

        retrofitBuilder.addConverterFactory(gson);
        // Retrofit rejects a base URL whose path does not end in '/'.
        retrofitBuilder.baseUrl(envConfig.getServerUrl());
        return retrofitBuilder.build();
    }

    /**
     * A static helper that takes the client explicitly. The chain must be a RealInterceptorChain
     * because of the cast in the lambda.
     */
    public static Response interceptRequest(RetrofitClient this_, RealInterceptorChain chain) throws IOException {
        okhttp3.Request request = this_.buildRequest(chain);
        return chain.proceed(request);
    }


    /**
     * Uses a "base_url" request header as a routing hint. The header is always removed before
     * sending. Only the scheme, host and port may change; the path and query stay.
     */
    public class BaseUrlInterceptor implements Interceptor {
        
        @Override
        public Response intercept(Chain chain) throws IOException {
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            okhttp3.Request request = realChain.request();
            HttpUrl url = request.url();

            Builder requestBuilder = request.newBuilder();
            List<String> baseUrl = request.headers().values("base_url");
            // A list size is never negative, so this branch simply means the header is absent.
            if (baseUrl.size() <= 0) {
                return realChain.proceed(request);
            }
            requestBuilder.removeHeader("base_url");
            // Any value other than "http_dashcam" leaves the target equal to the original URL, so
            // the request is only stripped of the header. Only the first header value is examined.
            HttpUrl newBaseUrl = url;
            if (baseUrl.get(0).equals("http_dashcam")) {
                newBaseUrl = null;
                try {
                    HttpUrl.Builder parser = new HttpUrl.Builder();
                    parser = HttpUrl.get("").newBuilder();
                    newBaseUrl = parser.build();
                } catch (IllegalArgumentException ignored) {
                    // newBaseUrl stays null when the address cannot be parsed
                }
            }
            // keep path and query of the original url, take scheme, host and port from the base url
            HttpUrl.Builder httpUrlBuilder = url.newBuilder();
            httpUrlBuilder.scheme(newBaseUrl.scheme());
            httpUrlBuilder.host(newBaseUrl.host());
            httpUrlBuilder.port(newBaseUrl.port());
            requestBuilder.url(httpUrlBuilder.build());
            request = requestBuilder.build();
            return realChain.proceed(request);
        }
    }

    /**
     * 构建request
     *
     * @return Request
     */
    @NonNull
    private okhttp3.Request buildRequest(Chain chain) throws HttpLoggingInterceptor.CustomHttpException {

        okhttp3.Request request = ((RealInterceptorChain) chain).request();
        Builder requestBuilder = request.newBuilder();
        boolean isApp = false;
        boolean isUser = false;
        boolean isDkApp = false;
        // header() replaces existing values. X-Nonce gets a fresh random UUID on every pass
        // through this interceptor.
        requestBuilder.header("Content-Type", "application/json; charset=utf-8");
        requestBuilder.header("X-Nonce", UUID.randomUUID().toString());
        requestBuilder.header("X-Client-Version", Utils.getVersionName(Utils.getApp()));

        // "token_type" tells this client which token to send. It is removed so it never reaches
        // the server. Several values can set several flags at once.
        List<String> headerlist = request.headers().values("token_type");
        if (headerlist.size() > 0) {
            requestBuilder.removeHeader("token_type");

            for (String tokenType : headerlist) {
                if ("app_token".equals(tokenType)) {
                    isApp = true;
                } else if ("user_token".equals(tokenType)) {
                    isUser = true;
                } else if ("dk_app_token".equals(tokenType)) {
                    isDkApp = true;
                }
            }
        }
        // A null access token becomes "", so the fallback branch below never adds a null header
        // value.
        String token = TextUtils.isEmpty(envConfig.getAccessToken()) ? "" : envConfig.getAccessToken();

        // Precedence: a user token wins when flagged and non-empty, then the app token, then the
        // dk app token, otherwise the access token. Example: "user_token" with an empty access
        // token and no other flag ends in the last branch, adding Authorization "".
        if (isUser && !TextUtils.isEmpty(token)) {
            //user用户token
            requestBuilder.addHeader("Authorization", token);
        } else {
            if (isApp) {
                //应用自己的token(Apptoken)
                String appToken;
                // Without a refresh callback, AppTokenManager supplies the app token; otherwise
                // the callback does.
                if (iRefreshToken == null) {
                    appToken = AppTokenManager.getInstance().getAppToken();
                } else {
                    appToken = iRefreshToken.getRefreshAppToken();
                }
                // A null app token aborts the request with CustomHttpException. An empty one sends
                // the request without an Authorization header.
                if (appToken == null) {
                    throw new HttpLoggingInterceptor.CustomHttpException("get apptoken failed.");
                } else {
                    if (!TextUtils.isEmpty(appToken)) {
                        //应用自己的token(Apptoken)
                        requestBuilder.addHeader("Authorization", appToken);
                    }
                }
            } else {
                if (isDkApp) {
                    // For the dk app token, null or empty also sends the request without
                    // Authorization; there is no failure path here.
                    String appToken = AppTokenManager.getInstance().getDkeyMgmtAppToken();
                    if (!TextUtils.isEmpty(appToken)) {
                        //应用自己的token(Apptoken)
                        requestBuilder.addHeader("Authorization", appToken);
                    }
                } else {
                    requestBuilder.addHeader("Authorization", token);
                }
            }
        }

        // addHeader appends, so an Authorization header already set by the caller stays alongside
        // the one added here.
        return requestBuilder.build();
    }

    /**
     * getRetrofit
     *
     * @return Retrofit
     */
    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * refreshEnvConfig
     */
    public void refreshEnvConfig(EnvConfig envConfig) {
        // Only the config that buildRequest, the refresh callback and the authenticator use is
        // replaced. A new server URL does not change the base URL already built into the Retrofit
        // instance.
        this.envConfig = envConfig;
        if (iRefreshToken != null) {
            iRefreshToken.refreshEnvConfig(envConfig);
        }
        if (tokenAuthenticator != null) {
            tokenAuthenticator.refreshEnvConfig(envConfig);
        }
    }

    /**
     * setIRefreshToken
     */
    public void setIRefreshToken(TokenAuthenticator.IRefreshToken refreshToken) {
        // This changes only where buildRequest gets app tokens. Whether an authenticator is
        // attached, and the callback it holds, were fixed at construction.
        this.iRefreshToken = refreshToken;
    }
}
