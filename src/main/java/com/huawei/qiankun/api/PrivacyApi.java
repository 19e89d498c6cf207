package com.huawei.qiankun.api;

import com.huawei.qiankun.bean.PrivacyQueryReq;
import com.huawei.qiankun.bean.PrivacyQueryRsp;
import com.huawei.qiankun.bean.PrivacySignReq;
import com.huawei.qiankun.bean.PrivacySignRsp;
import com.huawei.qiankun.bean.PrivacyUpdateReq;
import com.huawei.qiankun.bean.PrivacyUpdateRsp;

import retrofit2.http.POST;
import retrofit2.http.Headers;
import retrofit2.http.Body;
import retrofit2.Call;

/**
 * 北向协议Api
 */
public interface PrivacyApi {
    /**
     * 查询用户签署的协议版本号
     *
     * @param request 接口入参
     * @return 条款签署信息
     */
    @POST("/vcam/v1/accounts/privacy/query/app")
    @Headers("token_type:app_token")
    Call<PrivacyQueryRsp> queryAppPrivacy(@Body PrivacyQueryReq request);

    /**
     * 签署协议
     *
     * @param request 接口入参
     * @return 条款签署信息
     */
    @POST("/vcam/v2/accounts/privacy/sign")
    @Headers("token_type:user_token")
    Call<PrivacySignRsp> signPrivacy(@Body PrivacySignReq request);

    /**
     * 是否有协议更新
     *
     * @param request 接口入参
     * @return 条款更新信息
     */
    @POST("/vcam/v1/accounts/privacy/query/update")
    @Headers("token_type:user_token")
    Call<PrivacyUpdateRsp> updatePrivacyQuery(@Body PrivacyUpdateReq request);
}
