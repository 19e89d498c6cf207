package com.elvatra.qiankun.model.community.topic;

import com.elvatra.qiankun.model.base.Callback;

import app.core.p5;
import app.core.wQ;

import java.util.List;

/**
 * Fetches community topic lists and reports the result through a callback.
 */
public interface TopicApi {
    TopicApi.Companion Companion = TopicApi.Companion.INSTANCE;

    void queryList(QueryTopicInfoListReq request, Callback<List<TopicInfo>> callback);

    public static final class Companion {
        /**
         * The factory runs on first getApi call; later calls reuse the same TopicImpl.
         */
        private static final wQ apiDelegate = p5.X(ApiFactory.INSTANCE);
        static final TopicApi.Companion INSTANCE = new TopicApi.Companion();

        private Companion() {
        }

        public final TopicApi getApi() {
            Object api = apiDelegate.getValue();
            return (TopicApi)api;
        }
    }
}
