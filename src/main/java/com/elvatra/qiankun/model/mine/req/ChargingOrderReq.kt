package com.elvatra.qiankun.model.mine.req

/**
 * pageSize defaults to 20; brandCode may be null.
 */
data class ChargingOrderReq(var pageNum: Int ,
                            var pageSize: Int = 20,
                            var brandCode: String?)
