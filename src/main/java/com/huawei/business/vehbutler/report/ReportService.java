package com.huawei.business.vehbutler.report;

import com.huawei.business.vehbutler.entity.request.ChargeRangeQueryReq;
import com.huawei.business.vehbutler.entity.request.GetTrialReportReq;
import com.huawei.business.vehbutler.entity.request.MonthChargeQueryReq;
import com.huawei.business.vehbutler.entity.request.WeekChargeQueryReq;
import com.huawei.business.vehbutler.entity.response.DayChargeRangeRsp;
import com.huawei.business.vehbutler.entity.response.VehicleChargeInfoRsp;
import com.huawei.business.vehbutler.entity.response.VehicleEnergyInfoResp;

import retrofit2.http.GET;
import retrofit2.Call;
import retrofit2.http.Header;
import app.core.LogTag;
import app.core.NamedValue;
import retrofit2.http.Path;
import app.core.RuntimeMarker;
import okhttp3.ResponseBody;

/**
 * 车辆数据服务
 *
 */
public interface ReportService {

    /**
     * 获取隐私状态
     *
     * @param vehicleId
     * @return Call<ResponseBody>
     */
    @GET("/vdas/v1/report/privacy/status")
    Call<ResponseBody> getPrivacyStatus(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * 获取充电统计范围
     *
     * @param vehicleId
     * @param req
     * @return Call<DayChargeRangeRsp>
     */
    @retrofit2.http.POST("/vdas/v1/report/app/charge/day-range")
    Call<DayChargeRangeRsp> getDayChargeRange(@Header("X-Vehicle-Id") long vehicleId,
                                              @retrofit2.http.Body ChargeRangeQueryReq req);

    /**
     * 获取月度充电信息
     *
     * @param vehicleId vehicleId
     * @param req req
     * @return Call<VehicleChargeInfoRsp>
     */
    @retrofit2.http.POST("/vdas/v1/report/app/charge/monthly")
    Call<VehicleChargeInfoRsp> getMonthlyCharge(@Header("X-Vehicle-Id") long vehicleId,
                                                @retrofit2.http.Body MonthChargeQueryReq req);

    /**
     * 获取周度充电信息
     *
     * @param vehicleId
     * @param req
     * @return Call<VehicleChargeInfoRsp>
     */
    @retrofit2.http.POST("/vdas/v1/report/app/charge/weekly")
    Call<VehicleChargeInfoRsp> getWeeklyCharge(@Header("X-Vehicle-Id") long vehicleId,
                                               @retrofit2.http.Body WeekChargeQueryReq req);

    /**
     * 查询月trip列表
     *
     * @param vehicleId
     * @param monthDate
     * @return Call<ResponseBody>
     */
    @GET("/vdas/v1/report/month-trip/list")
    Call<ResponseBody> getMonthTripList(@Header("X-Vehicle-Id") long vehicleId,
                                             @retrofit2.http.Query("monthDate") String monthDate);
    /**
     * 查询月trip详情
     *
     * @param vehicleId
     * @param monthDate
     * @return Call<ResponseBody>
     */
    @GET("/vdas/v1/report/month-trip/detail")
    Call<ResponseBody> getMonthTripDetail(@Header("X-Vehicle-Id") long vehicleId,
                                               @retrofit2.http.Query("monthDate") String monthDate);
    /**
     * 查询月trip排名
     *
     * @param vehicleId
     * @param monthDate
     * @return Call<ResponseBody>
     */
    @GET("/vdas/v1/report/month-trip/rank")
    Call<ResponseBody> getMonthTripRank(@Header("X-Vehicle-Id") long vehicleId,
                                             @retrofit2.http.Query("monthDate") String monthDate);

    /**
     * 查询年trip详情
     *
     * @param vehicleId
     * @param yearDate
     * @return Call<ResponseBody>
     */
    @GET("/vdas/v1/report/year-trip/detail")
    Call<ResponseBody> getYearTripDetail(@Header("X-Vehicle-Id") long vehicleId,
                                              @retrofit2.http.Query("yearDate") String yearDate);

    /**
     * 查询年trip链接
     *
     * @param type
     * @param platform
     * @return Call<ResponseBody>
     */
    @GET("/vdas/v1/report/app/year-trip/url")
    Call<ResponseBody> getYearTripUrl(@retrofit2.http.Query("type") String type,
                                           @retrofit2.http.Query("platform") String platform);

    /**
     * 查询trip里程排名
     *
     * @param vehicleId
     * @param date
     * @param type
     * @return Call<ResponseBody>
     */
    @GET("/vdas/v1/report/trip/odo-rank")
    Call<ResponseBody> getTripOdoRank(@Header("X-Vehicle-Id") long vehicleId,
                                           @retrofit2.http.Query("date") String date,
                                           @retrofit2.http.Query("type") String type);

    /**
     * 查询时间范围内的daytrip
     *
     * @param vehicleId
     * @param startDate
     * @param endDate
     * @return Call<ResponseBody>
     */
    @GET("/vdas/v1/report/day-trip-range")
    Call<ResponseBody> getDayTripRange(@Header("X-Vehicle-Id") long vehicleId,
                                            @retrofit2.http.Query("startDate") String startDate,
                                            @retrofit2.http.Query("endDate") String endDate);

    /**
     * 查询daytrip详情
     *
     * @param vehicleId
     * @param startDate
     * @return Call<ResponseBody>
     */
    @GET("/vdas/v1/report/day-trip/detail")
    Call<ResponseBody> getDayTripDetail(@Header("X-Vehicle-Id") long vehicleId,
                                             @retrofit2.http.Query("dayDate") String startDate);

    /**
     * 查询周trip
     *
     * @param vehicleId
     * @param startDate
     * @return Call<ResponseBody>
     */
    @GET("/vdas/v1/report/week-trip/detail")
    Call<ResponseBody> getWeekTripDetail(@Header("X-Vehicle-Id") long vehicleId,
                                              @retrofit2.http.Query("weekStart") String startDate);

    /**
     * 查询单次trip详情
     *
     * @param tripId
     * @return Call<ResponseBody>
     */
    @GET("/vdas/v1/report/single-trip/detail/{tripId}")
    Call<ResponseBody> getSingleTripDetail(@Path("tripId") String tripId);

    /**
     * 查询实时行程
     *
     * @param tripId
     * @return Call<ResponseBody>
     */
    @GET("/vdas/v1/report/single-trip/detail-instant/{tripId}")
    Call<ResponseBody> getInstantTripDetail(@Path("tripId") String tripId);

    /**
     * 查询车辆获得的最新能量
     *
     * @param vehicleId
     * @return Call<ResponseBody>
     */
    @GET("/vdas/v1/report/energy/latest")
    Call<ResponseBody> getLatestEnergy(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * 查询模拟报告
     *
     * @param trialReportReq
     * @return Call<ResponseBody>
     */
    @retrofit2.http.POST("/vdas/v1/report/trial/report")
    Call<ResponseBody> getTrialReport(@retrofit2.http.Body GetTrialReportReq trialReportReq);

    /**
     * 查询车辆获得的能量
     *
     * @param vehicleId
     * @return Call<VehicleEnergyInfoResp>
     */
    @GET("/vdas/v1/report/energy/account/latest")
    Call<VehicleEnergyInfoResp> getEnergyAccountInfo(@Header("X-Vehicle-Id") long vehicleId);
}
