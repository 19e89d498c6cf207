package com.huawei.qiankun.api;

import com.huawei.business.basebiz.bean.SendSmsCodeReq;
import com.huawei.qiankun.bean.Oauth2Resp;
import com.huawei.qiankun.bean.UnifiedAccountInfo;
import com.huawei.qiankun.bean.UnifiedLoginResp;
import com.huawei.qiankun.bean.UnifiedRefreshTokenRequest;
import com.huawei.qiankun.bean.UnifiedRegisterOrLoginReq;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Headers;
import retrofit2.http.Body;
import retrofit2.Call;
import okhttp3.ResponseBody;
import retrofit2.http.QueryMap;

import java.util.Map;

/**
 * 提供基础的账号服务
 *
 */
public interface BasicAccountApi {
    /**
     * 获取用户信息
     *
     * @return 用户基础信息
     */
    @GET("/viam/v1/unified-account/base")
    Call<UnifiedAccountInfo> getBaseInfo();

    /**
     * 刷新token
     *
     * @param request 请求
     * @return 返回的token信息
     */
    @POST("/viam/v1/auth/unified-account/token")
    @Headers("token_type:app_token")
    Call<ResponseBody> refreshToken(@Body UnifiedRefreshTokenRequest request);

    /**
     * 注册或登录，账号不存在，自动注册
     *
     * @param request 请求参数
     * @return token信息
     */
    @POST("/viam/v1/unified-account/register-login")
    @Headers("token_type:app_token")
    Call<UnifiedLoginResp> registerOrLogin(@Body UnifiedRegisterOrLoginReq request);

    /**
     * 发送验证码
     *
     * @param request 发送验证码信息
     * @return 无
     */
    @POST("/viam/v1/auth/unified-account/verifycode")
    @Headers("token_type:app_token")
    Call<Void> sendVerifyCode(@Body SendSmsCodeReq request);

    /**
     * 退出登录，包括退出交换和登出
     *
     * @return 无
     */
    @POST("/viam/v1/auth/unified-account/logout")
    Call<Void> logout();

    /**
     * SDK单点登录, authorize接口
     *
     * @param params 请求参数
     * @return authorize接口返回值
     */
    @GET("/viam/v1/oauth2/authorize")
    Call<Oauth2Resp> authorize(@QueryMap Map<String,String> params);
}
