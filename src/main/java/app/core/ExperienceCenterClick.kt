/*
 * Handles a click on the experience center view: a logged-out user is sent to login and a
 * logged-in user to the center's test-drive page.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.vehicle.poster.ExperienceCenter
import com.elvatra.qiankun.vehicle.widget.ExperienceCenterView

class ExperienceCenterClick(
    private val view: ExperienceCenterView,
    private val center: ExperienceCenter?
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // A null center or null content yields a null URL for Router.web.
        if (!AccountApi.havaLogin()) {
            Router.startLogin(view.context)
        } else {
            // 跳转
            Router.web(
                view.context,
                center?.content?.testDrivePageUrl
            )
        }
    }
}
