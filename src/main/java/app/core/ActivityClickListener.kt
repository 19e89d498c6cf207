/*
 * Click handler for an activity list row: when invoked, it navigates from the row's context to the
 * router URI returned by the item's getRouterUri().
 */
package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.mine.resp.ActivityInfo

class ActivityClickListener(private val holder: BaseViewHolder<ActivityInfo>, private val item: ActivityInfo) :
        Function1<View, Unit> {
    override fun invoke(it: View) {
        Router.navigation(holder.itemContext, item.getRouterUri())
    }
}
