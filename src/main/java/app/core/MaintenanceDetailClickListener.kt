/*
 * On click, stores the row position in the fragment's clickPosition before routing. It then opens
 * the item's maintenanceDetailAddress through a RouterUri of type 2 with the fixed
 * maintenance-order title, using the holder's item context.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.mine.order.MaintenanceServiceFragment
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.mine.order.MaintenanceServiceInfo

/** MaintenanceServiceFragment 内部类：详情点击监听器 */
internal class MaintenanceDetailClickListener(
    private val fragment: MaintenanceServiceFragment,
    private val position: Int,
    private val holder: BaseViewHolder<MaintenanceServiceInfo>,
    private val item: MaintenanceServiceInfo
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.clickPosition = position
        val uri = RouterUri(2, item.maintenanceDetailAddress, "保养订单")
        Router.navigation(holder.getItemContext(), uri)
    }
}
