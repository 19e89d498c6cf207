/*
 * Handles a tap on the My Vehicles entry. When offline, it only shows a network error toast. When
 * online, it builds a menu parameter for the vehicle selection screen. If that menu needs a login
 * and the user is logged out, it opens login directly once the agreement has been accepted, and
 * otherwise shows the agreement dialog first. In every other case it opens ContainerActivity with
 * the parameter.
 */
package app.core

import android.app.Application
import android.content.Intent
import android.view.View
import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment
import com.elvatra.qiankun.model.account.AccountApi

class MyVehiclesClickListener(private val fragment: MyVehiclesFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        if (NetworkUtils2.isNetworkAvailable(fragment.requireContext())) {
            // If the fragment has no activity, nothing happens, and no toast is shown either.
            fragment.activity?.let {
                val param = MenuBuilder().setMenu(
                    MenuItem2(
                        R.string.my_vehicles,
                        0,
                        "type_phone_select"
                    )
                ).build()
                // A null menu or null flag counts as not needing a login.
                if (param.menu?.isNeedLogin == true && !AccountApi.havaLogin()) {
                    if (AgreementChecker.isAgreed()) {
                        IASUnifiedSDK.startLoginAct(it)
                        // Skips the agreement dialog once the user has already agreed.
                        return@let
                    }
                    UserAgreementDialog.create(
                        it, StartLoginAction(it),
                        LoginDialogListener.INSTANCE
                    ).show()
                } else {
                    it.startActivity(
                        CommonUtils2.buildIntentWithExtra(
                            it,
                            ContainerActivity::class.java,
                            "param",
                            param
                        ).apply {
                            if ((it as Any) is Application) {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        })
                }
            }
            // Reached whenever the network is available, so the toast below shows only when
            // offline.
            return
        }
        fragment.toast(R.string.network_error, 0)
    }
}
