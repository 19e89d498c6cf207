package com.elvatra.qiankun.model.community.topic;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.base.Callback;

import app.core.SN0;
import app.core.Ud;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TopicService {
    private static final String TAG = "TopicService";
    public static final TopicService INSTANCE = new TopicService();

    private TopicService() {
    }

    public final Object queryList(QueryTopicInfoListReq req, Continuation<? super BaseResp<List<TopicInfo>>> completion) {
        // Bridges the callback-based TopicApi into a suspending call; the continuation resumes
        // once, from QueryListCallback.
        Ud continuation = new Ud(1, SN0.q(completion));
        continuation.v();
        TopicApi.Companion.getApi().queryList(req, (Callback) new QueryListCallback(continuation));
        // Returns either the already-delivered response or the suspended marker for the caller to
        // wait on.
        Object result = continuation.u();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
