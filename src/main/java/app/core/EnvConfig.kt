package app.core

import com.huawei.business.basebiz.IvcsEnv
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager

/**
 * The app's environment as the screens read it: the IVCS environment that IASSDKManager holds and
 * the TSP environment config of the vehicles.
 */
object EnvConfig {

    /** The IVCS environment the app runs against. */
    val ivcsEnv: IvcsEnv
        get() = IASSDKManager.currentEnv()

    /** Fetches the TSP environment config of the current default vehicle's brand anew. */
    suspend fun loadForHome() {
        val brand = CmpVehicleManager.mCurDefaultVehicleLiveData.value?.brand ?: ""
        TspAccountManager.getEnvConfigInfo(brand, true)
    }

    /**
     * Switches the SDK to the TSP environment of the vehicle that the route's "vehicleId" names;
     * nothing happens when no vehicle of the account or no environment matches.
     */
    fun setupEnvironment(params: Map<String, String>) {
        val vehicleId = params["vehicleId"] ?: return
        val vehicle = CmpVehicleManager.tspVehicleList.firstOrNull { it.vehicleId.toString() == vehicleId } ?: return
        val projectType = Brand.entries.firstOrNull { it.brandCode == vehicle.brand }?.projectType ?: return
        IASSDKManager.initTSPEnv(AppHolder.mApplication, projectType)
    }
}
