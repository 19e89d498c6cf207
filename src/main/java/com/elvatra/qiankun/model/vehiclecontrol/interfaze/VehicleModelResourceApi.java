/*
 * Callback contract for fetching vehicle model resources and a model background image; results
 * come back through Callback rather than as return values, so a caller has no data when the call
 * returns.
 */
package com.elvatra.qiankun.model.vehiclecontrol.interfaze;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.vehiclecontrol.req.QueryVehicleBackgroundReq;
import com.elvatra.qiankun.model.vehiclecontrol.req.QueryVehicleModelReq;
import com.elvatra.qiankun.model.vehiclecontrol.resp.QueryVehicleBackgroundResp;
import com.elvatra.qiankun.model.vehiclecontrol.resp.VehicleModelResourceResp;

import java.util.List;

public interface VehicleModelResourceApi {
    /**
     * Delivers a list with one entry per resource, each carrying a URL, a type and a SHA-256
     * digest.
     */
    void queryVehicleModelResource(QueryVehicleModelReq req, Callback<List<VehicleModelResourceResp>> callback);

    /**
     * 查询车型背景
     */
    void queryVehicleBackground(QueryVehicleBackgroundReq req, Callback<QueryVehicleBackgroundResp> callback);

}
