package com.huawei.business.message.remote;

import com.huawei.business.message.entity.request.RegisterPushRequest;
import com.huawei.business.message.entity.resp.RegisterPushResponse;

import app.core.M40;
import app.core.MG;
import app.core.Oa;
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
    @MG({"token_type:app_token","token_type:user_token"})
    @M40("/msg/v1/push/register")
    Call<RegisterPushResponse> register(@Oa RegisterPushRequest request);
}
