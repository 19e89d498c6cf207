/*
 * Goods list request: the category id, sent as categoryId, with a Page.
 */
package com.elvatra.qiankun.model.mall

import com.google.gson.annotations.SerializedName
import com.elvatra.qiankun.model.base.Page

data class QueryGoodsReq(
    @SerializedName("categoryId") val id: String,
    val page: Page
)
