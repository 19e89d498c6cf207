/*
 * Resumes the coroutine from PostService.queryDynamicPost with the API's answer. A list becomes a
 * success BaseResp, and a code with a message becomes a failure BaseResp, so the caller always
 * gets a value.
 */
package com.elvatra.qiankun.model.community.post;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo;

import kotlinx.coroutines.CancellableContinuation;
import app.core.Logger2;
import app.core.StringConcat;

import java.util.List;

public final class QueryDynamicPostCallback implements Callback<List<RandomRecommendPostVo>> {
    final CancellableContinuation continuation;

    /**
     * Defers to the Callback interface default; this class handles only the plain onSuccess and
     * onFailure.
     */
    @Override
    public void onSuccess(List<RandomRecommendPostVo> returnValue, boolean isFromMemory) {
        Callback.DefaultImpls.onSuccess(this, returnValue, isFromMemory);
    }

    @Override
    public void onSuccessWithHashCode(List<RandomRecommendPostVo> returnValue, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, returnValue, hashCode);
    }

    public QueryDynamicPostCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onSuccess(List<RandomRecommendPostVo> list) {
        // Guards against resuming a cancelled or already completed continuation; such late results
        // are ignored.
        if (this.continuation.isActive()) {
            Logger2.INSTANCE.info("PostService", "queryDynamicPost success ");
            // Code "0" marks success; the list goes in as data, even when null or empty.
            BaseResp baseResp = new BaseResp("0", null, list, null, 10, null);
            this.continuation.resume(baseResp, null);
        }
    }

    @Override
    public final void onFailure(String resultCode, String msg) {
        if (this.continuation.isActive()) {
            Logger2.INSTANCE.error("PostService", StringConcat.concat("queryDynamicPost failed code=", resultCode, ",msg=", msg));
            // The failure still resumes normally, so callers must check the code rather than
            // catch.
            BaseResp baseResp = new BaseResp(resultCode, msg, null, null, 12, null);
            this.continuation.resume(baseResp, null);
        }
    }
}
