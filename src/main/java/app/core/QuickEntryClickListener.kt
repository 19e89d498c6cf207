/*
 * Click handler for a mall quick entry: without login it opens login from the row's context,
 * otherwise it navigates to the entry's routerUri.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.mall.QuickEntryInfo

class QuickEntryClickListener(private val holder: BaseViewHolder<QuickEntryInfo>, private val item: QuickEntryInfo) :
        Function1<View, Unit> {
    override fun invoke(it: View) {
        if (!AccountApi.havaLogin()) {
            Router.startLogin(holder.itemContext)
        } else {
            Router.navigation(holder.itemContext, item.routerUri)
        }
    }
}
