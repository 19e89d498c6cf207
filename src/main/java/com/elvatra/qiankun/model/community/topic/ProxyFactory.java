/*
 * Supplies the lazy initializer that TopicImpl uses to obtain its remote TopicService proxy from
 * RetrofitUtils.
 */
package com.elvatra.qiankun.model.community.topic;

import com.elvatra.qiankun.model.base.RetrofitUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProxyFactory extends Lambda implements Function0 {
    public static final ProxyFactory INSTANCE = new ProxyFactory();

    public ProxyFactory() {
        super(0);
    }

    @Override
    public final com.elvatra.qiankun.model.community.service.TopicService invoke() {
        // The owning lazy calls this at most once per TopicImpl, on that instance's first query,
        // and then reuses the proxy.
        return RetrofitUtils.INSTANCE.createProxy(com.elvatra.qiankun.model.community.service.TopicService.class);
    }
}
