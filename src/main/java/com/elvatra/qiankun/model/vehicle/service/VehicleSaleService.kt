/*
 * Declares Retrofit POST calls to the vehicle-sale backend, and each call sends a PosterReq
 * location as its JSON body. Callers pass a cache directive in the X-Cache-Control header, and
 * getPosters also takes an X-Cache-TTL value. Both methods return a nullable Call, so callers must
 * check it before executing.
 */
package com.elvatra.qiankun.model.vehicle.service

import retrofit2.Call
import retrofit2.http.Header
import app.core.LogTag
import retrofit2.http.Path
import app.core.RuntimeMarker
import app.core.ValueList
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.vehicle.order.OrderExhibitionDetail
import com.elvatra.qiankun.model.vehicle.poster.Poster
import com.elvatra.qiankun.model.vehicle.req.PosterReq

interface VehicleSaleService {
    /**
     * Each listed value is added as its own token_type header, while queryOrderDetailExhibition
     * sends only access_token.
     */
    @retrofit2.http.Headers("token_type:app_token", "token_type:access_token")
    @retrofit2.http.POST("/cmp/mall-vehicle-sale/v2/purchase-posters")
    fun getPosters(
        @retrofit2.http.Body req: PosterReq,
        @Header("X-Cache-Control") cache: String,
        @Header("X-Cache-TTL") expire: String = ""
    ): Call<BaseResp<List<Poster>>>?

    @retrofit2.http.Headers("token_type:access_token")
    @retrofit2.http.POST("/cmp/mall-vehicle-sale/v1/vehicle-sale-orders/{id}/query-for-exhibition")
    fun queryOrderDetailExhibition(
        @Path("id") id: String,
        @Header("X-Cache-Control") cache: String,
        @retrofit2.http.Body req: PosterReq
    ): Call<BaseResp<OrderExhibitionDetail>>?
}
