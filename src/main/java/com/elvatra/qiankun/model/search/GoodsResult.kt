/*
 * Wraps the productInfo object as goodsInfo and carries an extra keyword.
 */
package com.elvatra.qiankun.model.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoodsResult(
    @SerializedName("productInfo")
    var goodsInfo: GoodsInfo
) {
    @Expose(serialize = false, deserialize = false)
    var keyword: String? = null
}
