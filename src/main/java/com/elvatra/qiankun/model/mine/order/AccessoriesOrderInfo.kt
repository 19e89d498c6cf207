/*
 * Holds one accessory order's display data. Only id and createTime must be passed; every other
 * field is nullable and defaults to null, so it can be left out.
 */
package com.elvatra.qiankun.model.mine.order

data class AccessoriesOrderInfo(
    var id: String?, var createTime: Long, var status: String? = null,
    var statusShow: String? = null,
    var expireTime: Long? = null,

    var productName: String? = null,
    var productPicture: String? = null,
    var url: String? = null,
    var price: String? = null,
    var priceShow: String? = null,
    var productCount: Int? = null,
    var productCountShow: String? = null,

    var productType: String? = null,

    var vin: String? = null,
    var totalPrice: String? = null,
    var totalPriceShow: String? = null,
    var specValues: List<String>? = null,
    var orderActions: List<OrderAction>? = null
) {

    /**
     * Builds the quantity label by joining "x" with productCount, so a count of 3 gives "x3".
     */
    fun getQuantityStr() = "x" + productCount
}
