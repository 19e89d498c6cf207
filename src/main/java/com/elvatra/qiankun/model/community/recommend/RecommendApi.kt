/*
 * Declares the recommendation query, which takes a request, an async flag and an optional callback
 * for a RecommendVo. api lazily creates one shared RecommendImpl.
 */
package com.elvatra.qiankun.model.community.recommend

import com.elvatra.qiankun.model.base.Callback

interface RecommendApi {

    fun query(
        req: RecommendReq,
        async: Boolean = false,
        callback: Callback<RecommendVo>? = null
    )

    companion object {
        val api: RecommendApi by lazy { RecommendImpl() }
    }

}
