/*
 * Turns the callback-style post queries into Kotlin suspend calls. Each method wraps the caller's
 * continuation in a CancellableContinuationImpl, hands a matching callback that holds it to the
 * API object from PostApi.Companion.getApi(), then returns getResult(). That result is either a
 * BaseResp, if the callback already resumed, or the coroutine suspension marker, in which case the
 * caller waits until the callback resumes it. Every method follows the same order of steps, and
 * the callback resumes with a BaseResp on both success and failure. The single shared INSTANCE
 * holds no mutable state.
 */
package com.elvatra.qiankun.model.community.post;

import androidx.annotation.WorkerThread;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;
import app.core.CoroutineIntrinsics;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * 文章服务类
 */
public final class PostService {

    private static final String TAG = "PostService";

    /**
     * The private constructor keeps INSTANCE as the only object of this class.
     */
    private PostService() {
    }

    public static final PostService INSTANCE = new PostService();

    /**
     * Resolves to a BaseResp wrapping PostDynamicVo; isMine is passed straight to the API.
     */
    @WorkerThread
    public final Object queryDynamicAndTags(boolean isMine, Continuation<? super BaseResp<PostDynamicVo>> continuation) {
        // Intercepting first means the resume from the callback is dispatched on the caller's
        // dispatcher; resume mode 1 makes the continuation cancellable.
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(CoroutineIntrinsics.intercepted(continuation), 1);
        // This must run before the API call, so that cancelling the caller's job also cancels this
        // continuation and the callback's isActive check then drops a late answer.
        cancellableContinuation.initCancellability();
        PostApi.Companion.getApi().queryDynamicAndTags(isMine, new QueryDynamicAndTagsCallback(cancellableContinuation));
        // This must come after the API call: if the callback resumed synchronously, this is the
        // finished BaseResp; otherwise it is the suspension marker.
        Object t = cancellableContinuation.getResult();
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return t;
    }

    /**
     * Same steps as queryDynamicAndTags, using queryDynamic with the brand id list and
     * QueryDynamicPostCallback.
     */
    public final Object queryDynamicPost(List<String> brandIds, Continuation<? super BaseResp<List<RandomRecommendPostVo>>> continuation) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(CoroutineIntrinsics.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        PostApi.Companion.getApi().queryDynamic(brandIds, new QueryDynamicPostCallback(cancellableContinuation));
        Object t = cancellableContinuation.getResult();
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return t;
    }

    /**
     * Passes the tag id and the list unchanged to queryDynamicWithTag.
     */
    public final Object queryDynamicPostWithTag(String tagId, List<String> list, Continuation<? super BaseResp<List<RandomRecommendPostVo>>> continuation) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(CoroutineIntrinsics.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        PostApi.Companion.getApi().queryDynamicWithTag(tagId, list, new QueryDynamicPostWithTagCallback(cancellableContinuation));
        Object t = cancellableContinuation.getResult();
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return t;
    }

    /**
     * Same steps through queryRecommended, resolving to a list of RandomRecommendPostVo.
     */
    public final Object queryRecommendPost(List<String> brandIds, Continuation<? super BaseResp<List<RandomRecommendPostVo>>> continuation) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(CoroutineIntrinsics.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        PostApi.Companion.getApi().queryRecommended(brandIds, new QueryRecommendPostCallback(cancellableContinuation));
        Object t = cancellableContinuation.getResult();
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return t;
    }

    /**
     * The tagged form of the recommended query, routed through queryRecommendWithTag.
     */
    public final Object queryRecommendedPostWithTag(String tagId, List<String> list, Continuation<? super BaseResp<List<RandomRecommendPostVo>>> continuation) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(CoroutineIntrinsics.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        PostApi.Companion.getApi().queryRecommendWithTag(tagId, list, new QueryRecommendedPostWithTagCallback(cancellableContinuation));
        Object t = cancellableContinuation.getResult();
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return t;
    }

}
