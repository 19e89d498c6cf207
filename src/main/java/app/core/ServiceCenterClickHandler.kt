/*
 * Handles a click on a vehicle service center list item by routing to the item's target page type
 * and URL, labelled with the item's name. The holder's item context is used, not the clicked
 * view's context.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.vehicleconfig.data.VehicleServiceCenterEntry

/**
 * 车辆服务信息item点击事件的处理
 * @param holder RecyclerView的ViewHolder，用于获取item上下文
 * @param item 车辆服务实体，包含点击后跳转的目标页面类型和目标URL
 */
class ServiceCenterClickHandler(
    private val holder: BaseViewHolder<VehicleServiceCenterEntry>,
    private val item: VehicleServiceCenterEntry,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        Router.navigation(
            holder.itemContext,
            RouterUri(item.targetPageType, item.targetUrl, item.name),
        )
    }
}
