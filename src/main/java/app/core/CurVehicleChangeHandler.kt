/*
 * Observer for the current vehicle. A null vehicle is logged and ignored. Otherwise the fragment
 * updates its view and background, remote control is enabled, and the vehicle config is refreshed
 * from the vin, brand and config word.
 */
package app.core

import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment

class CurVehicleChangeHandler(private val fragment: VehicleControlMainFragment) :
    kotlin.jvm.functions.Function1<TspVehicle?, Unit> {
    override fun invoke(curVehicle: TspVehicle?) {
        Logger2.info(fragment.TAG, "onCurVehicleChange curVehicle: $curVehicle")
        if (curVehicle == null) return
        fragment.onVehicleChanged(curVehicle)
        fragment.queryVehicleBackground(curVehicle)

        PermissionChecker.setRemoteCtrlEnable(true)

        fragment.vehicleConfigViewModel.updateCurVehicleConfig(curVehicle.vin, curVehicle.brand, curVehicle.vehicleConfigWord)
    }
}
