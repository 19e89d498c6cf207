package app.core

import android.view.View
import com.elvatra.qiankun.base.widget.dialog.infoBubble.TrianglePosition
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.vehicle_ctrl.R
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutStatusItemConditionItemBinding

/**
 * Click on the info dot of the subtotal mileage row of the vehicle condition list: explains the
 * value in a bubble anchored on the dot.
 */
class InfoClickHandler(
    private val holder: BaseViewHolder<*>,
    private val binding: VehicleCtrlLayoutStatusItemConditionItemBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = holder.getItemContext()
        InfoBubblePopup(context, binding.ivInfo, context.getString(R.string.vehicle_ctrl_subtotal_mileage_info_bubble), TrianglePosition.CENTER)
            .showAtAnchor()
    }
}
