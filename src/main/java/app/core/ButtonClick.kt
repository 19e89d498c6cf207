/*
 * Click listener for a service-center button inside a vehicle service row. It navigates from the
 * row's context to the page given by the button entry's target type, URL and name.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.vehicleconfig.data.VehicleServiceCenterEntry
import com.elvatra.qiankun.model.vehicleconfig.data.VehicleServiceEntry

class ButtonClick(
    private val holder: BaseViewHolder<VehicleServiceEntry>,
    private val buttonEntry: VehicleServiceCenterEntry
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        Router.navigation(
            holder.itemContext,
            RouterUri(buttonEntry.targetPageType, buttonEntry.targetUrl, buttonEntry.name)
        )
    }
}
