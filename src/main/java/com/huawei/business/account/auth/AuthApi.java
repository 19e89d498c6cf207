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
    @LogTag("viam/v1/auth/logout")
    Call<Void> logout();

    /*
     * 获取登录过的设备列表
     */
    @GET("viam/v1/auth/login-devices")
    Call<List<TrustedDevice>> getLoginDevices(
            @NamedValue("offset") int offset,
            @NamedValue("limit") int limit,
            @NamedValue("deviceType") int deviceType);

    /**
     * 登录.
     */
    @LogTag("/viam/v1/auth/login")
    @ValueList("token_type:app_token")
    Call<LoginResp> login(@RuntimeMarker LoginReq req);

    /**
     * 登出信任设备
     *
     */
    @LogTag("/viam/v1/auth/login-devices/logoff")
    Call<Void> logoffDevices(@RuntimeMarker LogoffDevicesReq req);

    /**
     * 移除登录设备
     */
    @LogTag("viam/v1/auth/login-devices/delete")
    Call<Void> removeLoginDevices(@RuntimeMarker RemoveDevicesReq req);

    /**
     * 校验邮箱验证码.
     *
     */
    @LogTag("/viam/v1/auth/verifycode/verify")
    @ValueList("token_type:app_token")
    Call<SmsCodeVerifyResponse> verifyEmailCode(@RuntimeMarker VerifyEmailCodeReq req);

    /**
     * 校验短信验证码.
     *
     */
    @LogTag("/viam/v1/auth/verifycode/verify")
    @ValueList("token_type:app_token")
    Call<SmsCodeVerifyResponse> verifySmsCode(@RuntimeMarker VerifySmsCodeReq req);

    /**
     * 发送邮箱验证码.
     *
     */
    @LogTag("/viam/v1/auth/verifycode")
    @ValueList("token_type:app_token")
    Call<Void> sendEmailCode(@RuntimeMarker SendEmailCodeReq req);

    /**
     * 会话保持发送邮箱验证码
     */
    @LogTag("/viam/v1/auth/session/verifycode")
    Call<Void> sendEmailCodeWithOperCode(@RuntimeMarker SendEmailCodeReqWithOperCode req);

    /**
     * 发送手机验证码.
     *
     */
    @LogTag("/viam/v1/auth/verifycode")
    @ValueList("token_type:app_token")
    Call<Void> sendSmsCode(@RuntimeMarker SendSmsCodeReq req);

    /**
     * 会话保持发送手机验证码
     *
     */
    @LogTag("/viam/v1/auth/session/verifycode")
    Call<Void> sendSmsCodeWithOperCode(@RuntimeMarker SendSmsCodeReqWithOperCode req);

    /**
     * 授权.
     */
    @GET("/viam/v1/oauth2/authorize")
    Call<Oauth2Resp> authorizeOauth2(@NamedValue("response_type") String responseType,
                                     @NamedValue("client_id") int clientId,
                                     @NamedValue("scopes") String scopes,
                                     @NamedValue("access_type") String accessType,
                                     @NamedValue("state") String state);

    /**
     * 发送短信验证码(带语言).
     * 
     *
     */
    @LogTag("/viam/v1/auth/verifycode")
    @ValueList("token_type:app_token")
    Call<Void> sendSmsCodeWithLanguage(@Header("X-Account-Language") String accountLang, @RuntimeMarker SendSmsCodeReq req);

    /**
     * 会话保持校验邮箱验证码
     */
    @LogTag("/viam/v1/auth/session/verifycode/verify")
    Call<SmsCodeVerifyResponse> verifySessionEmailCode(@RuntimeMarker VerifyEmailCodeReq req);

    /**
     * 会话保持校验手机验证码
     *
     */
    @LogTag("/viam/v1/auth/session/verifycode/verify")
    Call<SmsCodeVerifyResponse> verifySessionSmsCode(@RuntimeMarker VerifySmsCodeReq req);

    /**
     * 会话保持发送邮箱验证码
     */
    @LogTag("/viam/v1/auth/session/verifycode")
    Call<Void> sendSessionEmailCode(@RuntimeMarker SendEmailCodeReq req);

    /**
     * 会话保持发送短信验证码
     */
    @LogTag("/viam/v1/auth/session/verifycode")
    Call<Void> sendSessionSmsCode(@RuntimeMarker SendSmsCodeReq req);
}
