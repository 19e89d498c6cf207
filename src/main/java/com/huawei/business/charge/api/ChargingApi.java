/*
 * Declares the Retrofit service for the charging and map backend, where each method binds one HTTP
 * endpoint and returns a Call that does nothing until it is executed or enqueued. Request beans
 * passed as @Body are serialized by the converter configured on the Retrofit instance. Station
 * search, route planning, recommendation and station detail all go out as POST bodies. Saved POIs
 * can be created, listed by type, pushed to a car and removed.
 */
package com.huawei.business.charge.api;

import com.huawei.business.charge.bean.ChargingStationRequest;
import com.huawei.business.charge.bean.ChargingStationsResponse;
import com.huawei.business.charge.bean.DrivingRequest;
import com.huawei.business.charge.bean.DrivingResponse;
import com.huawei.business.charge.bean.PoiCollectionRequest;
import com.huawei.business.charge.bean.PoiCollectionResponse;
import com.huawei.business.charge.bean.PushToCarRequest;
import com.huawei.business.charge.bean.QueryPoiListResponse;
import com.huawei.business.charge.bean.RecommendRequest;
import com.huawei.business.charge.bean.RecommendResponse;
import com.huawei.business.charge.bean.StationDetailRequest;
import com.huawei.business.charge.bean.StationDetailResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Query;
import retrofit2.Call;

import java.util.List;

public interface ChargingApi {

    @POST("/vesm/v1/charging/stations")
    Call<ChargingStationsResponse> queryChargingStations(@Body ChargingStationRequest request);

    @POST("/vesm/v1/charging/direction/driving")
    Call<DrivingResponse> planDrivingRoute(@Body DrivingRequest request);

    @POST("/vesm/v1/maps/poi")
    Call<PoiCollectionResponse> savePoiCollection(@Body PoiCollectionRequest request);

    /**
     * Call<Void> discards any response body, so only the HTTP status tells success from failure.
     */
    @POST("/vesm/v1/maps/poi/push2car")
    Call<Void> pushPoiToCar(@Body PushToCarRequest request);

    @POST("/vesm/v1/charging/recommend")
    Call<RecommendResponse> recommendChargingStations(@Body RecommendRequest request);

    @POST("/vesm/v1/charging/stations/details")
    Call<StationDetailResponse> queryStationDetail(@Body StationDetailRequest request);

    /**
     * This is the only GET, so its filter goes into the query string as poiType; Retrofit leaves
     * out a query parameter whose value is null.
     */
    @GET("/vesm/v1/maps/poi")
    Call<QueryPoiListResponse> queryPoiList(@Query("poiType") String type);

    /**
     * The body is a bare list of ids, not wrapped in an object, so the server receives just the
     * collection.
     */
    @POST("/vesm/v1/maps/poi/remove")
    Call<Void> removePoiCollections(@Body List<Long> ids);

}
