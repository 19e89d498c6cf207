package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.api.entity.OperType;
import com.huawei.business.account.entity.response.EmailPasswordVerifyResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

/**
 * 邮箱相关密码类的API
 */
public interface IEmailPasswordApi {
    /**
     * 重置密码
     *
     * @param emailAddr 邮箱地址
     * @param newPassword 新密码
     * @param logoutAll 是否要强制所有登出
     * @param callback 回调函数
     */
    void resetPassword(String emailAddr, String verifyCode, String newPassword,
                       boolean logoutAll, ICallback<Void, BasicError> callback);

    /**
     * 校验邮箱密码
     *
     * @param emailAddr 校验的内容,为密码
     * @param type 需要校验的内容
     * @param callback 回调函数
     */
    void verifyPassword(String emailAddr, OperType type,
                        ICallback<EmailPasswordVerifyResponse, BasicError> callback);
}
