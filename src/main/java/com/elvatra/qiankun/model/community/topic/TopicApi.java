/*
 * Declares the topic list query and, through its companion, hands out one lazily created TopicImpl
 * that every caller of getApi shares.
 */
package com.elvatra.qiankun.model.community.topic;

import com.elvatra.qiankun.model.base.Callback;

import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.List;

public interface TopicApi {
    TopicApi.Companion Companion = TopicApi.Companion.INSTANCE;

    void queryList(QueryTopicInfoListReq request, Callback<List<TopicInfo>> callback);

    public static final class Companion {
        private static final Lazy apiDelegate = LazyKt.lazy(ApiFactory.INSTANCE);
        static final TopicApi.Companion INSTANCE = new TopicApi.Companion();

        private Companion() {
        }

        public final TopicApi getApi() {
            // The first call builds the TopicImpl through ApiFactory, and later calls return that
            // same object.
            Object api = apiDelegate.getValue();
            return (TopicApi)api;
        }
    }
}
