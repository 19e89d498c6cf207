/*
 * Goods-group request body; Gson writes id as categoryId and num as previewProductNum, and depth
 * defaults to 1.
 */
package com.elvatra.qiankun.model.mall

import androidx.annotation.IntRange
import com.google.gson.annotations.SerializedName

data class QueryGoodsGroupReq(
    @SerializedName("categoryId") val id: String,
    @IntRange(from = 1, to = 2) val depth: Int = 1,
    @IntRange(from = 1, to = 100) @SerializedName("previewProductNum") val num: Int = 100
)
