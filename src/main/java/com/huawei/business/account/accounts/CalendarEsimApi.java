/*
 * Declares Retrofit calls that sync calendar settings and events per device, and that read eSIM
 * information and upload activation codes per vehicle. Calendar calls identify the device through
 * X-Device-Type and X-Device-Id headers passed as arguments on every call. eSIM calls pass the
 * vehicle in the X-Vehicle-Id header, so callers supply these values each time and no state is
 * shared between calls.
 */
package com.huawei.business.account.accounts;

import com.huawei.business.account.entity.bean.calendar.CalendarSettings;
import com.huawei.business.account.entity.bean.calendar.SyncResult;
import com.huawei.business.account.entity.request.esim.UploadActivationCodeRequest;
import com.huawei.business.account.entity.response.esim.ESimInfoResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import app.core.LogTag;
import app.core.RuntimeMarker;
import app.core.NamedValue;
import retrofit2.Call;

/**
 * syncCalendarEvents takes the last timestamp as a boxed Long so it can be null, in which case
 * Retrofit omits the timestamp query parameter. uploadSyncEvent posts a single
 * SyncResult.SyncEvent to the same events/sync path that the GET reads from, and the two are told
 * apart only by HTTP verb.
 */
public interface CalendarEsimApi {

    /**
     * 上传与同步日历配置.
     *
     * @param req: 请求参数
     */
    @retrofit2.http.POST("vcam/v1/calendars/settings")
    Call<Void> updateCalendarSettings(@Header("X-Device-Type") int type, @Header("X-Device-Id") String deviceId,
                                      @retrofit2.http.Body CalendarSettings req);

    /**
     * 获取日历配置.
     */
    @GET("vcam/v1/calendars/settings")
    Call<CalendarSettings> getCalendarSettings(@Header("X-Device-Type") int type, @Header("X-Device-Id") String deviceId);

    /**
     * 日历事件上传.
     *
     * @param req: 请求参数
     */
    @retrofit2.http.POST("vcam/v1/calendars/events/sync")
    Call<Void> uploadSyncEvent(@Header("X-Device-Type") int type, @Header("X-Device-Id") String deviceId,
                               @retrofit2.http.Body SyncResult.SyncEvent req);

    /**
     * 日历事件同步接口.
     *
     * @param lastTimestamp: 时间戳
     */
    @GET("vcam/v1/calendars/events/sync")
    Call<SyncResult> syncCalendarEvents(@Header("X-Device-Type") int type, @Header("X-Device-Id") String deviceId,
                                        @retrofit2.http.Query("timestamp") Long lastTimestamp);

    /**
     * 查询eSIM信息
     * 
     */
    @GET("vcam/v1/esims")
    Call<ESimInfoResponse> getEsimInfo(@Header("X-Vehicle-Id") long vin);

    /**
     * 上传eSim激活码.
     * 
     *
     */
    @retrofit2.http.POST("vcam/v1/esims/activation-codes")
    Call<Void> uploadActivationCode(@Header("X-Vehicle-Id") long vin, @retrofit2.http.Body UploadActivationCodeRequest req);

}
