package com.huawei.business.message.remote;

import com.huawei.business.message.entity.request.RegisterPushRequest;
import com.huawei.business.message.entity.resp.RegisterPushResponse;

import retrofit2.http.POST;
import retrofit2.http.Headers;
import retrofit2.http.Body;
import retrofit2.Call;

/**
 * 注册推送
 */
public interface PushApi {
    /**
     * 注册推送
     *
     * @param request 注册请求
     * @return 注册结果
     */
    @Headers({"token_type:app_token","token_type:user_token"})
    @POST("/msg/v1/push/register")
    Call<RegisterPushResponse> register(@Body RegisterPushRequest request);
}
