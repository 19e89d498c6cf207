/*
 * Declares two Retrofit POST endpoints that send the given request object as the body. Each
 * returns a Call, and nothing is sent until the caller executes or enqueues it.
 */
package com.elvatra.qiankun.model.event.service;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.event.req.QkEventConfigReq;
import com.elvatra.qiankun.model.event.req.QkEventConfigResp;
import com.elvatra.qiankun.model.event.req.QkEventReq;

import app.core.LogTag;
import app.core.ValueList;
import app.core.RuntimeMarker;
import kotlin.Unit;
import retrofit2.Call;

public interface QkEventService {
    /**
     * Retrofit adds both token_type headers instead of letting one replace the other, and the Unit
     * result carries no response data.
     */
    @retrofit2.http.POST("/dla/v1/qk-events/report")
    @retrofit2.http.Headers({"token_type:app_token_expand", "token_type:access_token"})
    Call<Unit> qkEventsUpload(@retrofit2.http.Body QkEventReq req);

    /**
     * The query result is wrapped in BaseResp and carries a fixed X-Cache-Control header next to
     * its token_type header.
     */
    @retrofit2.http.POST("/dla/v1/qk-event-configs/query")
    @retrofit2.http.Headers({"token_type:app_token_expand", "X-Cache-Control:cached"})
    Call<BaseResp<QkEventConfigResp>> qkBlackListQuery(@retrofit2.http.Body QkEventConfigReq req);
}
