/*
 * Opens the OTA home screen through the router from whatever context it is invoked with.
 */
package app.core

import android.content.Context
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri

internal object OtaHomeNavigator : (Context) -> Unit {
    override fun invoke(context: Context) {
        Router.navigation(context, RouterUri(1, "qiankun-ota/home"))
    }
}
