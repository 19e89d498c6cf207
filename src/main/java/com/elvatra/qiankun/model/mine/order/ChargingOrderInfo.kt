/*
 * Holds one charging order; totalFee alone is non-nullable, and no parameter has a default.
 */
package com.elvatra.qiankun.model.mine.order

data class ChargingOrderInfo(
    var brandCode: String?, var orderNo: String?, var statusShow: String?, var orderStatus: String?,
    var paymentStatus: Int?, var chargingElectricity: String?, var totalFee: String, var payFee: String?,
    var stationName: String?, var orderTime: Long?
)
