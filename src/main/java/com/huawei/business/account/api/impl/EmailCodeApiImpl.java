/*
 * Asks the server to send or check an email verification code for a given operation type. Each
 * method builds a request from its arguments and passes the Retrofit call, with the caller's
 * callback, to LogUtils2.callbackWrap.
 */
package com.huawei.business.account.api.impl;

import com.huawei.business.account.api.entity.OperType;
import com.huawei.business.account.api.interfaze.IEmailCodeApi;
import com.huawei.business.account.auth.AuthApi;
import com.huawei.business.account.entity.request.VerifyEmailCodeReq;
import com.huawei.business.account.entity.response.SmsCodeVerifyResponse;
import com.huawei.business.basebiz.bean.SendEmailCodeReq;
import com.huawei.business.basebiz.bean.SendEmailCodeReqWithOperCode;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;

import app.core.LogUtils2;

class EmailCodeApiImpl implements IEmailCodeApi {
    public EmailCodeApiImpl() {}

    @Override
    public void sendEmailCode(
            final String email,final OperType operType,final ICallback<Void, BasicError> callback
    ) {
        SendEmailCodeReq request = new SendEmailCodeReq();
        request.setEmail(email);
        request.setOperType(operType.value());
        AuthApi authApi = RetrofitUtils.getInstance().create(AuthApi.class);
        // Login operations go to the session endpoint and all others to the plain one.
        // operType.isLogin() makes this choice on each call.
        LogUtils2.callbackWrap(callback, operType.isLogin()
                ? authApi.sendSessionEmailCode(request)
                : authApi.sendEmailCode(request));
    }

    @Override
    public void sendEmailCode(
            final String email, final OperType operType, final String operCode, final ICallback<Void, BasicError> callback
    ) {
        SendEmailCodeReqWithOperCode request=new SendEmailCodeReqWithOperCode();
        request.setEmail(email);
        request.setOperType(operType.value());
        request.setOperCode(operCode);
        // Unlike the other two methods, this overload has no session branch. It always calls
        // sendEmailCodeWithOperCode, whatever the operation type.
        LogUtils2.callbackWrap(callback,RetrofitUtils.getInstance().create(AuthApi.class).sendEmailCodeWithOperCode(request));
    }

    @Override
    public void verifyEmailCode(
            final String email,final OperType operType,final String code,final ICallback<SmsCodeVerifyResponse, BasicError> callback
    ) {
        VerifyEmailCodeReq req=new VerifyEmailCodeReq();
        req.setEmail(email);
        req.setOperType(operType.value());
        req.setCode(code);
        AuthApi authApi=RetrofitUtils.getInstance().create(AuthApi.class);
        // Verification follows the same isLogin split as sending, so a login code sent through the
        // session endpoint is also checked through the session endpoint.
        LogUtils2.callbackWrap(callback, operType.isLogin()?
                authApi.verifySessionEmailCode(req):authApi.verifyEmailCode(req));
    }
}
