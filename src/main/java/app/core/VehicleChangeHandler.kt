/*
 * Reacts to a change of the current vehicle on the under-purchase screen by logging it, showing
 * loading, and refreshing the fragment.
 */
package app.core

import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.vehicle.VehicleUnderPurchaseFragment

class VehicleChangeHandler(
    private val fragment: VehicleUnderPurchaseFragment
) : Function1<TspVehicle, Unit> {

    override fun invoke(vehicle: TspVehicle) {
        Logger.d(fragment.logTag, "onCurVehicleChange curVehicle: $vehicle")
        LoadingHelper.showLoading(fragment, R.string.loading)
        fragment.doRefresh()
    }
}
