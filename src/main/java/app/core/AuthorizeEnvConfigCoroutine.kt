/*
 * Loads the TSP environment config for the fragment's vehicle brand, using an empty string when
 * the brand is null. It then hands the config to the fragment on the main thread.
 */
package app.core

import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.VehicleAuthorizeManagerFragment
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun authorizeEnvConfigCoroutine(fragment: VehicleAuthorizeManagerFragment) {
    val envConfigInfo = TspAccountManager.getEnvConfigInfo(fragment.cmpVehicleInfo.brand ?: "")
    withContext(Dispatchers.Main) {
        fragment.initAuthorData(envConfigInfo)
    }
}
