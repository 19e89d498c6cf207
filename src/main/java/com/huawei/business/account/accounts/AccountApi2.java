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
    @LogTag("/vcam/v1/auth/accounts/third-party/token")
    @ValueList("token_type:app_token")
    Call<LoginResp> thirdPartyLogin(@RuntimeMarker ThirdPartyLoginReq req);

    /**
     * 华为第三方token登录.
     *
     */
    @LogTag("/vcam/v1/auth/accounts/huawei/token")
    @ValueList("token_type:app_token")
    Call<ThirdPartyTokenLoginResp> thirdPartyTokenLogin(@RuntimeMarker ThirdPartyTokenLoginReq req);

    /**
     * 查询账号隐私协议.
     */
    @GET("/vcam/v1/accounts/privacy-policy")
    @ValueList("token_type:app_token")
    Call<List<QueryAgreementResp>> queryPrivacyPolicy(@NamedValue("type") int type);

    /**
     * 查询账号
     * 
     */
    @LogTag("/vcam/v1/accounts/simple")
    Call<SimpleAccountInfo> searchAccount(@RuntimeMarker AccountSearchReq searchAccountReq);

    /**
     * 账号注销
     *
     */
    @LogTag("/vcam/v1/accounts/deregister")
    Call<Void> deregisterAccount(@RuntimeMarker DeleteAccountRequest request);

    /**
     * 邮箱注册.
     * 
     * @param req: 请求参数
     */
    @LogTag("/vcam/v1/accounts/register")
    @ValueList("token_type:app_token")
    Call<RegisterResp> registerByEmail(@RuntimeMarker EmailRegisterReq req);

    /**
     * 账号登录.
     */
    @LogTag("/vcam/v1/auth/accounts/login")
    @ValueList("token_type:app_token")
    Call<LoginResp> login(@RuntimeMarker LoginReq req);

    /**
     * 签新隐私政策协议.
     * 
     */
    @LogTag("/vcam/v1/accounts/privacy/sign")
    @ValueList("token_type:user_token")
    Call<Void> signNewPrivacyAgreement(@RuntimeMarker NewSignAgreementReq req);

    /**
     * 隐私政策是否更新.
     * 
     */
    @LogTag("/vcam/v1/accounts/privacy/query/update")
    @ValueList("token_type:user_token")
    Call<PrivacyNeedUpdateResp> queryPrivacyNeedUpdate(@RuntimeMarker PrivacyNeedUpdateReq req);

    /**
     * 查询最新隐私政策协议.
     * 
     */
    @LogTag("/vcam/v1/accounts/privacy/query/app")
    @ValueList("token_type:app_token")
    Call<LatestAgtResp> queryLatestAgreement(@RuntimeMarker QueryLatestAgtReq req);

    /**
     * 注册或登录
     * 
     */
    @LogTag("/vcam/v1/auth/accounts/register-login")
    @ValueList("token_type:app_token")
    Call<LoginResp> registerOrLogin(@RuntimeMarker RegisterOrLoginReq req);

    /**
     * 注册.
     *
     * @param req: 请求参数
     */
    @LogTag("/vcam/v1/accounts/register")
    @ValueList("token_type:app_token")
    Call<RegisterResp> register(@RuntimeMarker RegisterReq req);

    /**
     * 签隐私政策协议.
     *
     */
    @LogTag("/vcam/v1/accounts/privacy-policy")
    Call<Void> signAgreement(@RuntimeMarker SignAgreementReq req);

    /**
     * 新建紧急联系人.
     *
     */
    @LogTag("vcam/v1/accounts/emergency")
    Call<AddEmergencyContactResp> addEmergencyContact(@RuntimeMarker AddEmergencyContactReq req);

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
    @LogTag("vcam/v1/accounts/emergency/delete")
    Call<Void> deleteEmergencyContact(@RuntimeMarker DeleteEmergencyContactReq req);

    /**
     * 检查隐私政策可否升级。
     */
    @GET("/vcam/v1/accounts/privacy-policy/upgradable")
    Call<Boolean> checkPrivacyUpgradable(@NamedValue("deviceId") String deviceId);

    /**  
     * 检查账户是否可以注销
     */
    @GET("/vcam/v1/accounts/deregister/check")
    Call<CheckDeregisterableResp> checkDeregisterable();

    @Labeled("/vcam/v1/accounts/ivcs-id")
    Call<Void> updateIvcsId(@NamedValue("ivcsId") String ivcsId);
}
