/*
 * Gets the environment config for the current vehicle's brand and passes it to a caller-supplied
 * control function on the main dispatcher. SentryMultiCtrlCoroutine wraps this as a
 * CoroutineLauncher.Task.
 */
package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SentryActivity.runSentryMultiCtrl(multiCtrlFun: (EnvConfig) -> Unit) {
    // No current vehicle, or a null brand, gives an empty brand.
    val brand = currentVehicle?.brand ?: ""
    // Unlike the overheat path, this lookup stays in the caller's context.
    val config = TspAccountManager.getEnvConfigInfo(brand)
    withContext(Dispatchers.Main) {
        multiCtrlFun(config)
    }
}

/** The launch target that Java hands to CoroutineLauncher: runs multiCtrlFun with the vehicle's config. */
class SentryMultiCtrlCoroutine(
    private val activity: SentryActivity,
    private val multiCtrlFun: (EnvConfig) -> Unit
) : CoroutineLauncher.Task {
    override suspend fun invoke() = activity.runSentryMultiCtrl(multiCtrlFun)
}
