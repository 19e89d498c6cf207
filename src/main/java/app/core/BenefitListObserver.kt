package app.core

import android.view.View
import com.elvatra.qiankun.community.activity.BenefitActivity
import com.elvatra.qiankun.model.community.activity.ActivityPostVo

/**
 * A new first page of activities on the benefit screen: replaces the list, shows the empty view
 * when nothing came back, and ends the refresh and loading states.
 */
class BenefitListObserver(private val activity: BenefitActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = value as List<ActivityPostVo>?
        Logger2.log("BenefitActivity", "activityList change,${list?.size}")
        activity.adapter.replaceItems(list ?: emptyList<ActivityPostVo>(), true)
        activity.viewBinding?.let { bind ->
            val empty = activity.adapter.items.isEmpty()
            bind.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
            bind.empty.visibility = if (empty) View.VISIBLE else View.GONE
            bind.refreshLayout.isRefreshing = false
        }
        activity.hideLoading()
    }
}
