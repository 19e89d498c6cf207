/*
 * Retrofit declaration for push registration. It posts a PushInfoReq as the request body to the
 * register path with a token_type header, and the call yields a BaseResp with no payload.
 */
package com.elvatra.qiankun.model.push.service;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.push.req.PushInfoReq;

import app.core.LogTag;
import app.core.RuntimeMarker;
import app.core.ValueList;
import kotlin.Unit;
import retrofit2.Call;

public interface PushService {

    @retrofit2.http.POST("/msg/v1/push/register")
    @retrofit2.http.Headers("token_type:access_token")
    Call<BaseResp<Unit>> registerPushToken(@retrofit2.http.Body PushInfoReq value);

}
