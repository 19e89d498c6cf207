package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.api.entity.RegisterEntity;
import com.huawei.business.account.api.entity.RegisterOrLoginEntity;
import com.huawei.business.account.api.entity.ThirdPartyLoginReq;
import com.huawei.business.account.api.entity.ThirdPartyTokenLoginReq;
import com.huawei.business.account.api.entity.ThirdPartyTokenLoginResp;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;

/**
 * 登录、登出类的API
 */
public interface ILoginApi {
    /**
     * Registers or logs in with one request, based on the contents of registerOrLoginEntity. The
     * result is delivered as a LoginResp.
     */
    void registerOrLogin(RegisterOrLoginEntity registerOrLoginEntity,
                         ICallback<LoginResp, BasicError> callback);

    /**
     * 注册登录一步到位
     *
     * @param callback 回调函数
     * @param entity 请求体
     */
    void registerAndLogin(RegisterEntity entity, ICallback<LoginResp, BasicError> callback);

    /**
     * 登入
     *
     * @param account 账户名 (可以为邮箱或者手机号码)
     * @param password 密码
     * @param callback 回调函数
     */
    void loginWithPassword(String account, String password,
                           ICallback<LoginResp, BasicError> callback);

    /**
     * Password login overload that adds a verification code; the account may be an email or a
     * phone number, as in the overload above.
     */
    void loginWithPassword(String account, String password, String verifyCode,
                           ICallback<LoginResp, BasicError> callback);

    /**
     * 验证码登录 （手机号码账号不存在就注册,存在就登录）
     *
     * @param phoneNo 电话号码
     * @param verifyCode 验证码
     * @param callback 回调函数
     */
    void loginWithSmsCode(String phoneNo, String verifyCode,
                          ICallback<LoginResp, BasicError> callback);

    /**
     * 第三方授权码登录等
     *
     * @param authCode 第三方gcms服务器授权码
     * @param callback 回调函数
     */
    void loginWithThirdPartyAuthCode(String authCode, String clientId,
                                     String redirectUri,
                                     ICallback<LoginResp, BasicError> callback);

    /**
     * 第三方授权码登录等
     *
     * @param authCode 第三方gcms服务器授权码
     * @param callback 回调函数
     */
    void loginWithThirdPartyAuthCode(EnvConfig envConfig, String authCode, String clientId,
                                     String redirectUri, String state,
                                     ICallback<LoginResp, BasicError> callback);

    /**
     * 第三方token登录
     *
     * @param callback 回调函数
     */
    void loginWithThirdPartyToken(ThirdPartyLoginReq request, ICallback<LoginResp, BasicError> callback);

    /**
     * 第三方token登录
     *
     * @param callback 回调函数
     */
    void loginWithThirdToken(ThirdPartyTokenLoginReq request, ICallback<ThirdPartyTokenLoginResp, BasicError> callback);

    /**
     * 注销
     *
     * @param callback 回调函数
     */
    void logout(ICallback<Void, BasicError> callback);

    /**
     * Logs out against the server given by config instead of the default environment.
     */
    void logout(EnvConfig config, ICallback<Void, BasicError> callback);
}
