/*
 * Implements the TokenAuthenticator refresh hooks for one EnvConfig. An app-level token is
 * obtained with a client-credentials request and cached with its expiry. getAppToken reuses that
 * token until 30 seconds before expiry, then fetches a new one synchronously. getRefreshTokenCall
 * builds a refresh-token request for the caller to execute, saveAccessToken stores the result in
 * the config and tells the MultiTokenManager listener, and sendInvalidTokenBroadcast reports
 * failure to that same listener. expireToken cancels an executed fetch and clears the cache, so
 * the next getAppToken requests a new token.
 */
package com.huawei.business.basebiz.retrofit.refresh;

import android.text.TextUtils;

import com.huawei.business.basebiz.bean.token.RefreshTokenRequest;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.TokenAuthenticator;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.basebiz.retrofit.viam.RetrofitAuthenticationService;
import com.huawei.core.base.utils.Logger;

import retrofit2.Response;
import retrofit2.Call;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Arrays;

/**
 * tsp刷新token的实现
 *
 */
public class TSPRefreshImpl implements TokenAuthenticator.IRefreshToken {
    private static final String TAG = "TSPRefreshImpl";

    /**
     * Package-private and replaced by refreshEnvConfig; saveAccessToken and
     * sendInvalidTokenBroadcast pass along whichever config is current.
     */
    EnvConfig envConfig;
    /**
     * Kept so that expireToken can cancel the most recent app-token request.
     */
    private Call<RefreshTokenResponse> tpsAppTokenCall;
    /**
     * application的token .有可能是失效的
     */
    private String appToken;
    /**
     * 有效的截至时间
     */
    private int expiresAt;

    /**
     * 构造函数
     *
     * @param envConfig 环境配置
     */
    public TSPRefreshImpl(EnvConfig envConfig) {
        this.envConfig = envConfig;
    }

    /**
     * Runs a client-credentials request synchronously, using the config's app id and secret with
     * the scopes listed below. On HTTP 200 with a non-empty access token it caches that token and
     * expiresAt and returns the token. In every other case, including an IOException, it returns
     * null and leaves the cache as it was.
     */
    private String requestAppToken() {
        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
        refreshTokenRequest.setGrantType("client_credentials");
        refreshTokenRequest.setClientId((long) envConfig.getAppId());
        refreshTokenRequest.setClientSecret(envConfig.getAppSecret());
        refreshTokenRequest.setScopes(Arrays.asList(
            "viam_va_nologin_management", // 账号管理
            "vcbs_push_send", // 推送
            "viam_auth_token", // 登录接口
            "viam_va_base_query", // 基础查询接口
            "viam_auth_social" // 社交能力
        ));
        RetrofitAuthenticationService authenticationService = null;
        if (envConfig == null) {
            authenticationService = RetrofitUtils.getInstance().create(RetrofitAuthenticationService.class);
        } else {
            authenticationService = RetrofitHelper.getInstance()
                .createWithRefresh(envConfig, RetrofitAuthenticationService.class);
        }
        tpsAppTokenCall = authenticationService.getAppToken(refreshTokenRequest);
        try {
            // execute() blocks the calling thread until the response arrives.
            Response tpsResp = tpsAppTokenCall.execute();
            // Only status 200 is accepted; any other code falls through to the final return null.
            if (tpsResp.code() == HttpURLConnection.HTTP_OK) {
                RefreshTokenResponse refreshAppTokenResponse = (RefreshTokenResponse) tpsResp.body();
                if (refreshAppTokenResponse != null &&
                    !TextUtils.isEmpty(refreshAppTokenResponse.getAccessToken())) {
                    appToken = refreshAppTokenResponse.getAccessToken();
                    expiresAt = refreshAppTokenResponse.getExpiresAt();
                    return appToken;
                }
            }
        } catch (IOException e) {
            // 请求失败时返回null
            return null;
        }
        return null;
    }

    public void expireToken() {
        // Only a call that has already started executing is cancelled; a call that was created but
        // never executed is left alone.
        if (tpsAppTokenCall != null && tpsAppTokenCall.isExecuted()) {
            tpsAppTokenCall.cancel();
            Logger.i(TAG, "the call of getAppToken has been canceled.");
        }
        // Zeroing expiresAt makes getAppToken see a past expiry, so its next call requests a new
        // token.
        expiresAt = 0;
        appToken = "";
    }

    /**
     * getAppToken
     *
     * @return String
     */
    public String getAppToken() {
        // expiresAt is treated as seconds since the epoch and multiplied by 1000L, so the
        // millisecond value is computed in long arithmetic and cannot overflow an int.
        long expiresAtMillis = expiresAt * 1000L;

        long time = System.currentTimeMillis();
        long offSet = 30 * 1000L;

        // The cached token is returned only if it expires more than 30 s from now. For example,
        // expiresAt 1,000,000 s gives 1,000,000,000 ms: at a clock of 999,960,000 ms (40 s left)
        // the token is reused, while at 999,980,000 ms (20 s left) requestAppToken is called.
        if (expiresAtMillis > time + offSet) {
            return appToken;
        } else {
            return requestAppToken();
        }
    }

    /**
     * getRefreshAppToken
     *
     * @return String
     */
    @Override
    public String getRefreshAppToken() {
        // Delegates to getAppToken, so it returns null when a fresh fetch fails.
        return getAppToken();
    }

    /**
     * 重新刷新accessToken的接口调用
     *
     * @param envConfig 环境
     * @return 接口调用的对象
     */
    @Override
    public Call<ResponseBody> getRefreshTokenCall(EnvConfig envConfig) {
        // The call is returned unexecuted for the caller to run, and it uses the refresh token of
        // the config passed in, not the stored field.
        RetrofitAuthenticationService authenticationService = getBaseService(
            RetrofitAuthenticationService.class, envConfig);
        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
        refreshTokenRequest.setGrantType("refresh_token");
        refreshTokenRequest.setRefreshToken(envConfig.getRefreshToken());
        return authenticationService.refreshToken(refreshTokenRequest);
    }

    @Override
    public void refreshEnvConfig(EnvConfig envConfig) {
        // Swaps the config that later saveAccessToken and sendInvalidTokenBroadcast calls act on.
        this.envConfig = envConfig;
    }

    @Override
    public void saveAccessToken(String accessToken) {
        // Mutates the held EnvConfig in place, so every other reference to the same object sees
        // the new token; the listener then receives that same config.
        envConfig.setAccessToken(accessToken);
        MultiTokenManager.OnRefreshTokenListener listener = MultiTokenManager.getInstance().getOnRefreshTokenListener();
        if (listener != null) {
            listener.onRefreshNewToken(envConfig);
        }
    }

    @Override
    public void sendInvalidTokenBroadcast() {
        // Nothing happens when no listener is registered.
        MultiTokenManager.OnRefreshTokenListener listener = MultiTokenManager.getInstance().getOnRefreshTokenListener();
        if (listener != null) {
            listener.onInvalidToken(envConfig);
        }
    }
}
