/*
 * Handles a click on an entry item by requiring login first, and otherwise routing with the page
 * type, URL and name taken from the entry data.
 */
package app.core

import android.content.Context
import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.vehicle.poster.EntryData

/**
 * 入口项点击：未登录先登录，否则按入口配置跳转。
 */
class EntryItemClick(
    private val holder: BaseViewHolder<EntryData>,
    private val context: Context,
    private val item: EntryData,
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        if (!AccountApi.havaLogin()){
            // Login starts from holder.itemContext, while navigation below uses the separately
            // supplied context.
            Router.startLogin(holder.itemContext)
        }else{
            // All three RouterUri arguments come from the item, so each entry decides its own
            // destination.
            Router.navigation(
                context,
                RouterUri(item.entryTargetPageType, item.entryTargetUrl, item.entryName),
            )
        }
    }
}
