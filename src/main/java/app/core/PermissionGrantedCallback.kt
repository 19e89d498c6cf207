package app.core

import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment

/** Location permission held on the vehicle tab: location updates start. */
class PermissionGrantedCallback(private val fragment: VehicleControlMainFragment) : () -> Unit {
    override fun invoke() {
        fragment.initLocationClient()
    }
}
