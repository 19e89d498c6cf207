/*
 * Looks up the environment config for the activity's project, then confirms the QR login with it
 * on the main dispatcher. LoginConfirmLaunch wraps this call as a CoroutineLauncher task.
 */
package app.core

import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.scancode.LoginConfirmActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loginConfirmTask(
    activity: LoginConfirmActivity,
    qRCode: String
) {
    // A null project is looked up as an empty string.
    val project = activity.project ?: ""
    val envConfigInfo = TspAccountManager.getEnvConfigInfo(project)
    withContext(Dispatchers.Main) {
        activity.confirmLogin(envConfigInfo, qRCode)
    }
}

/** The launch target that Java hands to CoroutineLauncher: confirms the QR login of qRCode. */
class LoginConfirmLaunch(
    private val activity: LoginConfirmActivity,
    private val qRCode: String
) : CoroutineLauncher.Task {
    override suspend fun invoke() = loginConfirmTask(activity, qRCode)
}
