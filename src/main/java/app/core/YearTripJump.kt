/*
 * Resolves the environment config for the vehicle's brand. If a config is found, it runs the
 * year-trip report loader on the main thread. Otherwise, including when the brand is null, it
 * sends a load-failure response for the given action back through the JS bridge.
 */
package app.core

import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class YearTripJump(
    private val vehicle: TspVehicle,
    private val context: BaseActivity,
    private val webJsBridge: WebJsBridge,
    private val action: String
) {
    suspend operator fun invoke() {
        val projectName = vehicle.brand
        if (projectName != null) {
            Logger2.i("JsBridge", "jumpYearTrip brand=$projectName")
            val envConfig = TspAccountManager.getEnvConfigInfo(projectName, true)
            if (envConfig != null) {
                withContext(Dispatchers.Main) {
                    YearTripReportLoader(envConfig, webJsBridge, vehicle, action).execute()
                }
                // This return skips the failure response below, so that response is reached only
                // when the brand or the config is null.
                return
            }
        }
        // No brand or no environment config: report a load failure to the page
        BaseResp<String>(
            "-1",
            context.getString(R.string.load_failed),
            vehicle.vehicleId.toString()
        ).also { baseResp ->
            webJsBridge.hideLoading()
            // The loading indicator is hidden first, and the response carries the vehicle ID along
            // with the localized load-failed message.
            webJsBridge.sendResponse(baseResp, action)
        }
    }
}
