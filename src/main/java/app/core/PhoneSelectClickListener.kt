/*
 * Handles a tap on the phone-selection page. It builds a menu parameter for the authorization-tip
 * item. When that item needs a login the user lacks, it starts the login flow instead of
 * navigating; otherwise it opens ContainerActivity carrying that parameter.
 */
package app.core

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.qiankun.mine.R
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehiclePhoneSelectFragment
import com.elvatra.qiankun.model.account.AccountApi
import app.core.AgreementChecker
import app.core.DialogBuilder
import app.core.IntentHelper
import app.core.LoginDialogListener
import app.core.MenuBuilder
import app.core.MenuItem2
import app.core.StartLoginAction

class PhoneSelectClickListener(private val fragment: MineVehiclePhoneSelectFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // Nothing happens when the fragment has no activity attached.
        fragment.activity?.let { activity ->
            val param = MenuBuilder().setMenu(MenuItem2(R.string.my_vehicle_authorize_select_phone_tip2,
                    0, "type_feedback")).build()
            if (param.menu?.isNeedLogin == true && !AccountApi.havaLogin()) {
                // 需要登录但尚未登录时，先进入登录流程
                if (AgreementChecker.isAgreed()) {
                    IASUnifiedSDK.startLoginAct(activity)
                } else {
                    // When the agreements have not been accepted, the user first sees the
                    // agreement dialog, and its StartLoginAction begins the login.
                    UserAgreementDialog.create(activity, StartLoginAction(activity), LoginDialogListener.INSTANCE).show()
                }
                // Navigation is skipped here, so the user must tap again after logging in.
                return
            }
            val intent = IntentHelper.createIntent(activity, ContainerActivity::class.java, "param", param)
            if ((activity as Context) is Application)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
    }
}
