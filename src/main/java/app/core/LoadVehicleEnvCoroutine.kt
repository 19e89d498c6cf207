/*
 * Fetches the environment config for the current default vehicle's brand, using an empty string
 * when there is no vehicle, and passes it with that vehicle to the explore adapter on the main
 * dispatcher.
 */
package app.core

import com.elvatra.qiankun.explore.ExploreAdapter
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadVehicleEnvCoroutine(adapter: ExploreAdapter) {
    val vehicle = CmpVehicleManager.mCurDefaultVehicleLiveData.value as TspVehicle?
    val brand = vehicle?.brand.orEmpty()
    val envConfig = TspAccountManager.getEnvConfigInfo(brand)
    withContext(Dispatchers.Main) {
        adapter.驱动云雷达直播(envConfig, vehicle)
    }
}
