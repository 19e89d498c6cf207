/*
 * A function object that, when invoked with a context, navigates through Router to the
 * "qiankun-digitalkey/home" route.
 */
package app.core

import android.content.Context

import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri

object NavigateToDigitalKeyHome : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        Router.navigation(context, RouterUri(1, "qiankun-digitalkey/home"))
    }
}
