package app.core

import com.elvatra.qiankun.community.activity.BenefitActivity
import com.elvatra.qiankun.model.community.activity.Area

/** The selected city of the benefit screen is shown on the city tab. */
class SelectedCityObserver(private val activity: BenefitActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val city = value as Area? ?: return
        activity.viewBinding?.tabCity?.setText(city.name)
    }
}
