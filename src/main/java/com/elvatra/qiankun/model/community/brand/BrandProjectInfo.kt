/*
 * Project fields default to empty strings and index 0, so only the three brand fields are
 * required.
 */
package com.elvatra.qiankun.model.community.brand

data class BrandProjectInfo(
    val brandCode: String,
    val brandName: String,
    val brandIndex: Int,
    val projectCode: String = "",
    val projectName: String = "",
    val projectIndex: Int = 0,
)
