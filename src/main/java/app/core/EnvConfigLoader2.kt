package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.MyVehicleInfoFragment
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadEnvConfig(fragment: MyVehicleInfoFragment, plateNo: String) {
    // A null brand falls back to an empty string, so the config lookup always gets a non-null key.
    val brand = fragment.tspVehicle.brand ?: ""
    val config: EnvConfig = TspAccountManager.getEnvConfigInfo(brand)
    // The plate change runs on the main thread after the config is fetched.
    withContext(Dispatchers.Main) {
        ModifyPlateNoCoroutine(
            config,
            fragment,
            plateNo
        )
    }
}
