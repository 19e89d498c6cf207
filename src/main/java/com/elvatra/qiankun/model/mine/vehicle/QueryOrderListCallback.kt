/*
 * Turns a fetched order list into vehicle entries on CmpVehicleManager and picks a mixed-view
 * vehicle from them. An empty or null result clears the orders and falls back to the current
 * vehicle, and a failure only logs without touching any state.
 */
package com.elvatra.qiankun.model.mine.vehicle

import app.core.Logger2
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mine.order.OrderExhibition

class QueryOrderListCallback : Callback<List<OrderExhibition>> {
    override fun onSuccess(orderList: List<OrderExhibition>?) {
        if (orderList.isNullOrEmpty()) {
            CmpVehicleManager.orderList.postValue(null)
            if (CmpVehicleManager.mCurVehicleLiveData.value != null) {
                CmpVehicleManager.mixVehicle.postValue(CmpVehicleManager.mCurVehicleLiveData.value)
            } else {
                CmpVehicleManager.mixVehicle.postValue(null)
            }
        } else {
            val tspVehicles =
                orderList.map { TspVehicle(it.id).apply { this.orderExhibition = it } }
            CmpVehicleManager.orderList.postValue(tspVehicles.toMutableList())
            // A mixed vehicle that is already chosen is kept; only an empty slot takes the first
            // order.
            if (CmpVehicleManager.mixVehicle.value == null) {
                CmpVehicleManager.mixVehicle.postValue(tspVehicles.first())
            }
        }
    }

    override fun onFailure(resultCode: String, message: String?) {
        Logger2.e("CmpVehicleManager", "queryOrders resultCode:$resultCode, resultMsg:$message")
    }
}
