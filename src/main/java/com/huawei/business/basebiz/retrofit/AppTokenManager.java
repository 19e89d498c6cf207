/*
 * Obtains and caches two client-credential access tokens from the authentication service: one for
 * a set of general scopes and one for the key-management scope. Each getter compares its cached
 * expiry, in seconds, with the current time. Within 30 s of that expiry it calls the matching
 * request method, which runs a Retrofit call synchronously and, on a 200 reply with a non-empty
 * token, stores the token and expiry in static fields. The key-management token and expiry are
 * also persisted in encrypted shared preferences and reloaded on first use. expireToken cancels
 * any executed call and clears both caches and the persisted entries.
 */
package com.huawei.business.basebiz.retrofit;

import android.text.TextUtils;

import com.huawei.business.basebiz.bean.token.RefreshTokenRequest;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.retrofit.viam.RetrofitAuthenticationService;
import com.huawei.core.base.utils.Logger;

import retrofit2.Response;
import retrofit2.Call;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * app_token管理
 */
class AppTokenManager {
    public static final String TAG = "AppTokenManager";

    private static final String DK_EXPIRES_AT = "dk_expires_at";

    private static final String DK_APP_TOKEN = "dk_app_token";

    /**
     * Expiry of appToken in seconds as returned by the service; it stays 0 until the first
     * success, so the first getAppToken call always requests a token.
     */
    private static int expiresAt;

    private static String appToken;

    /**
     * Null until getDkeyMgmtAppToken first reloads it from preferences; expireToken sets it to an
     * empty string instead, so later calls skip the reload and refetch because dkExpiresAt is then
     * 0.
     */
    private static int dkExpiresAt;

    private static String dkAppToken;

    /**
     * Kept so expireToken can cancel it; replaced on every request.
     */
    private Call<RefreshTokenResponse> appTokenCall;

    private Call<RefreshTokenResponse> dkTokenCall;

    public AppTokenManager() {
        // empty constructor.
    }

    /**
     * The cached tokens and expiries are static and shared by every instance, while the two Call
     * fields belong to each instance.
     */
    public static AppTokenManager getInstance() {
        return AppTokenManager.SingletonHolder.INSTANCE;
    }

    /**
     * Blocks the calling thread on execute(); returns null on a non-200 code, a missing or empty
     * token, or an IOException, and leaves the previous cached values untouched in those cases.
     */
    private String requestAppToken() {
        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
        refreshTokenRequest.setGrantType("client_credentials");
        refreshTokenRequest.setClientId(HttpUtil.getClientId());
        refreshTokenRequest.setClientSecret(HttpUtil.getClientSecret());
        List<String> scopes = Arrays.asList("viam_va_nologin_management",
                "vcbs_push_send",
                "viam_auth_token",
                "viam_va_base_query",
                "viam_auth_social");
        refreshTokenRequest.setScopes(scopes);

        appTokenCall = RetrofitUtils.getInstance().create(RetrofitAuthenticationService.class)
                .getAppToken(refreshTokenRequest);
        try {
            Response<RefreshTokenResponse> response = appTokenCall.execute();
            if (response.code() != HttpCode.SUCCESS) {
                return null;
            }
            RefreshTokenResponse responseBody = response.body();
            if (responseBody != null && !TextUtils.isEmpty(responseBody.getAccessToken())) {
                appToken = responseBody.getAccessToken();
                expiresAt = responseBody.getExpiresAt();
                return appToken;
            }
        } catch (IOException exception) {
            return null;
        }
        return null;
    }

    private String requestDKAppToken() {
        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
        refreshTokenRequest.setGrantType("client_credentials");
        refreshTokenRequest.setClientId(HttpUtil.getDkClientId());
        refreshTokenRequest.setClientSecret(HttpUtil.getDkClientSecret());
        List<String> scopes = Arrays.asList("dkey_key_client");
        refreshTokenRequest.setScopes(scopes);

        dkTokenCall = RetrofitUtils.getInstance().create(RetrofitAuthenticationService.class)
                .getAppToken(refreshTokenRequest);
        try {
            Response<RefreshTokenResponse> response = dkTokenCall.execute();
            if (response.code() != HttpCode.SUCCESS) {
                return null;
            }
            RefreshTokenResponse responseBody = response.body();
            if (responseBody != null && !TextUtils.isEmpty(responseBody.getAccessToken())) {
                dkAppToken = responseBody.getAccessToken();
                dkExpiresAt = responseBody.getExpiresAt();
                // Stored as strings so a later process can reuse the token until it expires;
                // getDkeyMgmtAppToken parses the expiry back.
                EncryptedSharedPrefsHelper.putString(DK_APP_TOKEN, dkAppToken);
                EncryptedSharedPrefsHelper.putString(DK_EXPIRES_AT, String.valueOf(dkExpiresAt));
                return dkAppToken;
            }
        } catch (IOException exception) {
            return null;
        }
        return null;
    }

    /**
     * 会话过期
     */
    public void expireToken() {
        // Only started calls are cancelled; one still running then ends with an IOException, which
        // its request method turns into null.
        if (appTokenCall != null && appTokenCall.isExecuted()) {
            appTokenCall.cancel();
            Logger.i(TAG, "the call of getAppToken has been canceled.");
        }

        if (dkTokenCall != null && dkTokenCall.isExecuted()) {
            dkTokenCall.cancel();
            Logger.i(TAG, "the call of getDKToken has been canceled.");
        }

        // Zero expiries make the next getter call request a new token at once.
        expiresAt = 0;
        appToken = "";
        dkExpiresAt = 0;
        dkAppToken = "";
        EncryptedSharedPrefsHelper.remove(DK_APP_TOKEN);
        EncryptedSharedPrefsHelper.remove(DK_EXPIRES_AT);
    }

    public synchronized String getAppToken() {

        // Worked example: with expiresAt = 1,000 s (1,000,000 ms), a refresh starts once nowTime
        // reaches 970,000 ms, 30 s early.
        long nowTime = System.currentTimeMillis();
        // 提前30s刷新
        if (expiresAt * 1000L <= (nowTime + 30 * 1000L)) {
            // A failed refresh returns null rather than the old token.
            return requestAppToken();
        }
        return appToken;
    }

    public synchronized String getDkeyMgmtAppToken() {
        if (dkAppToken == null) {
            // A stored expiry that is not an integer makes parseInt throw NumberFormatException; a
            // missing one leaves dkExpiresAt at 0, which forces a request.
            String dkExpiresAtString = EncryptedSharedPrefsHelper.getString(DK_EXPIRES_AT, "");
            if (!TextUtils.isEmpty(dkExpiresAtString)) {
                dkExpiresAt = Integer.parseInt(dkExpiresAtString);
            }
            dkAppToken = EncryptedSharedPrefsHelper.getString(DK_APP_TOKEN, "");
        }
        long nowTime = System.currentTimeMillis();
        // 提前30s刷新
        if (dkExpiresAt * 1000L <= (nowTime + 30 * 1000L)) {
            return requestDKAppToken();
        }
        return dkAppToken;
    }

    /**
     * The holder class is initialized on the first getInstance call, so INSTANCE is created lazily
     * and exactly once by class initialization.
     */
    public static class SingletonHolder {
        private static final AppTokenManager INSTANCE = new AppTokenManager();

        private SingletonHolder() {
            // empty SingletonHolder.
        }
    }
}
