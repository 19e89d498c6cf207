/*
 * Resolves a VIN to an account uid. It finds the matching vehicle, then its brand's env config,
 * then the account info for that config's accountId. It returns null if any step finds nothing.
 */
package app.core

import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager

suspend fun getAccountUidByVin(vin: String): String? {
    val vehicle = CmpVehicleManager.getTspVehicleList().firstOrNull { it.vin == vin } ?: return null
    val envConfig = TspAccountManager.getEnvConfigInfo(vehicle.brand ?: "") ?: return null
    return TspAccountManager.queryAccountInfo(envConfig, envConfig.accountId)?.uid
}
