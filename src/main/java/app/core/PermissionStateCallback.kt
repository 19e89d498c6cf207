package app.core

import android.content.Context
import com.elvatra.qiankun.model.mine.vehicle.VehicleViewModel
import com.huawei.ads.uavp.controlcommon.bean.bo.AdsVehicleParam

/**
 * Marks the ADS vehicle parameters with whether vehicle_position is granted, then switches the ADS
 * SDK to that vehicle.
 */
class PermissionStateCallback(private val adsVehicleParam: AdsVehicleParam, private val context: Context) :
    (VehicleViewModel.PermissionState) -> Unit {
    override fun invoke(state: VehicleViewModel.PermissionState) {
        adsVehicleParam.setIsAuthLoc(state == VehicleViewModel.PermissionState.GRANT)
        AdsVehicleChangeTask(adsVehicleParam).execute()
    }
}
