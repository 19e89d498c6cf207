/*
 * Wraps a single, possibly null OrderInfo under the basic property.
 */
package com.elvatra.qiankun.model.mine.order

data class OrderBasic(
        var basic: OrderInfo?
)
