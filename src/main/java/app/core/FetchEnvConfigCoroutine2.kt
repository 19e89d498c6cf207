/*
 * Finds the brand of the vehicle whose id matches GetSmsCodeFragment.vehicleId and fetches the
 * environment config for that brand. It then checks the SMS code on the main thread through
 * checkProtectSmsCoroutine. The vehicleId argument goes only to that check, not to the brand
 * lookup.
 */
package app.core

import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.safecode.security.GetSmsCodeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchEnvConfigCoroutine2(vehicleId: Long, smsCode: String, callback: ICallback<Void?, BasicError>) {
    val tspVehicles = CmpVehicleManager.getTspVehicleList()
    // Ids are compared as strings. When no vehicle matches or its brand is null, the config is
    // requested with an empty brand.
    val value = tspVehicles.find { it.vehicleId.toString() == GetSmsCodeFragment.vehicleId }?.brand ?: ""
    val config = TspAccountManager.getEnvConfigInfo(value)
    // Only checkProtectSmsCoroutine runs on the main thread; the lookups above run on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        checkProtectSmsCoroutine(config, vehicleId, smsCode, callback)
    }
}
