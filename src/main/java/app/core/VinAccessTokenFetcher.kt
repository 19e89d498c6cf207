/*
 * Finds the vehicle with the given VIN in the TSP vehicle list and returns the access token from
 * its brand's environment config. It returns an empty string when no vehicle matches or the token
 * is null.
 */
package app.core

import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager

class VinAccessTokenFetcher(private val vin: String?) {
    suspend fun fetch(): String {
        var brand: String?

        for (vehicle in CmpVehicleManager.getTspVehicleList()) {
            if (vehicle.vin == vin) {
                brand = vehicle.brand
                // A missing brand is looked up as an empty string.
                if (brand == null) {
                    brand = ""
                }

                return TspAccountManager.getEnvConfigInfo(brand, true).accessToken ?: ""
            }
        }

        return ""
    }

}
