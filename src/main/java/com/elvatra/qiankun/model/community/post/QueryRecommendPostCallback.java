/*
 * Resumes the coroutine from PostService.queryRecommendPost with a BaseResp. It holds either the
 * recommended post list under code "0", or the failure code and message.
 */
package com.elvatra.qiankun.model.community.post;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo;

import kotlinx.coroutines.CancellableContinuation;
import app.core.Logger2;
import app.core.StringConcat;

import java.util.List;

public final class QueryRecommendPostCallback implements Callback<List<RandomRecommendPostVo>> {
    final CancellableContinuation continuation;

    /**
     * Left to the interface default implementation.
     */
    @Override
    public void onSuccess(List<RandomRecommendPostVo> returnValue, boolean isFromMemory) {
        Callback.DefaultImpls.onSuccess(this, returnValue, isFromMemory);
    }

    @Override
    public void onSuccessWithHashCode(List<RandomRecommendPostVo> returnValue, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, returnValue, hashCode);
    }

    public QueryRecommendPostCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onSuccess(List<RandomRecommendPostVo> list) {
        // Skips the result if the continuation was cancelled or has already completed.
        if (this.continuation.isActive()) {
            Logger2.INSTANCE.info("PostService", "queryRecommendPost success ");
            // Code "0" with the list as data and no message; a null list is passed through.
            BaseResp baseResp = new BaseResp("0", null, list, null, 10, null);
            this.continuation.resume(baseResp, null);
        }
    }

    @Override
    public final void onFailure(String resultCode, String msg) {
        if (this.continuation.isActive()) {
            Logger2.INSTANCE.error("PostService", StringConcat.concat("queryRecommendPost failed code=", resultCode, ",msg=", msg));
            // The failure is reported as a value, so the suspended caller resumes normally and
            // must inspect the code.
            BaseResp baseResp = new BaseResp(resultCode, msg, null, null, 12, null);
            this.continuation.resume(baseResp, null);
        }
    }
}
