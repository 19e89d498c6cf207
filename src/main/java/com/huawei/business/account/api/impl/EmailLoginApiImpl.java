/*
 * Handles email accounts end to end: registering and then logging straight in, logging in by
 * password or by a one-time login code, and logging out. Every login path sends a LoginReq to
 * AccountApi2. On success it stores the access and refresh tokens through AccountApiFactory before
 * the base DefaultCallback success handling runs, and logout clears that stored data. The two
 * static builders supply the login-code request and the device block shared by these login
 * requests.
 */
package com.huawei.business.account.api.impl;

import android.text.TextUtils;

import com.huawei.business.account.accounts.AccountApi2;
import com.huawei.business.account.api.entity.EmailRegisterEntity;
import com.huawei.business.account.api.entity.OperType;
import com.huawei.business.account.api.interfaze.IEmailLoginApi;
import com.huawei.business.account.auth.AuthApi;
import com.huawei.business.account.entity.PasswordError;
import com.huawei.business.account.entity.request.EmailRegisterReq;
import com.huawei.business.account.entity.request.LoginReq;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.account.entity.response.RegisterResp;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.core.base.utils.DeviceUtils;
import com.huawei.core.base.utils.Logger;

import retrofit2.Response;

public class EmailLoginApiImpl implements IEmailLoginApi {
    @Override
    public void registerAndLogin(final EmailRegisterEntity entity, final ICallback<LoginResp, BasicError> callback) {
        EmailRegisterReq request = new EmailRegisterReq();
        request.setEmail(entity.getEmail());
        request.setPassword(entity.getPassword());
        request.setOperCode(entity.getOperCode());
        // The operation type is always ACCOUNT_REGISTER, and the caller's operCode is sent along
        // with it.
        request.setOperType(OperType.ACCOUNT_REGISTER.value());
        request.setCountry(entity.getCountry());
        RetrofitUtils.getInstance()
                .create(AccountApi2.class)
                .registerByEmail(request)
                .enqueue(new DefaultCallback<RegisterResp>(callback) {
            @Override
            public void onSuccess(RegisterResp registerResp) {
                handleRegisterSuccess(registerResp);
            }

            private void handleRegisterSuccess(RegisterResp result) {
                EmailLoginApiImpl.this.loginWithCode(entity.getEmail(), result.getLoginCode(), callback);
            }
        });
    }

    @Override
    public void loginWithPassword(String email, String password, ICallback<LoginResp, BasicError> callback) {
        // Delegates with a null code. TextUtils.isEmpty treats null as empty, so no message type
        // is set and the request is a plain password login.
        loginWithPassword(email, password, null, callback);
    }

    @Override
    public void loginWithPassword(String email, String password, String code, ICallback<LoginResp, BasicError> callback) {
        LoginReq request = new LoginReq();
        request.setDevice(buildDeviceEntity());
        LoginReq.PasswordCredentialEntity credentialEntity = new LoginReq.PasswordCredentialEntity();
        request.setMethod("password");
        credentialEntity.setAccount(email);
        credentialEntity.setPassword(password);
        credentialEntity.setCode(code);
        credentialEntity.setType("email");
        // The code field is set even when it is empty, but msgType email is added only when a code
        // is present. For example, code "123456" adds msgType email, while null leaves it unset.
        if (!TextUtils.isEmpty(code)) {
            credentialEntity.setMsgType("email");
        }
        request.setPasswordCredential(credentialEntity);
        RetrofitUtils.getInstance()
                .create(AccountApi2.class)
                .login(request)
                .enqueue(new DefaultCallback<LoginResp>(callback) {
            @Override
            public void onBusinessError(Response httpResponse) {
                Logger.w("EmailLoginApiImpl", "loginWithPassword failed");
                callback.onBusinessError(ErrorUtils.getError(httpResponse, PasswordError.class));
            }

            @Override
            public void onSuccess(LoginResp loginResp) {
                handleLoginSuccess(loginResp);
            }

            private void handleLoginSuccess(LoginResp loginResp) {
                AccountApiFactory.createAccountApi().saveLoginData(loginResp.getAccessToken(), loginResp.getRefreshToken());
                super.onSuccess(loginResp);
            }
        });
    }

    @Override
    public void loginWithCode(final String email, final String code, final ICallback<LoginResp, BasicError> callback) {
        // Called by outside callers directly and also as the second step of registerAndLogin.
        LoginReq request = buildLoginCodeRequest(email, code);
        RetrofitUtils.getInstance()
                .create(AccountApi2.class)
                .login(request)
                .enqueue(new DefaultCallback<LoginResp>(callback) {
            @Override
            public void onSuccess(LoginResp loginResp) {
                handleLoginSuccess(loginResp);
            }

            private void handleLoginSuccess(LoginResp loginResp) {
                AccountApiFactory.createAccountApi().saveLoginData(loginResp.getAccessToken(), loginResp.getRefreshToken());
                super.onSuccess(loginResp);
            }
        });


    }

    /**
     * Public and static so the login-code request can be built outside this class. It sets the
     * method logincode and the shared device block.
     */
    public static LoginReq buildLoginCodeRequest(String email, String code) {
        LoginReq request = new LoginReq();
        request.setDevice(buildDeviceEntity());
        LoginReq.CodeCredentialEntity credentialEntity = new LoginReq.CodeCredentialEntity();
        request.setMethod("logincode");
        credentialEntity.setEmail(email);
        credentialEntity.setCode(code);
        request.setLoginCodeCredential(credentialEntity);
        return request;
    }

    public static LoginReq.DeviceEntity buildDeviceEntity() {
        LoginReq.DeviceEntity deviceEntity = new LoginReq.DeviceEntity();
        // The device type is always 1. The model comes from DeviceUtils and the ID from
        // DeviceIdHelper, both read fresh on each call.
        deviceEntity.setType(1);
        deviceEntity.setModel(DeviceUtils.getModel());
        deviceEntity.setId(DeviceIdHelper.getDeviceId());
        return deviceEntity;
    }

    @Override
    public void logout(ICallback<Void, BasicError> callback) {
        RetrofitUtils.getInstance()
                .create(AuthApi.class)
                .logout()
                .enqueue(new DefaultCallback<Void>(callback) {
            @Override
            public void onSuccess(Void aVoid) {
                handleLogoutSuccess(aVoid);
            }

            // Local login data is cleared only after the server confirms the logout. If the call
            // fails, the stored tokens stay in place.
            private void handleLogoutSuccess(Void aVoid) {
                AccountApiFactory.createAccountApi().clearLoginData();
                super.onSuccess(aVoid);
            }
        });
    }
}
