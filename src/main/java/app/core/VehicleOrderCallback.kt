/*
 * Fills the purchase fragment's list from an order-exhibition response. On success the list is
 * rebuilt: the order header comes first, then each non-null resource, skipping experience centers
 * that have no stores, then one to-do item. On either outcome the empty view is updated, and
 * refresh and loading are cleared. If the view binding is null, nothing runs, not even hiding the
 * loading indicator.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.vehicle.order.OrderExhibitionDetail
import com.elvatra.qiankun.model.vehicle.poster.ResourceType
import com.elvatra.qiankun.model.vehicle.poster.StoreContent
import com.elvatra.qiankun.model.vehicle.poster.ContentResourceKt
import com.elvatra.qiankun.vehicle.VehicleUnderPurchaseFragment

internal class VehicleOrderCallback(private val fragment: VehicleUnderPurchaseFragment) : Callback<OrderExhibitionDetail> {
    override fun onFailure(resultCode: String, message: String?) {
        fragment.viewBinding?.run {
            // A failure keeps the existing items, so the empty view shows only when the adapter
            // already had none.
            empty.visibility = if (fragment.adapter.itemCount <= 0) View.VISIBLE else View.GONE
            fragment.resetRefresh()
            fragment.hideLoading()
        }
    }

    override fun onSuccess(orderExhibitionDetail: OrderExhibitionDetail?) {
        val detail = orderExhibitionDetail
        val fragment = this.fragment
        fragment.viewBinding?.run {
            fragment.adapter.replaceItems(
                mutableListOf(
                    VehicleResourceItem(null, detail?.order, null, null, 0)
                ).apply {
                    detail?.resources?.let {
                        // Example: resources [A, null, an experience center with 0 stores, one
                        // with 2 stores] plus to-dos give header, A, the 2-store center and a
                        // to-do, which is four items.
                        it.filterNotNull().forEach { value ->
                            val type = value.type?.let { ContentResourceKt.toResourceType(it) }
                            // A null or unmapped type string leaves the type null, so the resource
                            // is added through the else branch.
                            if (type == ResourceType.EXPERIENCE_CENTER) {
                                // Experience centers are only listed when they have stores
                                val stores = (value.content as StoreContent).stores
                                if (stores != null && !stores.isEmpty()) {
                                    add(VehicleResourceItem(type, null, value, null, 0))
                                }
                            } else {
                                add(VehicleResourceItem(type, null, value, null, 0))
                            }
                        }
                    }
                    // The to-do item is added whenever the field is non-null, even if it is empty.
                    detail?.vehiclePickUpToDos?.run {
                        add(VehicleResourceItem(ResourceType.TODO, null, null, this, 0))
                    }
                }, true
            )
            empty.visibility = if (fragment.adapter.itemCount > 0) View.GONE else View.VISIBLE
            fragment.resetRefresh()
            fragment.hideLoading()
        }
    }
}
