/*
 * Handles one vehicle's static-info query. On success it copies model, project and color fields
 * from the response onto the TspVehicle; on either error it only logs the vehicle and env config.
 * In all three outcomes it counts down the shared completeStaticInfoCount. The call that takes
 * that counter to zero or below then counts down completeCount, and when that also reaches zero,
 * handlerAllTspVehiclesFinish runs. The counters' starting values, set by whoever shares them,
 * decide how many responses must arrive first.
 */
package com.elvatra.qiankun.model.mine.vehicle

import app.core.Desensitizer
import app.core.Logger2
import com.google.gson.Gson
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.entity.response.VehicleStaticInfo
import java.util.concurrent.atomic.AtomicInteger

class QueryTspVehicleInfoCallback(
    private val tspVehicle: TspVehicle,
    private val completeStaticInfoCount: AtomicInteger,
    private val completeCount: AtomicInteger,
    private val envConfigList: List<EnvConfig>,
    private val callback: ((Boolean) -> Unit)?,
    private val envConfig: EnvConfig,
) : ICallback<VehicleStaticInfo, BasicError> {
    override fun onSuccess(result: VehicleStaticInfo?) {
        Logger2.logger.i("CmpVehicleManager", "queryTspVehicleInfo success, vin:${Desensitizer.desensitizeText(result?.vin ?: "")}, brandName:${result?.brandName}")
        tspVehicle.apply {
            // Every field is read through ?., so a null result overwrites the vehicle's existing
            // values with null.
            modelCodeExt = result?.modelCode
            projectCodeExt = result?.projectCode
            colorCode = result?.colorCode
            colorName = result?.colorName
            projectNameExt = result?.projectName
            modelNameExt = result?.modelName
            modelAliasExt = result?.modelAlias
        }

        // The value returned by decrementAndGet is used, so two callbacks never both read the same
        // zero and the finish handler runs once.
        // "<= 0" rather than "== 0" so extra callbacks past zero still take this branch.
        if (completeStaticInfoCount.decrementAndGet() <= 0) {
            // Example: with completeStaticInfoCount at 2 and completeCount at 1, the first
            // response leaves 1 and stops. The second reaches 0 and drops completeCount to 0,
            // which runs the finish handler.
            if (completeCount.decrementAndGet() <= 0) {
                CmpVehicleManager.handlerAllTspVehiclesFinish(envConfigList, callback)
            }
        }
    }

    override fun onBusinessError(error: BasicError?) {
        // The VIN is desensitized before logging, and Gson serializes a null error as the text
        // null.
        Logger2.logger.e("CmpVehicleManager", "queryTspVehicleInfo error, vin:${Desensitizer.desensitizeText(tspVehicle.vin ?: "")}, brandCode:${tspVehicle.brand}, projectType:${envConfig.projectType}, error:${Gson().toJson(error)}")

        if (completeStaticInfoCount.decrementAndGet() <= 0) {
            if (completeCount.decrementAndGet() <= 0) {
                CmpVehicleManager.handlerAllTspVehiclesFinish(envConfigList, callback)
            }
        }
    }

    override fun onNetworkError(error: Throwable) {
        Logger2.logger.e("CmpVehicleManager", "queryTspVehicleInfo error, vin:${Desensitizer.desensitizeText(tspVehicle.vin ?: "")}, brandCode:${tspVehicle.brand}, projectType:${envConfig.projectType}, error:onNetworkError")
        if (completeStaticInfoCount.decrementAndGet() <= 0) {
            if (completeCount.decrementAndGet() <= 0) {
                CmpVehicleManager.handlerAllTspVehiclesFinish(envConfigList, callback)
            }
        }
    }
}
