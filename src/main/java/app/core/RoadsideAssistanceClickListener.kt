/*
 * Handles a click on a roadside-assistance row: it records the row's position on the owning
 * fragment, then routes to that item's rescue order.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.mine.order.RoadsideAssistanceFragment
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.mine.order.RoadsideAssistanceInfo

class RoadsideAssistanceClickListener(
    private val fragment: RoadsideAssistanceFragment,
    private val position: Int,
    private val holder: BaseViewHolder<RoadsideAssistanceInfo>,
    private val item: RoadsideAssistanceInfo) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // Set before navigating, so the fragment already holds the clicked position when the route
        // opens.
        fragment.clickPosition = position
        // The RouterUri carries type 2, the item's rescueOrder and the fixed title "救援订单".
        Router.navigation(holder.itemContext, RouterUri(2, item.rescueOrder, "救援订单"))
    }
}
