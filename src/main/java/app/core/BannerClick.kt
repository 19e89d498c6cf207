/*
 * Handles a click on a banner item by sending a logged-out user to login, and otherwise routing to
 * the banner's own target.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.mall.BannerData

/**
 * banner 点击跳转。
 */
class BannerClick(
    private val holder: BaseViewHolder<BannerData>,
    private val banner: BannerData?,
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // Only the login state is checked, so a null banner still reaches the navigation call.
        if (!AccountApi.havaLogin()){
            Router.startLogin(holder.itemContext)
        }else{
            // The router URI comes from the banner, and holder.itemContext is used for both
            // routes.
            Router.navigation(holder.itemContext, banner?.getRouterUri())
        }

    }
}
