/*
 * Gson-parsed goods-group response: a category's id and name, its goods and its child groups,
 * whose lists default to empty.
 */
package com.elvatra.qiankun.model.mall

import com.google.gson.annotations.SerializedName

data class QueryGoodsGroupRsp(
    @SerializedName("categoryId") val id: String = "",
    @SerializedName("categoryName") val name: String,
    @SerializedName("products") val goods: List<Goods> = ArrayList(),
    @SerializedName("childCategories") val childGroups: List<GoodsGroup> = ArrayList()
)
