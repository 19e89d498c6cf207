/*
 * Implements MallApi by building request objects from plain arguments and sending them through a
 * MallService Retrofit proxy. Each resulting Call goes to ListUtils.enqueue together with the
 * caller's callback. The proxy comes from MallProxySupplier through a Kotlin Lazy, so it is built
 * at the first request and then shared by all three methods. queryHome first turns a Cache policy
 * into a header name and value pair.
 */
package com.elvatra.qiankun.model.mall;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.base.Page;
import com.elvatra.qiankun.model.mall.service.MallService;
import com.elvatra.qiankun.network.frame.interceptor.Cache;

import app.core.ListUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MallImpl implements MallApi {
    // Retrofit proxy, created on first use
    private final Lazy proxyDelegate = LazyKt.lazy(MallProxySupplier.INSTANCE);

    private final MallService getProxy() {
        return (MallService) this.proxyDelegate.getValue();
    }

    @Override
    public void queryGoods(String id, int page, Callback<List<Goods>> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The page number is wrapped in a Page inside QueryGoodsReq; the other Page arguments are
        // fixed here and never depend on the caller.
        ListUtils.enqueue(callback, getProxy().queryGoods(new QueryGoodsReq(id, new Page(page, 0, null, 6, null))));
    }

    @Override
    public void queryGoodsGroup(String id, int anchorType, int pageSize, Callback<QueryGoodsGroupRsp> callback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ListUtils.enqueue(callback, getProxy().queryGoodsGroup(new QueryGoodsGroupReq(id, anchorType, pageSize)));
    }

    @Override
    public void queryHome(Cache cache, Callback<MallHomeData> callback) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        Pair cachePair;
        // Each policy becomes a name and value: CACHE_FIRST gives onlyIfCached with 10 minutes as
        // "600000" ms, and CACHED gives cached with one day as "86400000"; any other constant
        // falls to noCache.
        switch (cache) {
            case CACHE_FIRST:
                cachePair = new Pair("onlyIfCached", String.valueOf(TimeUnit.MINUTES.toMillis(10)));
                break;
            case CACHED:
                cachePair = new Pair("cached", String.valueOf(TimeUnit.DAYS.toMillis(1L)));
                break;
            case CACHE_WRITE:
                cachePair = new Pair("onlyWrite", "");
                break;
            default:
                cachePair = new Pair("noCache", "");
                break;
        }
        String header = (String) cachePair.getFirst();
        String value = (String) cachePair.getSecond();
        ListUtils.enqueue(callback, getProxy().queryHome(header, value));
    }
}
