package app.core

import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankunapp.home.HomeActivity

/**
 * Hands the changed vehicle to the ADS SDK: builds its vehicle parameters and queries the
 * vehicle_position permission (adsParamCoroutine).
 */
class VehicleChangeCoroutine(private val vehicle: TspVehicle, private val activity: HomeActivity) : CoroutineLauncher.Task {
    override suspend fun invoke() = adsParamCoroutine(vehicle, activity)
}
