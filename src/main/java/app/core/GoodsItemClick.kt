/*
 * Opens a mall goods item from a list row: logged-out users go to login, and logged-in users are
 * routed to the item's detail URL.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.mall.Goods

class GoodsItemClick(
    private val holder: BaseViewHolder<Goods>,
    private val goods: Goods
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        if (!AccountApi.havaLogin()) {
            Router.startLogin(holder.itemContext)
        } else {
            // 跳转
            val pageType = goods.pageType
            // Only pageType 1 routes as RouterUri kind 1, titled with the app_tab_car_buy string.
            // Any other value, say 0 or 3, routes as kind 2 titled with the goods name.
            if (pageType == 1) {
                Router.navigation(
                    holder.itemContext,
                    RouterUri(1, goods.detailUrl, holder.itemContext.getString(R.string.app_tab_car_buy))
                )
            } else {
                Router.navigation(
                    holder.itemContext,
                    RouterUri(2, goods.detailUrl, goods.name)
                )
            }
        }
    }
}
