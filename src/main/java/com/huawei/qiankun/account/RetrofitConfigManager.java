/*
 * Holds the SDK configuration and environment after UnifiedAccountSDK.init and connects them to
 * RetrofitHelper. init stores both and registers a callback object with four jobs: supply an app
 * token from AppTokenManager, build a refresh_token request from values kept in
 * EncryptedSharedPrefsHelper, save a new access token, and post a token-invalid event. The access
 * token is stored under the unified_accessToken key; saveAccessToken writes it there, and
 * getEnvConfig copies it back into the EnvConfig on every read.
 */
package com.huawei.qiankun.account;

import android.content.Intent;

import com.huawei.business.basebiz.event.LiveDataBus;
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.TokenAuthenticator;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.core.base.utils.Logger;
import com.huawei.qiankun.UnifiedAccountSDK;
import com.huawei.qiankun.api.AccountV2Api;
import com.huawei.qiankun.bean.UnifiedRefreshTokenRequest;

import retrofit2.Call;
import okhttp3.ResponseBody;

import java.util.Arrays;

/**
 * Retrofit管理类
 */
public class RetrofitConfigManager {

    private static final String TAG = "RetrofitConfigManager";

    private static final Object LOCK = new Object();

    private static volatile RetrofitConfigManager instance = null;

    private UnifiedAccountSDK.UnifiedAccountConfig unifiedAccountConfig;

    private EnvConfig envConfig;

    /**
     * Time in milliseconds of the last posted token-invalid event; its starting value of 0 lets
     * the first event through.
     */
    private long lastInvalidTime = 0;

    private RetrofitConfigManager() {}

    /**
     * 实例
     *
     * @return 实例化对象
     */
    public static RetrofitConfigManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RetrofitConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取环境变量
     *
     * @return EnvConfig
     */
    public EnvConfig getEnvConfig() {
        // Before init this returns null. After init, each call overwrites the access token with
        // the stored one, or with an empty string if none is stored.
        if (envConfig != null) {
            envConfig.setAccessToken(EncryptedSharedPrefsHelper.getString("unified_accessToken", ""));
        }
        return envConfig;
    }

    /**
     * 获取账号配置
     *
     * @return UnifiedAccountConfig
     */
    public UnifiedAccountSDK.UnifiedAccountConfig getUnifiedAccountConfig() {
        // Null until init; AppTokenManager reads the app id and secret from it.
        return unifiedAccountConfig;
    }

    /**
     * 初始化
     *
     * @param unifiedAccountConfig UnifiedAccountConfig
     * @param envConfig EnvConfig
     */
    public void init(UnifiedAccountSDK.UnifiedAccountConfig unifiedAccountConfig, EnvConfig envConfig) {
        this.unifiedAccountConfig = unifiedAccountConfig;
        this.envConfig = envConfig;
        RetrofitHelper.getInstance().initUnifiedRetrofit(envConfig, new TokenAuthenticator.IRefreshToken() {
            @Override
            public String getRefreshAppToken() {
                return AppTokenManager.getInstance().getAppToken();
            }

            @Override
            public Call<ResponseBody> getRefreshTokenCall(EnvConfig config) {
                AccountV2Api service = getBaseService(AccountV2Api.class, config);

                UnifiedRefreshTokenRequest request = new UnifiedRefreshTokenRequest();
                request.setGrantType("refresh_token");
                request.setScopes(Arrays.asList("viam_ua_auth_token"));
                // A missing stored value becomes an empty string, which is sent as it is.
                request.setRefreshToken(EncryptedSharedPrefsHelper.getString("unified_refreshToken", ""));
                request.setAccountId(EncryptedSharedPrefsHelper.getString("unified_accountId", ""));
                return service.refreshToken(request);
            }

            @Override
            public void saveAccessToken(String accessToken) {
                // envConfig here is the init parameter, the same object the field holds after
                // init. Updating it together with the stored value keeps memory and getEnvConfig
                // in step.
                envConfig.setAccessToken(accessToken);
                EncryptedSharedPrefsHelper.putString("unified_accessToken", accessToken);
            }

            @Override
            public void sendInvalidTokenBroadcast() {
                Logger.i(TAG, "[UnifiedAccount] exec " + lastInvalidTime);
                // Example: a call at 10,000 ms posts; one at 11,500 ms is dropped because 1,500 <
                // 3000; one at 13,100 ms posts again.
                if (System.currentTimeMillis() - lastInvalidTime < 3000) {
                    return;
                }
                lastInvalidTime = System.currentTimeMillis();
                Logger.i(TAG, "[UnifiedAccount] sendInvalidTokenBroadcast");
                Intent intentInvalid = new Intent();
                intentInvalid.setAction("com.huawei.action.UNIFIED_TOKEN_INVALID");
                // The event goes through the in-app LiveDataBus rather than a system broadcast.
                LiveDataBus.getInstance().postValue(intentInvalid);

            }

        });
    }
}
