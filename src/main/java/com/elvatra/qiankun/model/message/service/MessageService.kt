package com.elvatra.qiankun.model.message.service

import retrofit2.http.POST
import retrofit2.Call
import app.core.Labeled
import app.core.LogTag
import app.core.NamedValue
import app.core.RuntimeMarker
import app.core.ValueList
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.message.QueryAggregationMsgResp
import com.elvatra.qiankun.model.message.QueryConvoResp
import com.elvatra.qiankun.model.message.QueryMessageReq
import com.elvatra.qiankun.model.message.QueryMessageResp
import com.elvatra.qiankun.model.message.SetReadReq

/**
 * Every call sends "token_type:access_token" through Headers. limit and offset default to 20 and
 * 0, so callers that omit them get the first page of 20.
 */
interface MessageService {

    //查询聚合消息
    @retrofit2.http.Headers("token_type:access_token")
    @retrofit2.http.GET("/msg/v1/cmp/insite/messages/aggregate-messages")
    fun queryAggregateMessages(@retrofit2.http.Query("aggregationId") aggregationId: String,
                               @retrofit2.http.Query("limit") limit: Int = 20,
                               @retrofit2.http.Query("offset") offset: Int = 0
    ): Call<QueryMessageResp>

    //查询未读消息数
    @retrofit2.http.Headers("token_type:access_token")
    @retrofit2.http.GET("/msg/v1/cmp/insite/unread-messages/count")
    fun queryConversationsUnread(@retrofit2.http.Query("groupby") groupby: String = "category"): Call<QueryConvoResp>

    //查询我的消息列表
    @retrofit2.http.Headers("token_type:access_token")
    @retrofit2.http.POST("/msg/v1/cmp/insite/messages/querymine")
    fun queryMessages(@retrofit2.http.Body req: QueryMessageReq,
                      @retrofit2.http.Query("limit") limit: Int = 20,
                      @retrofit2.http.Query("offset") offset: Int = 0
    ): Call<QueryAggregationMsgResp>

    //设置已读
    @retrofit2.http.Headers("token_type:access_token")
    @retrofit2.http.POST("/msg/v1/cmp/insite/messages/read/batch")
    fun setRead(@retrofit2.http.Body req: SetReadReq): Call<BaseResp<Any>>

    //全部设置已读
    @retrofit2.http.Headers("token_type:access_token")
    @POST("/msg/v1/cmp/insite/messages/read-all")
    fun setAllRead(): Call<BaseResp<Any>>
}
