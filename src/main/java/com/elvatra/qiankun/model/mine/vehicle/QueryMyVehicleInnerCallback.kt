/*
 * Shared completion handler for vehicle queries. It clears the in-progress flag, then, holding
 * callbackLock's read lock, invokes every registered callback with isClear and empties the list.
 * It calls CmpVehicleManager.destroy when no user is logged in.
 */
package com.elvatra.qiankun.model.mine.vehicle

import app.core.Logger2
import com.elvatra.qiankun.model.account.AccountApi
import kotlin.concurrent.read

/**
 * 车辆数据查询完成统一回调
 */
internal val QueryMyVehicleInnerCallback: (isClear: Boolean) -> Unit = { isClear ->
    Logger2.debug("CmpVehicleManager", "exec finish")
    CmpVehicleManager.isQueryTspVehicleList.set(false)
    CmpVehicleManager.callbackLock.read {
        CmpVehicleManager.callbacks.forEach {
            it.invoke(isClear)
        }
        CmpVehicleManager.callbacks.clear()

        // 未登录则清空下发接口缓存
        if (!AccountApi.havaLogin()) {
            Logger2.debug("CmpVehicleManager", "【inner】 logout,clear data")
            CmpVehicleManager.destroy()
        }
    }
}
