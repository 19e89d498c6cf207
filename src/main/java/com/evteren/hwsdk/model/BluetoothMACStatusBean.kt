/*
 * Holds a nullable Bluetooth MAC status code, which is null when absent.
 */
package com.evteren.hwsdk.model

import androidx.annotation.Keep

@Keep
data class BluetoothMACStatusBean(
    val bluetoothMACStatus: Int? = null
)
