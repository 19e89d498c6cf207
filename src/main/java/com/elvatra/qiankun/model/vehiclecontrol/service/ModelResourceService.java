/*
 * Retrofit endpoint definitions for the two vehicle model queries. Each POSTs its request object
 * as the body and adds a fixed token_type header. Each returns an unexecuted Call whose payload is
 * wrapped in BaseResp.
 */
package com.elvatra.qiankun.model.vehiclecontrol.service;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.vehiclecontrol.req.QueryVehicleBackgroundReq;
import com.elvatra.qiankun.model.vehiclecontrol.req.QueryVehicleModelReq;
import com.elvatra.qiankun.model.vehiclecontrol.resp.QueryVehicleBackgroundResp;
import com.elvatra.qiankun.model.vehiclecontrol.resp.VehicleModelResourceResp;

import retrofit2.Call;
import app.core.LogTag;
import app.core.RuntimeMarker;
import app.core.ValueList;

import java.util.List;

public interface ModelResourceService {

    /**
     * The path is relative, so Retrofit resolves it against the base URL of whichever Retrofit
     * instance builds this service.
     */
    @retrofit2.http.POST("/cmp/my-vehicle/v1/vehicle-model-resources/query")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<List<VehicleModelResourceResp>>> queryVehicleModelResource(@retrofit2.http.Body QueryVehicleModelReq query);

    @retrofit2.http.POST("/cmp/my-vehicle/v1/vehicle-models/query-by-model-code")
    @retrofit2.http.Headers({"token_type:access_token"})
    Call<BaseResp<QueryVehicleBackgroundResp>> queryVehicleBackground(@retrofit2.http.Body QueryVehicleBackgroundReq query);
}
