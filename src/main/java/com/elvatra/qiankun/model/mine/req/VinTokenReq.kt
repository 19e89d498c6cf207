/*
 * Wraps a mutable, nullable list of VinToken pairs that defaults to null.
 */
package com.elvatra.qiankun.model.mine.req

data class VinTokenReq(
    var vinTokens: List<VinToken>? = null
)
