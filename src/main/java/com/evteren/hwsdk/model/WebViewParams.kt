/*
 * Groups nullable code, verifier, phone number, QR code and VIN list values.
 */
package com.evteren.hwsdk.model

data class WebViewParams(
    val code: String?,
    val verifier: String?,
    val phoneNum: String?,
    val qrcode: String?,
    val vins: List<String>?
)
