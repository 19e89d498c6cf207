/*
 * Carries one maintenance service record whose properties may each be null.
 */
package com.elvatra.qiankun.model.mine.order

/**
 * Vals fix only references; maintenanceTypes remains a mutable list.
 */
data class MaintenanceServiceInfo(
        val id: String?,
        val statusShow: String?,
        val serviceAddress: String?,
        val maintenanceDetailAddress: String?,
        val maintenanceTypes: MutableList<String>?,
        val maintenanceActionName: String?,
        val maintenanceActionAddress: String?,
        val createdAt: Long?
)
