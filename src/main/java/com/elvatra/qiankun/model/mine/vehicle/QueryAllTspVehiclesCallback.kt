/*
 * Handles one TSP environment's vehicle list within a fan-out across all environments, which share
 * completeCount. Vehicles not in deleteIdSet are added to CmpVehicleManager.tspVehicleList, and
 * each one gets a static-info query that shares a per-environment counter. On failure, cached
 * vehicles for this project type are added instead. The call that drops completeCount to zero or
 * below triggers handlerAllTspVehiclesFinish.
 */
package com.elvatra.qiankun.model.mine.vehicle

import com.huawei.business.basebiz.bean.Vehicle
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.elvatra.qiankun.model.base.Brand
import app.core.Logger2
import java.util.concurrent.atomic.AtomicInteger

class QueryAllTspVehiclesCallback(
    private val cacheTspList: List<TspVehicle>,
    private val completeCount: AtomicInteger,
    private val envConfigList: List<EnvConfig>,
    private val callback: ((Boolean) -> Unit)?,
    private val envConfig: EnvConfig,
    private val deleteIdSet: Set<String>
) : (List<Vehicle>?, Boolean) -> Unit {

    override fun invoke(vehicleList: List<Vehicle>?, resSuccess: Boolean) {
        if (resSuccess) {
            // vehicleId is compared as a string, so entries in deleteIdSet must use the same text
            // form.
            val filterList = vehicleList?.filterNot { deleteIdSet.contains("${it.vehicleId}") }
            Logger2.i("CmpVehicleManager", "sync vehicles : ${filterList?.size}")
            val queryVehicleSuccessCount = AtomicInteger(filterList?.size ?: 0)
            // With a null list or every vehicle deleted, no info callbacks will run, so this
            // environment counts itself done here.
            if (queryVehicleSuccessCount.get() == 0) {
                if (completeCount.decrementAndGet() <= 0) {
                    CmpVehicleManager.handlerAllTspVehiclesFinish(envConfigList, callback)
                }
                return
            }
            filterList?.forEach { vehicle ->
                val tspVehicle = TspVehicle(Brand.fromProjectTypeStr(envConfig.projectType)?.brandCode).convert(vehicle)
                CmpVehicleManager.tspVehicleList.add(tspVehicle)
                VehMngApiFactory.getVehMng().getVehicleStaticInfo(
                    envConfig, vehicle.vehicleId, QueryTspVehicleInfoCallback(
                        tspVehicle, queryVehicleSuccessCount, completeCount, envConfigList, callback, envConfig
                    )
                )
            }
        } else {
            Logger2.i("CmpVehicleManager", "query tsp vehicle failed")
            // Falls back to the cache, keeping only entries whose brand maps to this environment's
            // project type.
            CmpVehicleManager.tspVehicleList.addAll(cacheTspList.filter {
                Brand.fromBrandStr(it.brand)?.projectType == envConfig.projectType
            })
            if (completeCount.decrementAndGet() <= 0) {
                CmpVehicleManager.handlerAllTspVehiclesFinish(envConfigList, callback)
            }
        }
    }
}
