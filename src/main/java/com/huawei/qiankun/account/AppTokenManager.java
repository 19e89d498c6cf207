/*
 * Obtains and caches an app-level token using the client-credentials grant. getAppToken is the
 * public path: it returns the cached token while more than 30 seconds of its life remain, and
 * otherwise calls requestAppToken. requestAppToken sends the app id and secret from
 * RetrofitConfigManager's config, then stores the new token and its expiry.
 * RetrofitConfigManager.init must have run first, because the request reads its credentials from
 * there.
 */
package com.huawei.qiankun.account;

import android.text.TextUtils;

import com.huawei.business.basebiz.bean.token.RefreshTokenRequest;
import com.huawei.business.basebiz.bean.token.RefreshTokenResponse;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.viam.RetrofitAuthenticationService;
import com.huawei.qiankun.bean.UnifiedRefreshTokenRequest;

import app.core.CommonUtils2;
import retrofit2.Response;
import retrofit2.Call;

import java.io.IOException;
import java.util.Arrays;

/**
 * 服务端获取app-token管理类
 */
public class AppTokenManager {

    private static final Object LOCK = new Object();

    /**
     * volatile so that the double-checked lazy creation in getInstance publishes a fully built
     * object.
     */
    private static volatile AppTokenManager instance = null;

    private String appToken;

    /**
     * Expiry in seconds, since getAppToken multiplies it by 1000 before comparing with
     * milliseconds; its starting value of 0 makes the first call always fetch.
     */
    private int expiresAt;

    /**
     * AppTokenManager实例
     *
     * @return AppTokenManager
     */
    public static AppTokenManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppTokenManager();
                }
            }
        }
        return instance;
    }

    /**
     * 请求app_token，并缓存到本地
     *
     * @return app_token
     */
    private String requestAppToken() {
        // 构建app_token请求体
        RefreshTokenRequest requestRefresh = new UnifiedRefreshTokenRequest();
        requestRefresh.setGrantType("client_credentials");
        // The int app id is widened to long for the client id field.
        requestRefresh.setClientId((long) RetrofitConfigManager.getInstance().getUnifiedAccountConfig().getAppId());
        requestRefresh.setClientSecret(RetrofitConfigManager.getInstance().getUnifiedAccountConfig().getAppSecret());
        requestRefresh.setScopes(Arrays.asList("viam_ua_nologin_management", "viam_ua_auth_token",
                "viam_va_nologin_management"));
        // 创建访问
        RetrofitAuthenticationService service = CommonUtils2.createUnifiedService(RetrofitHelper.getInstance(),
                RetrofitAuthenticationService.class);
        Call<RefreshTokenResponse> getAppTokenCall = service.getAppToken(requestRefresh);
        // 解析结果
        try {
            // execute runs the call synchronously, so the calling thread blocks until the server
            // answers.
            Response response = getAppTokenCall.execute();
            // A non-200 status, an empty body or token, or an I/O failure all return null and
            // leave the cached token and expiry untouched, so the next getAppToken call tries
            // again.
            if (response.code() != 200) {
                return null;
            }
            if (response.body() != null && !TextUtils.isEmpty(((RefreshTokenResponse) response.body()).getAccessToken())) {
                RefreshTokenResponse appTokenResponse = (RefreshTokenResponse) response.body();
                appToken = appTokenResponse.getAccessToken();
                expiresAt = appTokenResponse.getExpiresAt();
                return appToken;
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    /**
     * 对外提供获取app_token的方法，若缓存的app_token在过期则调用服务端进行获取
     *
     * @return app_token
     */
    public synchronized String getAppToken() {
        // 若当前时间距离过期时间30秒内，则重新请求
        if ((expiresAt * 1000L) <= System.currentTimeMillis() + 30 * 1000L) {
            // Example: expiresAt 1000 gives 1,000,000 ms; at 970,000 ms the test 1,000,000 <=
            // 1,000,000 holds, so a new token is fetched. The method is synchronized, so
            // concurrent callers wait for this one request instead of each sending their own.
            return requestAppToken();
        } else {
            return appToken;
        }
    }
}
