/*
 * Wraps an optional string-to-string parameter map under one data field.
 */
package com.evteren.hwsdk.model

import androidx.annotation.Keep

@Keep
data class ParamData(
    val data: Map<String, String>?,
)
