/*
 * Sets the default vehicle after checking whether its brand can be controlled through TSP, then
 * syncs. Brands that can be controlled load their environment config and init the TSP env on the
 * main dispatcher; other brands are sorted and called back at once.
 */
package com.elvatra.qiankun.model.mine.vehicle

import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.base.Brand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CmpVehicleManager.switchVehicleAfterBrandCheck(
    vehicle: TspVehicle,
    defaultVehicle: TspVehicle?,
    callback: (() -> Unit)?
) {
    if (vehicle.brand in Brand.canControlTspBrand) {
        // A null brand falls back to the MHERO brand code.
        val brand = vehicle.brand ?: Brand.MHERO.brandCode
        val envConfig =
            TspAccountManager.getEnvConfigInfo(brand)
        withContext(Dispatchers.Main) {
            mDefaultVehicle = defaultVehicle
            mCurDefaultVehicleLiveData.postValue(defaultVehicle)
            initTspEnv(defaultVehicle, envConfig) { callback?.invoke() }
        }
    } else {
        this.sort()
        mDefaultVehicle = defaultVehicle
        mCurDefaultVehicleLiveData.postValue(defaultVehicle)
        callback?.invoke()
    }
    this.syncVehicle()
}
