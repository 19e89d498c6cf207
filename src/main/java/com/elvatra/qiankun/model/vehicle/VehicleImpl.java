/*
 * Implements the vehicle sales API by forwarding each request to a service proxy that is created
 * lazily on first use and then reused. Both methods turn an optional GPS fix into a PosterReq of
 * latitude and longitude, which are null when no fix is given. They pick cache-control strings
 * from the caller's choice and hand the service's result, together with the callback, to
 * ListUtils.dispatch.
 */
package com.elvatra.qiankun.model.vehicle;

import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.map.location.LatLon;
import com.elvatra.qiankun.model.vehicle.order.OrderExhibitionDetail;
import com.elvatra.qiankun.model.vehicle.poster.Poster;
import com.elvatra.qiankun.model.vehicle.req.PosterReq;
import com.elvatra.qiankun.model.vehicle.service.VehicleSaleService;
import com.elvatra.qiankun.network.frame.interceptor.Cache;

import app.core.ObjectPair;
import app.core.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import app.core.LazyFactory;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class VehicleImpl implements VehicleApi {

    /**
     * Filled once, on the first getProxy call, by VehicleSaleServiceProvider.
     */
    private final Lazy proxy$delegate = LazyFactory.lazy(VehicleSaleServiceProvider.INSTANCE);

    private VehicleSaleService getProxy() {
        return (VehicleSaleService) proxy$delegate.getValue();
    }

    @Override
    public void getPosters(@Nullable final LatLon gps, @NotNull final Cache cache, @NotNull final Callback<List<Poster>> callback) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final ObjectPair pair;
        // The pair is (cache mode, max age in ms as text). CACHED gives "cached" with 86400000
        // (one day), and CACHE_FIRST gives "onlyIfCached" with 600000 (ten minutes). CACHE_WRITE
        // and any other value send an empty max age.
        switch (cache) {
            case CACHE_WRITE:
                pair = new ObjectPair("onlyWrite", "");
                break;
            case CACHED:
                pair = new ObjectPair("cached", String.valueOf(TimeUnit.DAYS.toMillis(1)));
                break;
            case CACHE_FIRST:
                pair = new ObjectPair("onlyIfCached", String.valueOf(TimeUnit.MINUTES.toMillis(10)));
                break;
            default:
                pair = new ObjectPair("noCache", "");
                break;
        }

        ListUtils.dispatch(callback,
                getProxy().getPosters(new PosterReq((gps != null) ? gps.getLatitude() : null, (gps != null) ? gps.getLongitude() : null),
                        (String) pair.getFirst(),
                        (String) pair.getSecond()));
    }

    @Override
    public void queryOrderDetailExhibition(@NotNull final String orderId, final boolean onlyFromCache, @Nullable final LatLon gps, @NotNull final Callback<OrderExhibitionDetail> callback) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Only the mode is chosen here; no max age is passed, and the GPS request comes after the
        // mode in the call.
        final String cacheKey = onlyFromCache ? "onlyIfCached" : "onlyWrite";
        ListUtils.dispatch(callback, getProxy().queryOrderDetailExhibition(orderId, cacheKey, new PosterReq((gps != null) ? gps.getLatitude() : null, (gps != null) ? gps.getLongitude() : null)));
    }
}
