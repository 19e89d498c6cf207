/*
 * Adds or refreshes the driving report shortcut in a launcher's action list. The shortcut is shown
 * only when the first config response has an enabled switch and vin matches the current vehicle;
 * otherwise the list stays as it is.
 */
package app.core

import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.vehicleconfig.data.QueryBaseVehicleConfigResp
import com.elvatra.qiankun.model.vehicleconfig.data.QueryConfigType
import com.elvatra.qiankun.model.vehicleconfig.data.QueryBaseVehicleConfigRespKt
import com.elvatra.qiankun.vehicle_ctrl.R

internal fun drivingReportEntryCoroutine(
    list: List<QueryBaseVehicleConfigResp>?,
    vin: String?,
    launcher: TaskLauncher,
) {
    // Only the first response is read, so a null list, no configs or no DrivingReportSwitch entry
    // gives null and the function returns.
    val config = list
        ?.firstOrNull()
        ?.configs
        ?.firstOrNull { it.type == QueryConfigType.DrivingReportSwitch.type }
        ?.let { QueryBaseVehicleConfigRespKt.getDrivingReportSwitchConfig(it) }
    if (config == null || config.enabled != 1) return

    val currentVehicle = CmpVehicleManager.curVehicle
    // A missing current vehicle with a non-null vin returns here, but two nulls compare equal and
    // pass.
    if (currentVehicle?.vin != vin) return

    val markUrl = config.markUrl.orEmpty()
    val item = ActionItem(
        R.string.vehicle_ctrl_vehicle_driving_report,
        R.drawable.vehicle_ctrl_ic_function_vehicle_driving_report,
        CacheFileResolver,
        markUrl,
    )
    // Replace an existing driving report entry, otherwise insert it at position 8 at most
    val adapter = launcher.adapter
    // Entries are matched by label resource, and the cast expects every adapter item to be an
    // ActionItem.
    val index = adapter.items.asSequence().map { it as ActionItem }
        .indexOfFirst { it.labelRes == R.string.vehicle_ctrl_vehicle_driving_report }
    if (index >= 0) {
        launcher.adapter.updateItemAt(index, item, true)
    } else {
        val size = adapter.items.size
        // With 5 items the entry goes to index 5, at the end; with 12 items it goes to index 8.
        adapter.addItemAt(minOf(8, size), item, true)
    }
}
