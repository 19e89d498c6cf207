/*
 * Click callback for the model highlights view that always navigates to item[1]'s page type, url
 * and name, whatever view was clicked; the list needs at least two entries or indexing throws.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.vehicle.poster.BannerData
import com.elvatra.qiankun.vehicle.widget.ModelHighlightsView

class BannerClickHandler(
    private val view: ModelHighlightsView,
    private val item: List<BannerData>
) : kotlin.jvm.functions.Function1<View, Unit> {
    override fun invoke(view: View) {
        Router.navigation(
            this.view.context, RouterUri(
                item[1].bannerTargetPageType,
                item[1].bannerTargetUrl,
                item[1].bannerName
            )
        )
    }

}
