/*
 * Opens a trip's detail page by routing a relative wecode URI built from the trip id.
 */
package app.core

import android.net.Uri
import android.view.View
import com.huawei.business.vehmgmt.entity.response.TripBriefInfo
import com.elvatra.qiankun.model.base.Router

internal class TripDetailClickAction(
    private val item: TripBriefInfo
) : Function1<View, Unit>  {
    override fun invoke(view: View) {
        val uriStr = Uri.Builder()
            .path("qiankun-wecode/wecode")
            .appendQueryParameter(
                "package",
                "trip",
            )
            .appendQueryParameter(
                "page",
                "pages/trip/detail?id=${Uri.encode(item.trip_id)}"
            ).toString()
        Router.native(view.context, uriStr)
    }
}
