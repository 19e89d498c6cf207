/*
 * Handles the SMS verification step for adding an authorization. initView shows the account phone
 * number in desensitized form as the page subtitle. onCreate launches SmsCodeClickTask in
 * lifecycleScope. The get-code button runs SendSmsClickLambda through ClickListenerWrapper2, and
 * code entry is watched by TextChangeWatcher with mode 7. The countdown timer is created with the
 * activity and cancelled in onDestroy. openContainerPage closes this page and either opens
 * ContainerActivity or starts login.
 */
package com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize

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
import app.core.AgreementChecker
import app.core.ClickListenerWrapper2
import app.core.Desensitizer
import app.core.UserAgreementDialog
import app.core.LoginDialogListener
import app.core.Logger2
import app.core.MenuBuilder
import app.core.MenuItem2
import app.core.SendSmsClickLambda
import app.core.SmsCodeClickTask
import app.core.SmsCountDownTimer
import app.core.StartLoginAction
import app.core.TextChangeWatcher
import kotlinx.coroutines.launch

/**
 *  显示短信验证码验证
 */
class AddAuthorizeGetSmsCodeActivity:BindingActivity<MineVehicleGetSmsActivityBinding>() {
    companion object{
        const val defaultCode = 0
    }

    @JvmField var countDownTimer: CountDownTimer? = SmsCountDownTimer(this, 2)
    var projectName: String? = null
    override fun initListener(savedInstanceState: Bundle?, intent: Intent) {
        viewBinding?.let {
            Logger2.debug(logTag, "tvGetSmsCode.initListener`")
            it.llCodeContainer.addTextChangedListener(TextChangeWatcher(this,7))
            it.tvGetSmsCode.setOnClickListener(ClickListenerWrapper2(SendSmsClickLambda(this), 1))
        }
    }

    override fun initView(savedInstanceState: Bundle?, intent: Intent) {
        super.initView(savedInstanceState, intent)
        // projectName stays null when the "project" extra is absent.
        projectName = this.intent.getStringExtra("project")
        viewBinding?.let {
           // When there is no account info or phone number, an empty string is desensitized.
           it.pageTitle.setSubTitle("手机号：" + Desensitizer.desensitizeText(AccountApi.getAccountInfo()?.phone ?: ""))
        }
    }

    /**
     * 跳转到容器页
     */
    fun openContainerPage(data: String?, desc : String?) {
        // finish() only marks this page to close, so the following code still runs and can start
        // the next screen or the login flow.
        finish()
        // 容器页
        val act =
            MenuBuilder().setMenu(MenuItem2(R.string.my_vehicle_authorize_add, 0,
                "type_disassociate_finish_page")).build()
        // The container page opens only if the menu needs no login or the user is already logged
        // in. Otherwise the SDK login starts when the agreement is accepted, or the agreement
        // dialog is shown first with StartLoginAction. Neither login branch opens the container
        // page.
        if (act.menu?.isNeedLogin == true && !AccountApi.havaLogin()) {
            if (AgreementChecker.isAgreed()) {
                IASUnifiedSDK.startLoginAct(this)
            } else {
                UserAgreementDialog.create(this, StartLoginAction(this), LoginDialogListener.INSTANCE).show()
            }
        } else {
            val intent = Intent(this, ContainerActivity::class.java)
            intent.putExtra("param", act)
            intent.putExtra("data", data)
            intent.putExtra("desc", desc)
            if ((this as Any) is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            this.startActivity(intent)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // cancel() stops any further ticks or finish callbacks from reaching the destroyed
        // activity; clearing the field then releases the timer.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lifecycleScope runs this on the main dispatcher and cancels it when the activity is
        // destroyed.
        lifecycleScope.launch { SmsCodeClickTask(this@AddAuthorizeGetSmsCodeActivity).execute() }
    }
}
