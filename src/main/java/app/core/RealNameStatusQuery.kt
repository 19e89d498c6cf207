/*
 * Suspends until CmpVehicleManager returns the real-name status string, then returns it unchanged.
 */
package app.core

import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager

suspend fun RealNameStatusQuery(): String = CmpVehicleManager.queryRealNameStatus()
