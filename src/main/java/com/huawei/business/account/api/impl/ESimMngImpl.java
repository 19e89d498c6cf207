/*
 * Queries a vehicle's info and eSIM status and uploads an eSIM activation code, each as a single
 * asynchronous Retrofit call. Vehicle info goes through VehicleApi2, while the eSIM calls go
 * through CalendarEsimApi. Replies with a body reach the caller through DefaultContentCallback,
 * and the upload reports through DefaultEmptyCallback.
 */
package com.huawei.business.account.api.impl;

import com.huawei.business.account.accounts.CalendarEsimApi;
import com.huawei.business.account.accounts.VehicleApi2;
import com.huawei.business.account.api.IESimMng;
import com.huawei.business.account.entity.request.esim.UploadActivationCodeRequest;
import com.huawei.business.account.entity.response.esim.CarInfoResponse;
import com.huawei.business.account.entity.response.esim.ESimInfoResponse;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.DefaultContentCallback;
import com.huawei.business.basebiz.net.DefaultEmptyCallback;
import com.huawei.business.basebiz.net.IContentCallback;
import com.huawei.business.basebiz.net.IEmptyCallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;

class ESimMngImpl implements IESimMng {
    public ESimMngImpl() {}

    @Override
    public void queryCarInfo(long carId, IContentCallback<CarInfoResponse, BasicError> callback) {
        RetrofitUtils.getInstance().create(VehicleApi2.class).getVehicleInfo(carId)
                .enqueue(new DefaultContentCallback<>(callback));
    }

    @Override
    public void uploadActivationCode(long vin, UploadActivationCodeRequest request, IEmptyCallback<BasicError> callback) {
        // The vin parameter is a long and is forwarded unchanged beside the request body; no
        // checks are made here.
        RetrofitUtils.getInstance().create(CalendarEsimApi.class)
                .uploadActivationCode(vin, request)
                .enqueue(new DefaultEmptyCallback(callback));
    }

    @Override
    public void queryESimStatus(long carId, IContentCallback<ESimInfoResponse, BasicError> callback) {
        // Takes the same kind of carId as queryCarInfo but goes through a different API interface.
        RetrofitUtils.getInstance().create(CalendarEsimApi.class)
                .getEsimInfo(carId)
                .enqueue(new DefaultContentCallback<>(callback));
    }

}
