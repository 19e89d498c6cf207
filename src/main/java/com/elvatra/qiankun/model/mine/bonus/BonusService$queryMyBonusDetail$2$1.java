/*
 * Turns the callback-style queryMyBonusDetails request back into a suspended coroutine.
 * BonusService creates it around a cancellable continuation, and each success or failure resumes
 * that continuation with a BaseResp wrapping the detail response or the error.
 */
package com.elvatra.qiankun.model.mine.bonus;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.base.Callback;

import app.core.Logger2;
import app.core.ResumableContinuation;

public final class BonusService$queryMyBonusDetail$2$1 implements Callback<UserBonusDetailResp> {
    final ResumableContinuation $continuation;

    /**
     * The flag and hash-code overloads go to the interface defaults and do not resume the
     * continuation here.
     */
    @Override
    public void onSuccess(UserBonusDetailResp resultData, boolean z) {
        Callback.DefaultImpls.onSuccess(this, resultData, z);
    }

    @Override
    public void onSuccessWithHashCode(UserBonusDetailResp resultData, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, resultData, hashCode);
    }

     @Override
    public void onSuccess(UserBonusDetailResp resultData) {
        // A no-longer-active continuation, such as one whose caller was cancelled, is not resumed
        // with the detail data.
        if (this.$continuation.isActive()) {
            Logger2.INSTANCE.debug("BonusService", "queryMyBonusDetail success,resultData=" + resultData);
            String successCode = "0";

            // The success response uses code "0" with a null message and the detail page as data.
            this.$continuation.resumeWithHandler(new BaseResp<>(successCode, null, resultData, null, 10, null), null);
        }

    }

     @Override
    public void onFailure(String resultCode, String resultMsg) {
        // Failure resumes without checking isActive, passing the server code and message through.
        Logger2.INSTANCE.debug("BonusService", "queryMyBonusDetail failed,code=" + resultCode + ",msg=" + resultMsg);
        this.$continuation.resumeWithHandler(new BaseResp<>(resultCode, resultMsg, null, null, 12, null), null);
    }

    public BonusService$queryMyBonusDetail$2$1(ResumableContinuation continuation) {
        this.$continuation = continuation;
    }
}
