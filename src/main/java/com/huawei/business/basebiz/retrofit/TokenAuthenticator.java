/*
 * Refreshes an expired access token when the server answers 401, and builds the authenticated
 * Retrofit client used for token calls. OkHttp calls authenticate with the rejected response, and
 * the IRefreshToken implementation supplies the refresh call. A returned Request is retried with
 * the new Authorization header, while null ends the retry. Refresh failures that the server
 * reports with certain error codes trigger a throttled "token invalid" broadcast. The throttle
 * timestamp is static, so all instances share one 5-second window.
 */
package com.huawei.business.basebiz.retrofit;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.log.BaseLogHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;

import okhttp3.Authenticator;
import retrofit2.Call;
import okhttp3.ConnectionPool;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient.Builder;
import retrofit2.Response;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Request;
import retrofit2.Retrofit;
import okhttp3.ResponseBody;
import okhttp3.Route;


import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class TokenAuthenticator implements Authenticator {

    /**
     * Not referenced in this file; only TOKEN_INVALID_ACTION is posted by
     * sendInvalidTokenBroadcast.
     */
    public static final String UNIFIED_TOKEN_INVALID_ACTION = "com.huawei.action.UNIFIED_TOKEN_INVALID";

    public static final String TOKEN_INVALID_ACTION = "com.huawei.action.TOKEN_INVALID";

    private static final String TAG = "TokenAuthenticator";

    /**
     * Elapsed-realtime milliseconds of the last allowed broadcast. Zero means none has been sent
     * yet; it is guarded by the class lock.
     */
    private static long lastTime;

    private EnvConfig envConfig;

    private IRefreshToken iRefreshToken;

    public TokenAuthenticator(EnvConfig envConfig, IRefreshToken iRefreshToken) {
        this.envConfig = envConfig;
        this.iRefreshToken = iRefreshToken;
    }

    /**
     * Token失效广播间隔5s
     *
     * @return true的话，才允许发送广播
     */
    private static boolean isNeedSendInvalidAction() {
        // Check and update happen under one lock, so two threads failing at once cannot both pass.
        // Example: first call at t=10000 passes (lastTime 0); a call at t=13000 fails (3000 is not
        // above 5000); a call at t=15001 passes.
        synchronized (TokenAuthenticator.class) {
            if (lastTime == 0 || SystemClock.elapsedRealtime() - lastTime > 5 * 1000) {
                lastTime = SystemClock.elapsedRealtime();
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public Request authenticate(@NonNull Route route, okhttp3.Response rawResponse) throws IOException {
        // Only 401 triggers a refresh; any other status hands back the original request unchanged.
        if (rawResponse.code() != 401) {
            return rawResponse.request();
        }
        Call<ResponseBody> call = iRefreshToken.getRefreshTokenCall(envConfig);
        Response<ResponseBody> response = null;
        try {
            // Runs synchronously on the thread OkHttp is using for the failed call, so that call
            // blocks until the refresh returns.
            response = call.execute();
        } catch (IOException e) {
            BaseLogHelper.getInstance().e(TAG, "IOException refresh token request fail.");
            // A network failure during the refresh aborts authentication by throwing instead of
            // returning null.
            throw new HttpLoggingInterceptor.CustomHttpException("refresh token failed.");
        }
        RefreshTokenResponse refreshTokenResponse = null;
        try {
            if (response.body() != null) {
                // The success body is read once here; any later read of the same body has nothing
                // left.
                refreshTokenResponse = new Gson().fromJson(
                        new String(response.body().bytes()), RefreshTokenResponse.class);
            }
        } catch (JsonSyntaxException | IOException e) {
            BaseLogHelper.getInstance().e(TAG, "JsonSyntaxException parse token response fail.");
        }
        BasicError error = null;
        try {
            // The error body is parsed only when no success payload was parsed, so at most one of
            // the two objects is non-null.
            if (refreshTokenResponse == null && response.errorBody() != null) {
                error = new Gson().fromJson(response.errorBody().string(), BasicError.class);
            }
        } catch (JsonSyntaxException | IOException e) {
            BaseLogHelper.getInstance().e(TAG, "JsonSyntaxException parse error response fail.");
        }
        return parseRefreshToken(rawResponse, response, refreshTokenResponse, error);
    }

    /**
     * Turns the refresh outcome into the request to retry, or null to give up; only a 200 with a
     * non-empty access token produces a request.
     */
    private Request parseRefreshToken(okhttp3.Response rawResponse, Response<ResponseBody> response,
            RefreshTokenResponse refreshTokenResponse, BasicError error) {
        if (refreshTokenResponse != null) {
            BaseLogHelper.getInstance().e(TAG, "refreshToken response code=" + response.raw().code());
            if (response.raw().code() != 200 || response.body() == null) {
                BaseLogHelper.getInstance().e(TAG, "Refresh token fail.");
                return null;
            } else {
                // A 200 with a blank token counts as an invalid session: listeners are notified
                // and no retry is made.
                if (TextUtils.isEmpty(refreshTokenResponse.getAccessToken())) {
                    this.sendInvalidTokenBroadcast();
                    BaseLogHelper.getInstance().e(TAG, "token is empty.");
                    return null;
                }
                String token = refreshTokenResponse.getAccessToken();
                iRefreshToken.saveAccessToken(token);
                Request.Builder builder = rawResponse.request().newBuilder();
                // header() replaces any existing Authorization value on the original request
                // instead of adding a second one.
                builder.header("Authorization", token == null ? "" : token);
                return builder.build();
            }
        } else {
            // Broadcasts when the refresh itself got 401 with error code 100015 or 100012, or when
            // the code is 100011 with any status. For example, 500 with 100015 just returns null
            // silently.
            if (response.raw().code() == 401
                    && error != null
                    && (error.getCode() == 100015 || error.getCode() == 100012)
                    || error != null && error.getCode() == 100011) {
                BaseLogHelper.getInstance().e(TAG, "refresh token invalid");
                this.sendInvalidTokenBroadcast();
            }
            return null;
        }
    }

    private void sendInvalidTokenBroadcast() {
        iRefreshToken.sendInvalidTokenBroadcast();
    }

    public void refreshEnvConfig(EnvConfig envConfig) {
        this.envConfig = envConfig;
    }

    /**
     * Strategy supplied by callers. Only getRefreshTokenCall is required; the defaults cover
     * storage, broadcasting and client construction.
     */
    public interface IRefreshToken {
        Call<ResponseBody> getRefreshTokenCall(EnvConfig envConfig);

        default void saveAccessToken(String token) {
            EncryptedSharedPrefsHelper.putString("accessToken", token);
        }

        @SuppressWarnings("InterfaceMethodCanBeFinal")
        default void sendInvalidTokenBroadcast() {
            // Throttled through the shared static timestamp, so repeated failures within 5 seconds
            // produce a single event.
            if (!isNeedSendInvalidAction()) {
                return;
            }
            Logger.i(TAG, "[sendInvalidTokenBroadcast] send");
                LiveDataBus.getInstance()
                        .postValue(new Intent(TOKEN_INVALID_ACTION));
        }

        default void refreshEnvConfig(EnvConfig envConfig) {
        }

        default String getRefreshAppToken() {
            return AppTokenManager.getInstance().getAppToken();
        }


        /**
         * Builds a new Retrofit service on every call. Application interceptors run in the order
         * added: the header interceptor first, then retry, then body logging, so logged requests
         * already carry the added headers. Without an SSL pair, the platform default socket
         * factory is kept. A null envConfig falls back to HttpUtil for both the base URL and the
         * hostname check.
         */
        default <T> T getBaseService(Class<T> clazz, EnvConfig envConfig) {
            Builder defaultOkHttpClient = new Builder();
            defaultOkHttpClient.readTimeout(HttpUtil.getOkHttpReadTimeout(), TimeUnit.SECONDS);
            defaultOkHttpClient.writeTimeout(HttpUtil.getOkHttpWriteTimeout(), TimeUnit.SECONDS);
            defaultOkHttpClient.connectTimeout(HttpUtil.getOkHttpConnectTimeout(), TimeUnit.SECONDS);
            // 为每个请求添加公共请求头和应用令牌
            defaultOkHttpClient.addInterceptor(chain -> intercept(this, (RealInterceptorChain) chain));
            // 添加重试拦截器
            defaultOkHttpClient.addInterceptor(new RetryInterceptor());
            defaultOkHttpClient.addInterceptor(
                    new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
            Pair<SSLSocketFactory, X509TrustManager> resultPair =
                    SslSocketClient.getSslSocketFactory(envConfig);
            if (resultPair != null) {
                defaultOkHttpClient.sslSocketFactory(resultPair.first, resultPair.second);
            }
            // Keeps at most 5 idle connections, each evicted after 1 minute unused.
            defaultOkHttpClient.connectionPool(new ConnectionPool(5, 1L, TimeUnit.MINUTES));
            defaultOkHttpClient.hostnameVerifier(
                    SslSocketClient.getHostnameVerifier(envConfig != null
                            ? envConfig.getServerUrl() : HttpUtil.getServerUrl()));
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.client(defaultOkHttpClient.build());
            GsonConverterFactory gsonConverterFactory
                    = GsonConverterFactory.create(new Gson());
            builder.addConverterFactory(gsonConverterFactory);
            builder.baseUrl(envConfig != null ? envConfig.getServerUrl() : HttpUtil.getServerUrl());
            return builder.build().create(clazz);
        }

        /**
         * A null app token throws before proceed, so the request is never sent. Each call gets a
         * fresh random X-Nonce, and header() overwrites any caller-supplied Content-Type or
         * Authorization.
         */
        static okhttp3.Response intercept(IRefreshToken this_, RealInterceptorChain realChain) throws IOException {
            Request original = realChain.request();
            String refreshAppToken = this_.getRefreshAppToken();
            if (refreshAppToken == null) {
                throw new HttpLoggingInterceptor.CustomHttpException("get apptoken failed.");
            }
            Request.Builder requestBuilder = original.newBuilder();
            requestBuilder.header("Content-Type", "application/json; charset=utf-8");
            requestBuilder.header("X-Nonce", UUID.randomUUID().toString());
            requestBuilder.header("X-Client-Version", Utils.getVersionName(Utils.getApp()));
            requestBuilder.header("Authorization", refreshAppToken);
            return realChain.proceed(requestBuilder.build());
        }

    }
}
