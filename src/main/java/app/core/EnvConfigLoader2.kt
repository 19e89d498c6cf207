package app.core

import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.MyVehicleInfoFragment
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Changes the vehicle's plate number under its brand's account; MultiCallbackHandler kind 3 shows
 * the new number or the failure. A null brand is looked up as an empty string.
 */
suspend fun EnvConfigLoader2(fragment: MyVehicleInfoFragment, plateNo: String?) {
    val envConfig = TspAccountManager.getEnvConfigInfo(fragment.tspVehicle.brand ?: "")
    withContext(Dispatchers.Main) {
        @Suppress("UNCHECKED_CAST")
        VehMngApiFactory.getVehMng().modifyPlateNo(
            envConfig, fragment.tspVehicle.vehicleId, plateNo,
            MultiCallbackHandler(3, fragment, plateNo) as ICallback<Void, BasicError>
        )
    }
}
