/*
 * Opens the trip package of the wecode page through the native router when clicked.
 */
package app.core

import android.net.Uri
import android.view.View
import com.elvatra.qiankun.model.base.Router

object WecodeTripClick : Function1<View, Unit> {

    override fun invoke(view: View) {
        // With no scheme or authority set, the string is the bare path followed by ?package=trip.
        val url =
            Uri.Builder()
                .path("qiankun-wecode/wecode")
                .appendQueryParameter("package", "trip")
                .toString()
        Router.native(view.context, url)
    }
}
