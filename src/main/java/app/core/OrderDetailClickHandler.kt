/*
 * A click handler for an order detail view: any click navigates, using the view's context, to the
 * order's detail URL wrapped as a router URI of type 2.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.vehicle.order.OrderDetail
import com.elvatra.qiankun.vehicle.widget.VehicleOrderDetailView

class OrderDetailClickHandler(
    private val owner: VehicleOrderDetailView,
    private val item: OrderDetail,
) : (View) -> Unit {
    override fun invoke(it: View) {
        Router.navigation(owner.context, RouterUri(2, item.detailUrl))
    }
}
