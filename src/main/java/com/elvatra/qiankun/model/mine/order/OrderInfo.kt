/*
 * Data holder for one order's status, timing, vehicle and link fields.
 */
package com.elvatra.qiankun.model.mine.order

/**
 * Only id, createTime and status must be passed to the constructor, and every other property
 * defaults to null; all properties are var, so instances can be changed after creation.
 */
data class OrderInfo (
    var id: String?,
    var createTime: Long,
    var status: Int,
    var statusDesc: String? = null,
    var expireTime: Long? = null,
    var saleVehicleModelName: String? = null,
    var vehiclePreviewPicture: String? = null,
    var detailUrl: String? = null,
    var enterpriseOrderId: String? = null,
    var statusCountDownDesc: String? = null,
    // 确认订单是否可用
    var confirmOrderAvailable:Int? = null,
    var preSaleToDepositOrderAvailable:Int? = null,
    var buttonDesc: String? = null
)
