/*
 * Sends SMS operation-code requests through IdentifyApi. sendSmsCode posts a SendSmsCodeReq and
 * reports only success or a BasicError. verifySmsCode posts a GetOperCodeBySmsCodeReq and delivers
 * a GetOperCodeBySmsCodeResp. Both obtain the client from the shared RetrofitUtils instance and
 * pass the call, with the callback, to LogUtils2.callbackWrap.
 */
package com.huawei.business.vehmgmt.api.impl;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.vehmgmt.api.vcam.IdentifyApi;
import com.huawei.business.vehmgmt.api.IVehSmsCodeApi;
import com.huawei.business.vehmgmt.entity.request.smscode.GetOperCodeBySmsCodeReq;
import com.huawei.business.vehmgmt.entity.request.smscode.SendSmsCodeReq;
import com.huawei.business.vehmgmt.entity.response.identify.GetOperCodeBySmsCodeResp;

import app.core.LogUtils2;

/**
 * 车机短信操作码api实现
 */
public class VehSmsCodeApiImpl implements IVehSmsCodeApi {
    /**
     * req is passed through unchanged, and a successful reply carries no body.
     */
    @Override
    public void sendSmsCode(SendSmsCodeReq req, ICallback<Void, BasicError> callback) {
        IdentifyApi api = RetrofitUtils.getInstance().create(IdentifyApi.class);
        LogUtils2.callbackWrap(callback, api.sendOperSmsCode(req));
    }

    @Override
    public void verifySmsCode(GetOperCodeBySmsCodeReq req, ICallback<GetOperCodeBySmsCodeResp, BasicError> callback) {
        IdentifyApi api = RetrofitUtils.getInstance().create(IdentifyApi.class);
        LogUtils2.callbackWrap(callback, api.verifyOperCodeBySmsCode(req));
    }
}
