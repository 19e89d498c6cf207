/*
 * Resumes the coroutine from PostService.queryDynamicPostWithTag. Every answer, success or
 * failure, arrives as a BaseResp rather than an exception. Unlike the untagged form, it logs the
 * whole returned list on success.
 */
package com.elvatra.qiankun.model.community.post;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo;

import kotlinx.coroutines.CancellableContinuation;
import app.core.LogUtils2;
import app.core.Logger2;
import app.core.StringConcat;

import java.util.List;

public final class QueryDynamicPostWithTagCallback implements Callback<List<RandomRecommendPostVo>> {
    final CancellableContinuation continuation;

    /**
     * Inherited default behaviour; isFromMemory is handed on untouched.
     */
    @Override
    public void onSuccess(List<RandomRecommendPostVo> returnValue, boolean isFromMemory) {
        Callback.DefaultImpls.onSuccess(this, returnValue, isFromMemory);
    }

    @Override
    public void onSuccessWithHashCode(List<RandomRecommendPostVo> returnValue, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, returnValue, hashCode);
    }

    public QueryDynamicPostWithTagCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onSuccess(List<RandomRecommendPostVo> list) {
        // Nothing is logged or resumed once the caller's coroutine is no longer active.
        if (this.continuation.isActive()) {
            // Logs every returned post through concatListString, so large lists produce long log
            // lines.
            Logger2.INSTANCE.info("PostService", LogUtils2.concatListString("queryDynamicPostWithTag success,brands=", list));
            // Success is code "0" with the list as data.
            BaseResp baseResp = new BaseResp("0", null, list, null, 10, null);
            this.continuation.resume(baseResp, null);
        }
    }

    @Override
    public final void onFailure(String resultCode, String msg) {
        if (this.continuation.isActive()) {
            // Carries the server's code and message with null data.
            Logger2.INSTANCE.error("PostService", StringConcat.concat("query post failed code=", resultCode, ",msg=", msg));
            BaseResp baseResp = new BaseResp(resultCode, msg, null, null, 12, null);
            this.continuation.resume(baseResp, null);
        }
    }
}
