/*
 * Holds the set of active control modes; each flag only checks membership, so privacy and repair
 * can both be on.
 */
package com.elvatra.qiankun.model.vehiclecontrol.vm.data

/**
 * 车辆模式状态
 */
data class VehicleCtrlModeState(
    val activeModes: Set<VehicleCtrlMode> = emptySet()
) {
    val isPrivacyMode: Boolean
        get() = activeModes.contains(VehicleCtrlMode.PRIVACY)
    val isRepairMode: Boolean
        get() = activeModes.contains(VehicleCtrlMode.REPAIR)

    companion object {
        val NORMAL = VehicleCtrlModeState()
    }
}
