/*
 * Declares Retrofit calls to the activity-records endpoints: listing the user's activities,
 * binding an activity, and fetching the AI photos of one record. Each method returns an unsent
 * Call, and Retrofit sends the request only when that Call is executed or enqueued. Every request
 * carries the access_token header.
 */
package com.elvatra.qiankun.model.mine.service;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.base.MarkerLimit;
import com.elvatra.qiankun.model.base.MarkerResp;
import com.elvatra.qiankun.model.mine.req.BindActivityRecordReq;
import com.elvatra.qiankun.model.mine.resp.ActivityInfo;
import com.elvatra.qiankun.model.mine.resp.AiPhoto;
import com.elvatra.qiankun.model.mine.resp.BindActivityRecordRsp;

import app.core.LogTag;
import app.core.ValueList;
import app.core.RuntimeMarker;
import retrofit2.Call;
import retrofit2.http.Path;

import java.util.List;

/**
 * The two list queries take a MarkerLimit body and return lists wrapped in MarkerResp, while bind
 * returns BaseResp. queryAiPhotos also places its id argument into the {id} path segment.
 */
public interface ActivityService {

    /**
     * 查询我的活动列表
     */
    @retrofit2.http.POST("/cmp/community-activity/v1/activity-records/query-my-activities")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<MarkerResp<List<ActivityInfo>>> queryMine(@retrofit2.http.Body MarkerLimit query);

    /**
     * 绑定活动
     */
    @retrofit2.http.POST("/cmp/community-activity/v1/activity-records/bind")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<BindActivityRecordRsp>> bind(@retrofit2.http.Body BindActivityRecordReq bindReq);

    /**
     * 查询AI照片
     * @param id 活动记录ID
     */
    @retrofit2.http.POST("/cmp/community-activity/v1/activity-records/{id}/query-ai-photos")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<MarkerResp<List<AiPhoto>>> queryAiPhotos(@Path("id") String id, @retrofit2.http.Body MarkerLimit mk);
}
