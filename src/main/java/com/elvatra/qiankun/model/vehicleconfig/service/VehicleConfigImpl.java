/*
 * Adapts VehicleConfigApi to the Retrofit interface VehicleConfigService. Each call null-checks
 * its arguments, builds the request body, and fetches the service proxy. It then hands the
 * resulting Call, together with the caller's Callback, to ListUtils.enqueue. The proxy is created
 * on first use through VehicleConfigServiceSupplier, so the constructor itself builds no Retrofit
 * proxy.
 */
package com.elvatra.qiankun.model.vehicleconfig.service;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.vehicleconfig.data.QueryBaseVehicleConfigResp;
import com.elvatra.qiankun.model.vehicleconfig.data.QueryConfigType;
import com.elvatra.qiankun.model.vehicleconfig.data.QueryVehicleConfigReq;
import com.elvatra.qiankun.model.vehicleconfig.data.VehicleConfigWordReq;
import com.elvatra.qiankun.model.vehicleconfig.data.VehicleConfigWordResp;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.core.LazyFactory;
import app.core.ListUtils;

import java.util.ArrayList;
import java.util.List;

public final class VehicleConfigImpl implements VehicleConfigApi {
    /**
     * Holds the lazily created VehicleConfigService. The first getProxy call runs
     * RetrofitUtils.createProxy, and later calls read the value held by the Lazy.
     */
    private final Lazy proxy_delegate;
    private VehicleConfigService getProxy() {
        return (VehicleConfigService) proxy_delegate.getValue();
    }

    public VehicleConfigImpl() {
        proxy_delegate = LazyFactory.lazy(VehicleConfigServiceSupplier.INSTANCE);
    }

    @Override
    public void queryBaseVehicleConfig(List<String> vines, List<? extends QueryConfigType> types, Callback<List<QueryBaseVehicleConfigResp>> callback) {
        Intrinsics.checkNotNullParameter(vines, "vines");
        Intrinsics.checkNotNullParameter(types, "types");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Iterable<? extends QueryConfigType> iterable = types;
        // Capacity is the size of types when it is a Collection, and 10 otherwise. For example,
        // three config types give a list of their three getType() strings in the same order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (QueryConfigType queryConfigType : iterable) {
            arrayList.add(queryConfigType.getType());
        }
        QueryVehicleConfigReq req = new QueryVehicleConfigReq(vines, arrayList);
        // If any null check above throws, no proxy is created and no request is sent.
        ListUtils.enqueue(callback, getProxy().queryBaseVehicleConfig(req));
    }

    @Override
    public void queryVehicleConfig(VehicleConfigWordReq request, Callback<VehicleConfigWordResp> callback) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ListUtils.enqueue(callback, getProxy().queryVehicleConfig(request));
    }
}
