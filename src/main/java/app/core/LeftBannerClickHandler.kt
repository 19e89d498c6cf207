/*
 * Click callback of a highlights view: it routes to the page given by the first banner's target
 * type, URL and name.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.vehicle.poster.BannerData
import com.elvatra.qiankun.vehicle.widget.ModelHighlightsView

/**
 * Opens the target page of the first (left) highlight banner; BannerClickHandler does the second.
 */
class LeftBannerClickHandler(
    private val view: ModelHighlightsView,
    private val item: List<BannerData>
) : kotlin.jvm.functions.Function1<View, Unit> {
    override fun invoke(view: View) {
        // Uses the highlights view's context, not the clicked view's; item must hold at least one
        // banner, or item[0] throws.
        Router.navigation(
            this.view.context, RouterUri(
                item[0].bannerTargetPageType,
                item[0].bannerTargetUrl,
                item[0].bannerName
            )
        )
    }
}
