/*
 * Covers privacy-agreement handling: checking whether an agreement update exists, fetching the
 * agreement of one type, and signing several types at once. Both the update check and signing are
 * tied to the device id from DeviceIdHelper. Querying unpacks a list response itself instead of
 * passing it straight through.
 */
package com.huawei.business.account.api.impl;

import com.huawei.business.account.accounts.AccountApi2;
import com.huawei.business.account.api.entity.AgreementType;
import com.huawei.business.account.api.interfaze.IAgreementApi;
import com.huawei.business.account.entity.bean.AgreementBean;
import com.huawei.business.account.entity.request.SignAgreementReq;
import com.huawei.business.account.entity.response.QueryAgreementResp;
import com.huawei.business.basebiz.helper.DeviceIdHelper;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.core.base.utils.Logger;

import app.core.LogUtils2;

import java.util.ArrayList;
import java.util.List;

class AgreementApiImpl implements IAgreementApi {
    public AgreementApiImpl() {
    }

    @Override
    public void checkAgreementUpdate(ICallback<Boolean, BasicError> callback) {
        // The device id is sent as the only argument, so the answer is per device rather than per
        // account alone.
        LogUtils2.callbackWrap(callback,
                RetrofitUtils.getInstance().create(AccountApi2.class).checkPrivacyUpgradable(DeviceIdHelper.getDeviceId()));
    }

    @Override
    public void queryAgreement(AgreementType type, final ICallback<QueryAgreementResp, BasicError> callback) {
        // The server is queried with type.value(), so a null type throws a NullPointerException
        // before any request is made.
        RetrofitUtils.getInstance().create(AccountApi2.class).queryPrivacyPolicy(type.value())
                .enqueue(new DefaultCallback(callback) {
                    @Override
                    public void onSuccess(Object obj) {
                        // An unchecked cast: the body is assumed to be a list of
                        // QueryAgreementResp.
                        handleAgreements((List<QueryAgreementResp>) obj);
                    }

                    private void handleAgreements(List<QueryAgreementResp> respList) {
                        // A null or empty list is reported as a business error with a null error
                        // object.
                        if (respList == null || respList.size() <= 0) {
                            Logger.e(AgreementApiImpl.class.getSimpleName(), "[onSuccess] return data error");
                            callback.onBusinessError(null);
                        } else {
                            // Only the first entry is delivered. For example, a two-element
                            // response gives the callback element 0, and element 1 is dropped.
                            callback.onSuccess(respList.get(0));
                        }
                    }
                });
    }

    @Override
    public void signAgreement(AgreementType[] agreementTypes, ICallback<Void, BasicError> callback) {
        List<AgreementBean> bodyParams = new ArrayList<>();
        String devId = DeviceIdHelper.getDeviceId();
        // One AgreementBean per type, all sharing the same device id. An empty array still sends a
        // request with an empty list, and a null array throws.
        for (AgreementType type : agreementTypes) {
            bodyParams.add(new AgreementBean(type.value(), devId));
        }
        SignAgreementReq signAgreementReq = new SignAgreementReq();
        signAgreementReq.setPolicySignedModels(bodyParams);
        LogUtils2.callbackWrap(callback,
                RetrofitUtils.getInstance().create(AccountApi2.class).signAgreement(signAgreementReq));
    }
}
