/*
 * Callback-based contract for the two vehicle configuration queries. Results reach the caller
 * through the supplied Callback instead of being returned. VehicleConfigImpl maps both queries
 * onto HTTP calls.
 */
package com.elvatra.qiankun.model.vehicleconfig.service;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.vehicleconfig.data.QueryBaseVehicleConfigResp;
import com.elvatra.qiankun.model.vehicleconfig.data.QueryConfigType;
import com.elvatra.qiankun.model.vehicleconfig.data.VehicleConfigWordReq;
import com.elvatra.qiankun.model.vehicleconfig.data.VehicleConfigWordResp;

import java.util.List;

public interface VehicleConfigApi {
    void queryBaseVehicleConfig(List<String> vines, List<? extends QueryConfigType> types, Callback<List<QueryBaseVehicleConfigResp>> callback);
    void queryVehicleConfig(VehicleConfigWordReq request, Callback<VehicleConfigWordResp> callback);
}
