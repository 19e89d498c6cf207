/*
 * Maps an uninstall item's type to a destination. Types 0, 1 and 2 each log their own click event,
 * open the community, vehicle or explore home, and close this screen; any other type does nothing.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.model.base.EventManager
import com.elvatra.qiankun.other.ui.DeepUninstallActivity

class UninstallClickListener(
    private val item: UninstallItem,
    private val activity: DeepUninstallActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (item.type) {
            0 -> {
                EventManager.onEvent("click", "uninstall_home")
                activity.navigate("qiankun-community/home")
                // Finishing after navigating removes this screen from the back stack.
                activity.finish()
            }

            1 -> {
                EventManager.onEvent("click", "uninstall_hall")
                activity.navigate("qiankun-vehicle/home")
                activity.finish()
            }

            2 -> {
                EventManager.onEvent("click", "uninstall_explore")
                activity.navigate("qiankun-explore/home")
                activity.finish()
            }
        }
    }
}
