/*
 * Fills a vehicle-services view holder from a config response list. It takes the first response,
 * finds its first config whose type matches VehicleService, and reads the first service-center
 * config. If that has topServices, the holder shows the service-center title, the More link and
 * the new adapter. Otherwise, if it has iconEntries, it shows the plain title and the older
 * adapter; if neither, the whole row is hidden. After each branch at most one of the holder's two
 * adapter fields is non-null.
 */
package app.core

import com.elvatra.qiankun.model.vehicleconfig.data.QueryBaseVehicleConfigResp
import com.elvatra.qiankun.model.vehicleconfig.data.QueryConfigType
import com.elvatra.qiankun.model.vehicleconfig.data.QueryBaseVehicleConfigRespKt
import com.elvatra.qiankun.vehicle_ctrl.R
import com.elvatra.qiankun.vehiclectrl.adapter.VehicleServerAdapter
import com.elvatra.qiankun.vehiclectrl.adapter.VehicleServerNewAdapter
import com.elvatra.qiankun.vehiclectrl.vh.VehicleServerVH

suspend fun VehicleServiceLoader(
    configs: List<QueryBaseVehicleConfigResp>?,
    vh: VehicleServerVH,
) {
    // A null or empty list makes every later value null, so the else branch hides the row.
    val resp = configs?.firstOrNull()
    val configList =
        resp?.configs?.firstOrNull {
            it.type == QueryConfigType.VehicleService.type
        }
    val serviceConfig = configList?.let { QueryBaseVehicleConfigRespKt.getServiceCenterConfigs(it) }?.firstOrNull()

    when {
        // topServices wins: when both lists are non-empty, iconEntries are ignored.
        !serviceConfig?.topServices.isNullOrEmpty() -> {
            vh.binding.tvTitle.text = vh.context.getString(R.string.vehicle_ctrl_vehicle_server_center)
            vh.binding.tvMore.visible()
            vh.binding.root.visible()
            vh.adapter = null
            // Reuses the holder's cached new adapter, or creates one and caches it on the holder.
            vh.binding.recyclerServer.adapter = vh.newAdapter ?: VehicleServerNewAdapter().also { vh.newAdapter = it }
            vh.newAdapter?.replaceItems(serviceConfig?.topServices, true)
            vh.binding.tvMore.setOnClickListener(ClickListenerWrapper2(VehicleServicesClickAction(vh), 1))
        }

        !serviceConfig?.iconEntries.isNullOrEmpty() -> {
            vh.binding.tvTitle.text = vh.context.getString(R.string.vehicle_ctrl_vehicle_server)
            vh.binding.tvMore.invisible()
            vh.binding.root.visible()
            vh.newAdapter = null
            // Same reuse-or-create caching as above, but for the older adapter.
            vh.binding.recyclerServer.adapter = vh.adapter ?: VehicleServerAdapter().also { vh.adapter = it }
            vh.adapter?.replaceItems(serviceConfig?.iconEntries, true)
        }

        else -> {
            vh.binding.tvMore.invisible()
            vh.binding.root.gone()
            // Both cached adapters are dropped, so the next non-empty config creates a fresh one.
            vh.adapter = null
            vh.newAdapter = null
        }

    }
}
