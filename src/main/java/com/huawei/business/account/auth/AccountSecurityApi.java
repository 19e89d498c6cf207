/*
 * Declares Retrofit calls for account security and profile management under viam/v1: changing
 * email, phone and password, editing base info, and binding third-party accounts and biometrics.
 * It also covers addresses, account protection and a QR code. Every password call, whether modify,
 * verify, set or reset, takes a vendorName that is sent as the X-Client-Model header, so callers
 * must pass it explicitly each time. Only unifiedOfflineBind and resetPasswordWithToken carry the
 * static token_type app_token header, and every other call goes without a token_type header.
 */
package com.huawei.business.account.auth;

import com.huawei.business.account.api.entity.Address;
import com.huawei.business.account.entity.request.BindBiometricsInfoReq;
import com.huawei.business.account.entity.request.BindThirdPartyReq;
import com.huawei.business.account.entity.request.EditAccountInfoReq;
import com.huawei.business.account.entity.request.ModifyEmailReq;
import com.huawei.business.account.entity.request.ModifyPasswordReq;
import com.huawei.business.account.entity.request.ModifyPhoneNoReq;
import com.huawei.business.account.entity.request.SetPasswordReq;
import com.huawei.business.account.entity.request.SetProtectionReq;
import com.huawei.business.account.entity.request.UnifiedOfflineBindReq;
import com.huawei.business.account.entity.request.UserResetPasswordRequest;
import com.huawei.business.account.entity.request.VerifyPwdReq;
import com.huawei.business.account.entity.response.BindThirdPartyResp;
import com.huawei.business.account.entity.response.EmailPasswordVerifyResponse;
import com.huawei.business.account.entity.response.GetQrCodeResp;
import com.huawei.business.account.entity.response.QueryProtectionResp;
import com.huawei.business.account.entity.response.UnifiedOfflineBindResp;
import com.huawei.business.account.entity.response.address.GetAddressListResp;

import retrofit2.http.GET;
import retrofit2.http.Header;
import app.core.LogTag;
import app.core.ValueList;
import app.core.Labeled;
import app.core.RuntimeMarker;
import retrofit2.http.DELETE;
import app.core.NamedValue;
import retrofit2.Call;

/**
 * The social/bind path serves three methods told apart by HTTP verb. GET reads a binding and
 * DELETE removes one, both keyed only by the type query, while POST creates one from a body. The
 * address path likewise maps GET, POST, PUT and DELETE to list, add, update and delete, and delete
 * identifies the address only by the addressId query. resetPassword and resetPasswordWithToken
 * send the same UserResetPasswordRequest to different paths, login/passwd/reset and passwd/reset.
 * unbindBiometrics declares no body, so Retrofit posts an empty one.
 */
public interface AccountSecurityApi {

    /**
     * 修改邮箱.
     */
    @retrofit2.http.PUT("viam/v1/account/security/email")
    Call<Void> modifyEmail(@retrofit2.http.Body ModifyEmailReq req);

    /**
     * 修改手机号.
     */
    @retrofit2.http.PUT("viam/v1/account/security/phone")
    Call<Void> modifyPhone(@retrofit2.http.Body ModifyPhoneNoReq req);

    /**
     * 修改密码.
     *
     * @param vendorName: 平台标识
     */
    @retrofit2.http.PUT("viam/v1/account/security/passwd")
    Call<Void> modifyPassword(@Header("X-Client-Model") String vendorName, @retrofit2.http.Body ModifyPasswordReq req);

    /**
     * 修改账户基本信息.
     *
     */
    @retrofit2.http.PUT("viam/v1/account/base")
    Call<Void> editAccountInfo(@retrofit2.http.Body EditAccountInfoReq arg);

    /**
     * 解绑第三方账号.
     *
     */
    @DELETE("viam/v1/account/social/bind")
    Call<Void> unbindThirdParty(@retrofit2.http.Query("type") String type);

    /**
     * 检验密码.
     * 
     * @param vendorName: 平台标识
     */
    @retrofit2.http.POST("/viam/v1/auth/passwd/verify")
    Call<EmailPasswordVerifyResponse> verifyPassword(@Header("X-Client-Model") String vendorName, @retrofit2.http.Body VerifyPwdReq req);

    /**
     * 绑定第三方账号.
     *
     */
    @retrofit2.http.POST("viam/v1/account/social/bind")
    Call<BindThirdPartyResp> bindThirdParty(@retrofit2.http.Body BindThirdPartyReq req);

    /**
     * 离线绑定和登录合并接口.
     *
     */
    @retrofit2.http.POST("viam/v1/account/social/offline-bind-login")
    @retrofit2.http.Headers("token_type:app_token")
    Call<UnifiedOfflineBindResp> unifiedOfflineBind(@retrofit2.http.Body UnifiedOfflineBindReq req);

    /**
     * 获取已绑定第三方账号.
     *
     */
    @GET("viam/v1/account/social/bind")
    Call<BindThirdPartyResp> getThirdPartyBinding(@retrofit2.http.Query("type") String type);

    /**
     * 获取账号地址列表.
     * 
     */
    @GET("viam/v1/account/address")
    Call<GetAddressListResp> getAddressList();

    /**
     * 新增账号地址.
     */
    @retrofit2.http.POST("viam/v1/account/address")
    Call<Address> addAddress(@retrofit2.http.Body Address address);

    /**
     * 删除账号地址.
     */
    @DELETE("viam/v1/account/address")
    Call<Void> deleteAddress(@retrofit2.http.Query("addressId") String addressId);

    /**
     * 更新账号地址.
     */
    @retrofit2.http.PUT("viam/v1/account/address")
    Call<Void> updateAddress(@retrofit2.http.Body Address address);

    /**
     * 设置账号保护.
     *
     */
    @retrofit2.http.PUT("viam/v1/account/security/protect")
    Call<Void> setProtection(@retrofit2.http.Body SetProtectionReq req);

    /*
     * 获取账号保护
     */
    @GET("viam/v1/account/security/protect")
    Call<QueryProtectionResp> getProtection();

    /**
     * 获取二维码数据.
     * 
     */
    @GET("viam/v1/account/base/qrcode")
    Call<GetQrCodeResp> getQrCode();

    /**
     * 设置密码
     *
     */
    @retrofit2.http.POST("/viam/v1/account/security/passwd")
    Call<Void> setPassword(@Header("X-Client-Model") String vendorName, @retrofit2.http.Body SetPasswordReq req);

    /**
     * 重置密码
     *
     */
    @retrofit2.http.PUT("/viam/v1/account/security/login/passwd/reset")
    Call<Void> resetPassword(@Header("X-Client-Model") String vendorName, @retrofit2.http.Body UserResetPasswordRequest req);

    /**
     * 使用应用token重置密码
     */
    @retrofit2.http.Headers("token_type:app_token")
    @retrofit2.http.PUT("/viam/v1/account/security/passwd/reset")
    Call<Void> resetPasswordWithToken(@Header("X-Client-Model") String vendorName, @retrofit2.http.Body UserResetPasswordRequest req);

    /**
     * 绑定生物特征.
     * 
     */
    @retrofit2.http.POST("/viam/v1/account/biometric/bind")
    Call<Void> bindBiometrics(@retrofit2.http.Body BindBiometricsInfoReq req);

    /**
     * 解绑生物特征
     */
    @retrofit2.http.POST("/viam/v1/account/biometric/unbind")
    Call<Void> unbindBiometrics();
}
