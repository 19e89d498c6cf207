package app.core

import android.view.View
import com.elvatra.qiankun.explore.disk.ExploreDiskUnbindFragment
import com.elvatra.qiankun.model.account.AccountApi

/** The link in the unbound disk tips: opens my vehicles, after a login when none is present. */
class ExploreUnbindClickAction(private val fragment: ExploreDiskUnbindFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // Logged out, the page is opened again by onResume once the login has finished.
        if (!AccountApi.havaLogin()) {
            fragment.execLogin = true
        }
        fragment.jumperMyVehicles()
    }
}
