/*
 * Logout callback for the settings screen: only when an account is logged in does it clear the SDK
 * privacy state and then log out with the fragment.
 */
package app.core

import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.qiankun.mine.settings.SettingsFragment
import com.elvatra.qiankun.model.account.AccountApi

class LogoutAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        logoutIfLoggedIn()
    }

    private fun logoutIfLoggedIn() {
        if (AccountApi.havaLogin()) {
            IASUnifiedSDK.clearPrivacy()
            AccountApi.logout(fragment)
        }
    }
}
