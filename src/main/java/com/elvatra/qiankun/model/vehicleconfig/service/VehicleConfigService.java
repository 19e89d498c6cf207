/*
 * Retrofit endpoint declarations for the two configuration queries. Both send their request object
 * as the POST body and wrap the payload in BaseResp. The returned Call is not executed here;
 * VehicleConfigImpl enqueues it with the caller's Callback.
 */
package com.elvatra.qiankun.model.vehicleconfig.service;

import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.vehicleconfig.data.QueryBaseVehicleConfigResp;
import com.elvatra.qiankun.model.vehicleconfig.data.QueryVehicleConfigReq;
import com.elvatra.qiankun.model.vehicleconfig.data.VehicleConfigWordReq;
import com.elvatra.qiankun.model.vehicleconfig.data.VehicleConfigWordResp;

import retrofit2.Call;
import app.core.LogTag;
import app.core.RuntimeMarker;
import app.core.ValueList;

import java.util.List;

/**
 * Endpoint definitions. Both calls are annotated with token_type:access_token, and the paths are
 * given in the POST values.
 */
public interface VehicleConfigService {
    /**
     * v2 endpoint. Its body is the QueryVehicleConfigReq built from vines and the config type
     * strings, and its payload is a list.
     */
    @retrofit2.http.POST("/cmp/my-vehicle/v2/vehicle-configs/query")
    @retrofit2.http.Headers("token_type:access_token")
    Call<BaseResp<List<QueryBaseVehicleConfigResp>>> queryBaseVehicleConfig(@retrofit2.http.Body QueryVehicleConfigReq req);

    @retrofit2.http.POST("/cmp/my-vehicle/v1/vehicle-config-words/query")
    @retrofit2.http.Headers("token_type:access_token")
    Call<BaseResp<VehicleConfigWordResp>> queryVehicleConfig(@retrofit2.http.Body VehicleConfigWordReq request);
}
