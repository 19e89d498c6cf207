/*
 * Click handler for a purchase advisor view that sends a logged-in user to the advisor's online
 * service entry and sends anyone else to the login screen.
 */
package app.core

import android.view.View
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.vehicle.poster.PurchaseAdvisor
import com.elvatra.qiankun.vehicle.widget.PurchaseAdvisorView

class AdvisorClickListener(private val view: PurchaseAdvisorView, private val resource: PurchaseAdvisor) :
        Function1<View, Unit> {
    override fun invoke(it: View) {
        if (AccountApi.havaLogin()) {
            Router.navigation(
                view.context, resource.content?.onlineServiceEntry?.let {
                    RouterUri(it.targetPageType, it.targetUrl)
                }
            )
        } else {
            Router.startLogin(view.context)
        }
    }
}
