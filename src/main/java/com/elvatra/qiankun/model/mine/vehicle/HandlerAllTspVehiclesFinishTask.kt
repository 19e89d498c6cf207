/*
 * Runs as a no-argument task once every TSP vehicle query has finished. It syncs the vehicle list,
 * picks a default vehicle and a main-control vehicle, and matches the main-control vehicle's brand
 * against the supplied env configs. Every branch ends by setting the default vehicle, posting it
 * to the LiveData and calling initTspEnv with the callback. Only the branch with an access token
 * first queries the main-control vehicle's details and runs those steps when that query completes.
 */
package com.elvatra.qiankun.model.mine.vehicle

import app.core.Logger2
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.base.CallbackAdapter
import com.elvatra.qiankun.model.mine.impl.MineApiFactory

internal class HandlerAllTspVehiclesFinishTask(
    private val callback: Function1<Boolean, Unit>,
    private val envConfigList: List<EnvConfig>,
) : () -> Unit {
    override fun invoke() {
        CmpVehicleManager.syncVehicle()

        // 如果vehicle列表为空，先清空状态
        if (CmpVehicleManager.tspVehicleList.isEmpty()) {
            Logger2.logger.e("CmpVehicleManager", "tsp vehicle is empty")
            CmpVehicleManager.setMDefaultVehicle(null)
            CmpVehicleManager.mCurDefaultVehicleLiveData.postValue(null)
            CmpVehicleManager.initTspEnv(null, null, callback)
            return
        }
        // 默认车辆的品牌可控制TSP时，默认车辆作为主控车辆；否则使用已设置的主控车辆
        var mainCtrlVehicle = CmpVehicleManager.tspVehicleList.find { it.isCmpMainCtrl == true }
        // When no vehicle is flagged default, the first one is marked default; the list cannot be
        // empty here because of the early return above.
        val defaultVehicle = CmpVehicleManager.tspVehicleList.find { it.isCmpDefault == true }
            ?: CmpVehicleManager.tspVehicleList[0].also { it.isCmpDefault = true }
        // A default vehicle with a TSP-controllable brand overrides whichever vehicle was already
        // flagged main control as the value of mainCtrlVehicle.
        if (Brand.canControlTspBrand.contains(defaultVehicle.brand)) {
            defaultVehicle.isCmpMainCtrl = true
            mainCtrlVehicle = defaultVehicle
        }
        // A config matches when its projectType converts to a Brand whose brandCode equals the
        // main-control vehicle's brand.
        val mainCtrlEnvConfig = envConfigList.find { envConfig ->
            Brand.fromProjectTypeStr(envConfig.projectType)?.brandCode == mainCtrlVehicle?.brand
        }
        // Saved after the flags above are set, so the cache holds the chosen default and
        // main-control flags.
        CmpVehicleManager.saveTspVehicleListCache()

        if (mainCtrlEnvConfig == null) {
            CmpVehicleManager.setMDefaultVehicle(defaultVehicle)
            CmpVehicleManager.mCurDefaultVehicleLiveData.postValue(defaultVehicle)
            Logger2.logger.e("CmpVehicleManager", "queryAllTspVehicles error, process interruption")
            CmpVehicleManager.initTspEnv(null, null, callback)
        } else if (mainCtrlEnvConfig.accessToken.isNullOrEmpty()) {
            CmpVehicleManager.setMDefaultVehicle(defaultVehicle)
            CmpVehicleManager.mCurDefaultVehicleLiveData.postValue(defaultVehicle)
            CmpVehicleManager.initTspEnv(mainCtrlVehicle, mainCtrlEnvConfig, callback)
        } else {
            // 去请求主控车辆的详细信息
            CmpVehicleManager.queryTspVehicleInfo(mainCtrlEnvConfig, mainCtrlVehicle) {
                CmpVehicleManager.setMDefaultVehicle(defaultVehicle)
                CmpVehicleManager.mCurDefaultVehicleLiveData.postValue(defaultVehicle)
                CmpVehicleManager.initTspEnv(mainCtrlVehicle, mainCtrlEnvConfig, callback)
            }
        }

        // Not reached on the empty-list path because of the early return; the empty
        // CallbackAdapter discards the result.
        MineApiFactory.INSTANCE.orderApi.refreshAccessoriesOrders(object : CallbackAdapter<Unit>() {})
    }
}
