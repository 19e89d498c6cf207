/*
 * Handles a click on a goods result row. A user who is not logged in is sent to login. Otherwise
 * the item's detail URL is opened through the router.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.search.GoodsResult

internal class GoodsClickListener2(
    private val holder: BaseViewHolder<GoodsResult>,
    private val item: GoodsResult
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (!AccountApi.havaLogin()) {
            Router.startLogin(holder.itemContext)
        } else {
            // A pageType of 1 builds a RouterUri with code 1 and only the URL. A null pageType or
            // any other value takes the branch with code 2, which also passes the goods name.
            if (item.goodsInfo.pageType != null && item.goodsInfo.pageType == 1) {
                Router.navigation(
                    holder.itemContext,
                    RouterUri(
                        1,
                        item.goodsInfo.detailUrl
                    )
                )
            } else {
                Router.navigation(
                    holder.itemContext,
                    RouterUri(
                        2,
                        item.goodsInfo.detailUrl,
                        item.goodsInfo.name
                    )
                )
            }
        }
    }
}
