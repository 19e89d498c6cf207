/*
 * Room entity for one row of vehicle configuration: a brand code, a configuration word, and one
 * nullable Int per cabin or body feature. Only powerType and steeringWheelHeat have Kotlin
 * defaults, so every caller constructing it must pass all other feature values explicitly, even if
 * null.
 */
package com.elvatra.qiankun.model.sqlite.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each ColumnInfo name equals its property name, so renaming a property's column name changes the
 * stored table schema, while the Kotlin name alone can change independently.
 */
@Entity(tableName = "vehicleConfigInfo")
data class VehicleConfigInfo(
    @ColumnInfo(name = "brandCode") var brandCode: String? = null, //车辆品牌码
    @ColumnInfo(name = "vehicleConfigWord") var vehicleConfigWord: String? = null, //车辆配置字
    /*车辆配置信息*/
    @ColumnInfo(name = "fragrance") val fragrance: Int?, //香氛配置
    @ColumnInfo(name = "anion") val anion: Int?, //负离子配置
    @ColumnInfo(name = "indoorPm25") val indoorPm25: Int?, //车内pm2.5检测配置
    @ColumnInfo(name = "frontTrunk") val frontTrunk: Int?, //前备箱配置
    @ColumnInfo(name = "frontSunroofBlinder") val frontSunroofBlinder: Int?, //前天窗遮阳帘配置
    @ColumnInfo(name = "backSunroofBlinder") val backSunroofBlinder: Int?, //后天窗遮阳帘
    @ColumnInfo(name = "chargingCap") val chargingCap: Int?, //充电盖配置
    @ColumnInfo(name = "fuelCap") val fuelCap: Int?, //加油盖配置
    @ColumnInfo(name = "driverSeatHeat") val driverSeatHeat: Int?, //主驾座椅热进行配置
    @ColumnInfo(name = "frontPassengerHeat") val frontPassengerHeat: Int?, //副驾座椅配置
    @ColumnInfo(name = "secondLeftHeat") val secondLeftHeat: Int?, //左后座椅配置
    @ColumnInfo(name = "secondRightHeat") val secondRightHeat: Int?,  //右后配置
    @ColumnInfo(name = "driverVentilation") val driverVentilation: Int?, //主驾座椅通风配置
    @ColumnInfo(name = "frontPassengerVentilation") val frontPassengerVentilation: Int?, //副驾通风配置
    @ColumnInfo(name = "secondLeftVentilation") val secondLeftVentilation: Int?, //左后排通风
    @ColumnInfo(name = "secondRightVentilation") val secondRightVentilation: Int?, //右后排通风
    @ColumnInfo(name = "thermalBox") val thermalBox: Int?, //冷/热保温箱
    @ColumnInfo(name = "powerType") val powerType: Int? = null, //动力类型
    @ColumnInfo(name = "steeringWheelHeat") val steeringWheelHeat: Int? = null //方向盘加热配置
) {
    // Kept out of the constructor, so two rows with identical settings but different ids compare
    // equal. Zero means unsaved, and Room generates the key on insert.
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
