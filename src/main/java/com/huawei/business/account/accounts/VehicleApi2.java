package com.huawei.business.account.accounts;

import com.huawei.business.account.entity.response.esim.CarInfoResponse;

import app.core.ApiPath;
import retrofit2.Call;
import core.Path;

public interface VehicleApi2 {

    /**
     * 查询车辆信息
     */
    @ApiPath("vcam/v1/vehicle-infos/{vehicleId}")
    Call<CarInfoResponse> getVehicleInfo(@Path("vehicleId") long vehicleId);

}
