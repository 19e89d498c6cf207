/*
 * Requests the permission list for the activity's current vehicle in the given environment, and
 * the result arrives asynchronously through a callback bound to that activity.
 */
package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.vehmgmt.api.VehMngApiFactory
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeActivity

internal class VehiclePermissionsFetcher(
    private val envConfig: EnvConfig,
    private val activity: AddAuthorizeActivity
) {
    fun fetch() {
        VehMngApiFactory.getVehMng().getPermissions(
            this.envConfig,
            this.activity.tspVehicleInfo.vehicleId,
            PermissionsCallback(this.activity)
        )
    }
}
