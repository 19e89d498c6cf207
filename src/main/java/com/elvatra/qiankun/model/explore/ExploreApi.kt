/*
 * Declares explore operations reached through one shared, lazily created ExploreImpl, with a view
 * model exposed alongside them. Only the function URL query hands results back directly, through
 * success and failure callbacks, while every other method returns Unit.
 */
package com.elvatra.qiankun.model.explore

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle

interface ExploreApi {

    companion object {
        /**
         * Built on first access, and lazy's default mode synchronizes that creation.
         */
        val api: ExploreApi by lazy {
            ExploreImpl()
        }
    }

    val viewModel: ExploreViewModel

    fun queryModelFunctionUrl(block: (String) -> Unit, fail: () -> Unit)

    fun refresh(vehicle: TspVehicle?, isLogin: Boolean = false)

    fun queryStorageHealthInfo(vin: Long?, activity: EnvConfig, requestFlag : Boolean? = false)

    fun setOverHeatProtectStatus(
        config: EnvConfig,
        deviceId: Long,
        value: Int? = null,
        type: OperType,
    )

    fun queryOverHeatProtectStatus(config: EnvConfig, value: Long)
    //查询健康度驾图

    fun queryHealthImage()
}
