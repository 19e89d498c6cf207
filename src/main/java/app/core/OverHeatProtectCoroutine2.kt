/*
 * Looks up the environment config for the vehicle's brand on the IO dispatcher, then queries that
 * vehicle's overheat protection status. OverHeatProtectCoroutine2 wraps this as a
 * CoroutineLauncher.Task.
 */
package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.explore.ExploreApi
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun runOverHeatProtectCoroutine(tspVehicle: TspVehicle) {
    val envConfig: EnvConfig = withContext(Dispatchers.IO) {
        // A null brand becomes an empty string before the lookup.
        TspAccountManager.getEnvConfigInfo(tspVehicle.brand.orEmpty())
    }
    // This call runs in the caller's context, outside the IO block.
    ExploreApi.api.queryOverHeatProtectStatus(envConfig, tspVehicle.vehicleId)
}

/** The launch target that Java hands to CoroutineLauncher: queries the overheat protection status. */
class OverHeatProtectCoroutine2(private val tspVehicle: TspVehicle) : CoroutineLauncher.Task {
    override suspend fun invoke() = runOverHeatProtectCoroutine(tspVehicle)
}
