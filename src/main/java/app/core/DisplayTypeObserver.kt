package app.core

import com.elvatra.qiankun.community.activity.BenefitActivity
import com.elvatra.qiankun.model.community.activity.ActivityTypeVo

/** The selected display type of the benefit screen is shown on the type tab. */
class DisplayTypeObserver(private val activity: BenefitActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val type = value as ActivityTypeVo? ?: return
        activity.viewBinding?.tabType?.setText(type.displayType)
    }
}
