/*
 * Completes the coroutine suspended in PostService.queryDynamicAndTags. A PostDynamicVo on
 * success, or a code and message on failure, resumes the stored continuation with a BaseResp and
 * never with an exception.
 */
package com.elvatra.qiankun.model.community.post;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.base.Callback;

import kotlinx.coroutines.CancellableContinuation;
import app.core.LogUtils2;
import app.core.Logger2;
import app.core.StringConcat;

public final class QueryDynamicAndTagsCallback implements Callback<PostDynamicVo> {
    final CancellableContinuation continuation;

    /**
     * Defers to the interface default; only the single-argument onSuccess is written here.
     */
    @Override
    public void onSuccess(PostDynamicVo returnValue, boolean isFromMemory) {
        Callback.DefaultImpls.onSuccess(this, returnValue, isFromMemory);
    }

    @Override
    public void onSuccessWithHashCode(PostDynamicVo returnValue, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, returnValue, hashCode);
    }

    public QueryDynamicAndTagsCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public void onSuccess(PostDynamicVo postDynamicVo) {
        // When the caller was cancelled or the continuation already completed, the answer is
        // dropped without logging.
        if (this.continuation.isActive()) {
            Logger2.INSTANCE.info("PostService", LogUtils2.concatListString("query post and brands list success,brands=", postDynamicVo != null ? postDynamicVo.getCommunityHomePostTabs() : null));
            // A null postDynamicVo still resumes as success, with code "0" and null data.
            BaseResp baseResp = new BaseResp("0", null, postDynamicVo, null, 10, null);
            this.continuation.resume(baseResp, null);
        }
    }

    @Override
    public void onFailure(String resultCode, String msg) {
        if (this.continuation.isActive()) {
            Logger2.INSTANCE.error("PostService", StringConcat.concat("query post and brands list failed code=", resultCode, ",msg=", msg));
            // The server code and message are passed through with no data.
            BaseResp baseResp = new BaseResp(resultCode, msg, null, null, 12, null);
            this.continuation.resume(baseResp, null);
        }
    }
}
