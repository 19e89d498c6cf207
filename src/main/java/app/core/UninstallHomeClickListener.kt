/*
 * Logs an uninstall_home click event, navigates to the community home route, and then finishes the
 * uninstall activity so it leaves the back stack.
 */
package app.core

import android.view.View

import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.other.ui.DeepUninstallActivity

class UninstallHomeClickListener(private val activity: DeepUninstallActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        EventManager.onEvent("click", "uninstall_home")
        activity.navigate("qiankun-community/home")
        activity.finish()
    }
}
