/*
 * Issues two vehicle model resource queries through a service proxy obtained from
 * RetrofitUtils.createProxy and held in a Lazy per instance. Each public method rejects a null
 * request or callback, builds the service call from the request, and hands the call and the
 * callback to ListUtils.enqueue. The two methods differ only in request type and in the response
 * type the callback expects.
 */
package com.elvatra.qiankun.model.vehiclecontrol.impl;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.base.RetrofitUtils;
import com.elvatra.qiankun.model.vehiclecontrol.interfaze.VehicleModelResourceApi;
import com.elvatra.qiankun.model.vehiclecontrol.req.QueryVehicleBackgroundReq;
import com.elvatra.qiankun.model.vehiclecontrol.req.QueryVehicleModelReq;
import com.elvatra.qiankun.model.vehiclecontrol.resp.QueryVehicleBackgroundResp;
import com.elvatra.qiankun.model.vehiclecontrol.resp.VehicleModelResourceResp;
import com.elvatra.qiankun.model.vehiclecontrol.service.ModelResourceService;

import kotlin.jvm.internal.Intrinsics;
import app.core.LazyFactory;
import kotlin.Lazy;
import app.core.ListUtils;
import app.core.ValueSupplier3;

import java.util.List;

/**
 * @Description: 车辆资源接口Impl
 */
public final class VehicleModelResourceImpl implements VehicleModelResourceApi {

    /**
     * The supplier calls createProxy for ModelResourceService, and getProxy reads the result
     * through getValue.
     */
    private final Lazy proxy$delegate = LazyFactory.lazy(new ValueSupplier3<ModelResourceService>() {

        @Override // app.core.ValueSupplier3
        public final ModelResourceService invoke() {
            return RetrofitUtils.INSTANCE.createProxy(ModelResourceService.class);
        }
    });

    private final ModelResourceService getProxy() {
        return (ModelResourceService) this.proxy$delegate.getValue();
    }

    @Override // com.elvatra.qiankun.model.vehiclecontrol.interfaze.VehicleModelResourceApi
    public void queryVehicleBackground(QueryVehicleBackgroundReq queryVehicleBackgroundReq, Callback<QueryVehicleBackgroundResp> callback) {
        // The names "request" and "callback" appear in the exception message when a null is
        // passed.
        Intrinsics.checkNotNullParameter(queryVehicleBackgroundReq, "request");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The call returned by the proxy is not kept here. ListUtils.enqueue takes the callback
        // first and the call second.
        ListUtils.enqueue(callback, getProxy().queryVehicleBackground(queryVehicleBackgroundReq));
    }

    @Override // com.elvatra.qiankun.model.vehiclecontrol.interfaze.VehicleModelResourceApi
    public void queryVehicleModelResource(QueryVehicleModelReq queryVehicleModelReq, Callback<List<VehicleModelResourceResp>> callback) {
        Intrinsics.checkNotNullParameter(queryVehicleModelReq, "request");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Follows the same steps as queryVehicleBackground, but the callback expects a list of
        // VehicleModelResourceResp.
        ListUtils.enqueue(callback, getProxy().queryVehicleModelResource(queryVehicleModelReq));
    }
}
