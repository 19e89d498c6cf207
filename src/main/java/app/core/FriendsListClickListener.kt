/*
 * Handles a click on the friends list entry of the privacy settings screen. It wraps a fixed
 * friends-list MineMenuItem in menu data. If that item needs login and no user is logged in, it
 * starts login directly once the agreement is accepted, or otherwise shows the user agreement
 * dialog first. In every other case it opens ContainerActivity with the data in the "param" extra.
 */
package app.core

import android.app.Application
import android.content.Intent
import android.view.View

import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.mine.settings.PrivacySettingsFragment
import com.elvatra.qiankun.model.account.AccountApi

class FriendsListClickListener(private val fragment: PrivacySettingsFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        // Ends silently when the fragment is not attached to an activity.
        val activity = fragment.activity ?: return

        val data = MenuBuilder().setMenu(
            MineMenuItem(
                R.string.friends_list,
                0,
                "type_friends_list"
            )
        ).build()

        val menuItem = data.menu
        if (menuItem?.isNeedLogin == true && !AccountApi.havaLogin()) {
            if (AgreementChecker.isAgreed()) {
                IASUnifiedSDK.startLoginAct(activity)
            } else {
                UserAgreementDialog.create(activity, StartLoginAction(activity), LoginDialogListener.INSTANCE)
                    .also { it.show() }
            }

        } else {
            val intent = CommonUtils2.buildIntentWithExtra(activity, ContainerActivity::class.java, "param", data)
            if ((activity as Any) is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            activity.startActivity(intent)
        }
    }
}
