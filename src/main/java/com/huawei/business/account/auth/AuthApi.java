package com.huawei.business.account.auth;

import com.huawei.business.account.entity.bean.TrustedDevice;
import com.huawei.business.account.entity.request.LoginReq;
import com.huawei.business.account.entity.request.LogoffDevicesReq;
import com.huawei.business.account.entity.request.RemoveDevicesReq;
import com.huawei.business.account.entity.request.VerifyEmailCodeReq;
import com.huawei.business.account.entity.request.VerifySmsCodeReq;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.account.entity.response.Oauth2Resp;
import com.huawei.business.account.entity.response.SmsCodeVerifyResponse;
import com.huawei.business.basebiz.bean.SendEmailCodeReq;
import com.huawei.business.basebiz.bean.SendEmailCodeReqWithOperCode;
import com.huawei.business.basebiz.bean.SendSmsCodeReq;
import com.huawei.business.basebiz.bean.SendSmsCodeReqWithOperCode;

import retrofit2.http.GET;
import retrofit2.http.Header;
import app.core.LogTag;
import app.core.ValueList;
import app.core.RuntimeMarker;
import app.core.NamedValue;
import retrofit2.Call;

import java.util.List;

/**
 * Authentication endpoints. The send and verify calls for code login are marked app_token, so they
 * work before a user has signed in. The session variants sit under /auth/session/ and declare no
 * token_type, which marks them as calls that run inside an existing session. Email and SMS share a
 * single path and are told apart only by the request type.
 */
public interface AuthApi {

    /**
     * 退出登录.
     */
    @retrofit2.http.POST("viam/v1/auth/logout")
    Call<Void> logout();

    /*
     * 获取登录过的设备列表
     */
    @GET("viam/v1/auth/login-devices")
    Call<List<TrustedDevice>> getLoginDevices(
            @retrofit2.http.Query("offset") int offset,
            @retrofit2.http.Query("limit") int limit,
            @retrofit2.http.Query("deviceType") int deviceType);

    /**
     * 登录.
     */
    @retrofit2.http.POST("/viam/v1/auth/login")
    @retrofit2.http.Headers("token_type:app_token")
    Call<LoginResp> login(@retrofit2.http.Body LoginReq req);

    /**
     * 登出信任设备
     *
     */
    @retrofit2.http.POST("/viam/v1/auth/login-devices/logoff")
    Call<Void> logoffDevices(@retrofit2.http.Body LogoffDevicesReq req);

    /**
     * 移除登录设备
     */
    @retrofit2.http.POST("viam/v1/auth/login-devices/delete")
    Call<Void> removeLoginDevices(@retrofit2.http.Body RemoveDevicesReq req);

    /**
     * 校验邮箱验证码.
     *
     */
    @retrofit2.http.POST("/viam/v1/auth/verifycode/verify")
    @retrofit2.http.Headers("token_type:app_token")
    Call<SmsCodeVerifyResponse> verifyEmailCode(@retrofit2.http.Body VerifyEmailCodeReq req);

    /**
     * 校验短信验证码.
     *
     */
    @retrofit2.http.POST("/viam/v1/auth/verifycode/verify")
    @retrofit2.http.Headers("token_type:app_token")
    Call<SmsCodeVerifyResponse> verifySmsCode(@retrofit2.http.Body VerifySmsCodeReq req);

    /**
     * 发送邮箱验证码.
     *
     */
    @retrofit2.http.POST("/viam/v1/auth/verifycode")
    @retrofit2.http.Headers("token_type:app_token")
    Call<Void> sendEmailCode(@retrofit2.http.Body SendEmailCodeReq req);

    /**
     * 会话保持发送邮箱验证码
     */
    @retrofit2.http.POST("/viam/v1/auth/session/verifycode")
    Call<Void> sendEmailCodeWithOperCode(@retrofit2.http.Body SendEmailCodeReqWithOperCode req);

    /**
     * 发送手机验证码.
     *
     */
    @retrofit2.http.POST("/viam/v1/auth/verifycode")
    @retrofit2.http.Headers("token_type:app_token")
    Call<Void> sendSmsCode(@retrofit2.http.Body SendSmsCodeReq req);

    /**
     * 会话保持发送手机验证码
     *
     */
    @retrofit2.http.POST("/viam/v1/auth/session/verifycode")
    Call<Void> sendSmsCodeWithOperCode(@retrofit2.http.Body SendSmsCodeReqWithOperCode req);

    /**
     * 授权.
     */
    @GET("/viam/v1/oauth2/authorize")
    Call<Oauth2Resp> authorizeOauth2(@retrofit2.http.Query("response_type") String responseType,
                                     @retrofit2.http.Query("client_id") int clientId,
                                     @retrofit2.http.Query("scopes") String scopes,
                                     @retrofit2.http.Query("access_type") String accessType,
                                     @retrofit2.http.Query("state") String state);

    /**
     * 发送短信验证码(带语言).
     * 
     *
     */
    @retrofit2.http.POST("/viam/v1/auth/verifycode")
    @retrofit2.http.Headers("token_type:app_token")
    Call<Void> sendSmsCodeWithLanguage(@Header("X-Account-Language") String accountLang, @retrofit2.http.Body SendSmsCodeReq req);

    /**
     * 会话保持校验邮箱验证码
     */
    @retrofit2.http.POST("/viam/v1/auth/session/verifycode/verify")
    Call<SmsCodeVerifyResponse> verifySessionEmailCode(@retrofit2.http.Body VerifyEmailCodeReq req);

    /**
     * 会话保持校验手机验证码
     *
     */
    @retrofit2.http.POST("/viam/v1/auth/session/verifycode/verify")
    Call<SmsCodeVerifyResponse> verifySessionSmsCode(@retrofit2.http.Body VerifySmsCodeReq req);

    /**
     * 会话保持发送邮箱验证码
     */
    @retrofit2.http.POST("/viam/v1/auth/session/verifycode")
    Call<Void> sendSessionEmailCode(@retrofit2.http.Body SendEmailCodeReq req);

    /**
     * 会话保持发送短信验证码
     */
    @retrofit2.http.POST("/viam/v1/auth/session/verifycode")
    Call<Void> sendSessionSmsCode(@retrofit2.http.Body SendSmsCodeReq req);
}
