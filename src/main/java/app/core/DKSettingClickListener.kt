/*
 * Handles clicks on the digital key settings screen by a fixed action code. Code 1 builds a
 * feedback menu container and opens it in ContainerActivity. It diverts to login first when the
 * menu needs login and no account is logged in. Code 2 and any unlisted code return RESULT_OK with
 * an action extra of pairConnectAction or notNow and close the screen, and code 0 just closes it.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.digitalkey.activity.DKSettingActivity
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.model.account.AccountApi

class DKSettingClickListener(private val activity: DKSettingActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            1 -> {
                val container = MenuBuilder()
                    .setMenu(MenuItem2(R.string.my_feedback, R.mipmap.icon_mine_feedback, "type_feedback", true))
                    .build()

                if (container.menu?.isNeedLogin == true && !AccountApi.havaLogin()) {
                    // With the agreement already accepted, the SDK login screen opens directly;
                    // otherwise the agreement dialog is shown first, with StartLoginAction passed
                    // to it.
                    if (AgreementChecker.isAgreed()) {
                        IASUnifiedSDK.startLoginAct(this.activity)
                    } else {
                        UserAgreementDialog.create(this.activity, StartLoginAction(this.activity), LoginDialogListener.INSTANCE).show()
                    }
                    // Returning here skips opening the feedback screen for this click.
                    return
                }

                val it = Intent(this.activity, ContainerActivity::class.java)
                it.putExtra("param", container)
                if ((this.activity as Context) is Application) {
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                this.activity.startActivity(it)
            }
            2 -> {
                val dKCardActionResult = Intent()
                dKCardActionResult.putExtra("action", "pairConnectAction")
                this.activity.setResult(Activity.RESULT_OK, dKCardActionResult)
                this.activity.finish()
            }
            0 -> this.activity.finish()
            else -> {
                val dKCardActionResult2 = Intent()
                dKCardActionResult2.putExtra("action", "notNow")
                this.activity.setResult(Activity.RESULT_OK, dKCardActionResult2)
                this.activity.finish()
            }
        }
    }
}
