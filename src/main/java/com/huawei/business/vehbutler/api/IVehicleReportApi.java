/*
 * Declares the vehicle report calls: monthly and odometer rankings, privacy status, single-trip,
 * day, week, month and year trip reports, report URLs, latest energy, trial reports and charging
 * statistics. Every method returns void and answers through an ICallback, with a BasicError on
 * failure. Many calls come as a pair, one with a leading EnvConfig and one without, whose
 * parameters otherwise match. getUrl adds a third form that also takes a channel id.
 */
package com.huawei.business.vehbutler.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehbutler.entity.request.ChargeRangeQueryReq;
import com.huawei.business.vehbutler.entity.request.GetTrialReportReq;
import com.huawei.business.vehbutler.entity.request.MonthChargeQueryReq;
import com.huawei.business.vehbutler.entity.request.WeekChargeQueryReq;
import com.huawei.business.vehbutler.entity.response.DayChargeRangeRsp;
import com.huawei.business.vehbutler.entity.response.VehicleChargeInfoRsp;
import com.huawei.business.vehbutler.entity.response.VehicleEnergyInfoResp;

import okhttp3.ResponseBody;

/**
 * Most vehicle-report calls hand back the raw ResponseBody type instead of a typed response, leaving
 * parsing to the caller; only the charge and energy-account queries return typed responses.
 */
public interface IVehicleReportApi {

    /**
     * Several rank and trip queries take a String path alongside the vehicle id; its format is not
     * fixed by this interface.
     */
    void getMonthRank(String path, long vehicleId, ICallback<ResponseBody, BasicError> callback);

    void getPrivacyStatus(long vehicleId, ICallback<ResponseBody, BasicError> callback);

    /**
     * ver and language are free Strings that nothing here checks.
     */
    void getOdoRank(String ver, String language, long vehicleId, ICallback<ResponseBody, BasicError> callback);

    void getOdoRank(EnvConfig config, String ver, String language, long vehicleId, ICallback<ResponseBody, BasicError> callback);

    /**
     * getSingleTripDetail and getSingleTripDetailInstant share the same signature: a single String
     * trip id and no vehicle id.
     */
    void getSingleTripDetail(String id, ICallback<ResponseBody, BasicError> callback);

    void getSingleTripDetailInstant(String id, ICallback<ResponseBody, BasicError> callback);

    void getUrl(String type, ICallback<ResponseBody, BasicError> callback);

    void getUrl(EnvConfig config, String type, ICallback<ResponseBody, BasicError> callback);

    /**
     * Only this overload declares nullability: config and channelId may be null, while type must
     * not be.
     */
    void getUrl(@Nullable EnvConfig config, @NonNull String type, @Nullable String channelId, ICallback<ResponseBody, BasicError> callback);

    void getLatestEnergy(long vehicleId, ICallback<ResponseBody, BasicError> callback);

    void getLatestEnergy(EnvConfig config, long vehicleId, ICallback<ResponseBody, BasicError> callback);

    void getDayTripDetail(String path, long vehicleId, ICallback<ResponseBody, BasicError> callback);

    void getDayTripRange(String dayOrWeek, String path, long vehicleId, ICallback<ResponseBody, BasicError> callback);

    void getDayTripRange(EnvConfig config,String dayOrWeek, String path, long vehicleId, ICallback<ResponseBody, BasicError> callback);

    void getMonthTripList(String path, long vehicleId, ICallback<ResponseBody, BasicError> callback);

    void getWeekTripDetail(String path, long vehicleId, ICallback<ResponseBody, BasicError> callback);

    void getWeekTripDetail(EnvConfig config, String path, long vehicleId, ICallback<ResponseBody, BasicError> callback);

    void getMonthTripDetail(String path, long vehicleId, ICallback<ResponseBody, BasicError> callback);

    void getMonthTripDetail(EnvConfig config, String path, long vehicleId, ICallback<ResponseBody, BasicError> callback);

    void getYearTripDetail(String path, long vehicleId, ICallback<ResponseBody, BasicError> callback);

    /**
     * Keyed by a GetTrialReportReq object rather than the path and vehicle id that the trip
     * reports use.
     */
    void getTrialReport(GetTrialReportReq entity, ICallback<ResponseBody, BasicError> callback);

    void getTrialReport(EnvConfig config, GetTrialReportReq entity, ICallback<ResponseBody, BasicError> callback);

    void getMonthChargeInfo(long vehicleId, MonthChargeQueryReq query, ICallback<VehicleChargeInfoRsp, BasicError> callback);

    void getWeekChargeInfo(long vehicleId, WeekChargeQueryReq query, ICallback<VehicleChargeInfoRsp, BasicError> callback);

    void getChargeListByRange(long vehicleId, ChargeRangeQueryReq request, ICallback<DayChargeRangeRsp,BasicError> callback);

    /**
     * Takes only the vehicle id. Unlike getLatestEnergy, it has no EnvConfig overload, and it
     * returns a parsed VehicleEnergyInfoResp.
     */
    void queryLatestAccountEnergyInfo (long vehicleId, ICallback<VehicleEnergyInfoResp, BasicError> callback);
}
