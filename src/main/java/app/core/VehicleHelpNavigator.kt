/*
 * Serves as a (String) -> Unit callback that disables the DefaultView, then routes to the given
 * URL with a fixed page title.
 */
package app.core

import android.content.Context
import com.elvatra.qiankun.explore.spacelink.widget.DefaultView
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri

class VehicleHelpNavigator(
    private val defaultView: DefaultView,
    private val context: Context
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        defaultView.enabled = false
        Router.navigation(
            context,
            RouterUri(2, url, "车型功能说明")
        )
    }
}
