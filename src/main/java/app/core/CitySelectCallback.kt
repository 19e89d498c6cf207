/*
 * When a city is picked, logs it, re-queries activities by that city's code, then releases the
 * selection dialog.
 */
package app.core

import com.elvatra.qiankun.community.activity.BenefitActivity
import com.elvatra.qiankun.model.community.activity.Area

class CitySelectCallback(
    private val activity: BenefitActivity,
    private val dialog: CitySelectHelper
) {
    fun onCitySelected(city: Area) {
        Logger2.infoArgs("BenefitActivity", "city selected :$city")
        activity.viewModel.queryActivities(city.code)
        dialog.release()
    }
}
