/*
 * Starts a cloud live session from the explore adapter, passing the adapter's context, the
 * environment config and the main control vehicle to the sentry manager singleton.
 */
package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.explore.ExploreAdapter
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.model.vehiclecontrol.SentrySDKManager

fun ExploreAdapter.驱动云雷达直播(tspEnvConfig: EnvConfig, mainControlVehicle: TspVehicle?){
    // A null vehicle is passed through unchanged.
    SentrySDKManager.INSTANCE.startCloudLive(context, tspEnvConfig, mainControlVehicle)
}
