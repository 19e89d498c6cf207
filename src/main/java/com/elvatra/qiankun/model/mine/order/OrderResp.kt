/*
 * Wraps a nullable list of AccessoriesOrderInfo together with a nullable marker string, both
 * defaulting to null.
 */
package com.elvatra.qiankun.model.mine.order

data class OrderResp (var data: List<AccessoriesOrderInfo>? = null, var marker: String? = null)
