/*
 * Declares Retrofit service methods for the account backend under the vcam/v1 prefix: account
 * info, login and registration, privacy-policy agreements, emergency contacts, deregistration and
 * an ivcs-id update. Each method only describes a request; calling it returns a Retrofit Call that
 * sends nothing until execute or enqueue is invoked. The type argument is what the configured
 * converter decodes the response body into, and Void means the body is discarded. Some methods
 * carry a static token_type header of app_token or user_token and others carry none, so each
 * method fixes its header here rather than leaving it to the caller.
 */
package com.huawei.business.account.accounts;

import com.huawei.business.account.api.entity.ThirdPartyLoginReq;
import com.huawei.business.account.api.entity.ThirdPartyTokenLoginReq;
import com.huawei.business.account.api.entity.ThirdPartyTokenLoginResp;
import com.huawei.business.account.entity.bean.EmergencyContactInfo;
import com.huawei.business.account.entity.request.AccountSearchReq;
import com.huawei.business.account.entity.request.DeleteAccountRequest;
import com.huawei.business.account.entity.request.EmailRegisterReq;
import com.huawei.business.account.entity.request.LoginReq;
import com.huawei.business.account.entity.request.NewSignAgreementReq;
import com.huawei.business.account.entity.request.PrivacyNeedUpdateReq;
import com.huawei.business.account.entity.request.QueryLatestAgtReq;
import com.huawei.business.account.entity.request.RegisterOrLoginReq;
import com.huawei.business.account.entity.request.RegisterReq;
import com.huawei.business.account.entity.request.SignAgreementReq;
import com.huawei.business.account.entity.request.emergencycontact.AddEmergencyContactReq;
import com.huawei.business.account.entity.request.emergencycontact.DeleteEmergencyContactReq;
import com.huawei.business.account.entity.response.CheckDeregisterableResp;
import com.huawei.business.account.entity.response.LatestAgtResp;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.account.entity.response.PrivacyNeedUpdateResp;
import com.huawei.business.account.entity.response.QueryAgreementResp;
import com.huawei.business.account.entity.response.RegisterResp;
import com.huawei.business.account.entity.response.emergencycontact.AddEmergencyContactResp;
import com.huawei.business.basebiz.bean.AccountInfo;
import com.huawei.business.basebiz.bean.SimpleAccountInfo;

import retrofit2.http.GET;
import app.core.LogTag;
import app.core.ValueList;
import app.core.Labeled;
import app.core.RuntimeMarker;
import app.core.NamedValue;
import retrofit2.Call;

import java.util.List;

/**
 * Paths are mixed, and Retrofit treats the two kinds differently. Paths without a leading slash,
 * such as the base-info and emergency-contact paths, resolve against the base URL including its
 * path. Slash-prefixed ones replace the base URL's path and resolve from the host root, so the two
 * kinds reach the same prefix only when the base URL has no path segment. registerByEmail and
 * register both post to the same register path and differ only in the body class.
 * queryPrivacyPolicy and signAgreement share the privacy-policy path as GET and POST.
 * checkPrivacyUpgradable decodes the whole body as a Boolean, and a null deviceId drops its query
 * parameter.
 */
public interface AccountApi2 {

    /**
     * 获取账户基本信息
     */
    @GET("vcam/v1/accounts/base")
    Call<AccountInfo> getBaseInfo();

    /**
     * 第三方登录
     * 
     */
    @retrofit2.http.POST("/vcam/v1/auth/accounts/third-party/token")
    @retrofit2.http.Headers("token_type:app_token")
    Call<LoginResp> thirdPartyLogin(@retrofit2.http.Body ThirdPartyLoginReq req);

    /**
     * 华为第三方token登录.
     *
     */
    @retrofit2.http.POST("/vcam/v1/auth/accounts/huawei/token")
    @retrofit2.http.Headers("token_type:app_token")
    Call<ThirdPartyTokenLoginResp> thirdPartyTokenLogin(@retrofit2.http.Body ThirdPartyTokenLoginReq req);

    /**
     * 查询账号隐私协议.
     */
    @GET("/vcam/v1/accounts/privacy-policy")
    @retrofit2.http.Headers("token_type:app_token")
    Call<List<QueryAgreementResp>> queryPrivacyPolicy(@retrofit2.http.Query("type") int type);

    /**
     * 查询账号
     * 
     */
    @retrofit2.http.POST("/vcam/v1/accounts/simple")
    Call<SimpleAccountInfo> searchAccount(@retrofit2.http.Body AccountSearchReq searchAccountReq);

    /**
     * 账号注销
     *
     */
    @retrofit2.http.POST("/vcam/v1/accounts/deregister")
    Call<Void> deregisterAccount(@retrofit2.http.Body DeleteAccountRequest request);

    /**
     * 邮箱注册.
     * 
     * @param req: 请求参数
     */
    @retrofit2.http.POST("/vcam/v1/accounts/register")
    @retrofit2.http.Headers("token_type:app_token")
    Call<RegisterResp> registerByEmail(@retrofit2.http.Body EmailRegisterReq req);

    /**
     * 账号登录.
     */
    @retrofit2.http.POST("/vcam/v1/auth/accounts/login")
    @retrofit2.http.Headers("token_type:app_token")
    Call<LoginResp> login(@retrofit2.http.Body LoginReq req);

    /**
     * 签新隐私政策协议.
     * 
     */
    @retrofit2.http.POST("/vcam/v1/accounts/privacy/sign")
    @retrofit2.http.Headers("token_type:user_token")
    Call<Void> signNewPrivacyAgreement(@retrofit2.http.Body NewSignAgreementReq req);

    /**
     * 隐私政策是否更新.
     * 
     */
    @retrofit2.http.POST("/vcam/v1/accounts/privacy/query/update")
    @retrofit2.http.Headers("token_type:user_token")
    Call<PrivacyNeedUpdateResp> queryPrivacyNeedUpdate(@retrofit2.http.Body PrivacyNeedUpdateReq req);

    /**
     * 查询最新隐私政策协议.
     * 
     */
    @retrofit2.http.POST("/vcam/v1/accounts/privacy/query/app")
    @retrofit2.http.Headers("token_type:app_token")
    Call<LatestAgtResp> queryLatestAgreement(@retrofit2.http.Body QueryLatestAgtReq req);

    /**
     * 注册或登录
     * 
     */
    @retrofit2.http.POST("/vcam/v1/auth/accounts/register-login")
    @retrofit2.http.Headers("token_type:app_token")
    Call<LoginResp> registerOrLogin(@retrofit2.http.Body RegisterOrLoginReq req);

    /**
     * 注册.
     *
     * @param req: 请求参数
     */
    @retrofit2.http.POST("/vcam/v1/accounts/register")
    @retrofit2.http.Headers("token_type:app_token")
    Call<RegisterResp> register(@retrofit2.http.Body RegisterReq req);

    /**
     * 签隐私政策协议.
     *
     */
    @retrofit2.http.POST("/vcam/v1/accounts/privacy-policy")
    Call<Void> signAgreement(@retrofit2.http.Body SignAgreementReq req);

    /**
     * 新建紧急联系人.
     *
     */
    @retrofit2.http.POST("vcam/v1/accounts/emergency")
    Call<AddEmergencyContactResp> addEmergencyContact(@retrofit2.http.Body AddEmergencyContactReq req);

    /**
     * 获取紧急联系人列表
     *
     */
    @GET("vcam/v1/accounts/emergency")
    Call<List<EmergencyContactInfo>> getEmergencyContacts();

    /**
     * 删除紧急联系人.
     *
     */
    @retrofit2.http.POST("vcam/v1/accounts/emergency/delete")
    Call<Void> deleteEmergencyContact(@retrofit2.http.Body DeleteEmergencyContactReq req);

    /**
     * 检查隐私政策可否升级。
     */
    @GET("/vcam/v1/accounts/privacy-policy/upgradable")
    Call<Boolean> checkPrivacyUpgradable(@retrofit2.http.Query("deviceId") String deviceId);

    /**  
     * 检查账户是否可以注销
     */
    @GET("/vcam/v1/accounts/deregister/check")
    Call<CheckDeregisterableResp> checkDeregisterable();

    /**
     * Sends the value only as the ivcsId query parameter. No body is declared, so Retrofit gives
     * this PUT an empty request body, and a null ivcsId omits the query parameter instead of
     * sending an empty one. No token_type header is attached, unlike the login and registration
     * calls.
     */
    @retrofit2.http.PUT("/vcam/v1/accounts/ivcs-id")
    Call<Void> updateIvcsId(@retrofit2.http.Query("ivcsId") String ivcsId);
}
