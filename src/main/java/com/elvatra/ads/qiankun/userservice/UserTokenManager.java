/*
 * Lazy singleton that supplies the user access token, returning the stored one when present and
 * otherwise refreshing it synchronously. The refresh goes through DefaultTokenProvider and back
 * into syncRefreshUserToken, which wraps the callback-based TSP refresh in a Single and blocks
 * until it answers.
 */
package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;

import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.mannger.UserTokenProvider;
import com.elvatra.ads.qiankun.userservice.utils.SharedPreferencesUtil;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class UserTokenManager implements UserTokenProvider {

    public static volatile UserTokenManager instance;

    public DefaultTokenProvider tokenProvider;

    public static synchronized UserTokenManager getInstance() {
        if (instance == null) {
            instance = new UserTokenManager();
        }
        return instance;
    }


    /**
     * May block the calling thread when no token is stored, and returns null if that refresh
     * fails.
     */
    public String getAccessToken() {
        Log.i("n3", "start getAccessToken");
        String token = SharedPreferencesUtil.getToken("app_ads_access_token");
        if (!TextUtils.isEmpty(token)) {
            Log.i("n3", "return local AT");
            return token;
        } else {
            Log.i("n3", " getAccessToken refreshAccessToken");
            return getTokenProvider().refreshAccessToken();
        }
    }


    public void refreshTspToken2(SingleEmitter<String> callback) {
        ADSUserService.getInstance().getQkTokenManager().refreshTspToken(new RefreshTokenCallback(callback));
    }

    public static String toErrorMessage(Throwable throwable) {
        // Every error maps to an empty string, the value DefaultTokenProvider treats as a failure.
        return "";
    }


    /**
     * Lazy creation is synchronized, so only one provider is ever built.
     */
    public synchronized UserTokenProvider getTokenProvider() {
        if (tokenProvider == null) {
            tokenProvider = new DefaultTokenProvider(this);
        }
        return tokenProvider;
    }


    @Override
    public void cleanToken() {
        Log.i("n3", "cleanUToken");
        getTokenProvider().cleanToken();
    }

    /**
     * subscribeOn starts the refresh on an io thread, but blockingGet still holds the caller until
     * RefreshTokenCallback signals. A refresh failure never throws here, because onErrorReturn
     * turns it into a value.
     */
    public String syncRefreshUserToken() {
        Log.i("n3", "syncRefreshUserToken");
        // Refresh the token synchronously and block for the result
        return Single.create(this::refreshTspToken2).onErrorReturn(UserTokenManager::toErrorMessage)
                .subscribeOn(Schedulers.io()).blockingGet();
    }


    @Override
    public String refreshAccessToken() {
        // Always refreshes, even when a stored token exists, unlike getAccessToken.
        return getTokenProvider().refreshAccessToken();
    }
}
