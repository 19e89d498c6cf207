/*
 * Handles a click by routing the given activity to a fixed mine-activity page.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.community.activity.BenefitActivity
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri

class BenefitActivityClick(
    private val activity: BenefitActivity,
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // The clicked view and the login state are both ignored.
        Router.navigation(activity, RouterUri(1, "qiankun-mine/activity"))
    }
}
