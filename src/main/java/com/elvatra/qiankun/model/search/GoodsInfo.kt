/*
 * Maps product JSON keys onto goods properties through Gson names and derives price text and a
 * discount flag from the two string prices, which are formatted by AppHelper.formatFenToYuan or
 * compared as BigDecimal.
 */
package com.elvatra.qiankun.model.search

import com.google.gson.annotations.SerializedName

import app.core.AppHelper

import java.math.BigDecimal

data class GoodsInfo(
    @SerializedName("productId")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("previewPictureUrl")
    var image: String?, // 商品图
    @SerializedName("detailUrl")
    var detailUrl: String?,

    @SerializedName("finalPrice")
    var price: String,
    @SerializedName("reversePrice")
    var reversePrice: String,

    @SerializedName("productSubtitle")
    val subtitle: String? = null,//副标题
    @SerializedName("showSubtitle")
    val showSubtitle: Boolean? = false,//是否展示副标题

    @SerializedName("pageType")
    val pageType: Int? = null   //跳转类型
) {

    val cover: String?
        get() = image

    /**
     * Only adds the ¥ prefix; all number formatting is done by AppHelper.
     */
    fun getPriceStr() = "¥" + AppHelper.formatFenToYuan(price)

    fun getReversePriceStr() = "¥" + AppHelper.formatFenToYuan(reversePrice)

    fun isDisCount(): Boolean {
        //划线价高于现价时视为折扣，价格无法解析时不视为折扣
        try {
            // Gson can leave these non-null fields null, so this check runs before parsing.
            return if (reversePrice.isNullOrEmpty() || price.isNullOrEmpty()) {
                false
            } else {
                // For example, reversePrice "1999" against price "1599" gives compareTo 1, so the
                // result is true, while equal values give false; trim lets padded numbers parse.
                BigDecimal(reversePrice.trim()).compareTo(BigDecimal(price.trim())) > 0
            }
        } catch (e: NumberFormatException) {
        }
        // Reached only when a price fails to parse, for example "abc".
        return false
    }
}
