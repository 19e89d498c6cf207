/*
 * Updates the countdown text on every tick for one of two hosts. The private constructor stores
 * the mode, and each public constructor fixes the mode to match its argument types, so the casts
 * in onTick match the constructor that was used.
 */
package app.core

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.base.widget.textview.CountdownTextView
import com.elvatra.qiankun.mine.order.OrderAdapter
import com.elvatra.qiankun.model.vehicle.order.OrderDetail
import com.elvatra.qiankun.vehicle.widget.VehicleOrderDetailView

/** 倒计时文本监听：0 为订单列表项，1 为车辆订单详情 */
class CountdownTextListener private constructor(
    @JvmField val mode: Int,
    @JvmField val parent: Any,
    @JvmField val pre: String,
    @JvmField val mHolder: Any
) : CountdownListener {

    constructor(parent: OrderAdapter, mHolder: BaseViewHolder<*>, pre: String) : this(0, parent, pre, mHolder)
    constructor(parent: VehicleOrderDetailView, pre: String, mHolder: OrderDetail) : this(1, parent, pre, mHolder)

    /**
     * Mode 0 formats the text through the OrderAdapter. If the adapter has a moreClickListener, it
     * also asks that listener to refresh by row position. Any other mode formats the text through
     * VehicleOrderDetailView using the order's status.
     */
    override fun onTick(tv: CountdownTextView, l: Long) {
        when (mode) {
            0 -> {
                val adapter = parent as OrderAdapter
                val orderHolder = mHolder as BaseViewHolder<*>
                tv.setText(adapter.buildCountdownText(orderHolder.getItemContext(), l, pre))
                val listener = adapter.moreClickListener
                if (listener != null) {
                    // The row position comes from the holder stored as the text view's tag, not
                    // from mHolder; the tag must hold a BaseViewHolder or the cast throws.
                    val holder = tv.getTag() as BaseViewHolder<*>
                    val adapterPosition = holder.getBindingAdapterPosition()
                    val mi = listener as ListItemClickListener
                    mi.refreshIfDue(adapterPosition, l)
                }
            }
            else -> {
                val detailView = parent as VehicleOrderDetailView
                val context = detailView.getContext()
                val detail = mHolder as OrderDetail
                tv.setText(VehicleOrderDetailView.buildCountdownText(context, l, pre, detail.status))
            }
        }
    }
}
