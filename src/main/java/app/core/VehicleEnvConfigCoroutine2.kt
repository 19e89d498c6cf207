/*
 * Renames a vehicle's alias. The coroutine looks up the env config for the vehicle's brand, then
 * switches to the main dispatcher and issues the modify call. Its callback updates the vehicle
 * model, the alias row and shows a toast.
 */
package app.core

import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.IEmptyCallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.MyVehicleInfoFragment
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.getUIShowName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VehicleEnvConfigCoroutine2(fragment: MyVehicleInfoFragment, aliasName: String?) {
    // A null brand is looked up as an empty string. The lookup runs on the caller's dispatcher,
    // and a missing config is still passed on as null.
    val envConfigInfo: EnvConfig? = TspAccountManager.getEnvConfigInfo(fragment.tspVehicle.brand ?: "")
    withContext(Dispatchers.Main) {
        resolveEnvConfig(envConfigInfo, fragment, aliasName)
    }
}

/**
 * Changes the vehicle's alias under its brand's account. Success shows the new name on the page;
 * a business error says the change failed, a network error says so while the network is up.
 */
private fun resolveEnvConfig(envConfig: EnvConfig?, fragment: MyVehicleInfoFragment, aliasName: String?) {
    VehMngApiFactory.getVehMng().modifyAliasName(envConfig, fragment.tspVehicle.vehicleId, aliasName,
        object : IEmptyCallback<BasicError> {
            override fun onSuccess() {
                // The model takes the new alias first, so getUIShowName builds the subtitle from
                // it. The row is skipped when the view binding is gone.
                fragment.tspVehicle.vehicleAliasName = aliasName
                fragment.viewBinding?.tvAliasName?.setSubTitle(fragment.tspVehicle.getUIShowName())
                Logger2.info("MyVehicleInfoFragment", "modifyAliasName successful")
                fragment.toast("修改成功", 0)
            }

            override fun onNetworkError(t: Throwable?) {
                Logger2.info("MyVehicleInfoFragment", "modifyAliasName onNetworkError${t?.message}")
                // As in the plate-number path, the network-error toast appears only while the
                // network check reports the network available.
                if (NetworkUtils2.isNetworkAvailable(fragment.requireContext())) {
                    fragment.toast(R.string.network_error, 0)
                }
            }

            override fun onBusinessError(basicError: BasicError?) {
                Logger2.info("MyVehicleInfoFragment", "modifyAliasName onBusinessError${basicError?.msg}")
                fragment.toast("修改失败", 0)
            }
        })
}
