/*
 * Handles a banner click: a user who is not logged in is sent to the login screen, and a logged-in
 * user goes to the banner's router URI.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.mall.BannerData

class BannerClickListener(
    private val holder: BaseViewHolder<BannerData>,
    private val banner1: BannerData?
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        if (!AccountApi.havaLogin()) {
            Router.startLogin(holder.itemContext)
        } else {
            // banner1 may be null, in which case a null URI is passed straight to
            // Router.navigation.
            Router.navigation(holder.itemContext, banner1?.getRouterUri())
        }
    }
}
