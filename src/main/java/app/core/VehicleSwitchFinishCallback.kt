/*
 * Runs after a vehicle switch: it logs "switch finish" under the fragment's TAG and then asks the
 * fragment to finish its vehicle query.
 */
package app.core

import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment

class VehicleSwitchFinishCallback(private val fragment: MyVehiclesFragment) : Function0<Unit> {
    override fun invoke() {
        onSwitchFinish()
    }

    private fun onSwitchFinish() {
        Logger.cs(fragment.TAG, "switch finish")
        fragment.queryVehicleFinish()
    }
}
