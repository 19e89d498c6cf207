/*
 * Holds one image configuration entry with type, brand, project and model codes, an id, a function
 * name and an image URL, all as nullable strings.
 */
package com.elvatra.qiankun.model.vehicleconfig.data

/**
 * No field has a default, so every constructor call supplies all seven values; imageUrl is stored
 * as given, with no parsing or checks.
 */
data class VehicleControlImageConfigData(
    /**
     * 配置类型
     */
    val configType: String?,

    /**
     * 车型品牌
     */
    val brandCode: String?,

    /**
     * 项目代码
     */
    val projectCode: String?,

    /**
     * 车型代码
     */
    val modelCode: String?,

    /**
     * 配置ID
     */
    val id: String?,

    /**
     * 功能名称
     */
    val functionName: String?,

    /**
     * 功能图片url
     */
    val imageUrl: String?
)
