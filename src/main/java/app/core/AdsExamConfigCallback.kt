/*
 * Each reply from the driving-test address request, success or failure, first hides the Mine
 * fragment's loading indicator. The reply then ends in either a web page titled with the
 * driving-test string or a toast.
 */
package app.core

import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder
import com.elvatra.qiankun.mine.MineAdapter
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.Router

/** Reply to the Mine menu's driving-test URL request: opens the page, or says it is not available yet. */
class AdsExamConfigCallback(private val adapter: MineAdapter, private val holder: BaseViewHolder<*>) : Callback<String> {
    override fun onSuccess(data: String?) {
        adapter.fragment.hideLoading()
        // A null or empty address counts as not configured, so no web page is opened with a blank
        // URL.
        if (data.isNullOrEmpty()) {
            adapter.fragment.toast("敬请期待", 0)
            return
        }
        val context = holder.itemContext
        Router.web(context, data, context.getString(R.string.my_driving_test))
    }

    override fun onFailure(resultCode: String, message: String?) {
        adapter.fragment.hideLoading()
        // Failures are split by connectivity: offline shows the network error text, otherwise the
        // same toast as an empty reply.
        if (!NetworkUtils2.isConnected()) {
            adapter.fragment.toast(R.string.network_error, 0)
        } else {
            adapter.fragment.toast("敬请期待", 0)
        }
    }
}
