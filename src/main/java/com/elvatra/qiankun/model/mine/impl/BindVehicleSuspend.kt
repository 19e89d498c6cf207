@file:JvmName("BindVehicleSuspend")

package com.elvatra.qiankun.model.mine.impl

import com.elvatra.qiankun.model.base.BaseResp
import com.elvatra.qiankun.model.mine.interfaze.BindVehicleApi
import com.elvatra.qiankun.model.mine.req.VehicleBaseInfo
import com.elvatra.qiankun.model.mine.resp.VehicleFunctions
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The suspend form Kotlin callers use; it hands its continuation on to [BindVehicleImplKt]. */
suspend fun BindVehicleApi.executeQueryVehicleFunctions(vehicleInfos: List<VehicleBaseInfo>): BaseResp<List<VehicleFunctions>>? =
    suspendCoroutineUninterceptedOrReturn { BindVehicleImplKt.executeQueryVehicleFunctions(this, vehicleInfos, it) }
