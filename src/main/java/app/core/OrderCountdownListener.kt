/*
 * Countdown callback for order list rows. Each tick rewrites the row's text from the remaining
 * time. If the adapter has an order callback, the listener also passes it the row's adapter
 * position and remaining time.
 */
package app.core

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.base.widget.textview.CountdownTextView
import com.elvatra.qiankun.mine.order.AccessoriesOrdersAdapter

class OrderCountdownListener(private val adapter: AccessoriesOrdersAdapter) :
    CountdownListener {

    override fun onTick(tv: CountdownTextView, leftTime: Long) {
        tv.text = AccessoriesOrdersAdapter.buildCountdownText(tv.context, leftTime)

        // Without a callback only the text changes. With one, the cast below throws if the
        // callback is not a RefreshIfDueListener.
        val callback = adapter.orderCallback ?: return

        // the view's tag holds its view holder
        val position = tv.tag
            .let { it as BaseViewHolder<*> }
            .bindingAdapterPosition

        (callback as RefreshIfDueListener).refreshIfDue(position, leftTime)
    }

}
