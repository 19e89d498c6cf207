/*
 * Click handler for an experience-center view that sends a user who is not logged in to the login
 * screen, and otherwise opens the resource's more-store page in a web view.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.vehicle.poster.ExperienceCenter
import com.elvatra.qiankun.vehicle.widget.ExperienceCenterView

internal class ExperienceCenterMoreClick(
    val view: ExperienceCenterView,
    val resource: ExperienceCenter?
): Function1<View, Unit> {

    override fun invoke(it: View) {
        if (!AccountApi.havaLogin()) {
            Router.startLogin(view.context)
        } else {
            // The URL is null when resource or its content is null, and it is then passed on as
            // null.
            Router.web(view.context, resource?.content?.moreStorePageUrl)
        }
    }
}
