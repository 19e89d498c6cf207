package com.huawei.business.account.api.interfaze;

import com.huawei.business.account.entity.bean.TrustedDevice;
import com.huawei.business.account.entity.response.CheckDeregisterableResp;
import com.huawei.business.account.entity.response.QueryProtectionResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

import java.util.List;

/**
 * 账号安全相关信息的API
 */
public interface IAccountSettingsApi {

    /**
     * Queries the devices trusted by the current account, delivered to the callback as a list.
     */
    void queryTrustedDevices(ICallback<List<TrustedDevice>, BasicError> callback);

    /**
     * Removes trusted devices, identified by the Long ids in the list.
     */
    void removeTrustedDevices(List<Long> list, ICallback<Void, BasicError> callback);

    /**
     * Turns on account protection for the current account.
     */
    void openProtection(ICallback<Void, BasicError> callback);

    /**
     * Turns off account protection. Unlike openProtection, this takes an explicit accountId.
     */
    void closeProtection(String accountId, ICallback<Void, BasicError> callback);

    /**
     * Queries the account protection state.
     */
    void queryProtection(ICallback<QueryProtectionResp, BasicError> callback);

    /**
     * 修改账号的邮箱，使用已验证的邮箱验证码
     *
     * @param newEmail 新的邮箱地址
     * @param verifyCode 已验证的邮箱验证码
     * @param callback 回调函数
     */
    void modifyEmail(String newEmail, String verifyCode, ICallback<Void, BasicError> callback);

    /**
     * 修改账号的手机号，使用已验证的短信验证码
     *
     * @param newPhoneNo 新的手机号
     * @param verifyCode 已验证的短信验证码
     * @param callback 回调函数
     */
    void modifyPhoneNo(String newPhoneNo, String verifyCode, ICallback<Void, BasicError> callback);

    /**
     * 注销账号，使用账号下的密码或者已验证的邮箱验证码
     *
     * @param passwordOrCode 密码或者邮箱验证码
     * @param callback 回调函数
     */
    void deregister(String passwordOrCode, ICallback<Void, BasicError> callback);

    /**
     * 注销账号，使用已验证的邮箱验证码
     *
     * @param code 已校验的邮箱验证码
     * @param callback 回调函数
     */
    void deregisterByEmailCode(String code, ICallback<Void, BasicError> callback);

    /**
     * 强制登出设备
     *
     * @param deviceIds 设备标识列表
     * @param callback 回调函数
     */
    void logoffDevices(List<String> deviceIds, ICallback<Void, BasicError> callback);

    /** 查询账号注销状态
     *
     * @param callback 回调函数
     */
    void checkDeregisterable(ICallback<CheckDeregisterableResp, BasicError> callback);
}
