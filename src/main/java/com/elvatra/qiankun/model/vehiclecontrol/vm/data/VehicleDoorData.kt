package com.elvatra.qiankun.model.vehiclecontrol.vm.data

/**
 * @program:VehicleDoorData
 * @description: 车门数据
 * @param centerLock 中控解闭锁
 * @param doors 车门解闭锁
 * @param trunk 后备箱解闭锁
 * @param frondHood 前备箱
 * @param chargeHood 机罩
 * @param tailDoorLockStatus 尾门锁止状态
 * @param oilHoodLock 机罩锁止状态
 * @param oilHood 机罩安全状态
 * @param acChargeLockStatus 交流口锁止状态
 */
data class VehicleDoorData(
    var centerLock : Int?,
    var doors: List<Int>?,
    var trunk: Int?,
    var frondHood: Int?,
    var chargeHood: Int?,
    var tailDoorLockStatus: Int?,
    var oilHoodLock: Int?,
    var oilHood: Int?,
    var acChargeLockStatus: Int?,
    var frondHoodLock: Int?,
    var leftExteriorMirrorFoldStatus: Int?,
    var rightExteriorMirrorFoldStatus: Int?,
    var leftExteriorMirrorHeatStatus: Int?,
    var rightExteriorMirrorHeatStatus: Int?
)
