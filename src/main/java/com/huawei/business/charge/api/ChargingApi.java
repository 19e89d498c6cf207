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

import app.core.DD;
import app.core.M40;
import app.core.Oa;
import app.core.s90;
import retrofit2.Call;

import java.util.List;

/**
 * Two methods share the path "/vesm/v1/maps/poi" under different annotations: savePoiCollection
 * and queryPoiList. Changing one path string does not change the other.
 */
public interface ChargingApi {

    @M40("/vesm/v1/charging/stations")
    Call<ChargingStationsResponse> queryChargingStations(@Oa ChargingStationRequest request);

    @M40("/vesm/v1/charging/direction/driving")
    Call<DrivingResponse> planDrivingRoute(@Oa DrivingRequest request);

    @M40("/vesm/v1/maps/poi")
    Call<PoiCollectionResponse> savePoiCollection(@Oa PoiCollectionRequest request);

    @M40("/vesm/v1/maps/poi/push2car")
    Call<Void> pushPoiToCar(@Oa PushToCarRequest request);

    @M40("/vesm/v1/charging/recommend")
    Call<RecommendResponse> recommendChargingStations(@Oa RecommendRequest request);

    @M40("/vesm/v1/charging/stations/details")
    Call<StationDetailResponse> queryStationDetail(@Oa StationDetailRequest request);

    /**
     * The type filter is a single String sent as "poiType". That matches the String poiType in
     * PoiCollectionRequest and PoiQueryResponse.
     */
    @DD("/vesm/v1/maps/poi")
    Call<QueryPoiListResponse> queryPoiList(@s90("poiType") String type);

    /**
     * Ids are taken as a List<Long>, but PoiCollectionResponse and PoiQueryResponse hold poiId as
     * a String, so callers must convert them.
     */
    @M40("/vesm/v1/maps/poi/remove")
    Call<Void> removePoiCollections(@Oa List<Long> ids);

}
