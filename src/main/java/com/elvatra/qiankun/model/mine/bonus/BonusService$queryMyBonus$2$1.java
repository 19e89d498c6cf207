/*
 * Turns the callback-style queryMyBonus request back into a suspended coroutine. BonusService
 * creates it around a cancellable continuation, and success or failure resumes that continuation
 * with a BaseResp holding the outcome.
 */
package com.elvatra.qiankun.model.mine.bonus;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.base.Callback;

import app.core.Logger2;
import app.core.ResumableContinuation;

public final class BonusService$queryMyBonus$2$1 implements Callback<UserBonusInfo> {
    final ResumableContinuation $continuation;

    /**
     * The flag and hash-code overloads go to the interface defaults and do not resume the
     * continuation themselves.
     */
    @Override
    public void onSuccess(UserBonusInfo resultData, boolean z) {
        Callback.DefaultImpls.onSuccess(this, resultData, z);
    }

    @Override
    public void onSuccessWithHashCode(UserBonusInfo resultData, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, resultData, hashCode);
    }

     @Override
    public void onSuccess(UserBonusInfo resultData) {
        // Success is dropped when the continuation is no longer active, for example after the
        // caller was cancelled.
        if (this.$continuation.isActive()) {
            Logger2.INSTANCE.debug("BonusService", "queryMyBonus success,resultData=" + resultData);
            String successCode = "0";

            this.$continuation.resumeWithHandler(new BaseResp<>(successCode, null, resultData, null, 10, null), null);
        }

    }

     @Override
    public void onFailure(String resultCode, String resultMsg) {
        // Failure resumes without the isActive check used on success. The server code and message
        // pass through, and the data stays null.
        Logger2.INSTANCE.debug("BonusService", "queryMyBonus failed,code=" + resultCode + ",msg=" + resultMsg);
        this.$continuation.resumeWithHandler(new BaseResp<>(resultCode, resultMsg, null, null, 12, null), null);
    }

    public BonusService$queryMyBonus$2$1(ResumableContinuation continuation) {
        this.$continuation = continuation;
    }
}
