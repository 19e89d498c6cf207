/*
 * Fetches the environment config for the vehicle's brand, using an empty string when the brand is
 * null, on the caller's context. It then runs VehiclePermissionsFetcher with that config and this
 * activity on the main dispatcher.
 */
package app.core

import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeActivity
import com.elvatra.qiankun.model.account.tsp.TspAccountManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddAuthorizeActivity.loadEnvConfig() {
        // 获取配置文件
        val envConfig = TspAccountManager.getEnvConfigInfo(tspVehicleInfo.brand ?: "")
        // The permissions are requested on the main thread.
        withContext(Dispatchers.Main) { VehiclePermissionsFetcher(envConfig, this@loadEnvConfig).fetch() }
    }
