/*
 * A click handler that logs an event and opens the system app-details settings screen for this
 * app's package in a new task.
 */
package app.core

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.other.ui.DeepUninstallActivity

/** 继续卸载按钮：打开应用详情页面 */
class UninstallContinueClick(private val activity: DeepUninstallActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Exceptions from logging or launching are caught and only logged, so a failed launch does
        // not propagate out of the click.
        try {
            EventManager.onEvent("click", "uninstall_continue")
            val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.parse("package:${activity.packageName}")
            intent.data = uri
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        } catch (e: Exception) {
            Logger2.e("DeepUninstallActivity", "open app detail error.")
        }
    }
}
