/*
 * Pairs an optional method name with its parameters kept as one string.
 */
package com.evteren.hwsdk.model

import androidx.annotation.Keep

@Keep
data class WebJsonParam(
    val method: String?,
    val params: String?
)
