/*
 * Pairs an object code and a function code with a Chinese and an English label for each, held as
 * six nullable strings.
 */
package com.elvatra.qiankun.model.vehicleconfig.data

/**
 * Equality covers all six fields, so two entries with the same codes but different labels are not
 * equal.
 */
data class VehicleControlConfigData(
    /**
     * 对象码
     */
    val objectCode: String?,

    /**
     * 功能码
     */
    val functionCode: String?,

    /**
     * 对象中文
     */
    val objectZh: String?,

    /**
     * 对象英文
     */
    val objectEn: String?,

    /**
     * 功能中文
     */
    val functionZh: String?,

    /**
     * 功能英文
     */
    val functionEn: String?
)
