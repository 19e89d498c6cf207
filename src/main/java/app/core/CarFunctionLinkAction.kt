/*
 * Invoked with a URL, it disables the no-car view and opens that URL through the router under a
 * fixed title; nothing here enables the view again.
 */
package app.core

import android.content.Context
import com.elvatra.qiankun.explore.spacelink.widget.NoCarView
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri

class CarFunctionLinkAction(
    private val view: NoCarView,
    private val context: Context,
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        view.enabled = false
        val routerUri = RouterUri(2, url, "\u8f66\u578b\u529f\u80fd\u8bf4\u660e")
        Router.navigation(context, routerUri)
    }
}
