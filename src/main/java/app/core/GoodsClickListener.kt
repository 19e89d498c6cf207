/*
 * Click handler for a goods search result. Logged-out users go to login. Logged-in users open the
 * goods detail URL with a route type picked from the goods pageType.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.search.GoodsResult

class GoodsClickListener(private val holder: BaseViewHolder<GoodsResult>, private val item: GoodsResult) :
        Function1<View, Unit> {
    override fun invoke(it: View) {
        if (!AccountApi.havaLogin()) {
            Router.startLogin(holder.itemContext)
        } else {
            val pageType = item.goodsInfo.pageType
            // Only pageType 1 routes as type 1 with the bare URL. Null or any other value, such as
            // 3, routes as type 2 and also passes the goods name.
            if (pageType == null || pageType != 1) {
                Router.navigation(holder.itemContext, RouterUri(2, item.goodsInfo.detailUrl, item.goodsInfo.name))
            } else {
                Router.navigation(holder.itemContext, RouterUri(1, item.goodsInfo.detailUrl))
            }
        }
    }
}
