package app.core

import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.DisassociateGetSmsCodeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the environment config for the vehicle's brand; a null brand is passed as an empty
 * string rather than skipping the lookup.
 */
internal suspend fun fetchEnvConfigCoroutine(activity: DisassociateGetSmsCodeActivity) {
    val envConfigInfo = TspAccountManager.getEnvConfigInfo(activity.tspVehicle.brand ?: "")
    // With the loaded config the SMS code is requested, on the main thread
    withContext(Dispatchers.Main) { deregisterSmsSender(envConfigInfo, activity) }
}
