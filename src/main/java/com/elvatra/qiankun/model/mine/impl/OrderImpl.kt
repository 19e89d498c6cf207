/*
 * Exposes the order queries of the mine area by turning each call into a request on a lazily built
 * OrderService proxy and handing the result to the caller's callback. Most methods build a request
 * object and pass the proxy's result to the callback through the infix emit. Accessories listing
 * and status refresh instead enqueue the call with a BaseCallback wrapper. The two refresh methods
 * first read the cached TSP vehicle list and look up a TSP access token for each VIN by the
 * vehicle's brand, then send the VIN and token pairs.
 */
package com.elvatra.qiankun.model.mine.impl

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.base.BaseCallback
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.MarkerCallback
import com.elvatra.qiankun.model.base.Page
import com.elvatra.qiankun.model.base.RetrofitUtils
import com.elvatra.qiankun.model.mine.interfaze.OrderApi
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
import com.elvatra.qiankun.model.mine.service.OrderService
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle

import app.core.Logger
import app.core.emit
import app.core.runOnWorkerThread

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class OrderImpl : OrderApi {
    override fun queryOrders(pageIndex: Int, callback: Callback<List<OrderInfo>>) {
        // Pages are chosen only by index; the two trailing request fields are always null here.
        callback emit(proxy.queryOrders(QueryOrderReq(Page(pageIndex), null, null)))
    }

    override fun queryOrderDetail(orderId: String, callback: Callback<OrderInfo>) {
        callback emit (proxy.queryOrderDetail(orderId))
    }

    override fun queryOrdersExhibition(callback: Callback<List<OrderExhibition>>) {
        // Page() takes its defaults, so the exhibition query has no page argument.
        callback emit (proxy.queryOrdersExhibition(QueryOrderReq(Page(), null, null)))

    }

    override fun queryRoadsideAssistanceOrders(
        pageIndex: Int,
        callback: Callback<List<RoadsideAssistanceInfo>>
    ) {
        callback emit (proxy.queryRoadsideAssistanceOrders(QueryOrderReq(Page(pageIndex), null, null)))
    }

    override fun queryMaintenanceServiceOrders(
        pageIndex: Int,
        callback: Callback<List<MaintenanceServiceInfo>>
    ) {
        callback emit (proxy.queryMaintenanceServiceOrders(QueryOrderReq(Page(pageIndex), null, null)))
    }

    override fun queryRoadsideAssistanceOrder(
        id: String,
        callback: Callback<RoadsideAssistanceInfo>
    ) {
        callback emit (proxy.queryRoadsideAssistanceOrder(id))
    }

    override fun querySingleMaintenanceServiceOrder(
        id: String,
        callback: Callback<MaintenanceServiceInfo>
    ) {
        callback emit (proxy.querySingleMaintenanceServiceOrder(id))
    }

    override fun queryAccessoriesOrders(
        marker: String,
        orderType: String,
        callback: MarkerCallback<List<AccessoriesOrderInfo>>
    ) {
        // Paging here uses a fixed size of 20 and the marker given by the caller, not a page
        // index. BaseCallback wraps the MarkerCallback for the enqueued call.
        proxy.queryAccessoriesOrders(QueryOrderV2Req(20, orderType, marker)).enqueue(
            BaseCallback(callback)
        )
    }

    override fun refreshAccessoriesOrderStatus(
        lifecycleOwner: LifecycleOwner,
        orderId: String,
        vin: String?,
        callback: Callback<AccessoriesOrderInfo>
    ) {
        // The work is bound to the owner's lifecycleScope, so it is cancelled if the owner is
        // destroyed before it finishes. The cache read and token lookup run on the IO dispatcher.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val queryOrderReq = VinToken()
            queryOrderReq.vin = vin
            val tspVehicleList: List<TspVehicle> = CmpVehicleManager.loadTspVehicleListCache()

            // Fetch the TSP token of the vehicle with this VIN, if it is known
            runBlocking {
                // The first cached vehicle with an equal VIN is used. With no match, the token
                // stays null and the request is still sent.
                val matchedTspVehicle = tspVehicleList.firstOrNull { it.vin == vin }

                if (matchedTspVehicle == null) {
                    queryOrderReq.tspToken = null
                } else {
                    val envConfig =
                        TspAccountManager.getEnvConfigInfo(matchedTspVehicle.brand.orEmpty())
                    queryOrderReq.tspToken = envConfig.accessToken
                }
            }

            // The request is enqueued from the main dispatcher after the token lookup has
            // finished.
            withContext(Dispatchers.Main) {
                // isEmpty is true for both null and "", so either case is logged. Either way the
                // refresh still goes out.
                if (TextUtils.isEmpty(queryOrderReq.tspToken)) {
                    Logger.log(
                        "OrderImpl", "refresh\u5355\u4e2a\u8ba2\u5355:$orderId \u65e0TSPTOKEN"
                    )
                }
                proxy.refreshAccessoriesOrderStatus(
                    orderId,
                    queryOrderReq
                ).enqueue(
                    BaseCallback(callback)
                )
            }
        }
    }

    override fun refreshAccessoriesOrders(callback: Callback<Unit>) {
        // The whole batch is built and sent on a worker thread. With an empty vehicle cache, a
        // request with an empty list is still sent.
        runOnWorkerThread({
            val tspVehicleList = CmpVehicleManager.loadTspVehicleListCache()
            val aftersaleRefreshItemReqList = ArrayList<VinToken>()
            tspVehicleList.forEach { vehicle ->
                val tmp = VinToken()
                tmp.vin = vehicle.vin

                // Fill in the TSP token for the vehicle's brand, empty when none is found
                runBlocking {
                    // The lookup searches the same list by the current VIN, so it matches this
                    // vehicle or an earlier one with the same VIN. Duplicate VINs therefore take
                    // the brand of their first entry.
                    val matchedTspVehicle = tspVehicleList.firstOrNull { it.vin == tmp.vin }

                    if (matchedTspVehicle == null) {
                        // A missing token is sent as "" here, whereas the single-order refresh
                        // leaves it null.
                        tmp.tspToken = ""
                    } else {
                        val envConfig =
                            TspAccountManager.getEnvConfigInfo(matchedTspVehicle.brand.orEmpty())
                        envConfig.accessToken.orEmpty().let {
                            tmp.tspToken = it
                        }
                    }
                }
                // Entries keep the cache order. For example, two cached vehicles give a request
                // holding two VIN and token pairs in that order.
                aftersaleRefreshItemReqList += tmp
            }
            val vinTokenReq =
                VinTokenReq()
            vinTokenReq.vinTokens = aftersaleRefreshItemReqList
            callback emit proxy.refreshAccessoriesOrders(vinTokenReq)
        })
    }

    override fun deleteAccessoriesOrder(id: String?, callback: Callback<Unit>) {
        // A null or empty id sends no request, and the callback is never called.
        id?.takeIf { it.isNotEmpty() }?.let {
            callback emit proxy.deleteAccessoriesOrder(it)
        }
    }

    override fun queryChargingOrders(
        pageIndex: Int,
        orderType: String?,
        callback: Callback<List<ChargingOrderInfo>>
    ) {
        // orderType is passed by name and may be null.
        callback emit proxy.queryChargingOrders(ChargingOrderReq(pageIndex, orderType = orderType))
    }

    override fun querySingleChargingOrder(
        orderNo: String,
        callback: Callback<ChargingOrderInfo>
    ) {
        callback emit proxy.querySingleChargingOrder(
            ChargingOrderDetailReq(orderNo)
        )
    }

    /**
     * The proxy is created on first use by any method and then shared by every call on this
     * instance.
     */
    val proxy: OrderService by lazy {
        RetrofitUtils.createProxy(OrderService::class.java)
    }
}
