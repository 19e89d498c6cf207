package com.huawei.business.vehmgmt.service.ota;

import com.huawei.business.vehmgmt.entity.bean.ota.TaskBase;
import com.huawei.business.vehmgmt.entity.response.ota.CheckRulesResp;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceReq;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.huawei.business.vehmgmt.entity.response.ota.PollCheckStatusResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryCurrentVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.business.vehmgmt.entity.response.ota.VehicleOnlineStatusResp;

import retrofit2.http.GET;
import retrofit2.http.Header;
import app.core.LogTag;
import app.core.RuntimeMarker;
import app.core.NamedValue;
import retrofit2.Call;

import java.util.List;

/**
 * ota升级服务
 *
 */
public interface OtaService {
    /**
     * 获取车辆升级检查规则
     *
     * @param vehicleId 车辆id
     */
    @GET(value = "vota/v1/firmware/upgrade/check/rules")
    Call<List<CheckRulesResp>> getCheckRules(@Header(value = "X-Vehicle-Id") long vehicleId);


    /**
     * 获取升级状态
     *
     * @param vehicleId 车辆id
     */
    @GET(value = "vota/v1/firmware/upgrade/status")
    Call<QueryUpgradeStatusResp> queryUpgradeStatus(@Header(value = "X-Vehicle-Id") long vehicleId,
                                                    @Header(value = "countdownSeconds") int countdownSeconds);

    /**
     * 取消升级任务
     *
     * @param vehicleId 车辆id
     */
    @retrofit2.http.POST(value = "vota/v1/firmware/upgrade/cancel")
    Call<Void> cancelUpgrade(@Header(value = "X-Vehicle-Id") long vehicleId,
                             @retrofit2.http.Query(value = "type") int type,
                             @retrofit2.http.Body TaskBase request);

    /**
     * 设置偏好
     *
     * @param vehicleId 车辆id
     */
    @retrofit2.http.POST(value = "vota/v1/firmware/preference")
    Call<Void> setPreference(@Header(value = "X-Vehicle-Id") long vehicleId,
                             @retrofit2.http.Query(value = "type") int type,
                             @retrofit2.http.Body OtaPreferenceReq request);

    /**
     * 安排升级任务
     *
     * @param vehicleId 车辆id
     */
    @retrofit2.http.POST(value = "vota/v1/firmware/upgrade")
    Call<Void> scheduleUpgrade(@Header(value = "X-Vehicle-Id") long vehicleId,
                               @retrofit2.http.Query(value = "type") int type,
                               @retrofit2.http.Query(value = "time") Long time,
                               @retrofit2.http.Query(value = "appointmentLocalTime") String appointmentLocalTime,
                               @retrofit2.http.Body TaskBase request);

    /**
     * 检查升级
     *
     * @param vehicleId 车辆id
     */
    @retrofit2.http.POST(value = "vota/v1/firmware/upgrade/check")
    Call<Void> checkUpgrade(@Header(value = "X-Vehicle-Id") long vehicleId,
                            @retrofit2.http.Body TaskBase request);

    /**
     * 查询当前升级版本
     *
     * @param vehicleId 车辆id
     */
    @GET(value = "vota/v1/firmware/current-version")
    Call<QueryCurrentVersionResp> queryCurrentVersion(@Header(value = "X-Vehicle-Id") long vehicleId,
                                                      @Header(value = "Accept-Language") String appointmentLocalTime);

    /**
     * 查询版本检查状态
     *
     * @param vehicleId 车辆id
     */
    @GET(value = "vota/v1/firmware/upgrade/check/status")
    Call<PollCheckStatusResp> pollCheckStatus(@Header(value = "X-Vehicle-Id") long vehicleId);

    /**
     * 升级确认并返回
     *
     * @param vehicleId 车辆id
     */
    @retrofit2.http.POST(value = "vota/v1/firmware/upgrade/confirm-and-return")
    Call<Void> confirmAndReturn(@Header(value = "X-Vehicle-Id") long vehicleId,
                                @retrofit2.http.Body TaskBase request);

    /**
     * 查询最新升级版本
     *
     * @param vehicleId 车辆id
     */
    @GET(value = "vota/v1/firmware/latest-version")
    Call<QueryLatestVersionResp> queryLatestVersion(@Header(value = "X-Vehicle-Id") long vehicleId,
                                                    @Header(value = "Accept-Language") String appointmentLocalTime);

    /**
     * 车辆是否在线？
     *
     * @param vehicleId 车辆id
     */
    @GET(value = "vota/v1/firmware/online-status")
    Call<VehicleOnlineStatusResp> getVehicleOnlineStatus(@Header(value = "X-Vehicle-Id") long vehicleId);

    /**
     * 获取升级偏好
     *
     * @param vehicleId 车辆id
     */
    @GET(value = "vota/v1/firmware/preference")
    Call<OtaPreferenceResp> queryPreference(@Header(value = "X-Vehicle-Id") long vehicleId);
}
