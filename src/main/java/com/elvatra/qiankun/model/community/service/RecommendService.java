/*
 * Retrofit endpoint for recommend queries, used by RecommendImpl, with the cache mode passed in as
 * a header.
 */
package com.elvatra.qiankun.model.community.service;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.community.recommend.RecommendReq;
import com.elvatra.qiankun.model.community.recommend.RecommendVo;

import retrofit2.Call;
import retrofit2.http.Header;
import app.core.LogTag;
import app.core.RuntimeMarker;
import app.core.ValueList;

public interface RecommendService {
    /**
     * RecommendImpl passes onlyIfCached or onlyWrite here; a null value would drop the header.
     */
    @retrofit2.http.POST(value = "/cmp/community-content/v1/recommends/query")
    @retrofit2.http.Headers(value = {"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<RecommendVo>> query(@retrofit2.http.Body RecommendReq req, @Header(value = "X-Cache-Control") String cacheControl);
}
