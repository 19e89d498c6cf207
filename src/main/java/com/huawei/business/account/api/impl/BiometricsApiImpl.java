/*
 * Sends fingerprint-based account requests through Retrofit: binding a signed value to this
 * device, removing that binding, and logging in with a signature. Bind and unbind pass their
 * Retrofit call and the caller's callback to LogUtils2.callbackWrap. Login enqueues its call
 * directly, so it can store the returned tokens before success is passed on.
 */
package com.huawei.business.account.api.impl;

import com.huawei.business.account.accounts.AccountApi2;
import com.huawei.business.account.api.interfaze.IBiometricsApi;
import com.huawei.business.account.auth.AccountSecurityApi;
import com.huawei.business.account.entity.request.BindBiometricsInfoReq;
import com.huawei.business.account.entity.request.LoginReq;
import com.huawei.business.account.entity.response.LoginResp;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;

import app.core.LogUtils2;

class BiometricsApiImpl implements IBiometricsApi {
    public BiometricsApiImpl() {}

    @Override
    public void bindBiometricsInfo(String original, String signature, ICallback<Void, BasicError> callback) {
        String deviceId = DeviceIdHelper.getDeviceId();
        // The device ID is read from DeviceIdHelper at call time, and the fixed label RSAPSS goes
        // with every bind, so the caller supplies only the signed text and its signature.
        BindBiometricsInfoReq request = new BindBiometricsInfoReq(original, signature, deviceId, "RSAPSS");
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance()
                .create(AccountSecurityApi.class)
                .bindBiometrics(request));
    }

    @Override
    public void unbindBiometricsInfo(ICallback<Void, BasicError> callback) {
        LogUtils2.callbackWrap(callback, RetrofitUtils.getInstance()
                .create(AccountSecurityApi.class)
                .unbindBiometrics());
    }

    @Override
    public void login(String original, String signature, ICallback<LoginResp, BasicError> callback) {
        LoginReq request = new LoginReq();
        // The device block comes from LoginApiImpl.createDeviceEntity, not from the email login
        // builder. The credential type is always fingerprint.
        request.setDevice(LoginApiImpl.createDeviceEntity());
        request.setMethod("biometric");
        LoginReq.BiometricCredential credential = new LoginReq.BiometricCredential();
        credential.setType("fingerprint");
        credential.setOriginal(original);
        credential.setSignature(signature);
        request.setBiometricCredential(credential);
        RetrofitUtils.getInstance()
                .create(AccountApi2.class)
                .login(request)
                .enqueue(new DefaultCallback<LoginResp>(callback) {
            @Override
            public void onSuccess(LoginResp loginResp) {
                handleLoginSuccess(loginResp);
            }

            // Saves the access and refresh tokens through a fresh account API before the base
            // success handling runs, so that handling sees a stored login. Failures use
            // DefaultCallback's own handling, since only onSuccess is overridden.
            private void handleLoginSuccess(LoginResp loginResp) {
                AccountApiFactory.createAccountApi()
                        .saveLoginData(loginResp.getAccessToken(), loginResp.getRefreshToken());
                super.onSuccess(loginResp);
            }
        });
    }
}
