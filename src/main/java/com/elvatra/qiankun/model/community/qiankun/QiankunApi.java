/*
 * Callback-based API for Qiankun recommendations, banners and posts, with one shared
 * implementation reached through COMPANION.getApi(). The Companion keeps a Lazy delegate built
 * from createApi, and getApi casts whatever that delegate holds to QiankunApi, so callers need not
 * construct QiankunImpl themselves.
 */
package com.elvatra.qiankun.model.community.qiankun;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo;
import com.elvatra.qiankun.model.community.recommend.RecommendBannerVo;
import com.elvatra.qiankun.model.community.recommend.RecommendReq;
import com.elvatra.qiankun.model.community.recommend.RecommendVo;

import kotlin.Lazy;
import app.core.LazyFactory;

import java.util.List;

public interface QiankunApi {
    void query(RecommendReq req, Callback<RecommendVo> callback);
    void queryBanner(QueryRecommendBannerReq req, Callback<List<RecommendBannerVo>> callback);
    void queryPost(QueryPostsReq req, Callback<List<RandomRecommendPostVo>> callback);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        public final QiankunApi getApi() {
            return (QiankunApi) apiDelegate.getValue();
        }

        private static final Lazy apiDelegate = LazyFactory.lazy(Companion::createApi);

        private Companion() {
        }

        private static final QiankunImpl createApi() {
            return new QiankunImpl();
        }
    }

    /**
     * Interface fields are implicitly public static final, so callers write
     * QiankunApi.COMPANION.getApi().
     */
    Companion COMPANION = Companion.INSTANCE;
}
