/*
 * Implements the topic query by choosing a cache mode for each request, asking a lazily created
 * remote service proxy for the call, and passing that call with the callback to ListUtils.enqueue.
 */
package com.elvatra.qiankun.model.community.topic;

import com.elvatra.qiankun.model.base.Callback;

import app.core.ListUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.List;

public final class TopicImpl implements TopicApi {
    /**
     * Each TopicImpl keeps its own proxy, created on its first query.
     */
    private final Lazy proxyDelegate = LazyKt.lazy(ProxyFactory.INSTANCE);

    private final com.elvatra.qiankun.model.community.service.TopicService getProxy() {
        Object proxy = proxyDelegate.getValue();
        return (com.elvatra.qiankun.model.community.service.TopicService)proxy;
    }

    @Override
    public void queryList(QueryTopicInfoListReq request, Callback<List<TopicInfo>> callback) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(callback, "callback");
        String cacheMode;
        // Only page 1 with page size 5 and topic type 2 is requested as "cached". For example,
        // page 1 with size 10 and type 2 gets "noCache".
        if (request.getPage().getPageNo() == 1 && request.getPage().getPageSize() == 5 && request.getTopicType() == 2) {
            cacheMode = "cached";
        } else {
            cacheMode = "noCache";
        }

        ListUtils.enqueue(callback, getProxy().queryList(request, cacheMode));
    }
}
