package com.huawei.business.vehbutler.healthcheck;

import com.huawei.business.vehbutler.entity.request.GetHealCheckReq;
import com.huawei.business.vehbutler.entity.response.CreateHealthCheckResponse;
import com.huawei.business.vehbutler.entity2.response.GetHealthCheckResponse;

import app.core.HG;
import app.core.M40;
import app.core.Oa;
import retrofit2.Call;

/**
 * Health-check commands for one vehicle: create starts a check and query reads it back, both keyed
 * by the X-Vehicle-Id header.
 */
public interface HealthCheckService {
    @M40("/vhr-open/v1/rmt/cmd/health-check/create")
    Call<CreateHealthCheckResponse> createHealthCheck(@HG("X-Vehicle-Id") long vid);

    /**
     * The query takes the same vehicle id as create plus a request body, so a read-back needs both
     * the id and the request.
     */
    @M40("/vhr-open/v1/rmt/cmd/health-check/query")
    Call<GetHealthCheckResponse> getHealthCheck(@HG("X-Vehicle-Id") long vid, @Oa GetHealCheckReq getHealCheckReq);
}
