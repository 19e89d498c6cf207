package com.huawei.qiankun.api;

import com.huawei.qiankun.bean.AccountInfoAuditRsp;
import com.huawei.qiankun.bean.AuditReadReq;
import com.huawei.qiankun.bean.BaseInfoForModifyV2;
import com.huawei.qiankun.bean.UnifiedAccountInfo;
import com.huawei.qiankun.bean.UnifiedRefreshTokenRequest;
import com.huawei.qiankun.bean.UploadUrlRsp;
import com.huawei.qiankun.unifiedbean.BindCertReq;
import com.huawei.qiankun.unifiedbean.BindCertRsp;
import com.huawei.qiankun.unifiedbean.CheckRegisterReq;
import com.huawei.qiankun.unifiedbean.CheckRegisterRsp;
import com.huawei.qiankun.unifiedbean.DeregisterReq;
import com.huawei.qiankun.unifiedbean.ExistPwdRsp;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq;
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp;
import com.huawei.qiankun.unifiedbean.MobileThreeCheckReq;
import com.huawei.qiankun.unifiedbean.MobileThreeCheckRsp;
import com.huawei.qiankun.unifiedbean.RegisterV2Req;
import com.huawei.qiankun.unifiedbean.RegisterV2Rsp;
import com.huawei.qiankun.unifiedbean.ResetPwdNotLoginReq;
import com.huawei.qiankun.unifiedbean.ResetPwdReq;
import com.huawei.qiankun.unifiedbean.SecurityCheckReq;
import com.huawei.qiankun.unifiedbean.SecurityCheckRsp;
import com.huawei.qiankun.unifiedbean.UaRegisterLoginPreCheckReq;
import com.huawei.qiankun.unifiedbean.UaRegisterLoginPreCheckRsp;
import com.huawei.qiankun.unifiedbean.UaRegisterLoginPreCheckV3Req;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq;
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp;
import com.huawei.qiankun.unifiedbean.VerifyCodeWhenLoginReq;
import com.huawei.qiankun.unifiedbean.VerifyCodeWhenLoginRsp;
import com.huawei.qiankun.unifiedbean.VerifyOperCodeReq;
import com.huawei.qiankun.unifiedbean.VerifyOperCodeRsp;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Body;
import retrofit2.Call;
import okhttp3.ResponseBody;

/**
 * 提供基础的账号服务
 *
 */
public interface AccountV2Api {
    /**
     * 刷新token
     *
     * @param request 请求
     * @return 返回的token信息
     */
    @POST("/viam/v2/auth/unified-account/token")
    @Headers("token_type:app_token")
    Call<ResponseBody> refreshToken(@Body UnifiedRefreshTokenRequest request);

    /**
     * 安全校验
     *
     * @param request 请求参数
     * @return 返回值
     */
    @POST("/viam/v2/auth/unified-account/passwd/security-check")
    @Headers("token_type:app_token")
    Call<SecurityCheckRsp> securityCheck(@Body SecurityCheckReq request);

    /**
     * 是否已存在登录密码
     *
     * @return 是否存在密码
     */
    @GET("/viam/v2/unified-account/security/passwd/exist")
    @Headers("token_type:user_token")
    Call<ExistPwdRsp> checkPasswordExist();

    /**
     * 三要素校验
     *
     * @param request 请求参数
     * @return 返回值
     */
    @POST("/viam/v2/auth/unified-account/passwd/mobile-three-check")
    @Headers("token_type:app_token")
    Call<MobileThreeCheckRsp> mobileThreeCheck(@Body MobileThreeCheckReq request);

    /**
     * 未登录的情况下重置密码
     *
     * @param request 重置密码
     * @return 无
     */
    @Headers("token_type:app_token")
    @PUT("/viam/v2/unified-account/security/passwd/reset")
    Call<Void> resetPasswordNotLogin(@Header("X-Client-Model") String model,
        @Body ResetPwdNotLoginReq request);

    /**
     * 登录的状态下重置密码
     *
     * @param request 重置密码
     * @return 无
     */
    @Headers("token_type:user_token")
    @PUT("/viam/v2/unified-account/security/login/passwd/reset")
    Call<Void> resetPassword(@Header("X-Client-Model") String model, @Body ResetPwdReq request);

    /**
     * 登录或注册预检
     *
     * @param request 请求参数
     * @return 返回
     */
    @POST("/viam/v2/auth/unified-account/login-code")
    @Headers("token_type:app_token")
    Call<UaRegisterLoginPreCheckRsp> loginCodePreCheck(@Body UaRegisterLoginPreCheckReq request);

    /**
     * 登录或注册预检,升级版
     *
     * @param request 请求参数
     * @return 返回
     */
    @POST("/viam/v3/auth/unified-account/login-code")
    @Headers("token_type:app_token")
    Call<UaRegisterLoginPreCheckRsp> loginCodePreCheckV3(@Body UaRegisterLoginPreCheckV3Req request);

    /**
     * 预登录时，绑定code和手机号
     *
     * @param request 接口请求参数
     * @return 返回信息
     */
    @POST("/viam/v2/unified-account/login/bind-cert")
    @Headers("token_type:user_token")
    Call<BindCertRsp> bindCert(@Body BindCertReq request);

    /**
     * 获取登录过程中的验证码
     *
     * @param request 接口参数
     * @return 确认标识
     */
    @POST("/viam/v2/auth/unified-account/session/verifycode")
    @Headers("token_type:user_token")
    Call<GetVerifyCodeRsp> getSessionVerifyCode(@Body GetVerifyCodeReq request);

    /**
     * 校验登录过程中的验证码
     *
     * @param request 接口参数
     * @return 成功弹窗等信息
     */
    @POST("/viam/v2/auth/unified-account/session/verifycode/verify")
    @Headers("token_type:user_token")
    Call<VerifyCodeWhenLoginRsp> verifyCodeWhenLogin(@Body VerifyCodeWhenLoginReq request);

    /**
     * 退出登录，包括退出交换和登出
     *
     * @return 无
     */
    @POST("/viam/v2/auth/unified-account/logout")
    Call<Void> logout();

    /**
     * 获取验证码
     *
     * @param request 接口参数
     * @return 返回标识
     */
    @POST("/viam/v2/auth/unified-account/verifycode")
    @Headers("token_type:app_token")
    Call<GetVerifyCodeRsp> getVerifyCode(@Body GetVerifyCodeReq request);

    /**
     * oper时，UA校验验证码
     *
     * @param request 接口参数
     * @return 响应
     */
    @POST("/viam-inner/v2/auth/unified-account/oper-code/verify")
    @Headers("token_type:user_token")
    Call<VerifyOperCodeRsp> verifyOperCode(@Body VerifyOperCodeReq request);

    /**
     * 校验验证码
     *
     * @param request 接口参数
     * @return 响应
     */
    @POST("/viam/v2/auth/unified-account/verifycode/verify")
    @Headers("token_type:app_token")
    Call<CheckRegisterRsp> verifyRegisterCode(@Body CheckRegisterReq request);

    /**
     * 注销账号
     *
     * @param request 接口参数
     * @return 响应
     */
    @POST("/viam/v2/unified-account/deregister")
    @Headers("token_type:user_token")
    Call<Void> deregister(@Body DeregisterReq request);

    /**
     * 获取用户信息
     *
     * @return 用户基础信息
     */
    @GET("/viam/v2/unified-account/base")
    @Headers("token_type:user_token")
    Call<UnifiedAccountInfo> getUnifiedAccountInfo();

    /**
     * 获取头像ftp信息
     *
     * @return 响应
     */
    @POST("/viam/v2/unified-account/avatars/upload-url")
    @Headers("token_type:user_token")
    Call<UploadUrlRsp> getAvatarUploadUrl();

    /**
     * 更新基础信息
     *
     * @param request 参数
     * @return 响应
     */
    @PUT("/viam/v3/unified-account/base")
    @Headers("token_type:user_token")
    Call<Void> modifyBaseInfo(@Body BaseInfoForModifyV2 request);

    /**
     * 注册
     *
     * @param request 参数
     * @return 响应
     */
    @POST("/viam/v2/unified-account/register")
    @Headers("token_type:app_token")
    Call<RegisterV2Rsp> register(@Body RegisterV2Req request);

    /**
     * 注册
     *
     * @param request 参数
     * @return 响应
     */
    @POST("/viam/v3/unified-account/register")
    @Headers("token_type:app_token")
    Call<RegisterV2Rsp> registerV3(@Body RegisterV2Req request);

    /**
     * 登录
     *
     * @param request 参数
     * @return 响应
     */
    @POST("/viam/v2/auth/unified-account/login")
    @Headers("token_type:app_token")
    Call<UnifiedAccountLoginRsp> login(@Body UnifiedAccountLoginReq request);

    /**
     * 登录,升级版
     *
     * @param request 参数
     * @return 响应
     */
    @POST("/viam/v3/auth/unified-account/login")
    @Headers("token_type:app_token")
    Call<UnifiedAccountLoginRsp> loginV3(@Body UnifiedAccountLoginReq request);

    /**
     * 注册或登录
     *
     * @param request 参数
     * @return 响应
     */
    @POST("/viam/v2/auth/unified-account/register-login")
    @Headers("token_type:app_token")
    Call<UnifiedAccountLoginRsp> registerLogin(@Body UnifiedAccountLoginReq request);

    /**
     * 获取账号审核记录
     *
     * @return 响应
     */
    @GET("/viam/v2/unified-account/base/audit-result")
    @Headers("token_type:user_token")
    Call<AccountInfoAuditRsp> getAuditResult();

    /**
     * 阅读审核通知
     *
     * @param request 请求参数
     * @return 响应
     */
    @Headers("token_type:user_token")
    @PUT("/viam/v2/unified-account/base/audit-result-alert/read")
    Call<Void> readAuditResultAlert(@Body AuditReadReq request);
}
