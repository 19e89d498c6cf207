package app.core

import android.text.TextUtils
import android.webkit.WebView
import com.elvatra.qiankun.mine.order.AccessoriesOrdersFragment
import com.elvatra.qiankun.model.base.CallbackAdapter
import com.elvatra.qiankun.model.mine.order.AccessoriesOrderInfo

/**
 * [kind] 0: loads [key] (a url) in the WebView [owner] once the page's cookies are set, whatever their
 * result; through the two-argument loadUrl, so that the token step is not run again.
 * [kind] 3: the re-queried accessory order whose id is [key] replaces its row in the
 * AccessoriesOrdersFragment [owner], its actions stamped with the order's id as the list's callback
 * does (the actions delete and cancel by that id).
 */
class OrderStatusCallback<T>(private val kind: Int, private val owner: Any, private val key: String) :
    CallbackAdapter<T>() {
    override fun onComplete(resultCode: String, message: String?, data: T?) {
        super.onComplete(resultCode, message, data)
        if (kind != 3) {
            (owner as WebView).loadUrl(key, emptyMap())
            return
        }
        val order = data as AccessoriesOrderInfo? ?: return
        order.orderActions?.forEach { it.id = order.id }
        val adapter = (owner as AccessoriesOrdersFragment).accessoriesOrdersAdapter
        val index = adapter.items.indexOfFirst { TextUtils.equals((it as AccessoriesOrderInfo).id, key) }
        if (index >= 0) adapter.updateItemAt(index, order, true)
    }
}
