package com.elvatra.qiankun.model.vehicleconfig

import com.elvatra.qiankun.model.sqlite.entity.VehicleControlConfigEntity

/** 将控车实体映射为功能码。 */
internal val functionCodeOf: (VehicleControlConfigEntity) -> CharSequence = { it.functionCode }
