/*
 * Click listener for a vehicle service row that navigates from the row's context to the row's own
 * service entry. When that entry is null, navigation receives a null route.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.vehicleconfig.data.VehicleServiceEntry

class ServiceItemClick(
    private val holder: BaseViewHolder<VehicleServiceEntry>,
    private val item: VehicleServiceEntry
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        Router.navigation(
            holder.itemContext,
            item.serviceEntry?.let { serviceEntry ->
                RouterUri(serviceEntry.targetPageType, serviceEntry.targetUrl, serviceEntry.name)
            }
        )
    }
}
