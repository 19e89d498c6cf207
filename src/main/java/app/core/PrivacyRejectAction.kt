/*
 * Runs when the privacy agreement is rejected. It always logs the rejection, but clears the IAS
 * SDK privacy data and logs out only when AccountApi.havaLogin reports a login.
 */
package app.core

import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankunapp.home.HomeActivity

/** HomeActivity 内部类：用户拒绝隐私协议时，若已登录则清除隐私信息并退出登录 */
class PrivacyRejectAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        Logger2.log("HomeActivity", "The user rejects the privacy agreement.")
        val accountApi = AccountApi
        if (accountApi.havaLogin()) {
            IASUnifiedSDK.clearPrivacy()
            accountApi.logout(activity)
        }
    }
}
