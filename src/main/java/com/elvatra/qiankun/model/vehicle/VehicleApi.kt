/*
 * Declares vehicle data requests that return results through a Callback, reached through one
 * shared, lazily built instance.
 */
package com.elvatra.qiankun.model.vehicle

import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.map.location.LatLon
import com.elvatra.qiankun.model.vehicle.order.OrderExhibitionDetail
import com.elvatra.qiankun.model.vehicle.poster.Poster
import com.elvatra.qiankun.network.frame.interceptor.Cache

interface VehicleApi {

    fun getPosters(location: LatLon? = null, cache: Cache = Cache.NONE, callback: Callback<List<Poster>>)


    fun queryOrderDetailExhibition(
        orderId: String,
        refresh: Boolean = false,
        location: LatLon?,
        callback: Callback<OrderExhibitionDetail>
    )


    companion object {
        // Built on first access and reused after that. The default lazy mode is synchronized, so
        // concurrent first callers get the same VehicleImpl.
        val api: VehicleApi by lazy { VehicleImpl() }
    }
}
