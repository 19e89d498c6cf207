package com.elvatra.qiankun.model.mine.req

/**
 * pageSize defaults to 20; brandCode and orderType may be null.
 */
data class ChargingOrderReq(var pageNum: Int ,
                            var pageSize: Int = 20,
                            var brandCode: String? = null,
                            var orderType: String? = null)
