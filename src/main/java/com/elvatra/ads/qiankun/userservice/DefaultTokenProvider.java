/*
 * Supplies access tokens for UserTokenManager by running its blocking refresh and storing a
 * successful result under app_ads_access_token, the key that getAccessToken reads first.
 */
package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.mannger.UserTokenProvider;
import com.elvatra.ads.qiankun.userservice.utils.SharedPreferencesUtil;

public final class DefaultTokenProvider implements UserTokenProvider {

    public final UserTokenManager manager;

    public DefaultTokenProvider(UserTokenManager manager) {
        this.manager = manager;
    }

    @Override
    public void cleanToken() {
        TokenStore.clearTokens();
    }

    /**
     * Synchronized, so concurrent callers refresh one at a time. An empty result, which is what a
     * failed refresh returns, yields null and leaves the stored token untouched.
     */
    @Override
    public synchronized String refreshAccessToken() {
        Log.i("n3", "DefaultProvider syncRefreshAccessToken");
        String commonDataPack = manager.syncRefreshUserToken();
        if (TextUtils.isEmpty(commonDataPack)) {
            Log.i("n3", "refreshAccessToken fail for RT expired");
            return null;
        }
        SharedPreferencesUtil.putToken("app_ads_access_token", commonDataPack);
        return commonDataPack;
    }
}
