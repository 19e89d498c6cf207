/*
 * A string callback that starts LocationClient if coarse location permission is held, and
 * otherwise asks the owning fragment to show a permission-denied dialog; the string argument is
 * ignored.
 */
package app.core

import android.Manifest
import com.elvatra.qiankun.base.BaseSupportFragment
import com.elvatra.qiankun.model.map.location.LocationClient

class LocationPermissionCallback(private val parentFragment: BaseSupportFragment) : (String) -> Unit {
    override fun invoke(value: String) {
        if (SafeCodeHelper.hasAppPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))) {
            LocationClient.start()
        } else {
            parentFragment.showPermissionDeniedDialog("位置权限")
        }
    }
}
