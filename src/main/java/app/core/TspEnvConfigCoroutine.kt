/*
 * Looks up the TSP environment config for a vehicle's brand, using an empty string when the brand
 * is null.
 */
package app.core

import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle

private suspend fun tspEnvConfigCoroutine(tspVehicle: TspVehicle) =
    TspAccountManager.getEnvConfigInfo(tspVehicle.brand ?: "")
