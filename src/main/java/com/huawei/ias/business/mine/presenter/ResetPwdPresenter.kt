/*
 * Submits a password reset built from an SMS code and a new password through a MyAccountViewModel,
 * then turns the result into analytics reports and user feedback. onLazyInit must run first to
 * create the ViewModel and attach the observer. After that, resetPwd shows loading and sends the
 * request, and the observer dismisses loading when the result arrives.
 */
package com.huawei.ias.business.mine.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.mine.contact.IResetPwdContact
import com.huawei.ias.business.mine.viewmodel.MyAccountViewModel
import com.huawei.qiankun.unifiedbean.ResetPwdReq

class ResetPwdPresenter : BaseActivityPresenter<IResetPwdContact.IViewResetPwd>(),
    IResetPwdContact.IPresenterResetPwd {
    private var myAccountViewModel: MyAccountViewModel? = null

    // status: 0 成功，1 业务失败，2 网络异常
    private val onResetPwd = Observer<IASEvent<Any, Void>> { event ->
        view.dismissLoading()
        when (event.status) {
            0 -> {
                // Each outcome reports a modify_password click to the SDK listener, if one is set,
                // before the view reacts; success reports result 0, and both failure statuses
                // report result 1.
                IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent("click", "modify_password", mapOf("result" to 0, "targetUrl" to IASUnifiedSDK.targetUrl))
                view.onResetPwdSuccess()
            }
            1 -> {
                IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent("click", "modify_password", mapOf("result" to 1, "targetUrl" to IASUnifiedSDK.targetUrl))
                // Known codes get specific toasts, for example 110627 shows the expired-code
                // message, while other codes show the generic failure. If basicError is null, no
                // toast appears, but the report above is still sent.
                event.basicError?.let { basicError ->
                    when (basicError.code) {
                        110612 -> {
                            view.toast("验证码校验失败", false)
                        }
                        110614 -> {
                            view.toast("操作频繁，请稍后重试", false)
                        }
                        110627 -> {
                            view.toast("验证码已过期", false)
                        }
                        110903 -> {
                            view.toast("密码设置安全等级过低，请重新输入", false)
                        }
                        else -> {
                            view.toast("密码设置失败", false)
                        }
                    }
                }
            }
            2 -> {
                // This report carries the result together with the SDK targetUrl.
                IASUnifiedSDK.onUnifiedAccountListener?.onLoginEvent("click", "modify_password", mapOf("result" to 1, "targetUrl" to IASUnifiedSDK.targetUrl))
                view.toast("网络异常，请稍后再试", false)
            }
        }
    }

    override fun resetPwd(operCode: String, newPwd: String) {
        view.showLoading()
        // Calls made before onLazyInit find the ViewModel null, so no request is sent.
        myAccountViewModel?.resetPwd(ResetPwdReq().apply {
            this.operCode = operCode
            passwd = newPwd
        })
    }

    override fun onLazyInit() {
        super.onLazyInit()

        // A Fragment view gets its own ViewModel; any other view must be a FragmentActivity, or
        // the cast fails.
        myAccountViewModel = with(view) {
            if (this is Fragment) {
                ViewModelProvider(this).get(MyAccountViewModel::class.java)
            } else {
                ViewModelProvider(this as FragmentActivity).get(MyAccountViewModel::class.java)
            }
        }

        myAccountViewModel?.resetPwdLiveData?.observe(activity, onResetPwd)
    }

    /**
     * onResetPwdEvent runs the private observer directly via onChanged, so the dismissal, report
     * and toasts happen without a LiveData update.
     */
    companion object {
        /** The onResetPwd observer for app.core.ObserverAdapter. */
        @JvmStatic
        fun onResetPwdEvent(presenter: ResetPwdPresenter, event: IASEvent<Any, Void>) = presenter.onResetPwd.onChanged(event)
    }
}
