/*
 * Asks for a token for one VIN; refresh is nullable and defaults to false.
 */
package com.elvatra.qiankun.wecode.bean

data class TspTokenRequest(
    var vin: String,
    var refresh: Boolean? = false
)
