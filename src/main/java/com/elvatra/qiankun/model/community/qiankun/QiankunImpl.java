/*
 * Forwards each QiankunApi request to a Retrofit QiankunService proxy. The proxy is built by
 * RetrofitUtils.createProxy inside a Lazy delegate and reached only through getProxy. Each public
 * method checks its arguments, builds the Retrofit Call from the matching service method and hands
 * call and callback to ListUtils.enqueue, so results reach the caller only through the callback.
 */
package com.elvatra.qiankun.model.community.qiankun;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.base.RetrofitUtils;
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo;
import com.elvatra.qiankun.model.community.recommend.RecommendBannerVo;
import com.elvatra.qiankun.model.community.recommend.RecommendReq;
import com.elvatra.qiankun.model.community.recommend.RecommendVo;
import com.elvatra.qiankun.model.community.service.QiankunService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.core.LazyFactory;
import app.core.ListUtils;

import java.util.List;

public final class QiankunImpl implements QiankunApi {
    private final Lazy proxyDelegate = LazyFactory.lazy(QiankunImpl::createService);
    private static final QiankunService createService() {
        // createProxy is typed to return Object, so the result is cast to the service interface.
        Object proxy = RetrofitUtils.INSTANCE.createProxy(QiankunService.class);
        return (QiankunService)proxy;
    }

    @Override
    public void query(RecommendReq req, Callback<RecommendVo> callback) {
        // The checks run before getProxy, so a null argument fails without touching the service.
        Intrinsics.checkNotNull(req, "request");
        Intrinsics.checkNotNull(callback, "callback");
        // Building the Call does not send it; sending is left to enqueue.
        ListUtils.enqueue(callback, this.getProxy().query(req));
    }

    @Override
    public void queryBanner(QueryRecommendBannerReq req, Callback<List<RecommendBannerVo>> callback) {
        Intrinsics.checkNotNull(req, "request");
        Intrinsics.checkNotNull(callback, "callback");
        ListUtils.enqueue(callback, this.getProxy().queryBanner(req));
    }

    @Override
    public void queryPost(QueryPostsReq req, Callback<List<RandomRecommendPostVo>> callback) {
        Intrinsics.checkNotNull(req, "request");
        Intrinsics.checkNotNull(callback, "callback");
        ListUtils.enqueue(callback, this.getProxy().queryPost(req));
    }

    private final QiankunService getProxy() {
        return (QiankunService)this.proxyDelegate.getValue();
    }
}
