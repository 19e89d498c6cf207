/*
 * Declares the Retrofit HTTP endpoints for a user's orders: accessory mall orders, maintenance
 * orders, charging orders, vehicle sale orders and roadside rescue orders. Each method only builds
 * a Call, and no request is sent until the caller executes or enqueues it. Every endpoint attaches
 * the static header token_type:access_token. List queries send a request object as the JSON body
 * and return wrapped lists, while single-order lookups take an id in the path.
 */
package com.elvatra.qiankun.model.mine.service

import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.base.MarkerResp
import com.elvatra.qiankun.model.mine.order.AccessoriesOrderInfo
import com.elvatra.qiankun.model.mine.order.ChargingOrderInfo
import com.elvatra.qiankun.model.mine.order.MaintenanceServiceInfo
import com.elvatra.qiankun.model.mine.order.OrderExhibition
import com.elvatra.qiankun.model.mine.order.OrderInfo
import com.elvatra.qiankun.model.mine.order.RoadsideAssistanceInfo
import com.elvatra.qiankun.model.mine.req.ChargingOrderDetailReq
import com.elvatra.qiankun.model.mine.req.ChargingOrderReq
import com.elvatra.qiankun.model.mine.req.QueryOrderReq
import com.elvatra.qiankun.model.mine.req.QueryOrderV2Req
import com.elvatra.qiankun.model.mine.req.VinToken
import com.elvatra.qiankun.model.mine.req.VinTokenReq
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segments the base URL carries.
 */
interface OrderService {
    /**
     * Unlike the other list queries, this result comes wrapped in MarkerResp rather than BaseResp,
     * so callers read it through a different response type.
     */
    @POST("/cmp/mall-product/v2/orders/query")
    @Headers("token_type:access_token")
    fun queryAccessoriesOrders(
        @Body queryOrderReq: QueryOrderV2Req
    ): Call<MarkerResp<List<AccessoriesOrderInfo>>>

    /**
     * Retrofit percent-encodes id before placing it in the path, so an id containing a slash stays
     * one segment.
     */
    @DELETE("/cmp/mall-product/v1/orders/{id}")
    @Headers("token_type:access_token")
    fun deleteAccessoriesOrder(
        @Path("id") id: String
    ): Call<BaseResp<Unit>>

    /**
     * The response carries the updated AccessoriesOrderInfo for this one order.
     */
    @POST("/cmp/mall-product/v1/orders/{id}/refresh-status")
    @Headers("token_type:access_token")
    fun refreshAccessoriesOrderStatus(
        @Path("id") id: String,
        @Body vinTokenReq: VinToken
    ): Call<BaseResp<AccessoriesOrderInfo>>

    /**
     * Refreshes orders in bulk with a VinTokenReq, and the response body is Unit, so it carries no
     * order data.
     */
    @POST("/cmp/mall-product/v1/orders/refresh-orders")
    @Headers("token_type:access_token")
    fun refreshAccessoriesOrders(@Body vinTokenReq: VinTokenReq): Call<BaseResp<Unit>>

    @POST("/cmp/my-vehicle/v1/vehicle-maintenance-orders/query")
    @Headers("token_type:access_token")
    fun queryMaintenanceServiceOrders(
        @Body queryOrderReq: QueryOrderReq
    ): Call<BaseResp<List<MaintenanceServiceInfo>>>

    /**
     * Charging orders use the ecos path prefix rather than the cmp prefix used by the other
     * endpoints, but share the same base URL host.
     */
    @POST("/ecos/charge-map/v1/app/orders")
    @Headers("token_type:access_token")
    fun queryChargingOrders(
        @Body queryOrderReq: ChargingOrderReq
    ): Call<BaseResp<List<ChargingOrderInfo>>>

    @POST("/ecos/charge-map/v1/app/order/detail")
    @Headers("token_type:access_token")
    fun querySingleChargingOrder(
        @Body req: ChargingOrderDetailReq
    ): Call<BaseResp<ChargingOrderInfo>>

    @GET("/cmp/my-vehicle/v1/vehicle-maintenance-orders/{id}/simple")
    @Headers("token_type:access_token")
    fun querySingleMaintenanceServiceOrder(
        @Path("id") id: String
    ): Call<BaseResp<MaintenanceServiceInfo>>

    /**
     * Kotlin callers that omit selects send selects=basic.
     */
    @GET("/cmp/mall-vehicle-sale/v1/vehicle-sale-orders/{id}/simple")
    @Headers("token_type:access_token")
    fun queryOrderDetail(
        @Path("id") id: String,
        @Query("selects") selects: String = "basic"
    ): Call<BaseResp<OrderInfo>>

    @POST("/cmp/my-vehicle/v1/app/rescue-orders/query")
    @Headers("token_type:access_token")
    fun queryRoadsideAssistanceOrders(
        @Body queryOrderReq: QueryOrderReq
    ): Call<BaseResp<List<RoadsideAssistanceInfo>>>

    @GET("/cmp/my-vehicle/v1/app/rescue-orders/{id}/simple")
    @Headers("token_type:access_token")
    fun queryRoadsideAssistanceOrder(
        @Path("id") id: String
    ): Call<BaseResp<RoadsideAssistanceInfo>>

    @POST("/cmp/mall-vehicle-sale/v1/vehicle-sale-orders/query")
    @Headers("token_type:access_token")
    fun queryOrders(
        @Body queryOrderReq: QueryOrderReq
    ): Call<BaseResp<List<OrderInfo>>>

    /**
     * Takes the same QueryOrderReq as queryOrders but returns OrderExhibition items instead of
     * OrderInfo.
     */
    @POST("/cmp/mall-vehicle-sale/v1/vehicle-sale-orders/query-for-exhibition")
    @Headers("token_type:access_token")
    fun queryOrdersExhibition(
        @Body queryOrderReq: QueryOrderReq
    ): Call<BaseResp<List<OrderExhibition>>>
}
