/*
 * Serializable bound-device entry holding a name, total, position and a mutable current-device
 * flag.
 */
package com.evteren.hwsdk.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BleBoundInfo(val deviceName: String, val total: Int, val position: Int, var isCurrentDevice: Boolean = false) :
    Serializable
