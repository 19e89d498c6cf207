/*
 * Holds a lambda that builds a relative route with no scheme or authority,
 * qiankun-wecode/wecode?package=trip, and opens it through the native router.
 */
package app.core

import android.content.Context
import android.net.Uri
import com.elvatra.qiankun.model.base.Router

val OpenWecodeRouteAction = {context: Context ->
    val uri = Uri.Builder()
        .path("qiankun-wecode/wecode")
        .appendQueryParameter("package", "trip")
        .toString()
    Router.native(context, uri)
}
