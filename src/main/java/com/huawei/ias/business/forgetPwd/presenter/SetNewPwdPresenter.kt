/*
 * Runs the password reset for a user who is not logged in. onLazyInit gets the ForgetPwdViewModel
 * scoped to the view and observes its resetPwdLiveData. resetPwdNotLogin shows a loading indicator
 * and passes the request to that model. When the model posts a result, the observer hides the
 * indicator, reports a "reset_password" event with the result and target URL to the SDK listener,
 * and then tells the view about success or shows a toast. onLazyInit must run before
 * resetPwdNotLogin; until then forgetPwdViewModel is null and requests are dropped without notice.
 */
package com.huawei.ias.business.forgetPwd.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.forgetPwd.contact.ISetNewPwdContact
import com.huawei.ias.business.forgetPwd.viewmodel.ForgetPwdViewModel
import com.huawei.qiankun.unifiedbean.ResetPwdNotLoginReq

class SetNewPwdPresenter : BaseActivityPresenter<ISetNewPwdContact.ISetNewPwdView>(), ISetNewPwdContact.ISetNewPwd {
    val TAG = "SetNewPwdPresenter"

    /**
     * Set only in onLazyInit and never cleared, so it stays null until lazy init has run.
     */
    var forgetPwdViewModel: ForgetPwdViewModel? = null

    override fun onLazyInit() {
        super.onLazyInit()
        // A Fragment view gets a fragment-scoped model. Any other view is cast to
        // FragmentActivity, so a view of neither type throws ClassCastException here.
        val model = (if (this.view is Fragment) ViewModelProvider(this.view as Fragment).get(
            ForgetPwdViewModel::class.java
        ) else ViewModelProvider(this.view as FragmentActivity).get(
            ForgetPwdViewModel::class.java
        ))
        forgetPwdViewModel = model
        // The observer is tied to the activity's lifecycle, so results arrive only while it is at
        // least started, and the observer is removed when it is destroyed.
        model.resetPwdLiveData.observe(this.activity, onResetPwdNotLogin)
    }

    override fun resetPwdNotLogin(resetPwdReq: ResetPwdNotLoginReq) {
        this.view.showLoading()
        forgetPwdViewModel?.resetPwdNotLogin(resetPwdReq)
    }

    /**
     * Property initializers run during construction, so this observer exists before onLazyInit
     * registers it.
     */
    private val onResetPwdNotLogin =
        Observer<IASEvent<Any, Void>> { handleResetPwdNotLogin(it) }

    private fun handleResetPwdNotLogin(iasEvent: IASEvent<Any, Void>) {
        view.dismissLoading()
        // A status other than 0, 1 or 2 only hides the loading indicator: it reports no event and
        // shows no message.
        when (iasEvent.status) {
            // success
            0 -> {
                val map = mapOf<String?, Any?>(
                    "result" to 0,
                    "targetUrl" to IASUnifiedSDK.targetUrl,
                )
                IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent("click", "reset_password", map)
                view.onResetPwdSuccess()
            }

            // failed
            1 -> {
                val failedMap = mapOf<String?, Any?>(
                    "result" to 1,
                    "targetUrl" to IASUnifiedSDK.targetUrl,
                )
                IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent("click", "reset_password", failedMap)
                // When basicError is null, a failure shows no toast at all. Code 110903 gets its
                // own message, and every other code gets the generic one.
                iasEvent.basicError?.let {
                    if (it.code == 110903) view.toast("密码设置安全等级过低，请重新输入", false) else view.toast(
                        "密码设置失败", false
                    )
                }
            }

            // exception
            2 -> {
                // An exception is reported with result 1, the same as a failure, so the listener
                // cannot tell the two apart.
                val errorMap = mapOf<String?, Any?>(
                    "result" to 1,
                    "targetUrl" to IASUnifiedSDK.targetUrl,
                )
                IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent("click", "reset_password",errorMap)
                view.toast("网络异常，请稍后再试", false)
            }
        }
    }

    companion object {
        /** The onResetPwdNotLogin observer for app.core.ObserverAdapter. */
        @JvmStatic
        fun onResetPwdNotLoginEvent(presenter: SetNewPwdPresenter, event: IASEvent<Any, Void>) = presenter.onResetPwdNotLogin.onChanged(event)
    }
}
