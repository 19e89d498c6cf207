/*
 * Returns the access token from the env config for the brand of the listed TSP vehicle whose vin
 * matches.
 */
package app.core

import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager

class AccessTokenByVinLoader(private val vin: String) {
    suspend fun load(): String {
        val vehicle = CmpVehicleManager.getTspVehicleList().find { it.vin == vin }
        val brand = vehicle?.brand ?: ""
        // No matching vehicle yields an empty string.
        return vehicle?.let {
            TspAccountManager.getEnvConfigInfo(brand).accessToken
        } ?: ""
    }
}
