package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.api.entity.EmailRegisterEntity;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

public interface IEmailLoginApi {
    /**
     * 登入
     *
     * @param email 邮箱地址
     * @param password 密码
     * @param callback 回调函数
     */
    void loginWithPassword(String email, String password,
                           ICallback<LoginResp, BasicError> callback);

    /**
     * Password login overload that also sends a verification code, so this request passes a code
     * alongside the password.
     */
    void loginWithPassword(String email, String password, String verifyCode,
                           ICallback<LoginResp, BasicError> callback);

    /**
     * 验证码登录 （邮箱账号不存在就注册,存在就登录）
     *
     * @param email 邮箱地址
     * @param verifyCode 验证码
     * @param callback 回调函数
     */
    void loginWithCode(String email, String verifyCode,
                       ICallback<LoginResp, BasicError> callback);


    /**
     * 注册登录一步到位
     *
     * @param callback 回调函数
     * @param entity 请求体
     */
    void registerAndLogin(EmailRegisterEntity entity, ICallback<LoginResp, BasicError> callback);

    /**
     * Logs out of the email login session. The callback carries no payload on success.
     */
    void logout(ICallback<Void, BasicError> callback);

}
