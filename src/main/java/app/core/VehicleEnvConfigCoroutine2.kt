package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.MyVehicleInfoFragment
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The brand lookup runs on the caller's dispatcher; only resolveEnvConfig is moved to the main
 * thread. A null brand is looked up as an empty string.
 */
suspend fun VehicleEnvConfigCoroutine2(fragment: MyVehicleInfoFragment, aliasName: String?) {
    val envConfigInfo: EnvConfig? = TspAccountManager.getEnvConfigInfo(fragment.tspVehicle.brand ?: "")
    withContext(Dispatchers.Main) {
        resolveEnvConfig(envConfigInfo, fragment, aliasName)
    }
}
