package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Fetches the account environment config of the current (or default) vehicle off the main thread. */
object VehicleEnvConfigHelper {
    /** The callback gets the config on the main thread; with no such vehicle it is not called. */
    fun queryVehicleEnvConfig(mainControlVehicle: Boolean, callback: (EnvConfig?) -> Unit) {
        MainScope().launch { mainVehicleEnvConfig(mainControlVehicle, callback) }
    }
}
