/*
 * Requests and verifies SMS codes through AuthApi. The shorter sendSmsCode overloads chain down to
 * the four-string form, filling in a null country code and an empty oauthProvider. Each method
 * picks a session endpoint when the OperType reports isLogin, except the operCode variant, which
 * always uses its own endpoint.
 */
package com.huawei.business.account.api.impl;

import android.text.TextUtils;

import com.huawei.business.account.api.entity.OperType;
import com.huawei.business.account.api.interfaze.ISmsCodeApi;
import com.huawei.business.account.auth.AuthApi;
import com.huawei.business.account.entity.request.VerifySmsCodeReq;
import com.huawei.business.account.entity.response.SmsCodeVerifyResponse;
import com.huawei.business.basebiz.bean.SendSmsCodeReq;
import com.huawei.business.basebiz.bean.SendSmsCodeReqWithOperCode;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;

import app.core.LogUtils2;

class SmsCodeApiImpl implements ISmsCodeApi {

    /**
     * Holds no fields, so instances carry no state between requests.
     */
    public SmsCodeApiImpl() {
    }

    @Override
    public void sendSmsCode(String phoneNo, OperType operType, final ICallback<Void, BasicError> callback) {
        // First link of the chain: a null country code here, then an empty oauthProvider in the
        // next overload. For non-login types that routes the request to the plain sendSmsCode
        // endpoint.
        sendSmsCode(phoneNo, null, operType, callback);
    }

    @Override
    public void sendSmsCode(String phoneNo, String countryCode, OperType operType, final ICallback<Void, BasicError> callback) {
        sendSmsCode(phoneNo, countryCode, "", operType, callback);
    }

    @Override
    public void sendSmsCode(EnvConfig envConfig, String phoneNo, String countryCode, OperType operType, ICallback<Void, BasicError> callback) {
        SendSmsCodeReq req = new SendSmsCodeReq();
        req.setPhone(phoneNo);
        req.setOperType(operType.value());
        req.setCountryCode(countryCode);
        AuthApi authApi;
        if (envConfig != null) {
            authApi = RetrofitHelper.getInstance().createWithRefresh(envConfig, AuthApi.class);
        } else {
            authApi = RetrofitUtils.getInstance().create(AuthApi.class);
        }
        LogUtils2.callbackWrap(callback, operType.isLogin() ? authApi.sendSessionSmsCode(req) : authApi.sendSmsCode(req));
    }

    @Override
    public void sendSmsCode(String phoneNo, String countryCode, String oauthProvider, OperType operType, final ICallback<Void, BasicError> callback) {
        SendSmsCodeReq req = new SendSmsCodeReq();
        req.setPhone(phoneNo);
        req.setOperType(operType.value());
        req.setCountryCode(countryCode);
        AuthApi authApi = RetrofitUtils.getInstance().create(AuthApi.class);
        // Three-way choice: login types use sendSessionSmsCode; otherwise an empty oauthProvider
        // uses sendSmsCode, and a non-empty one is passed as the first argument of
        // sendSmsCodeWithLanguage. For example, a non-login call from the shorter overloads
        // arrives with "" and goes to sendSmsCode.
        LogUtils2.callbackWrap(callback, operType.isLogin() ? authApi.sendSessionSmsCode(req) : (
                TextUtils.isEmpty(oauthProvider) ? authApi.sendSmsCode(req) : authApi.sendSmsCodeWithLanguage(oauthProvider, req)));
    }

    @Override
    public void sendSmsCode(String phone, OperType type, String operCode, ICallback<Void, BasicError> callback) {
        // Uses a different request bean that carries operCode and no country code, and ignores
        // isLogin entirely.
        SendSmsCodeReqWithOperCode req = new SendSmsCodeReqWithOperCode();
        req.setPhone(phone);
        req.setOperType(type.value());
        req.setOperCode(operCode);
        AuthApi authApi = RetrofitUtils.getInstance().create(AuthApi.class);
        LogUtils2.callbackWrap(callback, authApi.sendSmsCodeWithOperCode(req));
    }

    @Override
    public void verifySmsCode(String phone, OperType operType, String code, ICallback<SmsCodeVerifyResponse, BasicError> callback) {
        VerifySmsCodeReq req = new VerifySmsCodeReq();
        req.setPhone(phone);
        req.setOperType(operType.value());
        req.setCode(code);
        AuthApi authApi = RetrofitUtils.getInstance().create(AuthApi.class);
        // Login types go to verifySessionSmsCode, matching the session endpoint used when sending
        // for those types.
        LogUtils2.callbackWrap(callback, operType.isLogin() ? authApi.verifySessionSmsCode(req) : authApi.verifySmsCode(req));
    }
}
