/*
 * Retrofit endpoint that lists topics as TopicInfo, the type RecommendPostInfo keeps.
 */
package com.elvatra.qiankun.model.community.service;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.community.topic.QueryTopicInfoListReq;
import com.elvatra.qiankun.model.community.topic.TopicInfo;

import retrofit2.Call;
import retrofit2.http.Header;
import app.core.LogTag;
import app.core.RuntimeMarker;
import app.core.ValueList;

import java.util.List;

public interface TopicService {
    /**
     * Like RecommendService, the caller chooses X-Cache-Control on each call, and Retrofit omits
     * the header when given null.
     */
    @retrofit2.http.POST(value = "/cmp/community-content/v1/topics/query")
    @retrofit2.http.Headers(value = {"token_type:app_token", "token_type:access_token"})
    Call<BaseResp<List<TopicInfo>>> queryList(
            @retrofit2.http.Body QueryTopicInfoListReq req,
            @Header(value = "X-Cache-Control") String cacheControl);
}
