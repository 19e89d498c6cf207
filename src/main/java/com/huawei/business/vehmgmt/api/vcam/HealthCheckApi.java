package com.huawei.business.vehmgmt.api.vcam;

import com.huawei.business.vehmgmt.entity.response.GetVhcResultRsp;

import retrofit2.http.GET;
import retrofit2.Call;
import retrofit2.http.Header;
import app.core.LogTag;

/**
 * Start and stop return Call<Void>, so the only result is success or failure; the outcome is read
 * back through getHealthCheckResults.
 */
public interface HealthCheckApi {

    /**
     * 车况检测
     * @param vehicleId 车辆id
     * @return 无返回值
     */
    @retrofit2.http.POST("/vhc/v1/app/health-check/start")
    Call<Void> startHealthCheck(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * 停止车况检测
     * @param vehicleId 车辆id
     * @return 无返回值
     */
    @retrofit2.http.POST("/vhc/v1/app/health-check/stop")
    Call<Void> stopHealthCheck(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * 获取车况检测结果
     * @param vehicleId 车辆id
     * @return 检测结果
     */
    @GET("/vhc/v1/app/health-check/results")
    Call<GetVhcResultRsp> getHealthCheckResults(@Header("X-Vehicle-Id") long vehicleId);

}
