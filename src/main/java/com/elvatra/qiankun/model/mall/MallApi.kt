/*
 * Declares the mall network operations, each reporting its result through a callback rather than a
 * return value, and exposes one shared implementation.
 */
package com.elvatra.qiankun.model.mall

import androidx.annotation.IntRange
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.network.frame.interceptor.Cache

interface MallApi {
    companion object {
        /**
         * Built on first access, then shared by every caller.
         */
        val api: MallApi by lazy { MallImpl() }
    }

    fun queryHome(cache: Cache = Cache.NONE, callback: Callback<MallHomeData>? = null)
    fun queryGoods(id: String, page: Int = 1, callback: Callback<List<Goods>>)
    fun queryGoodsGroup(
        id: String,
        @IntRange(from = 1, to = 2) depth: Int = 2,
        @IntRange(from = 1, to = 100) num: Int = 100,
        callback: Callback<QueryGoodsGroupRsp>
    )
}
