/*
 * Forwards privacy-agreement queries and signing to AccountApi2, passing each request through
 * unchanged and handing the resulting call, with the callback, to LogUtils2.callbackWrap.
 */
package com.huawei.business.account.api.impl;

import com.huawei.business.account.accounts.AccountApi2;
import com.huawei.business.account.api.interfaze.IPrivacyApi;
import com.huawei.business.account.entity.request.NewSignAgreementReq;
import com.huawei.business.account.entity.request.PrivacyNeedUpdateReq;
import com.huawei.business.account.entity.request.QueryLatestAgtReq;
import com.huawei.business.account.entity.response.LatestAgtResp;
import com.huawei.business.account.entity.response.PrivacyNeedUpdateResp;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;

import app.core.LogUtils2;

public class PrivacyApiImpl implements IPrivacyApi{

    /**
     * 检查当前协议是否为最新协议
     */
    @Override
    public void queryIsNeedUpdate(PrivacyNeedUpdateReq req, ICallback<PrivacyNeedUpdateResp, BasicError> callback) {
        // A new AccountApi2 proxy is created on every call; none of the three methods keeps state
        // between calls.
        AccountApi2 accountApi2 = RetrofitUtils.getInstance().create(AccountApi2.class);
        LogUtils2.callbackWrap(callback, accountApi2.queryPrivacyNeedUpdate(req));
    }

    /**
     * 查询用户协议列表
     */
    @Override
    public void queryLatestAgreement(QueryLatestAgtReq reqData, ICallback<LatestAgtResp, BasicError> callback) {
        AccountApi2 accountApi2 = RetrofitUtils.getInstance().create(AccountApi2.class);
        LogUtils2.callbackWrap(callback, accountApi2.queryLatestAgreement(reqData));
    }

    /**
     * 同意用户协议
     */
    @Override
    public void signPrivacyAgreement(NewSignAgreementReq reqData, ICallback<Void, BasicError> callback) {
        AccountApi2 accountApi2 = RetrofitUtils.getInstance().create(AccountApi2.class);
        // The signing response is typed Void, so the callback receives no body on success.
        LogUtils2.callbackWrap(callback, accountApi2.signNewPrivacyAgreement(reqData));
    }

}
