/*
 * Builds vehicle report requests on ReportService and passes each call with the caller's callback
 * to LogUtils2.callbackWrap. Seven operations have a short overload that forwards to its EnvConfig
 * twin with null. That twin uses RetrofitUtils when config is null and
 * RetrofitHelper.createWithRefresh otherwise. getUrl adds one more step, going from two arguments
 * to three to four with a null vehicleId. The remaining methods have no config form and always use
 * RetrofitUtils. Most results arrive as an undecoded ResponseBody, while the charge and
 * account-energy queries return typed objects.
 */
package com.huawei.business.vehbutler.api.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehbutler.report.ReportService;
import com.huawei.business.vehbutler.api.IVehicleReportApi;
import com.huawei.business.vehbutler.entity.request.ChargeRangeQueryReq;
import com.huawei.business.vehbutler.entity.request.GetTrialReportReq;
import com.huawei.business.vehbutler.entity.request.MonthChargeQueryReq;
import com.huawei.business.vehbutler.entity.request.WeekChargeQueryReq;
import com.huawei.business.vehbutler.entity.response.DayChargeRangeRsp;
import com.huawei.business.vehbutler.entity.response.VehicleChargeInfoRsp;
import com.huawei.business.vehbutler.entity.response.VehicleEnergyInfoResp;

import app.core.LogUtils2;
import okhttp3.ResponseBody;

public class VehicleReportApiImpl implements IVehicleReportApi {
    @Override
    public void getDayTripRange(String startTime, String endTime, long vehicleId, ICallback<ResponseBody, BasicError> callback) {
        // A null config sends the day-trip range request through the default proxy. startTime and
        // endTime stay plain strings and are not parsed anywhere here.
        getDayTripRange(null, startTime, endTime, vehicleId, callback);
    }

    @Override
    public void getLatestEnergy(long vehicleId, ICallback<ResponseBody, BasicError> callback) {
        getLatestEnergy(null, vehicleId, callback);
    }

    @Override
    public void getMonthTripDetail(String yearMonth, long vehicleId, ICallback<ResponseBody, BasicError> callback) {
        // yearMonth is forwarded unchanged, and its format is not checked in this class.
        getMonthTripDetail(null, yearMonth, vehicleId, callback);
    }

    @Override
    public void getOdoRank(String startTime, String endTime, long vehicleId, ICallback<ResponseBody, BasicError> callback) {
        getOdoRank(null, startTime, endTime, vehicleId, callback);
    }

    @Override
    public void getTrialReport(GetTrialReportReq getTrialReportReq, ICallback<ResponseBody, BasicError> callback) {
        // The trial report is the only short overload that carries a request object rather than
        // ids and dates.
        getTrialReport(null, getTrialReportReq, callback);
    }

    @Override
    public void getUrl(String vin, ICallback<ResponseBody, BasicError> callback) {
        // This is the first step of the getUrl chain: the config becomes null here, and the
        // three-argument overload then adds a null vehicleId.
        getUrl(null, vin, callback);
    }

    @Override
    public void getWeekTripDetail(String monday, long vehicleId, ICallback<ResponseBody, BasicError> callback) {
        // monday is forwarded as given, and nothing here checks that the date actually falls on a
        // Monday.
        getWeekTripDetail(null, monday, vehicleId, callback);
    }


    @Override
    public void getDayTripRange(EnvConfig config, String startTime, String endTime, long vehicleId, ICallback<ResponseBody, BasicError> callback) {
        // The argument order changes here: callers pass start, end and then vehicle, but
        // ReportService.getDayTripRange takes vehicleId first. Swapping the two time strings would
        // send the range reversed.
        ReportService reportService = (config == null) ? RetrofitUtils.getInstance().create(ReportService.class) : RetrofitHelper.getInstance().createWithRefresh(config, ReportService.class);
        LogUtils2.callbackWrap(callback, reportService.getDayTripRange(vehicleId, startTime, endTime));
    }

    @Override
    public void getLatestEnergy(EnvConfig config, long vehicleId, ICallback<ResponseBody, BasicError> callback) {
        // Every config-taking method in this class repeats this null test to choose its proxy, so
        // a change to how the proxy is built must be copied into each of them.
        ReportService reportService = (config == null) ? RetrofitUtils.getInstance().create(ReportService.class) : RetrofitHelper.getInstance().createWithRefresh(config, ReportService.class);
        LogUtils2.callbackWrap(callback, reportService.getLatestEnergy(vehicleId));
    }

    @Override
    public void getMonthTripDetail(EnvConfig config, String yearMonth, long vehicleId, ICallback<ResponseBody, BasicError> callback) {
        ReportService reportService = (config == null) ? RetrofitUtils.getInstance().create(ReportService.class) : RetrofitHelper.getInstance().createWithRefresh(config, ReportService.class);
        LogUtils2.callbackWrap(callback, reportService.getMonthTripDetail(vehicleId, yearMonth));
    }

    @Override
    public void getOdoRank(EnvConfig config, String startTime, String endTime, long vehicleId, ICallback<ResponseBody, BasicError> callback) {
        ReportService reportService = (config == null) ? RetrofitUtils.getInstance().create(ReportService.class) : RetrofitHelper.getInstance().createWithRefresh(config, ReportService.class);
        // getOdoRank maps to ReportService.getTripOdoRank, again with vehicleId moved to the
        // front.
        LogUtils2.callbackWrap(callback, reportService.getTripOdoRank(vehicleId, startTime, endTime));
    }

    @Override
    public void getTrialReport(EnvConfig config, GetTrialReportReq getTrialReportReq, ICallback<ResponseBody, BasicError> callback) {
        ReportService reportService = (config == null) ? RetrofitUtils.getInstance().create(ReportService.class) : RetrofitHelper.getInstance().createWithRefresh(config, ReportService.class);
        LogUtils2.callbackWrap(callback, reportService.getTrialReport(getTrialReportReq));
    }

    @Override
    public void getUrl(EnvConfig config, String vin, ICallback<ResponseBody, BasicError> callback) {
        // vehicleId is filled in as null so that the four-argument getUrl is reached. On this path
        // the vin is the only vehicle identifier sent.
        getUrl(config, vin,null, callback);
    }

    @Override
    public void getWeekTripDetail(EnvConfig config, String monday, long vehicleId, ICallback<ResponseBody, BasicError> callback) {
        ReportService reportService = (config == null) ? RetrofitUtils.getInstance().create(ReportService.class) : RetrofitHelper.getInstance().createWithRefresh(config, ReportService.class);
        LogUtils2.callbackWrap(callback, reportService.getWeekTripDetail(vehicleId, monday));
    }

    /**
     * Here vehicleId is a nullable String rather than the long used elsewhere. vin and vehicleId
     * go to getYearTripUrl in that order.
     */
    @Override
    public void getUrl(@Nullable EnvConfig config, @NonNull String vin,@Nullable String vehicleId, ICallback<ResponseBody, BasicError> callback) {
        ReportService reportService = (config == null) ? RetrofitUtils.getInstance().create(ReportService.class) : RetrofitHelper.getInstance().createWithRefresh(config, ReportService.class);
        LogUtils2.callbackWrap(callback, reportService.getYearTripUrl(vin,vehicleId));
    }

    @Override
    public void getChargeListByRange(long vehicleId, ChargeRangeQueryReq chargeRangeQueryReq, ICallback<DayChargeRangeRsp, BasicError> callback) {
        // From here to the end, each method builds its proxy only through RetrofitUtils, so no
        // EnvConfig can be applied to these queries.
        ReportService reportService = RetrofitUtils.getInstance().create(ReportService.class);
        // The charge-range body travels alongside vehicleId, and the result is a typed
        // DayChargeRangeRsp rather than a ResponseBody.
        LogUtils2.callbackWrap(callback, reportService.getDayChargeRange(vehicleId,chargeRangeQueryReq));
    }

    @Override
    public void getDayTripDetail(String yearMonthDay, long vehicleId, ICallback<ResponseBody, BasicError> callback) {
        ReportService reportService = RetrofitUtils.getInstance().create(ReportService.class);
        // yearMonthDay is forwarded as given to getDayTripDetail, with vehicleId moved to the
        // front.
        LogUtils2.callbackWrap(callback, reportService.getDayTripDetail(vehicleId, yearMonthDay));
    }

    @Override
    public void getMonthChargeInfo(long vehicleId, MonthChargeQueryReq monthChargeQueryReq, ICallback<VehicleChargeInfoRsp, BasicError> callback) {
        ReportService reportService = RetrofitUtils.getInstance().create(ReportService.class);
        // The monthly and weekly charge queries share the VehicleChargeInfoRsp result type but
        // send different request bodies and call different service methods.
        LogUtils2.callbackWrap(callback, reportService.getMonthlyCharge(vehicleId, monthChargeQueryReq));
    }

    @Override
    public void getMonthRank(String yearMonth, long vehicleId, ICallback<ResponseBody, BasicError> callback) {
        ReportService reportService = RetrofitUtils.getInstance().create(ReportService.class);
        // getMonthRank calls getMonthTripRank, while getMonthTripList further down calls
        // getMonthTripList. Both pass vehicleId first.
        LogUtils2.callbackWrap(callback, reportService.getMonthTripRank(vehicleId,yearMonth));
    }

    @Override
    public void getMonthTripList(String yearMonth, long vehicleId, ICallback<ResponseBody, BasicError> callback) {
        ReportService reportService = RetrofitUtils.getInstance().create(ReportService.class);
        LogUtils2.callbackWrap(callback, reportService.getMonthTripList(vehicleId,yearMonth));
    }

    @Override
    public void getPrivacyStatus(long vehicleId, ICallback<ResponseBody, BasicError> callback) {
        ReportService reportService = RetrofitUtils.getInstance().create(ReportService.class);
        // The privacy status is requested by vehicle id alone, and the answer stays an undecoded
        // ResponseBody.
        LogUtils2.callbackWrap(callback, reportService.getPrivacyStatus(vehicleId));
    }

    @Override
    public void getSingleTripDetail(String tripId, ICallback<ResponseBody, BasicError> callback) {
        ReportService reportService = RetrofitUtils.getInstance().create(ReportService.class);
        // The plain and the instant trip detail take the same tripId but call different service
        // methods, getSingleTripDetail and getInstantTripDetail.
        LogUtils2.callbackWrap(callback, reportService.getSingleTripDetail(tripId));
    }

    @Override
    public void getSingleTripDetailInstant(String tripId, ICallback<ResponseBody, BasicError> callback) {
        ReportService reportService = RetrofitUtils.getInstance().create(ReportService.class);
        LogUtils2.callbackWrap(callback, reportService.getInstantTripDetail(tripId));
    }

    @Override
    public void getWeekChargeInfo(long vehicleId, WeekChargeQueryReq weekChargeQueryReq, ICallback<VehicleChargeInfoRsp, BasicError> callback) {
        ReportService reportService = RetrofitUtils.getInstance().create(ReportService.class);
        LogUtils2.callbackWrap(callback, reportService.getWeeklyCharge(vehicleId, weekChargeQueryReq));
    }

    @Override
    public void getYearTripDetail(String year, long vehicleId, ICallback<ResponseBody, BasicError> callback) {
        ReportService reportService = RetrofitUtils.getInstance().create(ReportService.class);
        LogUtils2.callbackWrap(callback, reportService.getYearTripDetail(vehicleId, year));
    }

    @Override
    public void queryLatestAccountEnergyInfo(long accountId, ICallback<VehicleEnergyInfoResp, BasicError> callback) {
        ReportService reportService = RetrofitUtils.getInstance().create(ReportService.class);
        // This is the only method keyed by an account id, and its answer is a typed
        // VehicleEnergyInfoResp.
        LogUtils2.callbackWrap(callback, reportService.getEnergyAccountInfo(accountId));
    }
}
