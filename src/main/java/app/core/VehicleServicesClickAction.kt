/*
 * Opens the vehicle services page, passing the current vehicle's VIN and the device location in
 * the page query. Missing data becomes empty parameters rather than blocking navigation.
 */
package app.core

import android.net.Uri
import android.view.View
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.map.location.LocationClient
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.vehiclectrl.vh.VehicleServerVH

internal class VehicleServicesClickAction(
    private val vh: VehicleServerVH
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val cur = CmpVehicleManager.mCurVehicleLiveData.value
        val tspVehicle = cur as TspVehicle?
        val currentLocation = LocationClient.currentLocation
        val latLon = currentLocation?.latLon
        val uriStr = Uri.Builder()
            .path("qiankun-wecode/wecode")
            .appendQueryParameter("package", "vehicle")
            .appendQueryParameter(
                "page",
                "pages/vehicle/services?vin=${tspVehicle?.vin.orEmpty()}&longitude=${latLon?.longitude ?: ""}&latitude=${latLon?.latitude ?: ""}"
            ).toString()
        // Routing uses the view holder's context, not the clicked view's context.
        Router.native(vh.context, uriStr)
    }
}
