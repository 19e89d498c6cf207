/*
 * Holds one vehicle's configuration word together with its brand, model, colour, wheel, bumper and
 * cabin attributes as thirteen nullable strings, with no logic of its own.
 */
package com.elvatra.qiankun.model.vehicleconfig.data

/**
 * No property has a default, so each constructor call passes all thirteen values, with null for
 * unknown ones; the generated equals, hashCode and copy take every property into account.
 */
data class VehicleConfigWordResp(
    /**
     * 车辆配置字
     */
    val vehicleConfigWord: String?,

    /**
     * 品牌代码
     */
    val brandCode: String?,

    /**
     * 品牌名称
     */
    val brandName: String?,

    /**
     * 车身颜色
     */
    val vehicleColor: String?,

    /**
     * 轮圈类型
     */
    val wheelType: String?,

    /**
     * 轮圈编码
     */
    val wheelCode: String?,

    /**
     * 保险杠编码
     */
    val bumperCode: String?,

    /**
     * 车型号编码
     */
    val modelCode: String?,

    /**
     * 车身颜色编码
     */
    val colorCode: String?,

    /**
     * 保险杠类型
     */
    val bumperType: String?,

    /**
     * 车型号名称
     */
    val vehicleType: String?,

    /**
     * 座舱颜色
     */
    val cabinColor: String?,

    /**
     * 附加信息
     */
    val additional: String?
)
