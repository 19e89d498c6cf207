package com.elvatra.qiankun.model.mall

import com.google.gson.annotations.SerializedName

/**
 * 分组商品模型
 */
data class GoodsGroup(
    @SerializedName("categoryId") val id: String = "",
    @SerializedName("categoryName") val name: String,
    @SerializedName("products") val goods: List<Goods> = ArrayList()
)
