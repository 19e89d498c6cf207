package com.elvatra.qiankun.model.vehicleconfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 首次加载：切换调度器后执行 [firstInitializationInner]。
 */
internal suspend fun VehicleConfigViewModel.loadFirstInitialization(
    vin: String?,
    brand: String?,
    vehicleConfigWord: String?
) = withContext(Dispatchers.IO) {
    // The whole load runs on the IO dispatcher; the caller resumes afterwards on its own
    // context.
    firstInitializationInner(vin, brand, vehicleConfigWord)
}
