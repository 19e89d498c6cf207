/*
 * Reads and uploads the custom profile. Each method creates a VehicleManageApi service from the
 * shared RetrofitUtils instance and passes the call with the callback to LogUtils2.callbackWrap.
 */
package com.huawei.business.vehmgmt.api.impl;

import app.core.LogUtils2;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.vehmgmt.api.ICustomProfileApi;
import com.huawei.business.vehmgmt.entity.request.CustomProfileReq;
import com.huawei.business.vehmgmt.entity.response.CustomProfileResp;
import com.huawei.business.vehmgmt.api.vcam.VehicleManageApi;

import java.util.List;

public class CustomProfileApiImpl implements ICustomProfileApi {
    @Override
    public void getCustomProfile(String version, ICallback<List<CustomProfileResp>, BasicError> callback) {
        // The version string goes straight to queryCustomProfile, and the reply is typed as a list
        // of CustomProfileResp.
        LogUtils2.callbackWrap(callback,
            RetrofitUtils.getInstance().create(VehicleManageApi.class).queryCustomProfile(version));
    }

    @Override
    public void uploadCustomProfile(CustomProfileReq req, ICallback<Void, BasicError> callback) {
        // The upload reply carries no body, so the callback is typed with Void.
        LogUtils2.callbackWrap(callback,
            RetrofitUtils.getInstance().create(VehicleManageApi.class).updateCustomProfile(req));
    }
}
