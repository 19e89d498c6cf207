package app.core

import android.content.Context
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.huawei.business.basebiz.retrofit.config.EnvConfig as TspEnvConfig

/**
 * Lands the "qiankun-sentry/video" route on the sentry video list of the vehicle that the route's
 * "vehicleId" names (envConfig in EnvConfigSuspend.kt does the lookup).
 */
object SentryLandRouterUtil {
    private const val TAG = "SentryLandRouterUtil"

    /** The landing route and the vehicle id it names; throws when "vehicleId" is missing or no number. */
    fun buildRedirectUrl(routerUri: RouterUri): Pair<RouterUri, Long> {
        val vehicleId = routerUri.params["vehicleId"]?.toLong()
            ?: throw IllegalArgumentException("vehicleId is missing")
        return routerUri to vehicleId
    }

    /** The vehicle's environment config is fetched off the main thread, then its sentry videos open. */
    fun navigateToSentryLand(context: Context, routerUri: RouterUri) {
        CoroutineScope(Dispatchers.IO).launch {
            envConfig(routerUri, context)
        }
    }

    internal fun printEnvError() {
        AppLogger.i(TAG, "no vehicle of the account has the route's vehicleId")
        ToastHelper.showToast(message = "车辆信息获取失败")
    }
}

internal fun printEnvError() = SentryLandRouterUtil.printEnvError()

internal suspend fun applyEnvConfig(context: Context, envConfig: TspEnvConfig, vehicle: TspVehicle) =
    startSentryVideo(context, envConfig, vehicle)
