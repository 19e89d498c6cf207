/*
 * Declares Retrofit HTTP calls for vehicle maintenance reminders and records, service reservations
 * and service orders; each method returns a Call that sends nothing until it is executed or
 * enqueued. Maintain and reminder calls name the vehicle in the X-Vehicle-Id header, reservation
 * calls send a request body, and the order calls use GET with path or query parameters.
 */
package com.huawei.business.vehbutler.repair;

import com.huawei.business.vehbutler.entity.request.CancelPeriodReq;
import com.huawei.business.vehbutler.entity.request.ModifyPeriodReq;
import com.huawei.business.vehbutler.entity.request.NearbyShopsReq;
import com.huawei.business.vehbutler.entity.request.PeriodReq;
import com.huawei.business.vehbutler.entity.request.QueryPeriodReq;
import com.huawei.business.vehbutler.entity.request.RegionShopsReq;
import com.huawei.business.vehbutler.entity.request.ResetMaintainReq;
import com.huawei.business.vehbutler.entity.request.SubmitPeriodReq;
import com.huawei.business.vehbutler.entity.response.CancelReasonListResp;
import com.huawei.business.vehbutler.entity.response.MaintainDetailResp;
import com.huawei.business.vehbutler.entity.response.MaintainHistoryResp;
import com.huawei.business.vehbutler.entity.response.MaintainLatestResp;
import com.huawei.business.vehbutler.entity.response.MaintainManualResp;
import com.huawei.business.vehbutler.entity.response.PeriodListResp;
import com.huawei.business.vehbutler.entity.response.PeriodTypeListResp;
import com.huawei.business.vehbutler.entity.response.QueryOrderCommentsResp;
import com.huawei.business.vehbutler.entity.response.QueryOrderDetailResp;
import com.huawei.business.vehbutler.entity.response.QueryOrderListResp;
import com.huawei.business.vehbutler.entity.response.QueryPeriodListResp;
import com.huawei.business.vehbutler.entity.response.QueryPeriodResp;
import com.huawei.business.vehbutler.entity.response.RemindResp;
import com.huawei.business.vehbutler.entity.response.ShopsPageResp;
import com.huawei.business.vehbutler.entity.response.SubmitPeriodResp;

import retrofit2.http.GET;
import retrofit2.Call;
import retrofit2.http.Header;
import app.core.LogTag;
import app.core.NamedValue;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import app.core.RuntimeMarker;

import java.util.HashMap;

public interface RepairService {

    /**
     * The reminder type goes into the URL query string even though the method is POST, so this
     * request carries no body.
     */
    @retrofit2.http.POST("/vcam/v1/vehicle-use/repair/remind")
    Call<RemindResp> getRemind(@Header("X-Vehicle-Id") long vehicleId,
                               @retrofit2.http.Query("reminderType") int type);

    /**
     * Call<Void> returns no response body, so only the HTTP status shows whether the reset
     * succeeded.
     */
    @retrofit2.http.POST("/vcam/v1/vehicle-use/repair/maintain/reset")
    Call<Void> resetMaintain(@Header("X-Vehicle-Id") long vehicleId,
                             @retrofit2.http.Body ResetMaintainReq req);

    /**
     * Here and in the history and manual calls, the vehicle header is the only input, and the POST
     * carries no body.
     */
    @retrofit2.http.POST("/vcam/v1/vehicle-use/repair/maintain/latest")
    Call<MaintainLatestResp> getLatestMaintain(@Header("X-Vehicle-Id") long vehicleId);

    @retrofit2.http.POST("/vcam/v1/vehicle-use/repair/maintain/history")
    Call<MaintainHistoryResp> getMaintainHistory(@Header("X-Vehicle-Id") long vehicleId);

    @retrofit2.http.POST("/vcam/v1/vehicle-use/repair/maintain/detail")
    Call<MaintainDetailResp> getMaintainDetail(@Header("X-Vehicle-Id") long vehicleId,
                                               @retrofit2.http.Query("maintainId") String maintainId);

    @retrofit2.http.POST("/vcam/v1/vehicle-use/repair/maintain/manual")
    Call<MaintainManualResp> getMaintainManual(@Header("X-Vehicle-Id") long vehicleId);

    /**
     * Takes no parameters, so neither a vehicle header nor a body is sent.
     */
    @retrofit2.http.POST("/vcam/v1/vehicle-use/repair/reservation/basic-data/type")
    Call<PeriodTypeListResp> listPeriodTypes();

    /**
     * The reservation calls from here on send no X-Vehicle-Id header, so only the body object
     * reaches the server.
     */
    @retrofit2.http.POST("/vcam/v1/vehicle-use/repair/reservation/basic-data/period")
    Call<PeriodListResp> queryPeriods(@retrofit2.http.Body PeriodReq periodReq);

    @retrofit2.http.POST("/vcam/v1/vehicle-use/repair/reservation/basic-data/nearby/shops")
    Call<ShopsPageResp> queryNearbyShops(@retrofit2.http.Body NearbyShopsReq nearbyShopsReq);

    @retrofit2.http.POST("/vcam/v1/vehicle-use/repair/reservation/basic-data/region/shops")
    Call<ShopsPageResp> queryRegionShops(@retrofit2.http.Body RegionShopsReq regionShopsReq);

    @retrofit2.http.POST("/vcam/v1/vehicle-use/repair/reservation/operation/submit")
    Call<SubmitPeriodResp> submitPeriod(@retrofit2.http.Body SubmitPeriodReq submitPeriodReq);

    @retrofit2.http.POST("/vcam/v1/vehicle-use/repair/reservation/operation/query/list")
    Call<QueryPeriodListResp> listQueryPeriods();

    @retrofit2.http.POST("/vcam/v1/vehicle-use/repair/reservation/operation/query/detail")
    Call<QueryPeriodResp> queryPeriodDetail(@retrofit2.http.Body QueryPeriodReq queryPeriodReq);

    @retrofit2.http.POST("/vcam/v1/vehicle-use/repair/reservation/operation/modify")
    Call<Void> modifyPeriod(@retrofit2.http.Body ModifyPeriodReq modifyPeriodReq);

    @retrofit2.http.POST("/vcam/v1/vehicle-use/repair/reservation/basic-data/cancel/reason")
    Call<CancelReasonListResp> listCancelReasons();

    /**
     * The CancelPeriodReq is sent as the request body; the parameter name has no effect on the
     * request.
     */
    @retrofit2.http.POST("/vcam/v1/vehicle-use/repair/reservation/operation/cancel")
    Call<Void> cancelPeriod(@retrofit2.http.Body CancelPeriodReq deleteAppointmentReq);

    /**
     * Each map entry becomes a query parameter name=value, with the Integer value converted to a
     * string; Retrofit rejects a null key or value when the request is built.
     */
    @GET("/vcam/v1/amro/service-orders")
    Call<QueryOrderListResp> listServiceOrders(@QueryMap HashMap<String, Integer> params);

    /**
     * Without a leading slash, Retrofit resolves this path relative to the base URL's path, while
     * the slash-prefixed paths above replace it. The orderId is URL-encoded into the path segment.
     */
    @GET("vcam/v1/amro/service-orders/{orderId}")
    Call<QueryOrderDetailResp> getOrderDetail(@Path("orderId") String orderId);

    /**
     * Resolved relatively in the same way, with the orderId placed in the segment before
     * /comments.
     */
    @GET("vcam/v1/amro/service-orders/{orderId}/comments")
    Call<QueryOrderCommentsResp> getOrderComments(@Path("orderId") String orderId);

}
