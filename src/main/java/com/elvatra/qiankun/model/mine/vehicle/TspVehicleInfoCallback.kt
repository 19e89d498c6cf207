/*
 * Receives a vehicle static-info response, copies its model, project and color fields into the
 * given vehicle, and reports true to the callback. On a business or network error it logs the
 * masked VIN, the brand and the project type, then reports false.
 */
package com.elvatra.qiankun.model.mine.vehicle

import com.google.gson.Gson
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.entity.response.VehicleStaticInfo
import app.core.Desensitizer
import app.core.Logger2

/**
 * 查询车辆静态信息
 *
 */
class TspVehicleInfoCallback(
    private val tspVehicle: TspVehicle?,
    private val callback: (Boolean) -> Unit,
    private val envConfig: EnvConfig,
) :
    ICallback<VehicleStaticInfo, BasicError> {

    override fun onSuccess(response: VehicleStaticInfo?) {
        Logger2.info(
            "CmpVehicleManager",
            "queryTspVehicleInfo success, vin:${Desensitizer.desensitizeText(response?.vin ?: "")}, brandName:${response?.brandName}"
        )
        // A null response still counts as success but sets these fields to null, and a null
        // tspVehicle skips the copy yet still reports true.
        tspVehicle?.modelCodeExt = response?.modelCode
        tspVehicle?.projectCodeExt = response?.projectCode
        tspVehicle?.colorCode = response?.colorCode
        tspVehicle?.colorName = response?.colorName
        tspVehicle?.projectNameExt = response?.projectName
        tspVehicle?.modelNameExt = response?.modelName
        tspVehicle?.modelAliasExt = response?.modelAlias
        callback(true)
    }

    override fun onBusinessError(e: BasicError?) {
        // The VIN is masked by Desensitizer before logging, and the BasicError is serialized with
        // Gson.
        Logger2.e(
            "CmpVehicleManager",
            "queryTspVehicleInfo error, vin:${
                Desensitizer.desensitizeText(
                    tspVehicle?.vin ?: ""
                )
            }, brandCode:${tspVehicle?.brand}, projectType:${envConfig.projectType}, error:${Gson().toJson(e)}"
        )
        callback(false)
    }

    /**
     * Logs a fixed marker instead of the Throwable, then reports failure just like a business
     * error.
     */
    override fun onNetworkError(e: Throwable?) {
        Logger2.e(
            "CmpVehicleManager",
            "queryTspVehicleInfo error, vin:${
                Desensitizer.desensitizeText(
                    tspVehicle?.vin ?: ""
                )
            }, brandCode:${tspVehicle?.brand}, projectType:${envConfig.projectType}, error:onNetworkError"
        )
        callback(false)
    }
}
