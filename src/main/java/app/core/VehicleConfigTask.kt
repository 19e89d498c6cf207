/*
 * Finds the brand of the vehicle selected in GetSmsCodeFragment and loads that brand's environment
 * config. It then sends the protect SMS on the main dispatcher.
 */
package app.core

import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.safecode.security.GetSmsCodeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun vehicleConfigTask(
    vehicleId: Long,
    callback: ICallback<Void?, BasicError>
) {
    var vehicleType = ""
    // The entry is matched against GetSmsCodeFragment.vehicleId as a string; no match or a null
    // brand leaves the type empty.
    CmpVehicleManager.tspVehicleList.find {
        it.vehicleId.toString() == GetSmsCodeFragment.vehicleId
    }?.let {
        vehicleType = it.brand ?: ""
    }
    val envConfigInfo = TspAccountManager.getEnvConfigInfo(vehicleType)
    withContext(Dispatchers.Main) {
        sendProtectSms(envConfigInfo, vehicleId, callback)
    }
}
