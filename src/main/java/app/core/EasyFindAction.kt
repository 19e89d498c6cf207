package app.core

import android.view.View
import com.elvatra.qiankun.explore.ExploreAdapter
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.explore.ExploreItem
import com.elvatra.qiankun.model.explore.QuickItemType

/**
 * Click on the easy-find card of the explore page. Ignored while a refresh is pending; a
 * signed-out user goes to login; otherwise the card's page opens, as for the other web cards.
 */
class EasyFindAction(private val adapter: ExploreAdapter) : (View) -> Unit {
    override fun invoke(view: View) {
        if (adapter.hasPendingRefresh) {
            return
        }
        if (!AccountApi.havaLogin()) {
            Router.startLogin(adapter.context)
            return
        }
        val item = adapter.items.firstOrNull { (it as? ExploreItem)?.code == QuickItemType.EASY_FIND.value } as? ExploreItem
            ?: return
        Router.web(adapter.context, item.jumpUrl, item.title)
    }
}
