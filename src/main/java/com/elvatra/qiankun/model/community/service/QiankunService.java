/*
 * Retrofit endpoints used by QiankunImpl, one per QiankunApi method with the same request and
 * result types, each returning an unsent Call wrapping a BaseResp.
 */
package com.elvatra.qiankun.model.community.service;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.community.qiankun.QueryPostsReq;
import com.elvatra.qiankun.model.community.qiankun.QueryRecommendBannerReq;
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo;
import com.elvatra.qiankun.model.community.recommend.RecommendBannerVo;
import com.elvatra.qiankun.model.community.recommend.RecommendReq;
import com.elvatra.qiankun.model.community.recommend.RecommendVo;

import retrofit2.Call;
import app.core.LogTag;
import app.core.RuntimeMarker;
import app.core.ValueList;

import java.util.List;

public interface QiankunService {
    /**
     * X-Cache-Control is fixed to cached in the annotation, so every call sends that value and
     * callers cannot choose a mode, unlike RecommendService.query where the header is a parameter.
     */
    @retrofit2.http.POST(value = "/cmp/community-content/v1/qiankun-tech/query")
    @retrofit2.http.Headers(value = {"token_type:app_token", "token_type:access_token", "X-Cache-Control:cached"})
    Call<BaseResp<RecommendVo>> query(@retrofit2.http.Body RecommendReq req);

    /**
     * The banner and post queries set no cache header.
     */
    @retrofit2.http.POST(value = "/cmp/community-content/v1/banners/query")
    @retrofit2.http.Headers(value = {"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<List<RecommendBannerVo>>> queryBanner(@retrofit2.http.Body QueryRecommendBannerReq req);

    @retrofit2.http.POST(value = "/cmp/community-content/v1/posts/query")
    @retrofit2.http.Headers(value = {"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<List<RandomRecommendPostVo>>> queryPost(@retrofit2.http.Body QueryPostsReq req);
}
