/*
 * Feeds the result of a TSP token refresh into the SingleEmitter that syncRefreshUserToken is
 * blocked on.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.ads.AdsUserError;
import com.elvatra.ads.qiankun.userservice.ads.TransactionCallback;
import com.elvatra.ads.qiankun.userservice.common.log.Log;

import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Bridges a TransactionCallback result to the waiting SingleEmitter.
 */
public final class RefreshTokenCallback implements TransactionCallback<String> {

    public final SingleEmitter<String> callback;

    public RefreshTokenCallback(SingleEmitter<String> callback) {
        this.callback = callback;
    }


    @Override
    public void onFailure(AdsUserError adsUserError) {
        Log.w("n3", "syncRefreshUserToken  onFailure===========");
        // The interface's default onFailure runs before the emitter is signalled.
        TransactionCallback.super.onFailure(adsUserError);
        // Any refresh failure becomes an ApplicationException. syncRefreshUserToken maps it to an
        // empty string, which DefaultTokenProvider reads as a failed refresh.
        callback.onError(new ApplicationException("refreshAccessToken onFailure"));
    }

    @Override
    public void onSuccess(String s) {
        Log.i("n3", "syncRefreshUserToken  onSuccess===========");
        callback.onSuccess(s);
    }
}
