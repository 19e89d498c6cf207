package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.entity.bean.ModifyPasswordError;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

/**
 * 密码类的API
 */
public interface IPasswordApi {
    /**
     * 重置密码
     *
     * @param accountId 账号
     * @param phoneNo 手机号
     * @param newPassword 新密码
     * @param logoutAll 是否要强制所有登出
     * @param callback 回调函数
     */
    void resetPassword(String accountId, String phoneNo, String newPassword,
                       boolean logoutAll, ICallback<Void, BasicError> callback);

    /**
     * 重置密码
     * 适用于记住密码登录场景
     * 根据accessToken校验用户身份
     * @param phoneNo 手机号
     * @param newPassword 新密码
     * @param logoutAll 是否要强制所有登出
     * @param callback 回调函数
     */
    void resetPassword(String phoneNo, String newPassword, boolean logoutAll,
                       ICallback<Void, BasicError> callback);

    /**
     * 修改密码
     *
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     * @param logoutAll 是否要强制所有登出
     * @param callback 回调函数
     */
    void modifyPassword(String oldPassword, String newPassword, boolean logoutAll,
                        ICallback<Void, ModifyPasswordError> callback);

    /**
     * 初始化密码，首次登入的时候使用
     *
     * @param password 新密码
     * @param callback 回调函数
     */
    void initPassword(String password, ICallback<Void, BasicError> callback);
}
