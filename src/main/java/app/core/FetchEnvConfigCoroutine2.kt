package app.core

import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.safecode.security.GetSmsCodeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchEnvConfigCoroutine2(vehicleId: Long, smsCode: String, callback: CoverContentHolder) {
    val tspVehicles = CmpVehicleManager.getTspVehicleList()
    // The brand comes from the vehicle whose id, as text, equals GetSmsCodeFragment.vehicleId;
    // with no match it is an empty string.
    val value = tspVehicles.find { it.vehicleId.toString() == GetSmsCodeFragment.vehicleId }?.brand ?: ""
    val config = TspAccountManager.getEnvConfigInfo(value)
    // Only CheckProtectSmsCoroutine runs on the main thread; the lookups above run on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        CheckProtectSmsCoroutine(config, vehicleId, smsCode, callback)
    }
}
