/*
 * Handles clicks on banner child views: it maps the holder position to a banner item, sends guests
 * to login and logged-in users to the item's route, then records a click event in either case.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.community.qiankun.QiankunFragment
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.community.recommend.RecommendBannerVo

/** Banner 点击事件监听 */
class QiankunBannerClickListener(private val fragment: QiankunFragment) : OnItemChildClickListener2 {
    override fun onItemChildClick(adapter: BaseAdapter<*>, holder: BaseViewHolder<*>, view: View) {
        // The holder's adapter position goes through bannerAdapter.toRealPosition before it is
        // used as an item index.
        val pos = fragment.bannerAdapter.toRealPosition(holder.bindingAdapterPosition)
        // a view tagged "right" refers to the following item
        val item = adapter.getItem(if (view.tag is String && view.tag == "right") pos + 1 else pos) as RecommendBannerVo?
        if (!AccountApi.havaLogin()) {
            Router.startLogin(fragment.context)
        } else {
            // A null item passes a null route to navigation.
            Router.navigation(holder.itemContext, item?.getRouterUri())
        }
        // Tracking runs after both branches and receives the item even when it is null.
        CoolHeatBoxHelper.trackBannerEvent("click", "view_community_qiankun_banner", item, null)
    }
}
