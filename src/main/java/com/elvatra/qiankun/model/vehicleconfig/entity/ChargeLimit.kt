/*
 * Holds the minSoc and maxSoc charge bounds as two non-null integers.
 */
package com.elvatra.qiankun.model.vehicleconfig.entity

data class ChargeLimit(
    val minSoc: Int,
    val maxSoc: Int,
)
