/*
 * Runs the SMS verification step for unbinding a vehicle. It reads the vehicle passed under
 * "data", shows the account phone number in masked form, and attaches a text watcher to the code
 * field and a click handler to the get-code button. A countdown timer starts in onCreate and is
 * cancelled and released in onDestroy. An environment config fetch runs on the IO dispatcher in
 * the activity's lifecycle scope. navigateToFinishPage closes this screen, then either sends the
 * user to log in or opens ContainerActivity with the finish menu and the given desc and data.
 */
package com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import com.huawei.ias.business.IASUnifiedSDK
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.mine.R
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.mine.databinding.MineVehicleGetSmsActivityBinding
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import app.core.AgreementChecker
import app.core.ClickListenerWrapper2
import app.core.Desensitizer
import app.core.UserAgreementDialog
import app.core.fetchEnvConfigCoroutine
import app.core.GetSmsCodeHandler
import app.core.LoginDialogListener
import app.core.Logger2
import app.core.MenuBuilder
import app.core.MenuItem2
import app.core.SmsCountDownTimer
import app.core.StartLoginAction
import app.core.TextChangeWatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DisassociateGetSmsCodeActivity :
    BindingActivity<MineVehicleGetSmsActivityBinding>() {
    @JvmField val TAG = "DisassociateGetSmsCodeActivity"
    lateinit var tspVehicle: TspVehicle
    /**
     * Built with the activity instance and set to null in onDestroy, so no reference remains after
     * teardown; this is why the type is nullable and every use is a safe call.
     */
    var countDownTimer: CountDownTimer? = SmsCountDownTimer(this, 1)
    override fun initView(savedInstance: Bundle?, intent: Intent) {
        super.initView(savedInstance, intent)
        getViewBinding()?.let {
            // Throws if the extra is absent or is not a TspVehicle, because the cast target is
            // non-null; MyVehicleInfoFragment puts the vehicle under "data".
            tspVehicle = intent.getSerializableExtra("data") as TspVehicle
            it.titleBar.setTitle("车辆解绑")
            // Falls back to an empty string when there is no account info or no phone, so the
            // desensitizer always receives a non-null value.
            it.pageTitle.setSubTitle("手机号：${Desensitizer.desensitizeText(AccountApi.getAccountInfo()?.phone ?: "")}")
        }
    }

    override fun initListener(savedInstance: Bundle?, intent: Intent) {
        getViewBinding()?.let {
            Logger2.log(TAG, "tvGetSmsCode.initListener`")
            it.llCodeContainer.addTextChangedListener(TextChangeWatcher(this, 6))
            it.tvGetSmsCode.setOnClickListener(
                ClickListenerWrapper2(GetSmsCodeHandler(this), 1)
            )
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        countDownTimer?.start()
        lifecycleScope.launch(Dispatchers.IO) { fetchEnvConfigCoroutine(this@DisassociateGetSmsCodeActivity) }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun navigateToFinishPage(desc: String?, data: String?) {
        // finish only marks this activity to close, so the code below still runs and the next
        // screen or login flow is launched from the finishing activity.
        finish()
        val param = MenuBuilder().setMenu(
            MenuItem2(
                R.string.my_vehicle_car_disassociate,
                DEFAULT_VALUE,
                "type_disassociate_finish_page"
            )
        ).build()
        val menu = param.menu
        // Login is required only when the built menu exists, asks for login, and no account is
        // logged in; every other case opens the finish page directly.
        if (menu != null && menu.isNeedLogin && !AccountApi.havaLogin()) {
            // If the agreement was accepted, login starts at once; otherwise the agreement dialog
            // is shown with StartLoginAction and LoginDialogListener.INSTANCE.
            if (AgreementChecker.isAgreed()) {
                IASUnifiedSDK.startLoginAct(this)
            } else {
                UserAgreementDialog.create(this, StartLoginAction(this), LoginDialogListener.INSTANCE).show()
            }
        } else {
            val intent = Intent(this, ContainerActivity::class.java)
            intent.putExtra("param", param)
            intent.putExtra("desc", desc)
            intent.putExtra("data", data)
            if ((this as Any) is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
    }
}
