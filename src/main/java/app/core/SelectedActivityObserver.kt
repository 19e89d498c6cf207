package app.core

import com.elvatra.qiankun.community.activity.BenefitActivity
import com.elvatra.qiankun.model.community.activity.ActivityPostVo

/**
 * A re-queried activity (after coming back from its page) replaces the row with the same code,
 * so its enrolment figures are current.
 */
class SelectedActivityObserver(private val activity: BenefitActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val selected = value as ActivityPostVo? ?: return
        val items = activity.adapter.items
        val index = items.indexOfFirst { it.code == selected.code }
        if (index >= 0) {
            items[index] = selected
            activity.adapter.notifyItemChanged(index)
        }
    }
}
