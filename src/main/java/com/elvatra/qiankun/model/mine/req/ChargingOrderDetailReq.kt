/*
 * Mutable holder for a single non-null order number string.
 */
package com.elvatra.qiankun.model.mine.req

data class ChargingOrderDetailReq(var orderNo: String)
