/*
 * Sets the error state of a ConnectedPermissionErrorView from the device's Wi-Fi switch. With
 * Wi-Fi enabled it reports CONNECTED_ERROR; with Wi-Fi off it reports
 * CONNECT_PERMISSION_ERROR_WLAN. Both states go through the view's view model.
 */
package app.core

import android.content.Context
import android.net.wifi.WifiManager
import com.elvatra.qiankun.explore.spacelink.widget.ConnectedPermissionErrorView
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkState

class WifiStatusUpdater(private val view: ConnectedPermissionErrorView) : Function0<Unit> {

    override fun invoke() {
        // Wi-Fi state is read anew from the view's context each time this runs.
        val wifiManager = view.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (wifiManager.isWifiEnabled) {
            ConnectedPermissionErrorView.`access$getViewModel`(view).updateSpaceLinkData(SpaceLinkState.CONNECTED_ERROR)
        } else {
            ConnectedPermissionErrorView.`access$getViewModel`(view).updateSpaceLinkData(SpaceLinkState.CONNECT_PERMISSION_ERROR_WLAN)
        }
    }
}
