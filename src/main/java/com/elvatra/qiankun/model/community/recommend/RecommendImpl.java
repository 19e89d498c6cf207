/*
 * Sends recommend queries through a Retrofit RecommendService proxy held in a Lazy delegate, the
 * same pattern as QiankunImpl. Unlike the Qiankun query, the caller picks the cache behaviour on
 * each call.
 */
package com.elvatra.qiankun.model.community.recommend;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.base.RetrofitUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.core.LazyFactory;
import app.core.ListUtils;

public final class RecommendImpl implements RecommendApi {
    private final Lazy proxyDelegate = LazyFactory.lazy(RecommendImpl::createService);
    private static final com.elvatra.qiankun.model.community.service.RecommendService createService() {
        Object proxy = RetrofitUtils.INSTANCE.createProxy(com.elvatra.qiankun.model.community.service.RecommendService.class);
        return (com.elvatra.qiankun.model.community.service.RecommendService)proxy;
    }

    @Override
    public void query(RecommendReq req, boolean isOnlyCache, Callback<RecommendVo> callback) {
        Intrinsics.checkNotNull(req, "request");
        // Sent as the X-Cache-Control header value
        String cacheMode = isOnlyCache ? "onlyIfCached" : "onlyWrite";
        // Example: query(req, true, cb) builds the call with onlyIfCached and query(req, false,
        // cb) with onlyWrite; the callback then goes to ListUtils.enqueue with that call.
        ListUtils.enqueue(callback, this.getProxy().query(req, cacheMode));
    }

    private final com.elvatra.qiankun.model.community.service.RecommendService getProxy() {
        return (com.elvatra.qiankun.model.community.service.RecommendService)this.proxyDelegate.getValue();
    }
}
