/*
 * Reads the environment config for the activity's project on the calling dispatcher, then switches
 * to the main thread and passes it, with the QR code and the activity, to cancelLoginCoroutine.
 */
package app.core

import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.scancode.LoginConfirmActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginConfirmActivity.loginConfirmCoroutine(qRCode: String) {
    // A null project is looked up as the empty string.
    val config = TspAccountManager.getEnvConfigInfo(project.orEmpty())
    withContext(Dispatchers.Main) {
        cancelLoginCoroutine(config, qRCode, this@loginConfirmCoroutine)
    }
}

/** The launch target that Java hands to CoroutineLauncher: cancels the QR login of qRCode. */
class LoginConfirmCoroutine(
    private val activity: LoginConfirmActivity,
    private val qRCode: String
) : CoroutineLauncher.Task {
    override suspend fun invoke() = activity.loginConfirmCoroutine(qRCode)
}
