package com.elvatra.qiankun.model.vehiclecontrol.vm.data

/**
 * @program:VehicleWindowData
 * @description: 车窗状态
 */
data class VehicleWindowData(
    var sunroof: Int?,
    var windows: List<Int>?,
    var openDegree: List<Double>?,
    var sunshade: Int?
)
