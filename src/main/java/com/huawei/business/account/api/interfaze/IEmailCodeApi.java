package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.api.entity.OperType;
import com.huawei.business.account.entity.response.SmsCodeVerifyResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

/**
 * 邮箱验证码相关接口
 */
public interface IEmailCodeApi {
    /**
     * 发送邮箱验证码，用于未登录的发送验证码，即忘记密码，注册的时候
     *
     * @param emailAddr 邮箱地址
     * @param type 验证码类别
     * @param callback 回调函数
     */
    void sendEmailCode(String emailAddr,
                       OperType type,
                       ICallback<Void, BasicError> callback);

    /**
     * 发送邮箱验证码，用于登录的发送验证码，比如修改密码，修改邮箱等
     *
     * @param emailAddr 邮箱地址
     * @param type 验证码类别
     * @param accessToken 登录的accessToken
     * @param callback 回调函数
     */
    void sendEmailCode(String emailAddr,
                       OperType type,
                       String accessToken,
                       ICallback<Void, BasicError> callback);

    /**
     * 校验邮箱验证码
     *
     * @param emailAddr 邮箱地址
     * @param type 验证码类别
     * @param verifyCode 验证码
     * @param callback 回调函数
     */
    void verifyEmailCode(String emailAddr,
                         OperType type,
                         String verifyCode,
                         ICallback<SmsCodeVerifyResponse, BasicError> callback);
}
