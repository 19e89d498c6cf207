/*
 * Checks the signed-in user's password for an operation and resets an email account's password,
 * both through AccountSecurityApi. Each method fills a request object, passes the device model
 * from DeviceUtils as the first call argument, and hands the call with the callback to
 * LogUtils2.callbackWrap.
 */
package com.huawei.business.account.api.impl;

import com.huawei.business.account.api.entity.OperType;
import com.huawei.business.account.api.interfaze.IEmailPasswordApi;
import com.huawei.business.account.auth.AccountSecurityApi;
import com.huawei.business.account.entity.request.UserResetPasswordRequest;
import com.huawei.business.account.entity.request.VerifyPwdReq;
import com.huawei.business.account.entity.response.EmailPasswordVerifyResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.core.base.utils.DeviceUtils;

import app.core.LogUtils2;

class EmailPasswordApiImpl implements IEmailPasswordApi {
    public EmailPasswordApiImpl() {}

    @Override
    public void verifyPassword(
            final String password, final OperType operType, final ICallback<EmailPasswordVerifyResponse, BasicError> callback
    ) {
        VerifyPwdReq request = new VerifyPwdReq();
        // operType is sent through value(), the same encoding the email code requests use.
        request.setPassword(password);
        request.setOperType(operType.value());
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance()
                .create(AccountSecurityApi.class)
                .verifyPassword(DeviceUtils.getModel(), request));
    }

    @Override
    public void resetPassword(
            final String email, final String password, final String operCode, boolean logoutOtherFarm, final ICallback<Void, BasicError> callback
    ) {
        // The caller's operCode goes with the new password. The logoutOtherFarm flag is copied
        // unchanged into setLogoutOtherDevices.
        UserResetPasswordRequest request = new UserResetPasswordRequest();
        request.setEmail(email);
        request.setOperCode(operCode);
        request.setPasswd(password);
        request.setLogoutOtherDevices(logoutOtherFarm);
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance()
                .create(AccountSecurityApi.class)
                .resetPasswordWithToken(DeviceUtils.getModel(), request));
    }
}
