package app.core

import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeActivity
import com.elvatra.qiankun.model.account.tsp.TspAccountManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AddAuthorizeActivity.loadEnvConfig() {
        // 获取配置文件
        val envConfig = TspAccountManager.getEnvConfigInfo(tspVehicleInfo.brand ?: "")
        // The fetcher is passed as a coroutine context element, so it only takes effect through
        // whatever reads that element on the main dispatcher.
        withContext(Dispatchers.Main, VehiclePermissionsFetcher(envConfig, this@loadEnvConfig, null))
    }
