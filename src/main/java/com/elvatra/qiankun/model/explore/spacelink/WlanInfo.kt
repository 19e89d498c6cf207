/*
 * Holds an optional wireless network name and key, both defaulting to null.
 */
package com.elvatra.qiankun.model.explore.spacelink

data class WlanInfo(
    val wlanName: String? = null,
    val wlanKey: String? = null
)
