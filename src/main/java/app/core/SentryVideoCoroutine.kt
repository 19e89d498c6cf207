/*
 * Starts the sentry video for a vehicle by passing only its vehicleId, with the context and
 * environment config, to SentrySDKManager.
 */
package app.core

import android.content.Context
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.model.vehiclecontrol.SentrySDKManager

suspend fun startSentryVideo(
    context: Context, envConfig: EnvConfig,
    currVehicle: TspVehicle
) {
    SentrySDKManager.INSTANCE.startSentryVideo(
        context, envConfig, currVehicle.vehicleId
    )
}
