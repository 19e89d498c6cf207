/*
 * Holds a search response's post, user and goods parts; goods is read from "product".
 */
package com.elvatra.qiankun.model.search

import com.google.gson.annotations.SerializedName

data class QueryContentsResp(
    var post: PostData? = null,

    var user: UserData? = null,

    @SerializedName("product")
    var goods: GoodsData? = null
)
