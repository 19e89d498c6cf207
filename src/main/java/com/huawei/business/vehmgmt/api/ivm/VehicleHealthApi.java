/*
 * Declares the Retrofit endpoints for vehicle health: starting a check task, querying its status
 * or task result, and reading brief or detail info. Every method sends the vehicle id in the
 * X-Vehicle-Id header rather than in the path, and every path sits under /ivm/v1/vehicle-health.
 * Nothing runs until the caller executes or enqueues the returned Call. A Call can be executed
 * only once, so polling again needs a clone or a fresh method call.
 */
package com.huawei.business.vehmgmt.api.ivm;

import com.huawei.business.vehmgmt.entity.request.QueryHealthStatusReq;
import com.huawei.business.vehmgmt.entity.response.QueryHealthStatusResp;
import com.huawei.business.vehmgmt.entity.response.QueryHealthTaskReq;
import com.huawei.business.vehmgmt.entity.response.QueryHealthTaskResp;
import com.huawei.business.vehmgmt.entity.response.QueryStatusResp;
import com.huawei.business.vehmgmt.entity.response.StartHealthTaskResp;

import retrofit2.http.GET;
import retrofit2.Call;
import retrofit2.http.Header;
import app.core.LogTag;
import app.core.RuntimeMarker;
import okhttp3.ResponseBody;

/**
 * queryBriefInfo and queryDetailInfo return the raw ResponseBody, so the caller parses it and must
 * close it. queryHealthStatus and queryHealthStatusSummary share one POST path; the first sends a
 * request body and the second sends none.
 */
public interface VehicleHealthApi {
    /**
     * 健康度检测
     *
     * @param vehicleId 车辆id
     * @return 检测结果
     */
    @retrofit2.http.POST("/ivm/v1/vehicle-health/start-task")
    Call<StartHealthTaskResp> startHealthTask(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * 健康度查询
     *
     * @param vehicleId 车辆id
     * @return 查询结果
     */
    @retrofit2.http.POST("/ivm/v1/vehicle-health/query")
    Call<QueryHealthStatusResp> queryHealthStatus(@Header("X-Vehicle-Id") long vehicleId,
            @retrofit2.http.Body QueryHealthStatusReq request);

    /**
     * 查询健康检测
     *
     * @param vehicleId 车辆id
     * @param request 查询条件
     * @return 任务结果
     */
    @retrofit2.http.POST("/ivm/v1/vehicle-health/query-task")
    Call<QueryHealthTaskResp> queryHealthTask(@Header("X-Vehicle-Id") long vehicleId,
            @retrofit2.http.Body QueryHealthTaskReq request);

    /**
     * 查询车辆摘要信息
     *
     * @param vehicleId 车辆id
     * @return 摘要信息
     */
    @GET("/ivm/v1/vehicle-health/brief-info")
    Call<ResponseBody> queryBriefInfo(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * 查询车辆详细信息
     *
     * @param vehicleId 车辆id
     * @return 详细信息
     */
    @GET("/ivm/v1/vehicle-health/detail-info")
    Call<ResponseBody> queryDetailInfo(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * 查询车辆健康状态
     *
     * @param vehicleId 车辆id
     * @return 健康状态
     */
    @retrofit2.http.POST("/ivm/v1/vehicle-health/query")
    Call<QueryStatusResp> queryHealthStatusSummary(@Header("X-Vehicle-Id") long vehicleId);
}
