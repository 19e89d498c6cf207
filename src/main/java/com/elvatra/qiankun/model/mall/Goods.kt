/*
 * Models one product that Gson reads from product-prefixed JSON keys. Prices stay as strings and
 * are compared or turned into ¥ display text only when asked for.
 */
package com.elvatra.qiankun.model.mall

import com.google.gson.annotations.SerializedName
import app.core.AppHelper
import java.math.BigDecimal

/**
 * 商品模型
 */
data class Goods(
    @SerializedName("productId") val id: String = "",
    @SerializedName("productName") val name: String,
    @SerializedName("finalPrice") val price: String = "0",
    @SerializedName("reversePrice") val reversePrice: String = "0",
    @SerializedName("productImageUrl") val image: String? = null,
    @SerializedName("productDetailUrl") val detailUrl: String? = null,
    @SerializedName("productSubtitle") val subtitle: String? = null,
    @SerializedName("showSubtitle") val showSubtitle: Boolean? = false,
    @SerializedName("pageType") val pageType: Int? = null
) {
    val cover get() = image

    /**
     * A discount means price is strictly below reversePrice, compared as BigDecimal so scale does
     * not matter. For example, price "800" with reversePrice "1000" gives true, and "100" against
     * "100.00" gives false. An empty string on either side gives false without parsing.
     */
    fun isDisCount() = if (reversePrice.isEmpty() || price.isEmpty()) {
        false
    } else {
        try {
            BigDecimal(price) < BigDecimal(reversePrice)
        } catch (e: NumberFormatException) {
            // Non-numeric price text yields false instead of throwing.
            false
        }
    }

    /**
     * [\u00a5]符号为¥符号
     */
    fun getPriceStr() = "¥" + AppHelper.formatFenToYuan(price)

    /**
     * [\u00a5]符号为¥符号
     */
    fun getDiscountPriceStr() = "¥" + AppHelper.formatFenToYuan(reversePrice)
}
