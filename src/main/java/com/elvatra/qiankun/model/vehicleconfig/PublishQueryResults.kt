/*
 * Unwraps three Ref holders and sets each list on its matching view-model LiveData, casting the
 * exposed fields to MutableLiveData. Because setValue is used, this must run on the main thread,
 * and active observers receive the control, tire and image lists in that order.
 */
package com.elvatra.qiankun.model.vehicleconfig

import androidx.lifecycle.MutableLiveData
import com.elvatra.qiankun.model.sqlite.entity.TirePressureConfigEntity
import com.elvatra.qiankun.model.sqlite.entity.VehicleControlConfigEntity
import com.elvatra.qiankun.model.sqlite.entity.VehicleControlImageEntity
import kotlin.jvm.internal.Ref

/**
 * 将查询结果写入对应的 LiveData。
 */
internal fun VehicleConfigViewModel.publishQueryResults(
    vehicleControlResultList: Ref.ObjectRef<MutableList<VehicleControlConfigEntity>>,
    tirePressureResultList: Ref.ObjectRef<MutableList<TirePressureConfigEntity>>,
    vehicleImageResultList: Ref.ObjectRef<MutableList<VehicleControlImageEntity>>
) {
    // Elements are read when this is called, so every holder must already hold its query result.
    val control = vehicleControlResultList.element
    val tire = tirePressureResultList.element
    val image = vehicleImageResultList.element
    (curVehicleControlConfigLiveData as MutableLiveData<MutableList<VehicleControlConfigEntity>>).setValue(control)
    (curVehicleTirePressureLiveData as MutableLiveData<MutableList<TirePressureConfigEntity>>).setValue(tire)
    (curVehicleControlImageLiveData as MutableLiveData<MutableList<VehicleControlImageEntity>>).setValue(image)
}
