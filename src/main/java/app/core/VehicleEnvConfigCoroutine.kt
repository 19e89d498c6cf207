/*
 * Fetches the environment config for a vehicle's brand; a vehicle without a brand is queried with
 * an empty brand.
 */
package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle

suspend fun getVehicleEnvConfig(curVehicle: TspVehicle): EnvConfig? {
    return TspAccountManager.getEnvConfigInfo(curVehicle.brand ?: "")
}
