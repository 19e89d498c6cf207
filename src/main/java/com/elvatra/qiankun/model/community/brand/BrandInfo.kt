/*
 * Requires code and name, while the mutable project list may stay null.
 */
package com.elvatra.qiankun.model.community.brand

data class BrandInfo(
    val code: String,
    val name: String,
    val projects: MutableList<VehicleProjectInfo>? = null
)
