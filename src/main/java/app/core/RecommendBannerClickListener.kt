/*
 * Handles child clicks inside recommendation banner items. It maps the holder's position to a real
 * banner index and picks the banner. For a view tagged "right" it takes the banner after it. It
 * then routes to login or to the banner's router URI, and records a click event in both cases.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.community.recommend.RecommendFragment
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.community.recommend.RecommendBannerVo

internal class RecommendBannerClickListener(private val fragment: RecommendFragment) :
    OnItemChildClickListener2 {
    override fun onItemChildClick(
        adapter: BaseAdapter<*>,
        holder: BaseViewHolder<*>,
        v: View
    ) {
        // toRealPosition converts the holder's adapter position into a banner list index. For
        // example, a click on the right-tagged view at real index 2 reads item 3.
        var bannerIndex: Int = fragment.bannerAdapter.toRealPosition(holder.bindingAdapterPosition)
        if (v.tag is String && v.tag == "right") {
            val bannerVo: RecommendBannerVo? = adapter.getItem(++bannerIndex) as RecommendBannerVo?
            if (!AccountApi.havaLogin()) {
                Router.startLogin(fragment.context)
            } else {
                Router.navigation(holder.itemContext, bannerVo?.getRouterUri())
            }
            // Tracking fires whether or not the user is logged in. It receives a null banner if
            // the item cast yields null.
            CoolHeatBoxHelper.trackBannerEvent("click", "view_community_banner", bannerVo, null)
        } else {
            val bannerVo: RecommendBannerVo? = adapter.getItem(bannerIndex) as RecommendBannerVo?
            if (!AccountApi.havaLogin()) {
                Router.startLogin(fragment.context)
            } else {
                Router.navigation(holder.itemContext, bannerVo?.getRouterUri())
            }
            CoolHeatBoxHelper.trackBannerEvent("click", "view_community_banner", bannerVo, null)
        }
    }
}
