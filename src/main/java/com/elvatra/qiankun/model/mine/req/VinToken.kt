/*
 * Pairs a vin with a tspToken; both are mutable, nullable and default to null.
 */
package com.elvatra.qiankun.model.mine.req

data class VinToken(
    var vin: String? = null,
    var tspToken: String? = null
)
