package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.ads.AdsUserError;
import com.elvatra.ads.qiankun.userservice.ads.TransactionCallback;
import com.elvatra.ads.qiankun.userservice.common.log.Log;

import app.core.Jn0;
import app.core.Pn0;

/**
 * Bridges a TransactionCallback result to a Pn0, which must actually be a Jn0 or the cast throws
 * ClassCastException.
 */
public final class RefreshTokenCallback implements TransactionCallback<String> {

    public final Pn0 callback;

    public RefreshTokenCallback(Pn0 callback) {
        this.callback = callback;
    }


    @Override
    public void onFailure(AdsUserError adsUserError) {
        Log.w("n3", "syncRefreshUserToken  onFailure===========");
        // The default handler runs first. The error is then passed on so a waiting caller is
        // released.
        TransactionCallback.super.onFailure(adsUserError);
        ((Jn0) callback).onError(new ApplicationException("refreshAccessToken onFailure"));
    }

    @Override
    public void onSuccess(String s) {
        Log.i("n3", "syncRefreshUserToken  onSuccess===========");
        ((Jn0) callback).onSuccess(s);
    }
}
