/*
 * Resumes the coroutine from PostService.queryRecommendedPostWithTag. The API result is turned
 * into a BaseResp, holding the post list under code "0" or the failure code and message.
 */
package com.elvatra.qiankun.model.community.post;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo;

import kotlinx.coroutines.CancellableContinuation;
import app.core.Logger2;
import app.core.StringConcat;

import java.util.List;

public final class QueryRecommendedPostWithTagCallback implements Callback<List<RandomRecommendPostVo>> {
    final CancellableContinuation continuation;

    /**
     * Both of these overloads defer to the Callback interface defaults.
     */
    @Override
    public void onSuccess(List<RandomRecommendPostVo> returnValue, boolean isFromMemory) {
        Callback.DefaultImpls.onSuccess(this, returnValue, isFromMemory);
    }

    @Override
    public void onSuccessWithHashCode(List<RandomRecommendPostVo> returnValue, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, returnValue, hashCode);
    }

    public QueryRecommendedPostWithTagCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onSuccess(List<RandomRecommendPostVo> list) {
        // An inactive continuation, whether cancelled or already resumed, means the result is
        // dropped.
        if (this.continuation.isActive()) {
            Logger2.INSTANCE.info("PostService", "queryRecommendedPostWithTag success ");
            // Success carries code "0" and the list as data.
            BaseResp baseResp = new BaseResp("0", null, list, null, 10, null);
            this.continuation.resume(baseResp, null);
        }
    }

    @Override
    public final void onFailure(String resultCode, String msg) {
        if (this.continuation.isActive()) {
            Logger2.INSTANCE.error("PostService", StringConcat.concat("queryRecommendedPostWithTag failed code=", resultCode, ",msg=", msg));
            // Server code and message with no data; the coroutine resumes normally, not with an
            // exception.
            BaseResp baseResp = new BaseResp(resultCode, msg, null, null, 12, null);
            this.continuation.resume(baseResp, null);
        }
    }
}
