/*
 * Carries out account-settings operations: deregistration, account protection on and off, email
 * and phone changes, device logoff, and trusted-device listing and removal. Each method builds its
 * request object from the arguments, creates a fresh service interface from the shared
 * RetrofitUtils instance, and passes the resulting call on. The class holds no fields, so calls
 * are independent and can be made in any order.
 */
package com.huawei.business.account.api.impl;

import com.huawei.business.account.accounts.AccountApi2;
import com.huawei.business.account.api.interfaze.IAccountSettingsApi;
import com.huawei.business.account.auth.AccountSecurityApi;
import com.huawei.business.account.auth.AuthApi;
import com.huawei.business.account.entity.bean.TrustedDevice;
import com.huawei.business.account.entity.request.DeleteAccountRequest;
import com.huawei.business.account.entity.request.LogoffDevicesReq;
import com.huawei.business.account.entity.request.ModifyEmailReq;
import com.huawei.business.account.entity.request.ModifyPhoneNoReq;
import com.huawei.business.account.entity.request.RemoveDevicesReq;
import com.huawei.business.account.entity.request.SetProtectionReq;
import com.huawei.business.account.entity.response.CheckDeregisterableResp;
import com.huawei.business.account.entity.response.QueryProtectionResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;

import app.core.LogUtils2;

import java.util.List;

/**
 * Each call builds its Retrofit service and hands the call to LogUtils2.callbackWrap,
 * which delivers the result to the callback.
 */
class AccountSettingsApiImpl implements IAccountSettingsApi {
    public AccountSettingsApiImpl() {
    }

    @Override
    public void checkDeregisterable(ICallback<CheckDeregisterableResp, BasicError> callback) {
        // Sends no request body; the server decides from the current session.
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(AccountApi2.class)
                .checkDeregisterable());
    }

    @Override
    public void closeProtection(String authCode, ICallback<Void, BasicError> callback) {
        // The auth code travels in the SMS-code field, together with protected=false, to switch
        // protection off.
        SetProtectionReq setProtectionReq = new SetProtectionReq();
        setProtectionReq.setSmsCode(authCode);
        setProtectionReq.setProtected(false);
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(AccountSecurityApi.class)
                .setProtection(setProtectionReq));
    }

    @Override
    public void deregister(String verifyCode, ICallback<Void, BasicError> callback) {
        // Puts the verification code in through the DeleteAccountRequest constructor.
        LogUtils2.callbackWrap(callback,
                RetrofitUtils.getInstance().create(AccountApi2.class).deregisterAccount(new DeleteAccountRequest(verifyCode)));
    }

    @Override
    public void deregisterByEmailCode(String emailCode, ICallback<Void, BasicError> callback) {
        AccountApi2 service = RetrofitUtils.getInstance().create(AccountApi2.class);
        // Starts from the no-argument constructor and sets only the email code, so the email path
        // sends a different field than deregister.
        DeleteAccountRequest deleteAccountRequest = new DeleteAccountRequest();
        deleteAccountRequest.setEmailCode(emailCode);
        LogUtils2.callbackWrap(callback, service.deregisterAccount(deleteAccountRequest));
    }

    @Override
    public void logoffDevices(List<String> type, ICallback<Void, BasicError> callback) {
        LogoffDevicesReq logoffDevicesReq = new LogoffDevicesReq();
        // The caller's list is sent unchanged as the vehicle ids. An empty or null list is not
        // checked here.
        logoffDevicesReq.setVehicleIds(type);
        LogUtils2.callbackWrap(callback,
                RetrofitUtils.getInstance().create(AuthApi.class).logoffDevices(logoffDevicesReq));
    }

    @Override
    public void modifyEmail(String emailCode, String emailType, ICallback<Void, BasicError> callback) {
        ModifyEmailReq modifyEmailReq = new ModifyEmailReq();
        modifyEmailReq.setEmail(emailCode);
        modifyEmailReq.setEmailCode(emailType);
        LogUtils2.callbackWrap(callback,
                RetrofitUtils.getInstance().create(AccountSecurityApi.class).modifyEmail(modifyEmailReq));
    }

    @Override
    public void modifyPhoneNo(String countryCode, String phoneNumberOriginal, ICallback<Void, BasicError> callback) {
        ModifyPhoneNoReq modifyPhoneNoReq = new ModifyPhoneNoReq();
        modifyPhoneNoReq.setPhone(countryCode);
        modifyPhoneNoReq.setSmsCode(phoneNumberOriginal);
        LogUtils2.callbackWrap(callback,
                RetrofitUtils.getInstance().create(AccountSecurityApi.class).modifyPhone(modifyPhoneNoReq));
    }

    @Override
    public void openProtection(ICallback<Void, BasicError> callback) {
        // Enabling sends only protected=true, with no code, unlike closeProtection.
        SetProtectionReq setProtectionReq = new SetProtectionReq();
        setProtectionReq.setProtected(true);
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance().create(AccountSecurityApi.class)
                .setProtection(setProtectionReq));
    }

    @Override
    public void queryProtection(ICallback<QueryProtectionResp, BasicError> callback) {
        LogUtils2.callbackWrap(callback,
                RetrofitUtils.getInstance().create(AccountSecurityApi.class).getProtection());
    }

    @Override
    public void queryTrustedDevices(ICallback<List<TrustedDevice>, BasicError> callback) {
        LogUtils2.callbackWrap(callback,
                RetrofitUtils.getInstance().create(AuthApi.class).getLoginDevices(0, 50, 0));
    }

    @Override
    public void removeTrustedDevices(List<Long> ids, ICallback<Void, BasicError> callback) {
        RemoveDevicesReq removeDevicesReq = new RemoveDevicesReq();
        // The ids go to the server as given, with no check for duplicates or an empty list.
        removeDevicesReq.setIds(ids);
        LogUtils2.callbackWrap(callback,
                RetrofitUtils.getInstance().create(AuthApi.class).removeLoginDevices(removeDevicesReq));
    }
}
