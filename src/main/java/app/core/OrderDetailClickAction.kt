/*
 * Click handler that opens an order's detail page by asking Router to navigate from the view's
 * context to a RouterUri built from 2 and the item's detailUrl.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.vehicle.order.OrderDetail
import com.elvatra.qiankun.vehicle.widget.VehicleOrderDetailView

internal class OrderDetailClickAction(
    private val view: VehicleOrderDetailView,
    private val item: OrderDetail
) : Function1 <View, Unit> {
    override fun invoke(it: View) {
        Router.navigation(view.context, RouterUri(2, item.detailUrl))
    }
}
