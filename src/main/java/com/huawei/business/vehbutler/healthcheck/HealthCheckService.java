/*
 * Retrofit endpoints for the vehicle health check. Both use POST and send the vehicle id in the
 * X-Vehicle-Id header.
 */
package com.huawei.business.vehbutler.healthcheck;

import com.huawei.business.vehbutler.entity.request.GetHealCheckReq;
import com.huawei.business.vehbutler.entity.response.CreateHealthCheckResponse;
import com.huawei.business.vehbutler.entity2.response.GetHealthCheckResponse;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.Call;

public interface HealthCheckService {
    /**
     * Sends no body, so the header alone identifies the vehicle. The leading slash makes Retrofit
     * resolve the path from the host root.
     */
    @POST("/vhr-open/v1/rmt/cmd/health-check/create")
    Call<CreateHealthCheckResponse> createHealthCheck(@Header("X-Vehicle-Id") long vid);

    @POST("/vhr-open/v1/rmt/cmd/health-check/query")
    Call<GetHealthCheckResponse> getHealthCheck(@Header("X-Vehicle-Id") long vid, @Body GetHealCheckReq getHealCheckReq);
}
