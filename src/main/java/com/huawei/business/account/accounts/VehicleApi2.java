/*
 * Declares a single Retrofit GET that fetches vehicle information by vehicle id.
 */
package com.huawei.business.account.accounts;

import com.huawei.business.account.entity.response.esim.CarInfoResponse;

import retrofit2.http.GET;
import retrofit2.Call;
import retrofit2.http.Path;

/**
 * The primitive long vehicle id is substituted into the path as its decimal text, for example 42
 * gives vcam/v1/vehicle-infos/42.
 */
public interface VehicleApi2 {

    /**
     * 查询车辆信息
     */
    @GET("vcam/v1/vehicle-infos/{vehicleId}")
    Call<CarInfoResponse> getVehicleInfo(@Path("vehicleId") long vehicleId);

}
