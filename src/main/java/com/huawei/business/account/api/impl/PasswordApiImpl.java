/*
 * Sends password setup, change and reset requests through AccountSecurityApi, always passing the
 * device model from DeviceUtils as the first argument. Most methods hand the resulting call and
 * the callback to LogUtils2.callbackWrap. modifyPassword instead enqueues with its own
 * DefaultCallback, so that business errors become ModifyPasswordError with rate-limit data.
 */
package com.huawei.business.account.api.impl;

import android.text.TextUtils;

import com.huawei.business.account.api.interfaze.IPasswordApi;
import com.huawei.business.account.auth.AccountSecurityApi;
import com.huawei.business.account.entity.bean.ModifyPasswordError;
import com.huawei.business.account.entity.request.ModifyPasswordReq;
import com.huawei.business.account.entity.request.SetPasswordReq;
import com.huawei.business.account.entity.request.UserResetPasswordRequest;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.core.base.utils.DeviceUtils;

import retrofit2.Response;
import app.core.LogUtils2;

class PasswordApiImpl implements IPasswordApi {
    @Override
    public void initPassword(String password, ICallback<Void, BasicError> callback) {
        SetPasswordReq req = new SetPasswordReq();
        req.setPasswd(password);
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(AccountSecurityApi.class).setPassword(DeviceUtils.getModel(), req));
    }

    @Override
    public void modifyPassword(String password, String newPassword, boolean revokeToken, final ICallback<Void, ModifyPasswordError> callback) {
        ModifyPasswordReq req = new ModifyPasswordReq();
        req.setOriginPasswd(password);
        req.setNewPasswd(newPassword);
        req.setLogoutOtherDevices(revokeToken);
        RetrofitUtils.getInstance().create(AccountSecurityApi.class).modifyPassword(DeviceUtils.getModel(), req).enqueue(new DefaultCallback<Void>(callback) {
            @Override
            public void onBusinessError(Response<Void> response) {
                // The error body is parsed as ModifyPasswordError. For an HTTP 429 with a parsed
                // error, a non-empty Retry-After header value is copied unchanged, as a string,
                // into the error's remaining-time field. Both branches hand the same error object
                // to the callback, so for other status codes or a missing header that field is
                // simply left unset.
                ModifyPasswordError error = ErrorUtils.getError(response, ModifyPasswordError.class);
                okhttp3.Response rawResponse = response.raw();
                if (rawResponse.code() == 429 && error != null) {
                    if (!TextUtils.isEmpty(rawResponse.headers().get("Retry-After"))) {
                        error.setRateLimitRemainingTime(response.raw().headers().get("Retry-After"));
                    }
                    callback.onBusinessError(error);
                } else {
                    callback.onBusinessError(error);
                }
            }
        });
    }

    @Override
    public void resetPassword(String phone, String newPassword, String operCode, boolean revokeToken, ICallback<Void, BasicError> callback) {
        UserResetPasswordRequest request = new UserResetPasswordRequest();
        request.setPhone(phone);
        request.setOperCode(operCode);
        request.setPasswd(newPassword);
        request.setLogoutOtherDevices(revokeToken);
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(AccountSecurityApi.class).resetPasswordWithToken(DeviceUtils.getModel(), request));
    }

    @Override
    public void resetPassword(String newPassword, String operCode, boolean revokeToken, ICallback<Void, BasicError> callback) {
        UserResetPasswordRequest request = new UserResetPasswordRequest();
        request.setOperCode(operCode);
        request.setPasswd(newPassword);
        request.setLogoutOtherDevices(revokeToken);
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(AccountSecurityApi.class).resetPassword(DeviceUtils.getModel(), request));
    }
}
