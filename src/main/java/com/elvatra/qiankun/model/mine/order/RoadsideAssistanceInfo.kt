/*
 * Read-only data holder in which every property is nullable and must be passed explicitly, with no
 * defaults.
 */
package com.elvatra.qiankun.model.mine.order

data class RoadsideAssistanceInfo (
    val id: String?,
    val createdAt: Long?,
    val status: String?,
    val statusDisplay: String?,
    val address: String?,
    val rescueOrder: String?
)
