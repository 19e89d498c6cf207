/*
 * Shows a tip whose first four characters act as a link handled by ExploreUnbindClickAction, and
 * can open the "my vehicles" page. jumperMyVehicles builds a menu spec for that page and either
 * starts login, going through the user-agreement dialog first if the terms are not accepted, or
 * launches ContainerActivity with the spec. onResume finishes a pending jump once execLogin is set
 * and an account is logged in, then closes the host activity.
 */
package com.elvatra.qiankun.explore.disk

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.explore.databinding.ExploreDiskUnbindFragmentLayoutBinding
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.model.account.AccountApi
import app.core.AgreementChecker
import app.core.ColorClickableSpan
import app.core.UserAgreementDialog
import app.core.ExploreUnbindClickAction
import app.core.LoginDialogListener
import app.core.MenuBuilder
import app.core.MenuItem
import app.core.StartLoginAction

class ExploreDiskUnbindFragment : BindingFragment<ExploreDiskUnbindFragmentLayoutBinding>() {


    /**
     * While true, each resume checks login; the flag is cleared before navigating so the jump
     * happens only once.
     */
    var execLogin = false

    override fun initView(savedInstanceState: Bundle?, extras: Bundle?) {
        super.initView(savedInstanceState, extras)
        viewBinding?.run {
            val allStr = getString(
                com.elvatra.qiankun.explore.R.string.explore_disk_health_tips_3
            )
            val clickableSpan = SpannableString(allStr)
            // The first four characters of the tip are the clickable link
            clickableSpan.setSpan(
                ColorClickableSpan(
                    resources.getColor(R.color.theme_blue), ExploreUnbindClickAction(
                        this@ExploreDiskUnbindFragment
                    )
                ), 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tips3.text = clickableSpan
            // Without LinkMovementMethod the span in the text would not receive taps.
            tips3.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun jumperMyVehicles() {
        context?.run {
            val vehicles =
                MenuItem(R.string.my_vehicles, R.mipmap.icon_mine_vehicles, "type_my_vehicles", true)
            val menuSpec = MenuBuilder().setMenu(vehicles).build()
            val menu = menuSpec.menu
            // Login is demanded only when the built menu exists, is marked as needing login (the
            // item passes true) and no account is logged in.
            if (menu != null && menu.isNeedLogin && !AccountApi.havaLogin()) {
                if (AgreementChecker.isAgreed()) {
                    IASUnifiedSDK.startLoginAct(this)
                } else {
                    UserAgreementDialog.create(
                        this, StartLoginAction(
                            this
                        ), LoginDialogListener.INSTANCE
                    ).show()
                }

            } else {
                val intent = Intent(this, ContainerActivity::class.java)
                intent.putExtra("param", menuSpec)
                // An Application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is
                // required for startActivity from it.
                if (this is Application) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                this.startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (execLogin) {
            if (AccountApi.havaLogin()) {
                execLogin = false
                jumperMyVehicles()
                // The host activity is finished after the vehicles page is launched.
                this.requireActivity().finish()
            }
        }
    }

    companion object {
        const val TAG = "ExploreDiskUnbindFragment"
    }
}
