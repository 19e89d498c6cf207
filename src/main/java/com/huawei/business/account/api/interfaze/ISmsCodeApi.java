package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.api.entity.OperType;
import com.huawei.business.account.entity.response.SmsCodeVerifyResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;

/**
 * 短信验证码相关接口
 */
public interface ISmsCodeApi {
    /**
     * 发送短信验证码
     *
     * @param phoneNo 手机号
     * @param type 验证码类别
     * @param callback 回调函数
     */
    void sendSmsCode(String phoneNo,
                     OperType type,
                     ICallback<Void, BasicError> callback);

    /**
     * 发送短信验证码
     *
     * @param phoneNo 手机号
     * @param type 验证码类别
     * @param callback 回调函数
     */
    void sendSmsCode(String phoneNo,
                     String countryCode,
                     OperType type,
                     ICallback<Void, BasicError> callback);

    /**
     * 发送短信验证码
     *
     * @param phoneNo 手机号
     * @param type 验证码类别
     * @param callback 回调函数
     */
    void sendSmsCode(EnvConfig envConfig, String phoneNo,
                     String countryCode,
                     OperType type,
                     ICallback<Void, BasicError> callback);

    /**
     * 发送短信验证码
     *
     * @param phoneNo 手机号
     * @param type 验证码类别
     * @param countryCode 国家编码
     * @param callback 回调函数
     */
    void sendSmsCode(String phoneNo,
                     OperType type,
                     String countryCode,
                     ICallback<Void, BasicError> callback);


    /**
     * 发送短信验证码
     *
     * @param phoneNo 手机号
     * @param type    验证码类别
     * @param countryCode 国家编码
     * @param callback 回调函数
     */
    void sendSmsCode(String phoneNo,
                     String countryCode,
                     String imageCodeValue,
                     OperType type,
                     ICallback<Void, BasicError> callback);

    /**
     * 校验短信验证码
     *
     * @param phoneNo    手机号
     * @param type       验证码类别
     * @param verifyCode 验证码
     * @param callback   回调函数
     */
    void verifySmsCode(String phoneNo,
                       OperType type,
                       String verifyCode,
                       ICallback<SmsCodeVerifyResponse, BasicError> callback);
}
